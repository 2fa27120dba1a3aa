/*
 * Declares the app's Retrofit HTTP interface, with one suspend function per remote operation and
 * each function's query or form fields bound to its arguments. Every function returns a Retrofit
 * Response, so a non-2xx status does not throw. The caller must check the response for success
 * before it reads the parsed model or raw body. Several paths serve more than one operation, such
 * as messages, homework, events, emails and schools. The operation is then chosen by which query
 * key is present or by the value of the action form field.
 */
package uk.co.lorronia.api

import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import uk.co.lorronia.api.models.AttendanceListApi
import uk.co.lorronia.api.models.AttendanceSummaryApi
import uk.co.lorronia.api.models.ChooseSchoolListApi
import uk.co.lorronia.api.models.EventDetailsApi
import uk.co.lorronia.api.models.EventListApi
import uk.co.lorronia.api.models.FileApi
import uk.co.lorronia.api.models.HomeworkApi
import uk.co.lorronia.api.models.HomeworkListApi
import uk.co.lorronia.api.models.LetterHomeDetailsApi
import uk.co.lorronia.api.models.LetterHomeListApi
import uk.co.lorronia.api.models.MessageDetailsApi
import uk.co.lorronia.api.models.MessageListApi
import uk.co.lorronia.api.models.NotificationListApi
import uk.co.lorronia.api.models.RecipientsListApi
import uk.co.lorronia.api.models.RedirectUrlApi
import uk.co.lorronia.api.models.SchoolApi
import uk.co.lorronia.api.models.ThreadListApi
import uk.co.lorronia.api.models.TimetableListApi
import uk.co.lorronia.api.models.UserApi
import uk.co.lorronia.api.models.UserInfoApi
import uk.co.lorronia.api.models.UserSettingsApi
import uk.co.lorronia.api.models.UserTypeApi
import uk.co.lorronia.api.models.UserTypeListApi

interface ApiService {

    /**
     * Credentials and domain are sent form-encoded in the request body rather than in the URL, and
     * the parsed user model is available only on a successful response.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("domain") domain: String,
    ): Response<UserApi>

    /**
     * Logging out is a DELETE on the same path as login, and the push identifier goes in the query
     * string.
     */
    @DELETE("login")
    suspend fun logout(
        @Query("app_pushwoosh_id") pushWooshId: String,
    ): Response<Unit>

    /**
     * Notification flags are typed as Int rather than Boolean, so callers must convert them.
     * Device OS and the disabled flag have defaults, so most calls leave them out.
     */
    @FormUrlEncoded
    @POST("settings")
    suspend fun updateSettings(
        @Field("app_device_uid") deviceUid: String,
        @Field("app_message_notifications_enabled") messageNotificationsEnabled: Int,
        @Field("app_email_notifications_enabled") emailNotificationsEnabled: Int,
        @Field("app_text_notifications_enabled") textNotificationsEnabled: Int,
        @Field("app_name") name: String,
        @Field("app_version_id") versionId: String,
        @Field("app_device_name") deviceName: String,
        @Field("app_device_type") deviceType: String,
        @Field("app_pushwoosh_id") pushWooshId: String,
        @Field("app_device_os") deviceOs: String = "Android",
        @Field("app_disabled") disabled: Int = 0,
    ): Response<Unit>

    @GET("storage")
    @Streaming
    suspend fun fetchFileFromStorage(
        @Query("file_uid") fileUid: Int,
    ): Response<ResponseBody>

    // Schools
    @GET("schools")
    suspend fun fetchChooseSchool(
        @Query("search") search: String,
    ): Response<ChooseSchoolListApi>

    /**
     * The logo comes back as a raw ResponseBody with no model conversion.
     */
    @GET("logo")
    suspend fun fetchLogo(): Response<ResponseBody>

    // Attendance
    @GET("attendance")
    suspend fun fetchAttendances(
        @Query("id") studentId: Int,
        @Query("month") monthYear: String,
        @Query("type") type: String = "user",
    ): Response<AttendanceListApi>

    /**
     * Takes the same arguments and type default as fetchAttendances but calls a separate summary
     * path.
     */
    @GET("attendance_summary")
    suspend fun fetchSummaryAttendances(
        @Query("id") studentId: Int,
        @Query("month") monthYear: String,
        @Query("type") type: String = "user",
    ): Response<AttendanceSummaryApi>

    // Homeworks
    @GET("homework")
    suspend fun fetchHomeworks(
        @Query("user_id") userId: Int?,
    ): Response<HomeworkListApi>

    /**
     * Shares the homework path with the list call, and the added task_id asks for a single task. A
     * null userId leaves the user_id parameter out, as Retrofit drops null query values.
     */
    @GET("homework")
    suspend fun fetchHomeworkDetails(
        @Query("user_id") userId: Int?,
        @Query("task_id") taskId: Int,
    ): Response<HomeworkApi>

    // Events
    @GET("events")
    suspend fun fetchEvents(
        @Query("start") start: Long = 1000000000,
        @Query("end") end: Long = 9999999999,
    ): Response<EventListApi>

    /**
     * Sends event_id instead of the start/end window that the list call on the same path uses.
     */
    @GET("events")
    suspend fun fetchEventDetailsById(
        @Query("event_id") eventId: Int,
    ): Response<EventDetailsApi>

    // Users
    @FormUrlEncoded
    @POST("user_types")
    suspend fun updateUserType(
        @Field("user_id") userId: Int,
        @Field("user_type") userType: String,
    ): Response<UserTypeApi>

    /**
     * Takes no arguments, so the list returned depends on how the server identifies the session.
     */
    @GET("user_types")
    suspend fun fetchUserTypes(): Response<UserTypeListApi>

    /**
     * Reads the settings stored for one device UID, the same key that updateSettings writes.
     */
    @GET("settings")
    suspend fun fetchSettings(
        @Query("app_device_uid") uid: String,
    ): Response<UserSettingsApi>

    /**
     * Same path as fetchChooseSchool but with no search parameter, and the response is parsed as a
     * single school.
     */
    @GET("schools")
    suspend fun fetchSchool(): Response<SchoolApi>

    /**
     * A null userId omits user_id from the query entirely.
     */
    @GET("users")
    suspend fun fetchUserInfo(
        @Query("user_id") userId: Int?,
    ): Response<UserInfoApi>

    // Messages
    @GET("messages")
    suspend fun fetchMessagesByFolder(
        @Query("folder") folder: String,
        @Query("offset") offSet: Int,
        @Query("limit") limit: Int,
        @Query("column") column: String = "message_created_date",
        @Query("order") order: String = "desc",
    ): Response<MessageListApi>

    /**
     * This call and the three below all POST to messages with the same message_ids field. Only the
     * default action value tells them apart, so passing another action changes the operation.
     */
    @FormUrlEncoded
    @POST("messages")
    suspend fun markMessageAsRead(
        @Field("message_ids") messageId: String,
        @Field("action") action: String = "mark_as_read",
    ): Response<Unit>

    @FormUrlEncoded
    @POST("messages")
    suspend fun markMessageAsStarred(
        @Field("message_ids") messageId: String,
        @Field("action") action: String = "mark_as_star",
    ): Response<Unit>

    @FormUrlEncoded
    @POST("messages")
    suspend fun markMessageAsUnstarred(
        @Field("message_ids") messageId: String,
        @Field("action") action: String = "mark_as_unstar",
    ): Response<Unit>

    @FormUrlEncoded
    @POST("messages")
    suspend fun deleteMessage(
        @Field("message_ids") messageId: String,
        @Field("action") action: String = "delete",
    ): Response<Unit>

    /**
     * A message_id query selects one message on the path that otherwise lists a folder.
     */
    @GET("messages")
    suspend fun fetchMessageDetails(
        @Query("message_id") messageId: String,
    ): Response<MessageDetailsApi>

    /**
     * The file content travels as an encoded string in a form field. The parameter named userRole
     * actually carries the action value add_file.
     */
    @FormUrlEncoded
    @POST("files")
    suspend fun sendFile(
        @Field("file_encoded") fileEncoded: String,
        @Field("file_name") fileName: String,
        @Field("action") userRole: String = "add_file",
    ): Response<FileApi>

    /**
     * Retrofit turns the JSONArray into a form value through its string conversion. A null files
     * argument leaves the attachments field out, and action has no default, so every caller must
     * supply it.
     */
    @FormUrlEncoded
    @POST("messages")
    suspend fun sendMessage(
        @Field("message_recipients") recipients: JSONArray,
        @Field("message_subject") subject: String,
        @Field("message_body") title: String,
        @Field("message_important") important: Int,
        @Field("message_attachments") files: String? = null,
        @Field("action") userRole: String,
    ): Response<Unit>

    /**
     * thread_id on the messages path returns a thread list instead of a folder listing.
     */
    @GET("messages")
    suspend fun fetchThread(
        @Query("thread_id") threadId: Int,
    ): Response<ThreadListApi>

    /**
     * The recipient search term is sent as a POST form field, not a query parameter.
     */
    @FormUrlEncoded
    @POST("recipients")
    suspend fun fetchRecipients(
        @Field("term") search: String,
    ): Response<RecipientsListApi>

    // Timetables
    @GET("timetables")
    suspend fun fetchTimetables(
        @Query("date") date: String,
    ): Response<TimetableListApi>

    // Notifications
    @GET("texts")
    suspend fun fetchNotifications(): Response<NotificationListApi>

    /**
     * Sends one text id per call, because ids is a single Int.
     */
    @FormUrlEncoded
    @POST("texts")
    suspend fun markNotificationAsRead(
        @Field("text_ids") ids: Int,
        @Field("action") action: String = "mark_as_read",
    ): Response<Unit>

    // Browser
    @FormUrlEncoded
    @POST("browser")
    suspend fun fetchBrowser(
        @Field("redirect_url") path: String,
    ): Response<RedirectUrlApi>

    // Letters Home
    @GET("emails")
    suspend fun fetchLettersHome(): Response<LetterHomeListApi>

    /**
     * email_id selects one letter on the same path as the list call.
     */
    @GET("emails")
    suspend fun fetchLetterHomeDetails(
        @Query("email_id") id: Int,
    ): Response<LetterHomeDetailsApi>

    /**
     * Sends one email id with the mark_as_read action on the emails path.
     */
    @FormUrlEncoded
    @POST("emails")
    suspend fun markLetterHomeAsRead(
        @Field("email_ids") ids: Int,
        @Field("action") action: String = "mark_as_read",
    ): Response<Unit>
}

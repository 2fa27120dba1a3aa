/*
 * Wraps each server call as a suspend block that returns a Retrofit Response, so one runner can
 * execute any of them the same way. Each class holds its RemoteDataSource and the call's
 * arguments. invoke makes a single call, either straight to remoteSource.apiService or through a
 * RemoteDataSource method of the same name. Nothing is sent until invoke runs, so a block can be
 * built early and run later, and each invoke sends a fresh request.
 */
package app.data.remote

import org.json.JSONArray
import retrofit2.Response
import uk.co.lorronia.api.models.MessageDetailsApi
import uk.co.lorronia.api.models.MessageListApi
import uk.co.lorronia.api.models.NotificationListApi
import uk.co.lorronia.api.models.SchoolApi
import uk.co.lorronia.api.models.ChooseSchoolListApi
import uk.co.lorronia.api.models.ThreadListApi

// Server requests as blocks for getResource(...): each calls the one service function its name gives

class FetchMessagesByFolder(
    val remoteSource: RemoteDataSource, val folder: String, val page: Int, val pageSize: Int
) : suspend () -> Response<MessageListApi> {
    /**
     * folder takes a MessageFolder key, as MessageListUseCase passes it; for example, Inbox sends
     * "inbox". page and pageSize go to the server unchanged.
     */
    override suspend fun invoke() = remoteSource.apiService.fetchMessagesByFolder(folder, page, pageSize)
}

class FetchThread(val remoteSource: RemoteDataSource, val threadId: Int) : suspend () -> Response<ThreadListApi> {
    override suspend fun invoke() = remoteSource.apiService.fetchThread(threadId)
}

class FetchMessageDetails(val remoteSource: RemoteDataSource, val messageId: String) :
    suspend () -> Response<MessageDetailsApi> {
    override suspend fun invoke() = remoteSource.apiService.fetchMessageDetails(messageId)
}

/**
 * This block and the other mark and delete blocks go through RemoteDataSource rather than
 * apiService. With a Unit body, only the response's status tells whether the call worked.
 */
class MarkMessageAsReadCoroutine(val remoteSource: RemoteDataSource, val messageId: String) :
    suspend () -> Response<Unit> {
    override suspend fun invoke() = remoteSource.markMessageAsRead(messageId)
}

class MarkMessageAsStarredCoroutine(val remoteSource: RemoteDataSource, val messageId: String) :
    suspend () -> Response<Unit> {
    override suspend fun invoke() = remoteSource.markMessageAsStarred(messageId)
}

class MarkMessageAsUnstarredCoroutine(val remoteSource: RemoteDataSource, val messageId: String) :
    suspend () -> Response<Unit> {
    override suspend fun invoke() = remoteSource.markMessageAsUnstarred(messageId)
}

class DeleteMessageCoroutine(val remoteSource: RemoteDataSource, val messageId: String) :
    suspend () -> Response<Unit> {
    override suspend fun invoke() = remoteSource.deleteMessage(messageId)
}

class SendMessageCoroutine(
    val remoteSource: RemoteDataSource, val recipients: JSONArray, val subject: String, val title: String,
    val important: Int, val files: String?, val messageType: String
) : suspend () -> Response<Unit> {
    /**
     * The arguments reach sendMessage in constructor order, with recipients as a JSONArray and
     * files allowed to be null.
     */
    override suspend fun invoke() =
        remoteSource.apiService.sendMessage(recipients, subject, title, important, files, messageType)
}

class FetchSchool(val remoteSource: RemoteDataSource) : suspend () -> Response<SchoolApi> {
    override suspend fun invoke() = remoteSource.apiService.fetchSchool()
}

class FetchChooseSchoolCoroutine(val remoteSource: RemoteDataSource, val schoolName: String) :
    suspend () -> Response<ChooseSchoolListApi> {
    override suspend fun invoke() = remoteSource.fetchChooseSchool(schoolName)
}

class FetchNotifications(val remoteSource: RemoteDataSource) : suspend () -> Response<NotificationListApi> {
    override suspend fun invoke() = remoteSource.apiService.fetchNotifications()
}

/**
 * id is an Int here, unlike the String message ids that the message blocks take.
 */
class MarkNotificationAsReadCoroutine(val remoteSource: RemoteDataSource, val id: Int) : suspend () -> Response<Unit> {
    override suspend fun invoke() = remoteSource.markNotificationAsRead(id)
}

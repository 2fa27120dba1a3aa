package uk.co.lorronia.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.AlertSource;
import data.AttendanceDao;
import app.data.AttendanceSource;
import app.data.AttendanceSummaryDaoImpl;
import app.data.ClassSource;
import app.data.CleanupDao;
import data.ContactDao;
import app.data.ContactSource;
import app.data.DailyAttendanceDaoImpl;
import data.EventDao;
import app.data.EventSource;
import app.data.GradeSource;
import app.data.HolidaySource;
import app.data.HomeworkDao;
import data.LessonDao;
import app.data.LessonSource;
import app.data.LetterAttachmentDao;
import app.data.LettersDaoImpl;
import app.data.MarkSource;
import app.data.MessageRecipientDao;
import app.data.NoteSource;
import app.data.NotificationDao;
import app.data.PhotoSource;
import app.data.ProgressSource;
import app.data.ReportSource;
import app.data.SchoolDaoImpl;
import app.data.SessionSource;
import app.data.SettingsSource;
import app.data.StaffSource;
import app.data.StudentSource;
import data.TaskDao;
import app.data.TaskSource;
import app.data.TimetableDao;
import app.data.TimetableSource;
import app.data.UserDao;
import data.UserInfoDao;
import app.data.UserRoleDao;
import app.data.UserTypeDao;

import o1.j_2;
import o1.s;

import q1.a_2;

import s1.c_2;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile DailyAttendanceDaoImpl dailyAttendanceDao;
    public volatile AttendanceSummaryDaoImpl attendanceSummaryDao;
    public volatile TimetableDao timetableDao;
    public volatile SchoolDaoImpl schoolDao;
    public volatile NotificationDao notificationDao;
    public volatile UserDao userDao;
    public volatile LetterAttachmentDao letterAttachmentDao;
    public volatile UserInfoDao userInfoDao;
    public volatile UserRoleDao userRoleDao;
    public volatile LessonDao lessonDao;
    public volatile LettersDaoImpl lettersDao;
    public volatile TaskDao taskDao;
    public volatile CleanupDao cleanupDao;
    public volatile MessageRecipientDao messageRecipientDao;
    public volatile EventDao eventDao;
    public volatile HomeworkDao homeworkDao;
    public volatile UserTypeDao userTypeDao;
    public volatile ContactDao contactDao;
    public volatile AttendanceDao attendanceDao;

    @Override
    public final j_2 d() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new j_2(this, shadowTablesMap, viewTables, "users", "user_types", "user_infos", "user_with_role", "notifications", "letters_home", "letter_home_attachments", "messages", "message_recipients", "events", "homeworks", "homework_attachments", "user_info_children", "attendances", "attendances_summary", "attendances_summary_daily", "timetables", "schools", "choose_schools");
    }

    @Override
    public final c_2 e(o1.e_2 config) {
        s openHelper = new s(config, new s.a_2() {
            @Override
            public final void a(t1.c_2 db) {
                db.q("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `user_types` (`user_id` INTEGER NOT NULL, `user_type` TEXT NOT NULL, `user_display_name` TEXT NOT NULL, PRIMARY KEY(`user_id`, `user_type`))");
                db.q("CREATE TABLE IF NOT EXISTS `user_infos` (`user_id` INTEGER NOT NULL, `user_display_name` TEXT NOT NULL, `school_name` TEXT NOT NULL, `user_photo_url` TEXT NOT NULL, `calendar` INTEGER NOT NULL, `attendance` INTEGER NOT NULL, `homework` INTEGER NOT NULL, `timetable` INTEGER NOT NULL, `parents_evening` INTEGER NOT NULL, `contact_info` INTEGER NOT NULL, `notifications` INTEGER NOT NULL, `messages` INTEGER NOT NULL, `letters_home` INTEGER NOT NULL, `group_name` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `user_with_role` (`user_id` INTEGER NOT NULL, `role` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `notifications` (`join_id` INTEGER NOT NULL, `text_name` TEXT NOT NULL, `text_created_date` TEXT, `join_user_id` INTEGER NOT NULL, `text_body` TEXT NOT NULL, `join_text_read` INTEGER NOT NULL, PRIMARY KEY(`join_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `letters_home` (`join_id` INTEGER NOT NULL, `email_subject` TEXT NOT NULL, `email_created_date` TEXT, `join_email_read` INTEGER NOT NULL, `email_id` INTEGER NOT NULL, `email_body` TEXT NOT NULL, PRIMARY KEY(`join_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `letter_home_attachments` (`join_email_id` INTEGER NOT NULL, `join_file_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_id` INTEGER NOT NULL, PRIMARY KEY(`join_file_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `messages` (`message_id` INTEGER NOT NULL, `message_subject` TEXT NOT NULL, `message_body` TEXT NOT NULL, `created_user_name` TEXT NOT NULL, `message_created_date` TEXT, `join_starred` INTEGER NOT NULL, `join_trash` INTEGER NOT NULL, `message_draft` INTEGER NOT NULL, `message_created_user` INTEGER NOT NULL, `join_id` INTEGER NOT NULL, `join_read` INTEGER NOT NULL, `message_important` INTEGER NOT NULL, `message_thread_id` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `message_recipients` (`message_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `user_type` TEXT NOT NULL, `user_details` TEXT NOT NULL, PRIMARY KEY(`user_id`, `message_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `start` TEXT, `end` TEXT, `details` TEXT NOT NULL, `allDay` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.q("CREATE TABLE IF NOT EXISTS `homeworks` (`homework_task_id` INTEGER NOT NULL, `project_name` TEXT NOT NULL, `group_name` TEXT NOT NULL, `task_title` TEXT NOT NULL, `task_due_time` TEXT NOT NULL, `take_status` TEXT NOT NULL, `task_description` TEXT NOT NULL, PRIMARY KEY(`homework_task_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `homework_attachments` (`homework_task_id` INTEGER NOT NULL, `join_file_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, PRIMARY KEY(`homework_task_id`, `join_file_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `user_info_children` (`user_id` INTEGER NOT NULL, `user_display_name` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `attendances` (`details_id` INTEGER NOT NULL, `index_date` TEXT NOT NULL, `code_type` TEXT NOT NULL, `code_description` TEXT NOT NULL, `time_index_value` TEXT NOT NULL, PRIMARY KEY(`details_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `attendances_summary` (`month` TEXT NOT NULL, `present` INTEGER, `authorised` INTEGER, `unauthorised` INTEGER, PRIMARY KEY(`month`))");
                db.q("CREATE TABLE IF NOT EXISTS `attendances_summary_daily` (`date` TEXT NOT NULL, `am` TEXT NOT NULL, `pm` TEXT NOT NULL, PRIMARY KEY(`date`))");
                db.q("CREATE TABLE IF NOT EXISTS `timetables` (`lesson_start_time` TEXT NOT NULL, `lesson_end_time` TEXT NOT NULL, `room_name` TEXT NOT NULL, `subject_name` TEXT NOT NULL, `teacher_name` TEXT NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`lesson_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `schools` (`school_id` INTEGER NOT NULL, `school_telephone` TEXT NOT NULL, `school_email` TEXT NOT NULL, `school_address_line1` TEXT NOT NULL, `school_address_line2` TEXT NOT NULL, `school_postcode` TEXT NOT NULL, `school_city` TEXT NOT NULL, `school_lat` TEXT NOT NULL, `school_lng` TEXT NOT NULL, `school_website_button` TEXT NOT NULL, `school_website_button_2` TEXT NOT NULL, PRIMARY KEY(`school_id`))");
                db.q("CREATE TABLE IF NOT EXISTS `choose_schools` (`school_name` TEXT NOT NULL, `school_address_line1` TEXT NOT NULL, `school_city` TEXT NOT NULL, `school_postcode` TEXT NOT NULL, `school_login_name` TEXT NOT NULL, PRIMARY KEY(`school_name`))");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33c467fcf800dfa1ecc96db57822abbb')");
            }

            @Override
            public final s.b_2 b(t1.c_2 db) {
                HashMap usersColumns = new HashMap(2);
                usersColumns.put("user_id", new a_2.a_3("user_id", "INTEGER", true, 1, null, 1));
                usersColumns.put("access_token", new a_2.a_3("access_token", "TEXT", true, 0, null, 1));
                a_2 usersInfo = new a_2("users", usersColumns, new HashSet(0), new HashSet(0));
                a_2 usersExisting = a_2.a(db, "users");
                if (!usersInfo.equals(usersExisting)) {
                    return new s.b_2("users(uk.co.lorronia.db.entities.UserEntity).\n Expected:\n" + usersInfo + "\n Found:\n" + usersExisting, false);
                }
                HashMap userTypesColumns = new HashMap(3);
                userTypesColumns.put("user_id", new a_2.a_3("user_id", "INTEGER", true, 1, null, 1));
                userTypesColumns.put("user_type", new a_2.a_3("user_type", "TEXT", true, 2, null, 1));
                userTypesColumns.put("user_display_name", new a_2.a_3("user_display_name", "TEXT", true, 0, null, 1));
                a_2 userTypesInfo = new a_2("user_types", userTypesColumns, new HashSet(0), new HashSet(0));
                a_2 userTypesExisting = a_2.a(db, "user_types");
                if (!userTypesInfo.equals(userTypesExisting)) {
                    return new s.b_2("user_types(uk.co.lorronia.db.entities.UserTypeEntity).\n Expected:\n" + userTypesInfo + "\n Found:\n" + userTypesExisting, false);
                }
                HashMap userInfosColumns = new HashMap(14);
                userInfosColumns.put("user_id", new a_2.a_3("user_id", "INTEGER", true, 1, null, 1));
                userInfosColumns.put("user_display_name", new a_2.a_3("user_display_name", "TEXT", true, 0, null, 1));
                userInfosColumns.put("school_name", new a_2.a_3("school_name", "TEXT", true, 0, null, 1));
                userInfosColumns.put("user_photo_url", new a_2.a_3("user_photo_url", "TEXT", true, 0, null, 1));
                userInfosColumns.put("calendar", new a_2.a_3("calendar", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("attendance", new a_2.a_3("attendance", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("homework", new a_2.a_3("homework", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("timetable", new a_2.a_3("timetable", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("parents_evening", new a_2.a_3("parents_evening", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("contact_info", new a_2.a_3("contact_info", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("notifications", new a_2.a_3("notifications", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("messages", new a_2.a_3("messages", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("letters_home", new a_2.a_3("letters_home", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("group_name", new a_2.a_3("group_name", "TEXT", true, 0, null, 1));
                a_2 userInfosInfo = new a_2("user_infos", userInfosColumns, new HashSet(0), new HashSet(0));
                a_2 userInfosExisting = a_2.a(db, "user_infos");
                if (!userInfosInfo.equals(userInfosExisting)) {
                    return new s.b_2("user_infos(uk.co.lorronia.db.entities.UserInfoEntity).\n Expected:\n" + userInfosInfo + "\n Found:\n" + userInfosExisting, false);
                }
                HashMap userWithRoleColumns = new HashMap(2);
                userWithRoleColumns.put("user_id", new a_2.a_3("user_id", "INTEGER", true, 1, null, 1));
                userWithRoleColumns.put("role", new a_2.a_3("role", "TEXT", true, 0, null, 1));
                a_2 userWithRoleInfo = new a_2("user_with_role", userWithRoleColumns, new HashSet(0), new HashSet(0));
                a_2 userWithRoleExisting = a_2.a(db, "user_with_role");
                if (!userWithRoleInfo.equals(userWithRoleExisting)) {
                    return new s.b_2("user_with_role(uk.co.lorronia.db.entities.UserWithRoleEntity).\n Expected:\n" + userWithRoleInfo + "\n Found:\n" + userWithRoleExisting, false);
                }
                HashMap notificationsColumns = new HashMap(6);
                notificationsColumns.put("join_id", new a_2.a_3("join_id", "INTEGER", true, 1, null, 1));
                notificationsColumns.put("text_name", new a_2.a_3("text_name", "TEXT", true, 0, null, 1));
                notificationsColumns.put("text_created_date", new a_2.a_3("text_created_date", "TEXT", false, 0, null, 1));
                notificationsColumns.put("join_user_id", new a_2.a_3("join_user_id", "INTEGER", true, 0, null, 1));
                notificationsColumns.put("text_body", new a_2.a_3("text_body", "TEXT", true, 0, null, 1));
                notificationsColumns.put("join_text_read", new a_2.a_3("join_text_read", "INTEGER", true, 0, null, 1));
                a_2 notificationsInfo = new a_2("notifications", notificationsColumns, new HashSet(0), new HashSet(0));
                a_2 notificationsExisting = a_2.a(db, "notifications");
                if (!notificationsInfo.equals(notificationsExisting)) {
                    return new s.b_2("notifications(uk.co.lorronia.db.entities.NotificationEntity).\n Expected:\n" + notificationsInfo + "\n Found:\n" + notificationsExisting, false);
                }
                HashMap lettersHomeColumns = new HashMap(6);
                lettersHomeColumns.put("join_id", new a_2.a_3("join_id", "INTEGER", true, 1, null, 1));
                lettersHomeColumns.put("email_subject", new a_2.a_3("email_subject", "TEXT", true, 0, null, 1));
                lettersHomeColumns.put("email_created_date", new a_2.a_3("email_created_date", "TEXT", false, 0, null, 1));
                lettersHomeColumns.put("join_email_read", new a_2.a_3("join_email_read", "INTEGER", true, 0, null, 1));
                lettersHomeColumns.put("email_id", new a_2.a_3("email_id", "INTEGER", true, 0, null, 1));
                lettersHomeColumns.put("email_body", new a_2.a_3("email_body", "TEXT", true, 0, null, 1));
                a_2 lettersHomeInfo = new a_2("letters_home", lettersHomeColumns, new HashSet(0), new HashSet(0));
                a_2 lettersHomeExisting = a_2.a(db, "letters_home");
                if (!lettersHomeInfo.equals(lettersHomeExisting)) {
                    return new s.b_2("letters_home(uk.co.lorronia.db.entities.LettersHomeEntity).\n Expected:\n" + lettersHomeInfo + "\n Found:\n" + lettersHomeExisting, false);
                }
                HashMap letterHomeAttachmentsColumns = new HashMap(5);
                letterHomeAttachmentsColumns.put("join_email_id", new a_2.a_3("join_email_id", "INTEGER", true, 0, null, 1));
                letterHomeAttachmentsColumns.put("join_file_id", new a_2.a_3("join_file_id", "INTEGER", true, 1, null, 1));
                letterHomeAttachmentsColumns.put("file_name", new a_2.a_3("file_name", "TEXT", true, 0, null, 1));
                letterHomeAttachmentsColumns.put("file_size", new a_2.a_3("file_size", "INTEGER", true, 0, null, 1));
                letterHomeAttachmentsColumns.put("file_id", new a_2.a_3("file_id", "INTEGER", true, 0, null, 1));
                a_2 letterHomeAttachmentsInfo = new a_2("letter_home_attachments", letterHomeAttachmentsColumns, new HashSet(0), new HashSet(0));
                a_2 letterHomeAttachmentsExisting = a_2.a(db, "letter_home_attachments");
                if (!letterHomeAttachmentsInfo.equals(letterHomeAttachmentsExisting)) {
                    return new s.b_2("letter_home_attachments(uk.co.lorronia.db.entities.LetterHomeAttachmentsEntity).\n Expected:\n" + letterHomeAttachmentsInfo + "\n Found:\n" + letterHomeAttachmentsExisting, false);
                }
                HashMap messagesColumns = new HashMap(13);
                messagesColumns.put("message_id", new a_2.a_3("message_id", "INTEGER", true, 1, null, 1));
                messagesColumns.put("message_subject", new a_2.a_3("message_subject", "TEXT", true, 0, null, 1));
                messagesColumns.put("message_body", new a_2.a_3("message_body", "TEXT", true, 0, null, 1));
                messagesColumns.put("created_user_name", new a_2.a_3("created_user_name", "TEXT", true, 0, null, 1));
                messagesColumns.put("message_created_date", new a_2.a_3("message_created_date", "TEXT", false, 0, null, 1));
                messagesColumns.put("join_starred", new a_2.a_3("join_starred", "INTEGER", true, 0, null, 1));
                messagesColumns.put("join_trash", new a_2.a_3("join_trash", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_draft", new a_2.a_3("message_draft", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_created_user", new a_2.a_3("message_created_user", "INTEGER", true, 0, null, 1));
                messagesColumns.put("join_id", new a_2.a_3("join_id", "INTEGER", true, 0, null, 1));
                messagesColumns.put("join_read", new a_2.a_3("join_read", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_important", new a_2.a_3("message_important", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_thread_id", new a_2.a_3("message_thread_id", "INTEGER", true, 0, null, 1));
                a_2 messagesInfo = new a_2("messages", messagesColumns, new HashSet(0), new HashSet(0));
                a_2 messagesExisting = a_2.a(db, "messages");
                if (!messagesInfo.equals(messagesExisting)) {
                    return new s.b_2("messages(uk.co.lorronia.db.entities.MessageEntity).\n Expected:\n" + messagesInfo + "\n Found:\n" + messagesExisting, false);
                }
                HashMap messageRecipientsColumns = new HashMap(4);
                messageRecipientsColumns.put("message_id", new a_2.a_3("message_id", "INTEGER", true, 2, null, 1));
                messageRecipientsColumns.put("user_id", new a_2.a_3("user_id", "INTEGER", true, 1, null, 1));
                messageRecipientsColumns.put("user_type", new a_2.a_3("user_type", "TEXT", true, 0, null, 1));
                messageRecipientsColumns.put("user_details", new a_2.a_3("user_details", "TEXT", true, 0, null, 1));
                a_2 messageRecipientsInfo = new a_2("message_recipients", messageRecipientsColumns, new HashSet(0), new HashSet(0));
                a_2 messageRecipientsExisting = a_2.a(db, "message_recipients");
                if (!messageRecipientsInfo.equals(messageRecipientsExisting)) {
                    return new s.b_2("message_recipients(uk.co.lorronia.db.entities.MessageRecipientEntity).\n Expected:\n" + messageRecipientsInfo + "\n Found:\n" + messageRecipientsExisting, false);
                }
                HashMap eventsColumns = new HashMap(6);
                eventsColumns.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
                eventsColumns.put("title", new a_2.a_3("title", "TEXT", true, 0, null, 1));
                eventsColumns.put("start", new a_2.a_3("start", "TEXT", false, 0, null, 1));
                eventsColumns.put("end", new a_2.a_3("end", "TEXT", false, 0, null, 1));
                eventsColumns.put("details", new a_2.a_3("details", "TEXT", true, 0, null, 1));
                eventsColumns.put("allDay", new a_2.a_3("allDay", "INTEGER", true, 0, null, 1));
                a_2 eventsInfo = new a_2("events", eventsColumns, new HashSet(0), new HashSet(0));
                a_2 eventsExisting = a_2.a(db, "events");
                if (!eventsInfo.equals(eventsExisting)) {
                    return new s.b_2("events(uk.co.lorronia.db.entities.EventEntity).\n Expected:\n" + eventsInfo + "\n Found:\n" + eventsExisting, false);
                }
                HashMap homeworksColumns = new HashMap(7);
                homeworksColumns.put("homework_task_id", new a_2.a_3("homework_task_id", "INTEGER", true, 1, null, 1));
                homeworksColumns.put("project_name", new a_2.a_3("project_name", "TEXT", true, 0, null, 1));
                homeworksColumns.put("group_name", new a_2.a_3("group_name", "TEXT", true, 0, null, 1));
                homeworksColumns.put("task_title", new a_2.a_3("task_title", "TEXT", true, 0, null, 1));
                homeworksColumns.put("task_due_time", new a_2.a_3("task_due_time", "TEXT", true, 0, null, 1));
                homeworksColumns.put("take_status", new a_2.a_3("take_status", "TEXT", true, 0, null, 1));
                homeworksColumns.put("task_description", new a_2.a_3("task_description", "TEXT", true, 0, null, 1));
                a_2 homeworksInfo = new a_2("homeworks", homeworksColumns, new HashSet(0), new HashSet(0));
                a_2 homeworksExisting = a_2.a(db, "homeworks");
                if (!homeworksInfo.equals(homeworksExisting)) {
                    return new s.b_2("homeworks(uk.co.lorronia.db.entities.HomeworkEntity).\n Expected:\n" + homeworksInfo + "\n Found:\n" + homeworksExisting, false);
                }
                HashMap homeworkAttachmentsColumns = new HashMap(4);
                homeworkAttachmentsColumns.put("homework_task_id", new a_2.a_3("homework_task_id", "INTEGER", true, 1, null, 1));
                homeworkAttachmentsColumns.put("join_file_id", new a_2.a_3("join_file_id", "INTEGER", true, 2, null, 1));
                homeworkAttachmentsColumns.put("file_name", new a_2.a_3("file_name", "TEXT", true, 0, null, 1));
                homeworkAttachmentsColumns.put("file_size", new a_2.a_3("file_size", "INTEGER", true, 0, null, 1));
                a_2 homeworkAttachmentsInfo = new a_2("homework_attachments", homeworkAttachmentsColumns, new HashSet(0), new HashSet(0));
                a_2 homeworkAttachmentsExisting = a_2.a(db, "homework_attachments");
                if (!homeworkAttachmentsInfo.equals(homeworkAttachmentsExisting)) {
                    return new s.b_2("homework_attachments(uk.co.lorronia.db.entities.HomeworkAttachmentEntity).\n Expected:\n" + homeworkAttachmentsInfo + "\n Found:\n" + homeworkAttachmentsExisting, false);
                }
                HashMap userInfoChildrenColumns = new HashMap(2);
                userInfoChildrenColumns.put("user_id", new a_2.a_3("user_id", "INTEGER", true, 1, null, 1));
                userInfoChildrenColumns.put("user_display_name", new a_2.a_3("user_display_name", "TEXT", true, 0, null, 1));
                a_2 userInfoChildrenInfo = new a_2("user_info_children", userInfoChildrenColumns, new HashSet(0), new HashSet(0));
                a_2 userInfoChildrenExisting = a_2.a(db, "user_info_children");
                if (!userInfoChildrenInfo.equals(userInfoChildrenExisting)) {
                    return new s.b_2("user_info_children(uk.co.lorronia.db.entities.UserInfoChildEntity).\n Expected:\n" + userInfoChildrenInfo + "\n Found:\n" + userInfoChildrenExisting, false);
                }
                HashMap attendancesColumns = new HashMap(5);
                attendancesColumns.put("details_id", new a_2.a_3("details_id", "INTEGER", true, 1, null, 1));
                attendancesColumns.put("index_date", new a_2.a_3("index_date", "TEXT", true, 0, null, 1));
                attendancesColumns.put("code_type", new a_2.a_3("code_type", "TEXT", true, 0, null, 1));
                attendancesColumns.put("code_description", new a_2.a_3("code_description", "TEXT", true, 0, null, 1));
                attendancesColumns.put("time_index_value", new a_2.a_3("time_index_value", "TEXT", true, 0, null, 1));
                a_2 attendancesInfo = new a_2("attendances", attendancesColumns, new HashSet(0), new HashSet(0));
                a_2 attendancesExisting = a_2.a(db, "attendances");
                if (!attendancesInfo.equals(attendancesExisting)) {
                    return new s.b_2("attendances(uk.co.lorronia.db.entities.AttendanceEntity).\n Expected:\n" + attendancesInfo + "\n Found:\n" + attendancesExisting, false);
                }
                HashMap attendancesSummaryColumns = new HashMap(4);
                attendancesSummaryColumns.put("month", new a_2.a_3("month", "TEXT", true, 1, null, 1));
                attendancesSummaryColumns.put("present", new a_2.a_3("present", "INTEGER", false, 0, null, 1));
                attendancesSummaryColumns.put("authorised", new a_2.a_3("authorised", "INTEGER", false, 0, null, 1));
                attendancesSummaryColumns.put("unauthorised", new a_2.a_3("unauthorised", "INTEGER", false, 0, null, 1));
                a_2 attendancesSummaryInfo = new a_2("attendances_summary", attendancesSummaryColumns, new HashSet(0), new HashSet(0));
                a_2 attendancesSummaryExisting = a_2.a(db, "attendances_summary");
                if (!attendancesSummaryInfo.equals(attendancesSummaryExisting)) {
                    return new s.b_2("attendances_summary(uk.co.lorronia.db.entities.AttendanceSummaryEntity).\n Expected:\n" + attendancesSummaryInfo + "\n Found:\n" + attendancesSummaryExisting, false);
                }
                HashMap attendancesSummaryDailyColumns = new HashMap(3);
                attendancesSummaryDailyColumns.put("date", new a_2.a_3("date", "TEXT", true, 1, null, 1));
                attendancesSummaryDailyColumns.put("am", new a_2.a_3("am", "TEXT", true, 0, null, 1));
                attendancesSummaryDailyColumns.put("pm", new a_2.a_3("pm", "TEXT", true, 0, null, 1));
                a_2 attendancesSummaryDailyInfo = new a_2("attendances_summary_daily", attendancesSummaryDailyColumns, new HashSet(0), new HashSet(0));
                a_2 attendancesSummaryDailyExisting = a_2.a(db, "attendances_summary_daily");
                if (!attendancesSummaryDailyInfo.equals(attendancesSummaryDailyExisting)) {
                    return new s.b_2("attendances_summary_daily(uk.co.lorronia.db.entities.AttendanceSummaryDailyEntity).\n Expected:\n" + attendancesSummaryDailyInfo + "\n Found:\n" + attendancesSummaryDailyExisting, false);
                }
                HashMap timetablesColumns = new HashMap(6);
                timetablesColumns.put("lesson_start_time", new a_2.a_3("lesson_start_time", "TEXT", true, 0, null, 1));
                timetablesColumns.put("lesson_end_time", new a_2.a_3("lesson_end_time", "TEXT", true, 0, null, 1));
                timetablesColumns.put("room_name", new a_2.a_3("room_name", "TEXT", true, 0, null, 1));
                timetablesColumns.put("subject_name", new a_2.a_3("subject_name", "TEXT", true, 0, null, 1));
                timetablesColumns.put("teacher_name", new a_2.a_3("teacher_name", "TEXT", true, 0, null, 1));
                timetablesColumns.put("lesson_id", new a_2.a_3("lesson_id", "INTEGER", true, 1, null, 1));
                a_2 timetablesInfo = new a_2("timetables", timetablesColumns, new HashSet(0), new HashSet(0));
                a_2 timetablesExisting = a_2.a(db, "timetables");
                if (!timetablesInfo.equals(timetablesExisting)) {
                    return new s.b_2("timetables(uk.co.lorronia.db.entities.TimetableEntity).\n Expected:\n" + timetablesInfo + "\n Found:\n" + timetablesExisting, false);
                }
                HashMap schoolsColumns = new HashMap(11);
                schoolsColumns.put("school_id", new a_2.a_3("school_id", "INTEGER", true, 1, null, 1));
                schoolsColumns.put("school_telephone", new a_2.a_3("school_telephone", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_email", new a_2.a_3("school_email", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_address_line1", new a_2.a_3("school_address_line1", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_address_line2", new a_2.a_3("school_address_line2", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_postcode", new a_2.a_3("school_postcode", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_city", new a_2.a_3("school_city", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_lat", new a_2.a_3("school_lat", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_lng", new a_2.a_3("school_lng", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_website_button", new a_2.a_3("school_website_button", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_website_button_2", new a_2.a_3("school_website_button_2", "TEXT", true, 0, null, 1));
                a_2 schoolsInfo = new a_2("schools", schoolsColumns, new HashSet(0), new HashSet(0));
                a_2 schoolsExisting = a_2.a(db, "schools");
                if (!schoolsInfo.equals(schoolsExisting)) {
                    return new s.b_2("schools(uk.co.lorronia.db.entities.SchoolEntity).\n Expected:\n" + schoolsInfo + "\n Found:\n" + schoolsExisting, false);
                }
                HashMap chooseSchoolsColumns = new HashMap(5);
                chooseSchoolsColumns.put("school_name", new a_2.a_3("school_name", "TEXT", true, 1, null, 1));
                chooseSchoolsColumns.put("school_address_line1", new a_2.a_3("school_address_line1", "TEXT", true, 0, null, 1));
                chooseSchoolsColumns.put("school_city", new a_2.a_3("school_city", "TEXT", true, 0, null, 1));
                chooseSchoolsColumns.put("school_postcode", new a_2.a_3("school_postcode", "TEXT", true, 0, null, 1));
                chooseSchoolsColumns.put("school_login_name", new a_2.a_3("school_login_name", "TEXT", true, 0, null, 1));
                a_2 chooseSchoolsInfo = new a_2("choose_schools", chooseSchoolsColumns, new HashSet(0), new HashSet(0));
                a_2 chooseSchoolsExisting = a_2.a(db, "choose_schools");
                if (!chooseSchoolsInfo.equals(chooseSchoolsExisting)) {
                    return new s.b_2("choose_schools(uk.co.lorronia.db.entities.ChooseSchoolEntity).\n Expected:\n" + chooseSchoolsInfo + "\n Found:\n" + chooseSchoolsExisting, false);
                }
                return new s.b_2(null, true);
            }
        });
        c_2.b_2 configuration = new c_2.b_2(config.a, config.b, openHelper);
        return config.c.b(configuration);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new p1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(StaffSource.class, Collections.emptyList());
        typeConverters.put(TimetableSource.class, Collections.emptyList());
        typeConverters.put(AlertSource.class, Collections.emptyList());
        typeConverters.put(HolidaySource.class, Collections.emptyList());
        typeConverters.put(LessonSource.class, Collections.emptyList());
        typeConverters.put(MarkSource.class, Collections.emptyList());
        typeConverters.put(TaskSource.class, Collections.emptyList());
        typeConverters.put(StudentSource.class, Collections.emptyList());
        typeConverters.put(EventSource.class, Collections.emptyList());
        typeConverters.put(AttendanceSource.class, Collections.emptyList());
        typeConverters.put(PhotoSource.class, Collections.emptyList());
        typeConverters.put(SettingsSource.class, Collections.emptyList());
        typeConverters.put(ContactSource.class, Collections.emptyList());
        typeConverters.put(ProgressSource.class, Collections.emptyList());
        typeConverters.put(ReportSource.class, Collections.emptyList());
        typeConverters.put(SessionSource.class, Collections.emptyList());
        typeConverters.put(ClassSource.class, Collections.emptyList());
        typeConverters.put(GradeSource.class, Collections.emptyList());
        typeConverters.put(NoteSource.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final ProgressSource getProgressSource() {
        AttendanceDao dao;
        if (this.attendanceDao != null) {
            return this.attendanceDao;
        }
        synchronized (this) {
            if (this.attendanceDao == null) {
                this.attendanceDao = new AttendanceDao(this);
            }
            dao = this.attendanceDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final SessionSource getSessionSource() {
        AttendanceSummaryDaoImpl dao;
        if (this.attendanceSummaryDao != null) {
            return this.attendanceSummaryDao;
        }
        synchronized (this) {
            if (this.attendanceSummaryDao == null) {
                this.attendanceSummaryDao = new AttendanceSummaryDaoImpl(this);
            }
            dao = this.attendanceSummaryDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final ReportSource getReportSource() {
        DailyAttendanceDaoImpl dao;
        if (this.dailyAttendanceDao != null) {
            return this.dailyAttendanceDao;
        }
        synchronized (this) {
            if (this.dailyAttendanceDao == null) {
                this.dailyAttendanceDao = new DailyAttendanceDaoImpl(this);
            }
            dao = this.dailyAttendanceDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final AttendanceSource getAttendanceSource() {
        EventDao dao;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDao(this);
            }
            dao = this.eventDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final StudentSource getStudentSource() {
        CleanupDao dao;
        if (this.cleanupDao != null) {
            return this.cleanupDao;
        }
        synchronized (this) {
            if (this.cleanupDao == null) {
                this.cleanupDao = new CleanupDao(this);
            }
            dao = this.cleanupDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final TaskSource getTaskSource() {
        TaskDao dao;
        if (this.taskDao != null) {
            return this.taskDao;
        }
        synchronized (this) {
            if (this.taskDao == null) {
                this.taskDao = new TaskDao(this);
            }
            dao = this.taskDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final AlertSource getAlertSource() {
        UserInfoDao dao;
        if (this.userInfoDao != null) {
            return this.userInfoDao;
        }
        synchronized (this) {
            if (this.userInfoDao == null) {
                this.userInfoDao = new UserInfoDao(this);
            }
            dao = this.userInfoDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final MarkSource getMarkSource() {
        LettersDaoImpl dao;
        if (this.lettersDao != null) {
            return this.lettersDao;
        }
        synchronized (this) {
            if (this.lettersDao == null) {
                this.lettersDao = new LettersDaoImpl(this);
            }
            dao = this.lettersDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final ClassSource getClassSource() {
        TimetableDao dao;
        if (this.timetableDao != null) {
            return this.timetableDao;
        }
        synchronized (this) {
            if (this.timetableDao == null) {
                this.timetableDao = new TimetableDao(this);
            }
            dao = this.timetableDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final SettingsSource getSettingsSource() {
        UserTypeDao dao;
        if (this.userTypeDao != null) {
            return this.userTypeDao;
        }
        synchronized (this) {
            if (this.userTypeDao == null) {
                this.userTypeDao = new UserTypeDao(this);
            }
            dao = this.userTypeDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final TimetableSource getTimetableSource() {
        LetterAttachmentDao dao;
        if (this.letterAttachmentDao != null) {
            return this.letterAttachmentDao;
        }
        synchronized (this) {
            if (this.letterAttachmentDao == null) {
                this.letterAttachmentDao = new LetterAttachmentDao(this);
            }
            dao = this.letterAttachmentDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final PhotoSource getPhotoSource() {
        HomeworkDao dao;
        if (this.homeworkDao != null) {
            return this.homeworkDao;
        }
        synchronized (this) {
            if (this.homeworkDao == null) {
                this.homeworkDao = new HomeworkDao(this);
            }
            dao = this.homeworkDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final NoteSource getNoteSource() {
        NotificationDao dao;
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDao(this);
            }
            dao = this.notificationDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final GradeSource getGradeSource() {
        SchoolDaoImpl dao;
        if (this.schoolDao != null) {
            return this.schoolDao;
        }
        synchronized (this) {
            if (this.schoolDao == null) {
                this.schoolDao = new SchoolDaoImpl(this);
            }
            dao = this.schoolDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final HolidaySource getHolidaySource() {
        UserRoleDao dao;
        if (this.userRoleDao != null) {
            return this.userRoleDao;
        }
        synchronized (this) {
            if (this.userRoleDao == null) {
                this.userRoleDao = new UserRoleDao(this);
            }
            dao = this.userRoleDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final EventSource getEventSource() {
        MessageRecipientDao dao;
        if (this.messageRecipientDao != null) {
            return this.messageRecipientDao;
        }
        synchronized (this) {
            if (this.messageRecipientDao == null) {
                this.messageRecipientDao = new MessageRecipientDao(this);
            }
            dao = this.messageRecipientDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final StaffSource getStaffSource() {
        UserDao dao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao(this);
            }
            dao = this.userDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final LessonSource getLessonSource() {
        LessonDao dao;
        if (this.lessonDao != null) {
            return this.lessonDao;
        }
        synchronized (this) {
            if (this.lessonDao == null) {
                this.lessonDao = new LessonDao(this);
            }
            dao = this.lessonDao;
        }
        return dao;
    }

    @Override // uk.co.lorronia.db.AppDatabase
    public final ContactSource getContactSource() {
        ContactDao dao;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDao(this);
            }
            dao = this.contactDao;
        }
        return dao;
    }
}

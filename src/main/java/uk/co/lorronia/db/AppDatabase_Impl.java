/*
 * Backs the abstract AppDatabase with a concrete Room database: it declares nineteen tables,
 * creates and checks them through a RoomOpenHelper, and hands out one lazily built DAO object per
 * accessor. When the database file is new, createAllTables builds every table and stamps
 * room_master_table with the identity hash. When an existing file is opened, onValidateSchema
 * compares each live table with the column layout it expects. onOpen stores the handle and starts
 * the invalidation tracker for the same table names. clearAllTables and dropAllTables both loop
 * over TABLES, so a new table must be added to TABLES, the tracker list, createAllTables and
 * onValidateSchema together.
 */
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
import app.data.AttendanceDao;
import app.data.AttendanceSource;
import app.data.AttendanceSummaryDaoImpl;
import app.data.ClassSource;
import app.data.MessageDao;
import app.data.ChildUserInfoDao;
import app.data.ContactSource;
import app.data.DailyAttendanceDaoImpl;
import app.data.EventDao;
import app.data.EventSource;
import app.data.GradeSource;
import app.data.HolidaySource;
import app.data.HomeworkDao;
import app.data.HomeworkAttachmentDao;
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
import app.data.SchoolDao;
import app.data.TaskSource;
import app.data.TimetableDao;
import app.data.TimetableSource;
import app.data.UserDao;
import app.data.UserInfoDao;
import app.data.UserRoleDao;
import app.data.UserTypeDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Each DAO field starts null and is filled on first use by the accessor that returns it. Schema
 * setup comes from createOpenHelper, and change tracking comes from createInvalidationTracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the names of the nineteen entity tables. dropAllTables and clearAllTables both loop
     * over this list, so any table left out would survive a destructive rebuild and keep its rows
     * after clearAllTables. room_master_table is kept out on purpose, so the stored identity hash
     * is never deleted by either loop. The order matters only for statement order; there are no
     * foreign keys for the order to break.
     */
    private static final String[] TABLES = {"users", "user_types", "user_infos", "user_with_role", "notifications", "letters_home", "letter_home_attachments", "messages", "message_recipients", "events", "homeworks", "homework_attachments", "user_info_children", "attendances", "attendances_summary", "attendances_summary_daily", "timetables", "schools", "choose_schools"};

    /**
     * Set once by sessionSource. volatile lets the check in that accessor, made without the lock,
     * see an object that is fully built once another thread has published it.
     */
    public volatile DailyAttendanceDaoImpl dailyAttendanceDao;
    /**
     * Set once by reportSource, using the same lazy pattern.
     */
    public volatile AttendanceSummaryDaoImpl attendanceSummaryDao;
    /**
     * Set once by baseDao.
     */
    public volatile TimetableDao timetableDao;
    /**
     * Set once by gradeSource.
     */
    public volatile SchoolDaoImpl schoolDao;
    /**
     * Set once by lessonSource.
     */
    public volatile NotificationDao notificationDao;
    /**
     * Set once by usersDao.
     */
    public volatile UserDao userDao;
    /**
     * Set once by taskSource.
     */
    public volatile LetterAttachmentDao letterAttachmentDao;
    /**
     * Set once by the userInfoDao() accessor, which shares this field's name.
     */
    public volatile UserInfoDao userInfoDao;
    /**
     * Set once by the userRoleDao() accessor.
     */
    public volatile UserRoleDao userRoleDao;
    /**
     * Set once by noteSource, which creates a SchoolDao for it.
     */
    public volatile SchoolDao lessonDao;
    /**
     * Set once by markSource.
     */
    public volatile LettersDaoImpl lettersDao;
    /**
     * Set once by settingsSource, which creates a HomeworkAttachmentDao for it.
     */
    public volatile HomeworkAttachmentDao taskDao;
    /**
     * Set once by studentSource, which creates a MessageDao for it.
     */
    public volatile MessageDao cleanupDao;
    /**
     * Set once by the messageRecipientDao() accessor.
     */
    public volatile MessageRecipientDao messageRecipientDao;
    /**
     * Set once by attendanceSource.
     */
    public volatile EventDao eventDao;
    /**
     * Set once by photoSource.
     */
    public volatile HomeworkDao homeworkDao;
    /**
     * Set once by userTypesDao.
     */
    public volatile UserTypeDao userTypeDao;
    /**
     * Set once by childUserInfoDao, which creates a ChildUserInfoDao for it.
     */
    public volatile ChildUserInfoDao contactDao;
    /**
     * Set once by progressSource.
     */
    public volatile AttendanceDao attendanceDao;

    /**
     * Room calls this while it sets up the database, to get the tracker that tells observers when
     * the listed tables change. The table names passed here repeat TABLES item by item. A table
     * missing from this list would still be written to, but observers of that table would never
     * hear about the change.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema has no FTS shadow tables and no views. Each
        // tracked name therefore stands only for itself.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The varargs table names are passed one by one rather than as TABLES. They must be kept
        // in line with that array and with createAllTables by hand.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "users", "user_types", "user_infos", "user_with_role", "notifications", "letters_home", "letter_home_attachments", "messages", "message_recipients", "events", "homeworks", "homework_attachments", "user_info_children", "attendances", "attendances_summary", "attendances_summary_daily", "timetables", "schools", "choose_schools");
    }

    /**
     * Wraps the schema delegate in a RoomOpenHelper and hands it to the factory from the
     * configuration. The helper is what Room later opens, creates or checks. Nothing touches the
     * disk here; the callbacks in the delegate run only when a readable or writable database is
     * first requested.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version. RoomOpenHelper compares it with the
        // version stored on disk to decide whether to create the schema, migrate it or just
        // validate it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // RoomOpenHelper calls this when it falls back to rebuilding the database
            // destructively. After the drops, createAllTables runs again, so the result is an
            // empty schema at the current version.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // Backticks quote each name, and IF EXISTS makes the drop a no-op for a table
                    // that was never created. This lets the loop run on a database that holds only
                    // some of the tables.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Left empty. Table creation happens in createAllTables, which RoomOpenHelper calls
            // before this hook, so no extra setup runs when the file is first created.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            // Runs each time a connection is opened, after create or migrate and validation have
            // passed.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker starts, because the database object
                // uses this handle for its later queries and transactions.
                mDatabase = db;
                // Installs the tracker's support table and triggers on this connection. Without
                // this step, writes to the tracked tables would not reach observers.
                internalInitInvalidationTracker(db);
            }

            // Left empty. Migrations need no work before or after they run, and getAutoMigrations
            // supplies none.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Builds the whole schema from nothing with CREATE TABLE IF NOT EXISTS, so calling it
            // on a database that already has some tables only adds the ones missing. Each
            // statement must match the layout checked in onValidateSchema exactly, or the next
            // open will fail validation.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                // The primary key is made of two columns, so one user_id may have several rows as
                // long as each has a different user_type. onValidateSchema checks this as key
                // positions 1 and 2.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_types` (`user_id` INTEGER NOT NULL, `user_type` TEXT NOT NULL, `user_display_name` TEXT NOT NULL, PRIMARY KEY(`user_id`, `user_type`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_infos` (`user_id` INTEGER NOT NULL, `user_display_name` TEXT NOT NULL, `school_name` TEXT NOT NULL, `user_photo_url` TEXT NOT NULL, `calendar` INTEGER NOT NULL, `attendance` INTEGER NOT NULL, `homework` INTEGER NOT NULL, `timetable` INTEGER NOT NULL, `parents_evening` INTEGER NOT NULL, `contact_info` INTEGER NOT NULL, `notifications` INTEGER NOT NULL, `messages` INTEGER NOT NULL, `letters_home` INTEGER NOT NULL, `group_name` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_with_role` (`user_id` INTEGER NOT NULL, `role` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                // text_created_date is the only column in this table without NOT NULL, so a
                // notification may be stored with no created date. The nullable flag in
                // onValidateSchema mirrors this.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`join_id` INTEGER NOT NULL, `text_name` TEXT NOT NULL, `text_created_date` TEXT, `join_user_id` INTEGER NOT NULL, `text_body` TEXT NOT NULL, `join_text_read` INTEGER NOT NULL, PRIMARY KEY(`join_id`))");
                // email_created_date may be null, like the notification date. The key is join_id,
                // not email_id, so two rows may share an email_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `letters_home` (`join_id` INTEGER NOT NULL, `email_subject` TEXT NOT NULL, `email_created_date` TEXT, `join_email_read` INTEGER NOT NULL, `email_id` INTEGER NOT NULL, `email_body` TEXT NOT NULL, PRIMARY KEY(`join_id`))");
                // Only join_file_id is the key. A row with a join_file_id that already exists
                // clashes on that key, even when its join_email_id differs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `letter_home_attachments` (`join_email_id` INTEGER NOT NULL, `join_file_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_id` INTEGER NOT NULL, PRIMARY KEY(`join_file_id`))");
                // message_created_date is the one nullable column. join_id is an ordinary column
                // here, not the key, and the key is message_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`message_id` INTEGER NOT NULL, `message_subject` TEXT NOT NULL, `message_body` TEXT NOT NULL, `created_user_name` TEXT NOT NULL, `message_created_date` TEXT, `join_starred` INTEGER NOT NULL, `join_trash` INTEGER NOT NULL, `message_draft` INTEGER NOT NULL, `message_created_user` INTEGER NOT NULL, `join_id` INTEGER NOT NULL, `join_read` INTEGER NOT NULL, `message_important` INTEGER NOT NULL, `message_thread_id` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
                // The key lists user_id first and message_id second. onValidateSchema therefore
                // gives user_id position 1 and message_id position 2, even though message_id comes
                // first among the columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message_recipients` (`message_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `user_type` TEXT NOT NULL, `user_details` TEXT NOT NULL, PRIMARY KEY(`user_id`, `message_id`))");
                // start and end are nullable. An event can be saved without times, while title and
                // details must be present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `start` TEXT, `end` TEXT, `details` TEXT NOT NULL, `allDay` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `homeworks` (`homework_task_id` INTEGER NOT NULL, `project_name` TEXT NOT NULL, `group_name` TEXT NOT NULL, `task_title` TEXT NOT NULL, `task_due_time` TEXT NOT NULL, `take_status` TEXT NOT NULL, `task_description` TEXT NOT NULL, PRIMARY KEY(`homework_task_id`))");
                // The composite key is homework_task_id then message file id join_file_id. The
                // same file id can appear under several homework tasks, but only once per task.
                db.execSQL("CREATE TABLE IF NOT EXISTS `homework_attachments` (`homework_task_id` INTEGER NOT NULL, `join_file_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, PRIMARY KEY(`homework_task_id`, `join_file_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_children` (`user_id` INTEGER NOT NULL, `user_display_name` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `attendances` (`details_id` INTEGER NOT NULL, `index_date` TEXT NOT NULL, `code_type` TEXT NOT NULL, `code_description` TEXT NOT NULL, `time_index_value` TEXT NOT NULL, PRIMARY KEY(`details_id`))");
                // The three counts are nullable INTEGERs, so a month can be stored with a count
                // missing. The key is the month text itself.
                db.execSQL("CREATE TABLE IF NOT EXISTS `attendances_summary` (`month` TEXT NOT NULL, `present` INTEGER, `authorised` INTEGER, `unauthorised` INTEGER, PRIMARY KEY(`month`))");
                // Each date holds one row, with text values for am and pm.
                db.execSQL("CREATE TABLE IF NOT EXISTS `attendances_summary_daily` (`date` TEXT NOT NULL, `am` TEXT NOT NULL, `pm` TEXT NOT NULL, PRIMARY KEY(`date`))");
                // lesson_id is declared last but is the only key column. Column order in the
                // CREATE statement does not matter to validation, which compares by name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `timetables` (`lesson_start_time` TEXT NOT NULL, `lesson_end_time` TEXT NOT NULL, `room_name` TEXT NOT NULL, `subject_name` TEXT NOT NULL, `teacher_name` TEXT NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`lesson_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `schools` (`school_id` INTEGER NOT NULL, `school_telephone` TEXT NOT NULL, `school_email` TEXT NOT NULL, `school_address_line1` TEXT NOT NULL, `school_address_line2` TEXT NOT NULL, `school_postcode` TEXT NOT NULL, `school_city` TEXT NOT NULL, `school_lat` TEXT NOT NULL, `school_lng` TEXT NOT NULL, `school_website_button` TEXT NOT NULL, `school_website_button_2` TEXT NOT NULL, PRIMARY KEY(`school_id`))");
                // The primary key is the school_name text, so two schools with the same name
                // cannot both be stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS `choose_schools` (`school_name` TEXT NOT NULL, `school_address_line1` TEXT NOT NULL, `school_city` TEXT NOT NULL, `school_postcode` TEXT NOT NULL, `school_login_name` TEXT NOT NULL, PRIMARY KEY(`school_name`))");
                // Room's own bookkeeping table. It holds the identity hash that later opens
                // compare with the one passed to the RoomOpenHelper constructor.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the single row with this fixed id. Running
                // createAllTables again therefore leaves exactly one hash row. The string here
                // must match the hash passed to the helper below, or the next open will reject the
                // database.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33c467fcf800dfa1ecc96db57822abbb')");
            }

            // Checks each table in turn against the layout this code expects and returns a failed
            // result at the first one that differs. The failed result names the table and its
            // entity class and prints the expected and found layouts. Only when all nineteen
            // tables match does it return a valid result. Room then refuses to use a database
            // whose result is not valid.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected column is built as name, declared type, not-null flag, primary key
                // position (0 means the column is not part of the key), default value (here none),
                // and a final origin flag. The empty sets mean no foreign keys and no indices are
                // expected.
                HashMap usersColumns = new HashMap(2);
                usersColumns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                usersColumns.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
                TableInfo usersInfo = new TableInfo("users", usersColumns, new HashSet(0), new HashSet(0));
                // TableInfo.read gets the live layout from SQLite's table metadata. A table that
                // is missing reads back with no columns, so it fails the comparison below rather
                // than throwing.
                TableInfo usersExisting = TableInfo.read(db, "users");
                // Equality covers the table name, every column's type, nullability and key
                // position, and the foreign keys. A single added NOT NULL or reordered key column
                // is enough to fail.
                if (!usersInfo.equals(usersExisting)) {
                    // The message joins the table name, the entity class, and both layouts.
                    return new RoomOpenHelper.ValidationResult(false, "users(uk.co.lorronia.db.entities.UserEntity).\n Expected:\n" + usersInfo + "\n Found:\n" + usersExisting);
                }
                HashMap userTypesColumns = new HashMap(3);
                // user_id at position 1 and user_type at position 2 follow the order in PRIMARY
                // KEY(`user_id`, `user_type`). If the two were swapped here, the composite key
                // would no longer match the table.
                userTypesColumns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                userTypesColumns.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 2, null, 1));
                userTypesColumns.put("user_display_name", new TableInfo.Column("user_display_name", "TEXT", true, 0, null, 1));
                TableInfo userTypesInfo = new TableInfo("user_types", userTypesColumns, new HashSet(0), new HashSet(0));
                TableInfo userTypesExisting = TableInfo.read(db, "user_types");
                if (!userTypesInfo.equals(userTypesExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_types(uk.co.lorronia.db.entities.UserTypeEntity).\n Expected:\n" + userTypesInfo + "\n Found:\n" + userTypesExisting);
                }
                // Fourteen columns are expected, the same count as the CREATE statement for
                // user_infos. A column added to only one side makes the maps unequal.
                HashMap userInfosColumns = new HashMap(14);
                userInfosColumns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                userInfosColumns.put("user_display_name", new TableInfo.Column("user_display_name", "TEXT", true, 0, null, 1));
                userInfosColumns.put("school_name", new TableInfo.Column("school_name", "TEXT", true, 0, null, 1));
                userInfosColumns.put("user_photo_url", new TableInfo.Column("user_photo_url", "TEXT", true, 0, null, 1));
                userInfosColumns.put("calendar", new TableInfo.Column("calendar", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("attendance", new TableInfo.Column("attendance", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("homework", new TableInfo.Column("homework", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("timetable", new TableInfo.Column("timetable", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("parents_evening", new TableInfo.Column("parents_evening", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("contact_info", new TableInfo.Column("contact_info", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("notifications", new TableInfo.Column("notifications", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("messages", new TableInfo.Column("messages", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("letters_home", new TableInfo.Column("letters_home", "INTEGER", true, 0, null, 1));
                userInfosColumns.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
                TableInfo userInfosInfo = new TableInfo("user_infos", userInfosColumns, new HashSet(0), new HashSet(0));
                TableInfo userInfosExisting = TableInfo.read(db, "user_infos");
                if (!userInfosInfo.equals(userInfosExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_infos(uk.co.lorronia.db.entities.UserInfoEntity).\n Expected:\n" + userInfosInfo + "\n Found:\n" + userInfosExisting);
                }
                HashMap userWithRoleColumns = new HashMap(2);
                userWithRoleColumns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                userWithRoleColumns.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
                TableInfo userWithRoleInfo = new TableInfo("user_with_role", userWithRoleColumns, new HashSet(0), new HashSet(0));
                TableInfo userWithRoleExisting = TableInfo.read(db, "user_with_role");
                if (!userWithRoleInfo.equals(userWithRoleExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_with_role(uk.co.lorronia.db.entities.UserWithRoleEntity).\n Expected:\n" + userWithRoleInfo + "\n Found:\n" + userWithRoleExisting);
                }
                HashMap notificationsColumns = new HashMap(6);
                notificationsColumns.put("join_id", new TableInfo.Column("join_id", "INTEGER", true, 1, null, 1));
                notificationsColumns.put("text_name", new TableInfo.Column("text_name", "TEXT", true, 0, null, 1));
                // false for text_created_date matches the missing NOT NULL on that column. Marking
                // it true here would fail every database created by createAllTables.
                notificationsColumns.put("text_created_date", new TableInfo.Column("text_created_date", "TEXT", false, 0, null, 1));
                notificationsColumns.put("join_user_id", new TableInfo.Column("join_user_id", "INTEGER", true, 0, null, 1));
                notificationsColumns.put("text_body", new TableInfo.Column("text_body", "TEXT", true, 0, null, 1));
                notificationsColumns.put("join_text_read", new TableInfo.Column("join_text_read", "INTEGER", true, 0, null, 1));
                TableInfo notificationsInfo = new TableInfo("notifications", notificationsColumns, new HashSet(0), new HashSet(0));
                TableInfo notificationsExisting = TableInfo.read(db, "notifications");
                if (!notificationsInfo.equals(notificationsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(uk.co.lorronia.db.entities.NotificationEntity).\n Expected:\n" + notificationsInfo + "\n Found:\n" + notificationsExisting);
                }
                HashMap lettersHomeColumns = new HashMap(6);
                lettersHomeColumns.put("join_id", new TableInfo.Column("join_id", "INTEGER", true, 1, null, 1));
                lettersHomeColumns.put("email_subject", new TableInfo.Column("email_subject", "TEXT", true, 0, null, 1));
                lettersHomeColumns.put("email_created_date", new TableInfo.Column("email_created_date", "TEXT", false, 0, null, 1));
                lettersHomeColumns.put("join_email_read", new TableInfo.Column("join_email_read", "INTEGER", true, 0, null, 1));
                lettersHomeColumns.put("email_id", new TableInfo.Column("email_id", "INTEGER", true, 0, null, 1));
                lettersHomeColumns.put("email_body", new TableInfo.Column("email_body", "TEXT", true, 0, null, 1));
                TableInfo lettersHomeInfo = new TableInfo("letters_home", lettersHomeColumns, new HashSet(0), new HashSet(0));
                TableInfo lettersHomeExisting = TableInfo.read(db, "letters_home");
                if (!lettersHomeInfo.equals(lettersHomeExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "letters_home(uk.co.lorronia.db.entities.LettersHomeEntity).\n Expected:\n" + lettersHomeInfo + "\n Found:\n" + lettersHomeExisting);
                }
                HashMap letterHomeAttachmentsColumns = new HashMap(5);
                // join_email_id has key position 0, which is correct because only join_file_id
                // forms the key of letter_home_attachments.
                letterHomeAttachmentsColumns.put("join_email_id", new TableInfo.Column("join_email_id", "INTEGER", true, 0, null, 1));
                letterHomeAttachmentsColumns.put("join_file_id", new TableInfo.Column("join_file_id", "INTEGER", true, 1, null, 1));
                letterHomeAttachmentsColumns.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
                letterHomeAttachmentsColumns.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
                letterHomeAttachmentsColumns.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 0, null, 1));
                TableInfo letterHomeAttachmentsInfo = new TableInfo("letter_home_attachments", letterHomeAttachmentsColumns, new HashSet(0), new HashSet(0));
                TableInfo letterHomeAttachmentsExisting = TableInfo.read(db, "letter_home_attachments");
                if (!letterHomeAttachmentsInfo.equals(letterHomeAttachmentsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "letter_home_attachments(uk.co.lorronia.db.entities.LetterHomeAttachmentsEntity).\n Expected:\n" + letterHomeAttachmentsInfo + "\n Found:\n" + letterHomeAttachmentsExisting);
                }
                HashMap messagesColumns = new HashMap(13);
                messagesColumns.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, null, 1));
                messagesColumns.put("message_subject", new TableInfo.Column("message_subject", "TEXT", true, 0, null, 1));
                messagesColumns.put("message_body", new TableInfo.Column("message_body", "TEXT", true, 0, null, 1));
                messagesColumns.put("created_user_name", new TableInfo.Column("created_user_name", "TEXT", true, 0, null, 1));
                messagesColumns.put("message_created_date", new TableInfo.Column("message_created_date", "TEXT", false, 0, null, 1));
                messagesColumns.put("join_starred", new TableInfo.Column("join_starred", "INTEGER", true, 0, null, 1));
                messagesColumns.put("join_trash", new TableInfo.Column("join_trash", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_draft", new TableInfo.Column("message_draft", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_created_user", new TableInfo.Column("message_created_user", "INTEGER", true, 0, null, 1));
                // join_id is a plain non-key column in messages, unlike in notifications and
                // letters_home, where it is the key.
                messagesColumns.put("join_id", new TableInfo.Column("join_id", "INTEGER", true, 0, null, 1));
                messagesColumns.put("join_read", new TableInfo.Column("join_read", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_important", new TableInfo.Column("message_important", "INTEGER", true, 0, null, 1));
                messagesColumns.put("message_thread_id", new TableInfo.Column("message_thread_id", "INTEGER", true, 0, null, 1));
                TableInfo messagesInfo = new TableInfo("messages", messagesColumns, new HashSet(0), new HashSet(0));
                TableInfo messagesExisting = TableInfo.read(db, "messages");
                if (!messagesInfo.equals(messagesExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(uk.co.lorronia.db.entities.MessageEntity).\n Expected:\n" + messagesInfo + "\n Found:\n" + messagesExisting);
                }
                HashMap messageRecipientsColumns = new HashMap(4);
                // message_id is position 2 and user_id, below, is position 1. This mirrors PRIMARY
                // KEY(`user_id`, `message_id`) and not the order in which the columns are
                // declared.
                messageRecipientsColumns.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 2, null, 1));
                messageRecipientsColumns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                messageRecipientsColumns.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 0, null, 1));
                messageRecipientsColumns.put("user_details", new TableInfo.Column("user_details", "TEXT", true, 0, null, 1));
                TableInfo messageRecipientsInfo = new TableInfo("message_recipients", messageRecipientsColumns, new HashSet(0), new HashSet(0));
                TableInfo messageRecipientsExisting = TableInfo.read(db, "message_recipients");
                if (!messageRecipientsInfo.equals(messageRecipientsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_recipients(uk.co.lorronia.db.entities.MessageRecipientEntity).\n Expected:\n" + messageRecipientsInfo + "\n Found:\n" + messageRecipientsExisting);
                }
                HashMap eventsColumns = new HashMap(6);
                eventsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                eventsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                // start and end are both expected as nullable, matching the events CREATE
                // statement.
                eventsColumns.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, 1));
                eventsColumns.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, 1));
                eventsColumns.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
                eventsColumns.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, 1));
                TableInfo eventsInfo = new TableInfo("events", eventsColumns, new HashSet(0), new HashSet(0));
                TableInfo eventsExisting = TableInfo.read(db, "events");
                if (!eventsInfo.equals(eventsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(uk.co.lorronia.db.entities.EventEntity).\n Expected:\n" + eventsInfo + "\n Found:\n" + eventsExisting);
                }
                HashMap homeworksColumns = new HashMap(7);
                homeworksColumns.put("homework_task_id", new TableInfo.Column("homework_task_id", "INTEGER", true, 1, null, 1));
                homeworksColumns.put("project_name", new TableInfo.Column("project_name", "TEXT", true, 0, null, 1));
                homeworksColumns.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
                homeworksColumns.put("task_title", new TableInfo.Column("task_title", "TEXT", true, 0, null, 1));
                homeworksColumns.put("task_due_time", new TableInfo.Column("task_due_time", "TEXT", true, 0, null, 1));
                homeworksColumns.put("take_status", new TableInfo.Column("take_status", "TEXT", true, 0, null, 1));
                homeworksColumns.put("task_description", new TableInfo.Column("task_description", "TEXT", true, 0, null, 1));
                TableInfo homeworksInfo = new TableInfo("homeworks", homeworksColumns, new HashSet(0), new HashSet(0));
                TableInfo homeworksExisting = TableInfo.read(db, "homeworks");
                if (!homeworksInfo.equals(homeworksExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "homeworks(uk.co.lorronia.db.entities.HomeworkEntity).\n Expected:\n" + homeworksInfo + "\n Found:\n" + homeworksExisting);
                }
                HashMap homeworkAttachmentsColumns = new HashMap(4);
                // homework_task_id at 1 and join_file_id at 2 match PRIMARY
                // KEY(`homework_task_id`, `join_file_id`).
                homeworkAttachmentsColumns.put("homework_task_id", new TableInfo.Column("homework_task_id", "INTEGER", true, 1, null, 1));
                homeworkAttachmentsColumns.put("join_file_id", new TableInfo.Column("join_file_id", "INTEGER", true, 2, null, 1));
                homeworkAttachmentsColumns.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
                homeworkAttachmentsColumns.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
                TableInfo homeworkAttachmentsInfo = new TableInfo("homework_attachments", homeworkAttachmentsColumns, new HashSet(0), new HashSet(0));
                TableInfo homeworkAttachmentsExisting = TableInfo.read(db, "homework_attachments");
                if (!homeworkAttachmentsInfo.equals(homeworkAttachmentsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "homework_attachments(uk.co.lorronia.db.entities.HomeworkAttachmentEntity).\n Expected:\n" + homeworkAttachmentsInfo + "\n Found:\n" + homeworkAttachmentsExisting);
                }
                HashMap userInfoChildrenColumns = new HashMap(2);
                userInfoChildrenColumns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                userInfoChildrenColumns.put("user_display_name", new TableInfo.Column("user_display_name", "TEXT", true, 0, null, 1));
                TableInfo userInfoChildrenInfo = new TableInfo("user_info_children", userInfoChildrenColumns, new HashSet(0), new HashSet(0));
                TableInfo userInfoChildrenExisting = TableInfo.read(db, "user_info_children");
                if (!userInfoChildrenInfo.equals(userInfoChildrenExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_info_children(uk.co.lorronia.db.entities.UserInfoChildEntity).\n Expected:\n" + userInfoChildrenInfo + "\n Found:\n" + userInfoChildrenExisting);
                }
                HashMap attendancesColumns = new HashMap(5);
                attendancesColumns.put("details_id", new TableInfo.Column("details_id", "INTEGER", true, 1, null, 1));
                attendancesColumns.put("index_date", new TableInfo.Column("index_date", "TEXT", true, 0, null, 1));
                attendancesColumns.put("code_type", new TableInfo.Column("code_type", "TEXT", true, 0, null, 1));
                attendancesColumns.put("code_description", new TableInfo.Column("code_description", "TEXT", true, 0, null, 1));
                attendancesColumns.put("time_index_value", new TableInfo.Column("time_index_value", "TEXT", true, 0, null, 1));
                TableInfo attendancesInfo = new TableInfo("attendances", attendancesColumns, new HashSet(0), new HashSet(0));
                TableInfo attendancesExisting = TableInfo.read(db, "attendances");
                if (!attendancesInfo.equals(attendancesExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "attendances(uk.co.lorronia.db.entities.AttendanceEntity).\n Expected:\n" + attendancesInfo + "\n Found:\n" + attendancesExisting);
                }
                HashMap attendancesSummaryColumns = new HashMap(4);
                // The key column is TEXT here. Key position 1 on a non-integer column is still a
                // plain primary key and carries no rowid meaning.
                attendancesSummaryColumns.put("month", new TableInfo.Column("month", "TEXT", true, 1, null, 1));
                // The three counts are expected as nullable, in line with their bare INTEGER
                // declarations.
                attendancesSummaryColumns.put("present", new TableInfo.Column("present", "INTEGER", false, 0, null, 1));
                attendancesSummaryColumns.put("authorised", new TableInfo.Column("authorised", "INTEGER", false, 0, null, 1));
                attendancesSummaryColumns.put("unauthorised", new TableInfo.Column("unauthorised", "INTEGER", false, 0, null, 1));
                TableInfo attendancesSummaryInfo = new TableInfo("attendances_summary", attendancesSummaryColumns, new HashSet(0), new HashSet(0));
                TableInfo attendancesSummaryExisting = TableInfo.read(db, "attendances_summary");
                if (!attendancesSummaryInfo.equals(attendancesSummaryExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "attendances_summary(uk.co.lorronia.db.entities.AttendanceSummaryEntity).\n Expected:\n" + attendancesSummaryInfo + "\n Found:\n" + attendancesSummaryExisting);
                }
                HashMap attendancesSummaryDailyColumns = new HashMap(3);
                attendancesSummaryDailyColumns.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
                attendancesSummaryDailyColumns.put("am", new TableInfo.Column("am", "TEXT", true, 0, null, 1));
                attendancesSummaryDailyColumns.put("pm", new TableInfo.Column("pm", "TEXT", true, 0, null, 1));
                TableInfo attendancesSummaryDailyInfo = new TableInfo("attendances_summary_daily", attendancesSummaryDailyColumns, new HashSet(0), new HashSet(0));
                TableInfo attendancesSummaryDailyExisting = TableInfo.read(db, "attendances_summary_daily");
                if (!attendancesSummaryDailyInfo.equals(attendancesSummaryDailyExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "attendances_summary_daily(uk.co.lorronia.db.entities.AttendanceSummaryDailyEntity).\n Expected:\n" + attendancesSummaryDailyInfo + "\n Found:\n" + attendancesSummaryDailyExisting);
                }
                HashMap timetablesColumns = new HashMap(6);
                timetablesColumns.put("lesson_start_time", new TableInfo.Column("lesson_start_time", "TEXT", true, 0, null, 1));
                timetablesColumns.put("lesson_end_time", new TableInfo.Column("lesson_end_time", "TEXT", true, 0, null, 1));
                timetablesColumns.put("room_name", new TableInfo.Column("room_name", "TEXT", true, 0, null, 1));
                timetablesColumns.put("subject_name", new TableInfo.Column("subject_name", "TEXT", true, 0, null, 1));
                timetablesColumns.put("teacher_name", new TableInfo.Column("teacher_name", "TEXT", true, 0, null, 1));
                // lesson_id is put last, just as in the CREATE statement. Map order plays no part
                // in the comparison, so only its key position 1 matters.
                timetablesColumns.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 1, null, 1));
                TableInfo timetablesInfo = new TableInfo("timetables", timetablesColumns, new HashSet(0), new HashSet(0));
                TableInfo timetablesExisting = TableInfo.read(db, "timetables");
                if (!timetablesInfo.equals(timetablesExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "timetables(uk.co.lorronia.db.entities.TimetableEntity).\n Expected:\n" + timetablesInfo + "\n Found:\n" + timetablesExisting);
                }
                HashMap schoolsColumns = new HashMap(11);
                schoolsColumns.put("school_id", new TableInfo.Column("school_id", "INTEGER", true, 1, null, 1));
                schoolsColumns.put("school_telephone", new TableInfo.Column("school_telephone", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_email", new TableInfo.Column("school_email", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_address_line1", new TableInfo.Column("school_address_line1", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_address_line2", new TableInfo.Column("school_address_line2", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_postcode", new TableInfo.Column("school_postcode", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_city", new TableInfo.Column("school_city", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_lat", new TableInfo.Column("school_lat", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_lng", new TableInfo.Column("school_lng", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_website_button", new TableInfo.Column("school_website_button", "TEXT", true, 0, null, 1));
                schoolsColumns.put("school_website_button_2", new TableInfo.Column("school_website_button_2", "TEXT", true, 0, null, 1));
                TableInfo schoolsInfo = new TableInfo("schools", schoolsColumns, new HashSet(0), new HashSet(0));
                TableInfo schoolsExisting = TableInfo.read(db, "schools");
                if (!schoolsInfo.equals(schoolsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "schools(uk.co.lorronia.db.entities.SchoolEntity).\n Expected:\n" + schoolsInfo + "\n Found:\n" + schoolsExisting);
                }
                HashMap chooseSchoolsColumns = new HashMap(5);
                // school_name is the only key here and is TEXT, which matches the choose_schools
                // statement.
                chooseSchoolsColumns.put("school_name", new TableInfo.Column("school_name", "TEXT", true, 1, null, 1));
                chooseSchoolsColumns.put("school_address_line1", new TableInfo.Column("school_address_line1", "TEXT", true, 0, null, 1));
                chooseSchoolsColumns.put("school_city", new TableInfo.Column("school_city", "TEXT", true, 0, null, 1));
                chooseSchoolsColumns.put("school_postcode", new TableInfo.Column("school_postcode", "TEXT", true, 0, null, 1));
                chooseSchoolsColumns.put("school_login_name", new TableInfo.Column("school_login_name", "TEXT", true, 0, null, 1));
                TableInfo chooseSchoolsInfo = new TableInfo("choose_schools", chooseSchoolsColumns, new HashSet(0), new HashSet(0));
                TableInfo chooseSchoolsExisting = TableInfo.read(db, "choose_schools");
                if (!chooseSchoolsInfo.equals(chooseSchoolsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "choose_schools(uk.co.lorronia.db.entities.ChooseSchoolEntity).\n Expected:\n" + chooseSchoolsInfo + "\n Found:\n" + chooseSchoolsExisting);
                }
                // A null message goes with a valid result. It is reached only after every table
                // check above has passed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "33c467fcf800dfa1ecc96db57822abbb", "33c467fcf800dfa1ecc96db57822abbb");
        // Names the file from config.name and registers the RoomOpenHelper as the callback. The
        // helper's create, open and upgrade hooks are what drive the delegate's methods.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        // The factory from the configuration builds the concrete SQLite helper. The database
        // itself opens lazily, the first time a connection is asked for.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Deletes every row from the tables in TABLES but keeps the tables and room_master_table, so
     * the schema and identity hash stay in place. The deletes run in one transaction, so either
     * all the tables are emptied or none are.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes below run synchronously and
        // could block the UI.
        super.assertNotMainThread();
        // The writable handle is taken before the transaction starts. The statements below run on
        // this same connection.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Starting the transaction through the database object, rather than on db directly,
            // lets the invalidation tracker tell observers about the cleared tables when it ends.
            super.beginTransaction();
            for (String table : TABLES) {
                // DELETE without a WHERE clause empties the table. Any exception leaves the loop
                // before setTransactionSuccessful is reached.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Marks the transaction to be committed. If this is never reached, endTransaction
            // rolls back every delete made so far.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction is always closed. Whether it
            // commits depends on the line above.
            super.endTransaction();
        }
    }

    /**
     * Returns an empty list because no automatic migrations are defined for this schema. The specs
     * map is ignored.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration spec classes are needed, which matches the empty list from
     * getAutoMigrations.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each of the nineteen DAO interfaces returned by the accessors below to the type
     * converters it needs. Every list is empty, so none of them asks Room for a converter. An
     * interface added to AppDatabase without an entry here would not be listed.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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

    /**
     * Builds the AttendanceDao on first call and returns that same object from then on. It is
     * double-checked lazy creation: a check made without the lock on the volatile field, then a
     * second check inside synchronized(this). Many threads can read it without locking, and at
     * most one DAO is ever built. Each accessor below follows this same shape with its own field
     * and class.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final ProgressSource progressSource() {
        AttendanceDao dao;
        // Fast path. Once the field is set, later calls return it without taking the lock.
        if (this.attendanceDao != null) {
            return this.attendanceDao;
        }
        // Locks on the database object itself, which every accessor here shares. So two different
        // DAOs are never built at the same moment.
        synchronized (this) {
            // Checked again inside the lock because another thread may have built the DAO between
            // the first check and taking the lock. Without this check, a second object could
            // replace the first.
            if (this.attendanceDao == null) {
                this.attendanceDao = new AttendanceDao(this);
            }
            // Reading the field into a local inside the lock returns the object that this lock
            // saw, not a later read of the field.
            dao = this.attendanceDao;
        }
        return dao;
    }

    /**
     * Builds and caches an AttendanceSummaryDaoImpl in attendanceSummaryDao and returns it as a
     * ReportSource, with the same double-checked locking as progressSource.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final ReportSource reportSource() {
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

    /**
     * Builds and caches a DailyAttendanceDaoImpl in dailyAttendanceDao and returns it as a
     * SessionSource. A null field is the only sign it has not been built.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final SessionSource sessionSource() {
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

    /**
     * Returns the cached EventDao as an AttendanceSource, creating it under the database lock on
     * first call.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final AttendanceSource attendanceSource() {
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

    /**
     * Returns the MessageDao kept in cleanupDao as a StudentSource. It is created once under the
     * lock and reused by every later call.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final StudentSource studentSource() {
        MessageDao dao;
        if (this.cleanupDao != null) {
            return this.cleanupDao;
        }
        synchronized (this) {
            if (this.cleanupDao == null) {
                this.cleanupDao = new MessageDao(this);
            }
            dao = this.cleanupDao;
        }
        return dao;
    }

    /**
     * Returns the HomeworkAttachmentDao kept in taskDao as a SettingsSource, building it lazily
     * under the database lock.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final SettingsSource settingsSource() {
        HomeworkAttachmentDao dao;
        if (this.taskDao != null) {
            return this.taskDao;
        }
        synchronized (this) {
            if (this.taskDao == null) {
                this.taskDao = new HomeworkAttachmentDao(this);
            }
            dao = this.taskDao;
        }
        return dao;
    }

    /**
     * Returns the cached UserInfoDao, typed as AlertSource. The method and the field have the same
     * name, so inside the body this.userInfoDao always means the field.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final AlertSource userInfoDao() {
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

    /**
     * Returns the cached LettersDaoImpl as a MarkSource. Both checks use the volatile lettersDao
     * field.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final MarkSource markSource() {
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

    /**
     * Returns the TimetableDao kept in timetableDao as a ClassSource, creating it on first call.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final ClassSource baseDao() {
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

    /**
     * Returns the cached UserTypeDao as a TimetableSource, with the usual check outside the lock
     * and second check inside it.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final TimetableSource userTypesDao() {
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

    /**
     * Returns the LetterAttachmentDao kept in letterAttachmentDao as a TaskSource, created once
     * and then reused.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final TaskSource taskSource() {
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

    /**
     * Returns the cached HomeworkDao as a PhotoSource. The first caller builds it while holding
     * the database lock.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final PhotoSource photoSource() {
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

    /**
     * Returns the NotificationDao kept in notificationDao as a LessonSource, building it lazily.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final LessonSource lessonSource() {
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

    /**
     * Returns the cached SchoolDaoImpl from schoolDao as a GradeSource. Note that SchoolDao, a
     * separate class, is held in lessonDao instead.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final GradeSource gradeSource() {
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

    /**
     * Returns the UserRoleDao as a HolidaySource. As with userInfoDao, the method shares its name
     * with the field it fills.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final HolidaySource userRoleDao() {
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

    /**
     * Returns the cached MessageRecipientDao as an EventSource, using the same name for the method
     * and the field.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final EventSource messageRecipientDao() {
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

    /**
     * Returns the UserDao kept in userDao as a StaffSource, created under the lock on first use.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final StaffSource usersDao() {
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

    /**
     * Returns the SchoolDao kept in lessonDao as a NoteSource. The double check keeps it to a
     * single object, just as for the other DAOs.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final NoteSource noteSource() {
        SchoolDao dao;
        if (this.lessonDao != null) {
            return this.lessonDao;
        }
        synchronized (this) {
            if (this.lessonDao == null) {
                this.lessonDao = new SchoolDao(this);
            }
            dao = this.lessonDao;
        }
        return dao;
    }

    /**
     * Returns the ChildUserInfoDao kept in contactDao as a ContactSource. It is the last of the
     * nineteen lazily built DAOs, each cached in its own volatile field.
     */
    @Override // uk.co.lorronia.db.AppDatabase
    public final ContactSource childUserInfoDao() {
        ChildUserInfoDao dao;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ChildUserInfoDao(this);
            }
            dao = this.contactDao;
        }
        return dao;
    }
}

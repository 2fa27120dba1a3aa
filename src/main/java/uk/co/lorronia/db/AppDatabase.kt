/*
 * Declares the app's Room database as an abstract RoomDatabase with nineteen abstract accessors,
 * each returning one data source from the app.data package. Callers take an instance of this
 * class, ask it for the source they need, and run their queries through that source.
 */
package uk.co.lorronia.db

import app.data.AlertSource
import app.data.AttendanceSource
import app.data.ClassSource
import app.data.ContactSource
import app.data.EventSource
import app.data.GradeSource
import app.data.HolidaySource
import app.data.LessonSource
import app.data.MarkSource
import app.data.NoteSource
import app.data.PhotoSource
import app.data.ProgressSource
import app.data.ReportSource
import app.data.SessionSource
import app.data.SettingsSource
import app.data.StaffSource
import app.data.StudentSource
import app.data.TaskSource
import app.data.TimetableSource
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun studentSource(): StudentSource
    abstract fun lessonSource(): LessonSource
    abstract fun gradeSource(): GradeSource
    /**
     * This accessor and the next four are named after other types than they return, as are
     * usersDao and messageRecipientDao, so go by the declared return type.
     */
    abstract fun baseDao(): ClassSource
    abstract fun childUserInfoDao(): ContactSource
    abstract fun userInfoDao(): AlertSource
    abstract fun userTypesDao(): TimetableSource
    abstract fun userRoleDao(): HolidaySource
    abstract fun usersDao(): StaffSource
    abstract fun progressSource(): ProgressSource
    abstract fun sessionSource(): SessionSource
    abstract fun reportSource(): ReportSource
    abstract fun noteSource(): NoteSource
    abstract fun attendanceSource(): AttendanceSource
    abstract fun settingsSource(): SettingsSource
    abstract fun photoSource(): PhotoSource
    abstract fun taskSource(): TaskSource
    abstract fun markSource(): MarkSource
    abstract fun messageRecipientDao(): EventSource
}

/*
 * Pairs each home-screen tile with a title string resource and a built-in android.R menu drawable
 * as its icon; declaration order fixes each entry's ordinal and the order values() returns.
 */
package app.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.renretra.renretra.R

/** A tile of the home screen: its title and icon. */
enum class HomeTile(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    Calendar(R.string.calendar, android.R.drawable.ic_menu_my_calendar),
    Attendance(R.string.attendance, android.R.drawable.ic_menu_agenda),
    HomeworkDiary(R.string.homework_diary, android.R.drawable.ic_menu_edit),
    Timetable(R.string.timetable, android.R.drawable.ic_menu_today),
    /**
     * ContactInfo and ContactSchool are distinct tiles, each with its own title and icon.
     */
    ContactInfo(R.string.contact_info, android.R.drawable.ic_menu_info_details),
    ContactSchool(R.string.contact_school, android.R.drawable.ic_menu_call),
    SchoolWebsite(R.string.school_website, android.R.drawable.ic_menu_view),
    ParentsEvenings(R.string.parents_evening, android.R.drawable.ic_menu_month)
}

/*
 * Holds one account's identity and module switches as read-only constructor values; role is the
 * one mutable field, and userType, accountType and type all return it, just as userId returns id
 * and name returns fullName.
 */
package app.model2

/**
 * A signed-in user's account: who they are and which modules their school enables.
 */
class Account(
    @JvmField val id: Int,
    val fullName: String,
    val schoolName: String,
    val avatarUrl: String,
    val calendarEnabled: Boolean,
    val attendanceEnabled: Boolean,
    val homeworkEnabled: Boolean,
    val timetableEnabled: Boolean,
    val parentsEveningsEnabled: Boolean,
    val contactInfoEnabled: Boolean,
    val hasNotifications: Boolean,
    val hasMessages: Boolean,
    val hasLetters: Boolean,
    val email: String? = null,
    val phone: String? = null
) {
    var role: String? = null
    val userId: Int get() = id
    val userType: String? get() = role
    val accountType: String? get() = role
    val type: String? get() = role
    val name: String get() = fullName
}

/*
 * Keeps the session token, the user id, the school's colour, the picked pupil and the page size in
 * one private shared preferences file, opened lazily on first use. Reads return a default when a
 * key is missing, and writes go through an editor applied asynchronously.
 */
package prefs

import android.content.Context

/** The session and the account's settings, kept in the shared preferences file "uk.co.renretra". */
class SharedPrefsProvider(context: Context) {

    /**
     * Opening the file is deferred until a member first reads it, so prepare only has to touch it
     * to force the load.
     */
    private val prefs by lazy { context.getSharedPreferences("uk.co.renretra", Context.MODE_PRIVATE) }

    // Loads the file; callers do it off the main thread
    fun prepare() {
        prefs
    }

    fun refresh() = prepare()

    fun getToken(): String = prefs.getString(TOKEN, null) ?: ""

    fun accessToken() = getToken()

    fun saveAccessToken(token: String?) = prefs.edit().putString(TOKEN, token).apply()

    fun setAccessToken(token: String?) = saveAccessToken(token)

    fun clearSession() = remove(TOKEN)

    /**
     * Counts 1 when a non-empty token is stored, else 0.
     */
    val loggedInCount: Int get() = if (getToken().isEmpty()) 0 else 1

    fun userId(): Int = prefs.getInt(USER_ID, 0)

    fun getUserId() = userId()

    fun saveUserId(id: Int) = putInt(id, USER_ID)

    fun setUserId(id: Int) = saveUserId(id)

    fun clearUserId() = remove(USER_ID)

    /**
     * Returns null for an absent key, so an unset value can be told apart from a stored 0.
     */
    fun getInt(key: String): Int? = if (prefs.contains(key)) prefs.getInt(key, 0) else null

    fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    fun getPrimaryColor(): String? = prefs.getString(PRIMARY_COLOR, null)

    fun setPrimaryColor(color: String) = prefs.edit().putString(PRIMARY_COLOR, color).apply()

    fun clearPrimaryColor() = remove(PRIMARY_COLOR)

    // The pupil picked in the homework diary; 0 = all
    fun lastSyncId(): Int = prefs.getInt(SELECTED_MEMBER, 0)

    /**
     * A null id is stored as 0, the value lastSyncId reads as all pupils.
     */
    fun saveSelectedMemberId(id: Int?) = putInt(id ?: 0, SELECTED_MEMBER)

    /**
     * Defaults to 10 items when no page size was ever saved.
     */
    fun pageSize(): Int = prefs.getInt(PAGE_SIZE, 10)

    fun clearPreferences() = remove(SCHOOL_ID, PRIMARY_COLOR)

    fun clearCache() = remove(SELECTED_MEMBER)

    // Another account takes over: forget what belonged to the previous one
    fun notifyAccountChanged() {
        // Drops the school id, colour and picked pupil but keeps the token and user id.
        clearPreferences()
        clearCache()
    }

    fun prepareForNewAccount() = notifyAccountChanged()

    /**
     * All keys are removed in one editor and committed with a single apply.
     */
    private fun remove(vararg keys: String) = prefs.edit().apply { keys.forEach { remove(it) } }.apply()

    companion object {
        const val TOKEN = "uk.co.renretra.access_token"
        const val USER_ID = "uk.co.renretra.user_id"
        const val SCHOOL_ID = "uk.co.renretra.school_id"
        const val PRIMARY_COLOR = "uk.co.renretra.primary_color"
        const val SELECTED_MEMBER = "uk.co.renretra.selected_member_id"
        const val PAGE_SIZE = "uk.co.renretra.page_size"
    }
}

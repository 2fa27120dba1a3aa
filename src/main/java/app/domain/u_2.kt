package app.domain

import android.graphics.Color
import prefs.SharedPrefsProvider

/**
 * Holds one repository, or the preferences; with the preferences, a() is the school's primary colour.
 */
class u_2(val r: Any) {
    val repository: Any get() = r

    // The school's colour, or 0 when the school has none
    fun a(): Int = (r as SharedPrefsProvider).getPrimaryColor()?.let { Color.parseColor(it) } ?: 0

    /**
     * r must be the SharedPrefsProvider, and a stored colour that Color.parseColor cannot read
     * throws.
     */
    fun getColorPrimary(): Int = a()
}

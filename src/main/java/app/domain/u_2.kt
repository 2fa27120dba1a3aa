package app.domain

import android.graphics.Color
import prefs.SharedPrefsProvider

/**
 * Holds one repository, or the preferences; with the preferences, a() is the school's primary colour.
 * The minifier had moved this class to androidx.lifecycle.u_2.
 */
class u_2(val r: Any) {
    val repository: Any get() = r

    // The school's colour, or 0 when the school has none
    fun a(): Int = (r as SharedPrefsProvider).getPrimaryColor()?.let { Color.parseColor(it) } ?: 0

    fun getValue(): Int = a()

    fun getColorPrimary(): Int = a()
}

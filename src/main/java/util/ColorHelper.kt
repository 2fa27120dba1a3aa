/*
 * Resolves colour and drawable resource ids for a context through ContextCompat.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colours and drawables of the app's resources. */
object ColorHelper {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    object DrawableLoader {
        // The result is nullable, so callers must handle a missing drawable.
        fun load(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }
}

/*
 * Small static helpers for views: a short toast, a class's simple name, logging hooks with empty
 * bodies, and a bottom sheet toggle. The toggle collapses an expanded sheet and otherwise runs the
 * given action.
 */
package app.view

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior

object UiUtils {

    // Does nothing with the message
    @JvmStatic
    fun logMessage(msg: String, tag: String = "log") {
    }

    @JvmStatic
    @JvmName("logMessageWithTag")
    fun logMessage(msg: String, tag: String?) {
    }

    @JvmStatic
    fun showToast(context: Context?, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun getClassName(reference: Any) = reference::class.java.simpleName

    @JvmStatic
    fun log(message: String) {
        // Calls the empty logMessage with its default tag, so nothing is logged.
        logMessage(message)
    }

    /**
     * Collapses the bottom sheet when it is expanded, otherwise runs [block].
     */
    @JvmStatic
    @JvmName("toggle")
    fun collapseOrRun(bottomBehavior: BottomSheetBehavior<out ViewGroup>, block: () -> Unit) {
        // Any state other than expanded runs block and leaves the sheet's state as it is.
        if (bottomBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            block()
        }
    }
}

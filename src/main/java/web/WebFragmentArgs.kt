package web

import android.os.Bundle

/** The web page's argument: parents' evenings (true) or contact info (false). */
class WebFragmentArgs(val flag: Boolean) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WebFragmentArgs(bundle.getBoolean("isParentsEvents"))
    }
}

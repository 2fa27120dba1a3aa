package app.view

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import androidx.annotation.ColorInt
import java.lang.ref.WeakReference
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

object DeviceUtils {

    /**
     * Returns "Tablet" when the screen diagonal is at least 7 inches, otherwise "Phone".
     */
    @JvmStatic
    fun getDeviceType(activity: WeakReference<Activity>): String {
        // Activity.display exists from API 30. Older versions go through the window manager.
        val display: Display? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.get()?.display
            else activity.get()?.windowManager?.defaultDisplay
        val dm = DisplayMetrics()
        // With the activity gone, dm stays zeroed, so x and y are NaN and the result is "Phone".
        display?.getRealMetrics(dm)
        // Pixels over dpi gives inches: 1080x1920 at 420 dpi is about 2.57 x 4.57, a diagonal of
        // about 5.24, so "Phone".
        val x = dm.widthPixels.toDouble() / dm.densityDpi
        val y = dm.heightPixels.toDouble() / dm.densityDpi
        return if (sqrt(y.pow(2.0) + x.pow(2.0)) >= 7) "Tablet" else "Phone"
    }

    /** The device's id, sent with the sign-in */
    @JvmStatic
    fun getDeviceId(activity: WeakReference<Activity>): String? =
        Settings.Secure.getString(activity.get()?.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Returns the scaled up color by a constant [factor] and [alpha] values
     *
     * @param color RGB color to be scaled, these can be in hex (0xffffff) or Color.red etc
     * @param factor value to scale the color by
     * @param alpha alpha value to scale the color by
     */
    @JvmStatic
    fun scaleColor(@ColorInt color: Int, factor: Float = 1f, alpha: Float = 1f): Int {
        // Alpha is scaled by alpha alone. Each colour channel is scaled by factor and capped at
        // 255: red 128 at factor 1.5 becomes 192, at 2.5 it becomes 255.
        val a = (Color.alpha(color) * alpha).roundToInt()
        val r = (Color.red(color) * factor).roundToInt()
        val g = (Color.green(color) * factor).roundToInt()
        val b = (Color.blue(color) * factor).roundToInt()
        return Color.argb(
            a,
            if (r > 255) 255 else r,
            if (g > 255) 255 else g,
            if (b > 255) 255 else b
        )
    }
}

/*
 * Builds a ShapeDrawable holding a 180-degree arc from the given start angle in the given color,
 * either filled or drawn as a 15-pixel outline.
 */
package app.view

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.ArcShape

object ArcDrawables {
    @JvmStatic
    fun createArcDrawable(startAngle: Float, color: Int, isFillEnabled: Boolean): ShapeDrawable {
        val d = ShapeDrawable()
        val arcShape = ArcShape(startAngle, 180F)
        val borderThickness = 15F
        d.paint.color  =color
        d.paint.strokeWidth = borderThickness
        d.paint.style = if (isFillEnabled) Paint.Style.FILL else Paint.Style.STROKE
        d.shape = arcShape
        return d
    }

}

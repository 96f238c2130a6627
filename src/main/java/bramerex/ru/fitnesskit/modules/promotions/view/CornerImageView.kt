/*
 * Image view whose drawing is clipped to a rectangle with rounded corners.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

class CornerImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // The radius is 12 dp in pixels, for example 24 at density 2. The path is rebuilt on each
        // draw, so size changes take effect.
        val radius = 12 * resources.displayMetrics.density
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}

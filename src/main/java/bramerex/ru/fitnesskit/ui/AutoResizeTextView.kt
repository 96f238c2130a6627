/*
 * Text view that shrinks its text until a single line of it fits the width.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

class AutoResizeTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = width - totalPaddingLeft - totalPaddingRight
        // Shrinks 1 px per step down to an 8 px floor and never grows back. A width of zero or
        // less skips the loop.
        while (width > 0 && textSize > 8 && paint.measureText(text.toString()) > width) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1)
        }
    }
}

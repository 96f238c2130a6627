/*
 * Returns the activity's display size in pixels as a Point.
 */
package bramerex.ru.fitnesskit.util

import android.app.Activity
import android.graphics.Point

object UIUtils {
    fun getScreenSize(activity: Activity) = Point().also { activity.windowManager.defaultDisplay.getSize(it) }
}

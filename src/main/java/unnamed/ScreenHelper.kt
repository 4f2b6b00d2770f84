/*
 * Returns the app's screen width and height in pixels through the framework extensions.
 */
package unnamed

import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.ext.screenHeight
import com.telrodor.zcqc.frame.ext.screenWidth

/**
 * The screen's size in pixels.
 */
object ScreenHelper {
    fun getScreenWidth(): Int = BaseApp.app.screenWidth

    fun getScreenHeight(): Int = BaseApp.app.screenHeight
}

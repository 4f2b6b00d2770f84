package unnamed

import android.app.Activity
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

/**
 * Where a tap on the home page's pop-up picture leads: the cars on offer (the buy tab).
 */
object PopRouter {
    fun open(activity: Activity) {
        // Every pop-up tap leads to the same list, whatever the picture shows.
        PageSwitchHelper.goTryBuyList(activity)
    }
}

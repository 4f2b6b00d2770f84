package unnamed

import com.telrodor.zcqc.tools.CommonUtils

/**
 * Runs the action when the user is logged in; otherwise opens the login page.
 */
object LoginChecker {
    fun clickWithLogin(block: () -> Unit) {
        // The block runs at once, and only when needLogin() returns false.
        if (!CommonUtils.needLogin()) block()
    }
}

package unnamed

import com.telrodor.zcqc.tools.CacheUtils

/**
 * Set when the server answers 401: the session it no longer knows is dropped, so the app is logged out.
 */
object LoginState {
    var logoutFlag = false
        set(value) {
            field = value
            // Only setting true clears the user; setting false clears nothing.
            if (value) CacheUtils.clearUser(true)
        }
}

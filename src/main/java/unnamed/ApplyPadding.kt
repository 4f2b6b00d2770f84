package unnamed

import android.view.View

/**
 * A new top padding, the other three kept (e.g. a toolbar without the status-bar gap).
 */
fun View.applyPadding(top: Int) {
    // The value is in pixels, as setPadding takes it; there is no dp conversion here.
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/*
 * Wraps a click callback so that it fires only when more than the interval has passed since the
 * last accepted click.
 */
package unnamed

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    private val interval: Long = 500,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The comparison is strict, so with 500 ms a second click exactly 500 ms later is dropped;
        // rejected clicks leave lastClickTime unchanged.
        if (now - lastClickTime > unit.toMillis(interval)) {
            lastClickTime = now
            block(v)
        }
    }
}

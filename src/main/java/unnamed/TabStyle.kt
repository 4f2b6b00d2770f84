package unnamed

import android.graphics.Color
import com.google.android.material.tabs.TabLayout

/**
 * For tabs that draw their own title and indicator (custom tab views): no stock indicator, no ripple.
 */
fun TabLayout.applyTabStyle() {
    // The indicator is made transparent rather than removed: it still exists but shows nothing.
    setSelectedTabIndicatorColor(Color.TRANSPARENT)
    tabRippleColor = null
}

package unnamed

import com.google.android.material.tabs.TabLayout

/**
 * For tabs that draw their own title and indicator (TabBarHelper.getTabView): the bar's own
 * indicator and touch ripple are turned off.
 */
fun TabLayout.applyTabStyle() {
    setSelectedTabIndicatorHeight(0)
    tabRippleColor = null
}

package unnamed

import com.telrodor.zcqc.frame.BaseApp

/**
 * Pixels to sp: a size read from a dimension, ready for TextView.textSize.
 */
fun px2sp(px: Float): Float = px / BaseApp.app.resources.displayMetrics.scaledDensity

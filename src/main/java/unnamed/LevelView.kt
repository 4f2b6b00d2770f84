package unnamed

import com.telrodor.zcqc.databinding.LayoutShowLevelBinding

/**
 * The detection report's car-condition level (DetectionBean.carLevel) in its level badge.
 */
fun LayoutShowLevelBinding.bindLevel(level: String) {
    // The level text is shown exactly as given, with no mapping.
    checkResultText.text = level
}

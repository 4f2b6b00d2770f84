/*
 * Holds a fixed list of three events and formats doubles for display.
 */
package unnamed

import com.telrodor.zcqc.business.model.BaseEvent
import java.text.DecimalFormat

object EventConfig {
    private val events = arrayListOf(
        BaseEvent(1, msg = "8千开走"),
        BaseEvent(2, msg = "月付2千"),
        BaseEvent(3, msg = "车龄较新")

    )

    /**
     * Values below 1 keep at most two decimals (0.5 gives "0.5"); others always get two (3.0 gives
     * "3.00"); an exception falls back to toString().
     */
    fun formatNumber(number: Double): String {
        return try {
            if (number < 1) {
                DecimalFormat("0.##").format(number)
            } else {
                DecimalFormat("#.00").format(number)
            }
        } catch (e: Exception) {
             number.toString()
        }
    }
    fun getEvents() = events
}

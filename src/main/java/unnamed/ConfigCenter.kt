package unnamed

import com.telrodor.zcqc.business.model.VecConfigBean

/**
 * The video-call service's configuration (VecHelper). Nothing in the app sets it yet, so it stays
 * empty until whoever initialises that service does.
 */
object ConfigCenter {
    var config = VecConfigBean("", "", "", "")

    fun getConfig(): VecConfigBean = config
}

package unnamed

import com.telrodor.zcqc.business.model.VecConfigBean

/**
 * The Easemob video-signing (VEC) settings the call is placed with. No account of the shop's is known here, so the
 * ids are empty; the VEC stand-in accepts any.
 */
object ConfigCenter {
    /**
     * One shared instance: every caller gets the same object.
     */
    private val config = VecConfigBean(appKey = "", tenantId = "", kefuchannelimid = "", configId = "")

    fun getConfig(): VecConfigBean = config
}

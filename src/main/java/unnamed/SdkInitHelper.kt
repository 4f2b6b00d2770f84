package unnamed

import com.telrodor.zcqc.business.um.onekey.OneKeyVerifyHelper

/**
 * What may start only after the user agreed to the privacy terms: the one-key login check.
 */
object SdkInitHelper {
    fun initSdk() {
        // Nothing here checks consent, so callers must call this only after the user agrees.
        OneKeyVerifyHelper.preInit()
    }
}

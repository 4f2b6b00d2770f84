package com.telrodor.zcqc.frame.utlis

import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.ext.screenWidth
import java.util.UUID

/**
 * myUUID reads storage on every access; only a read with nothing stored writes a new id.
 */
object PhoneInfoUtils {
    /** This install's own id: made once, then kept in storage. */
    val myUUID: String
        get() = kv().getString("uuid", "").takeUnless { it.isNullOrEmpty() }
            ?: UUID.randomUUID().toString().also { kv().putString("uuid", it) }

    fun getScreenWidth(): Int = BaseApp.app.screenWidth
}

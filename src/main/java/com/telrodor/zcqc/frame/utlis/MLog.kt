/*
 * Logs network lines under a tag of their own; d formats only when arguments are given, so a plain
 * message keeps any % literally.
 */
package com.telrodor.zcqc.frame.utlis

import android.util.Log

object MLog {
    private const val TAG = "zcqc-http"

    fun d(format: String, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) format else String.format(format, *args))
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

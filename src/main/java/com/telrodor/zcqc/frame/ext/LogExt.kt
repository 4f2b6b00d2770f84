/*
 * Sends error and debug messages to the Android log under one shared tag.
 */
package com.telrodor.zcqc.frame.ext

import android.util.Log

private const val TAG = "zcqc"

fun String.logE() {
    Log.e(TAG, this)
}

@JvmName("logEMessage")
fun logE(msg: String) = msg.logE()

fun logD(msg: String) {
    Log.d(TAG, msg)
}

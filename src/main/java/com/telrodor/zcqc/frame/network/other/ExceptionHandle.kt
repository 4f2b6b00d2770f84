package com.telrodor.zcqc.frame.network.other

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.text.ParseException

/**
 * Turns whatever a request threw into an AppException with a message for the user.
 */
object ExceptionHandle {
    /**
     * An AppException passes through with its code. A null e falls to else and gets code 1000 and
     * a null log.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络错误(${e.code()})", e.message)
        is JsonParseException, is JSONException, is ParseException -> AppException(1001, "数据解析错误", e.message)
        is IOException -> AppException(1002, "网络连接失败，请检查网络", e.message)
        else -> AppException(1000, "未知错误", e?.message)
    }
}

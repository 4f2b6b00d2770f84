package com.telrodor.zcqc.frame.network.other

/**
 * A failed request: the server's code and message, or a local failure that ExceptionHandle mapped.
 */
class AppException(val errCode: Int, error: String?, val errorLog: String? = error) : Exception(error) {
    /**
     * A null or empty message falls back to a fixed text, so errorMsg is never empty; errorLog
     * keeps the raw one.
     */
    val errorMsg: String = if (error.isNullOrEmpty()) "请求失败，请稍后再试" else error
}

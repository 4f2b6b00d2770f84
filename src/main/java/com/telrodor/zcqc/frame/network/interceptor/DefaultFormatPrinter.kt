/*
 * Turns each request and response seen by the interceptor into one debug line through MLog. A
 * request line gives the method, URL, headers and body. A response line gives the code, message,
 * URL, elapsed milliseconds and success flag, then the path and headers.
 */
package com.telrodor.zcqc.frame.network.interceptor

import com.telrodor.zcqc.frame.utlis.MLog
import okhttp3.MediaType
import okhttp3.Request

/**
 * Prints LogInterceptor's requests and responses to the debug log.
 */
class DefaultFormatPrinter {
    fun printJsonRequest(request: Request, bodyString: String) {
        MLog.d("--> %s %s\n%s%s", request.method(), request.url(), request.headers(), bodyString)
    }

    /**
     * The segments are joined with "/" after a leading slash, so ["api","user"] prints as
     * /api/user; a null body prints as null through String.format.
     */
    fun printJsonResponse(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, contentType: MediaType?,
        bodyString: String?, segments: List<String>, message: String, responseUrl: String
    ) {
        MLog.d("<-- %d %s %s (%dms, %s, success=%b) /%s\n%s%s", code, message, responseUrl, chainMs, contentType,
            isSuccessful, segments.joinToString("/"), headers, bodyString)
    }

    fun printFileResponse(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, segments: List<String>,
        message: String, responseUrl: String
    ) {
        MLog.d("<-- %d %s %s (%dms, success=%b) /%s\n%s", code, message, responseUrl, chainMs, isSuccessful,
            segments.joinToString("/"), headers)
    }
}

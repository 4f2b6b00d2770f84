/*
 * Logs each OkHttp exchange. In debug builds it prints the request body and headers before the
 * call, then prints timing, status, headers and response body through DefaultFormatPrinter.
 * printResult reads the response body from a clone of the fully buffered source, and parseContent
 * decodes it by Content-Encoding and charset, so the returned Response keeps its body unread.
 * Request bodies pass through parseParams and jsonFormat. Failures from the chain are logged and
 * rethrown.
 */
package com.telrodor.zcqc.frame.network.interceptor

import android.text.TextUtils
import com.telrodor.zcqc.BuildConfig
import com.telrodor.zcqc.frame.ext.logE
import com.telrodor.zcqc.frame.utlis.MLog
import com.telrodor.zcqc.frame.utlis.ZipHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class LogInterceptor : Interceptor {
    // 默认的输出格式
    private val printer: DefaultFormatPrinter = DefaultFormatPrinter()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (BuildConfig.DEBUG) {
            printer.printJsonRequest(request, parseParams(request))
            logE(request.url().toString() + " -->>Headers：\n" + request.newBuilder().build().headers())
        }

        //拿到请求的起始时间和结束时间 用于计算读取服务器数据所耗时间
        val startNs = System.nanoTime()
        var response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // The exception is rethrown after logging, so callers get the original failure and no
            // response is printed for it.
            e.message?.let { MLog.d("Http Error: %s", it) }
            throw e
        }

        val endNs = System.nanoTime()

        val responseBody = response.body()
        var bodyString: String? = null
        // This runs outside the DEBUG check, so every response with a body is fully buffered in
        // memory even in release builds, though the text is only printed in debug.
        if (responseBody != null) {
            bodyString = printResult(response)//json回复体的内容
        }
        if (BuildConfig.DEBUG) {
            // Only chain.proceed is timed, so request logging is excluded; readings 2,500,000 ns
            // apart truncate to 2 ms.
            val chainMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)
            val responseHeaders: String = if (response.networkResponse() == null) {
                response.headers().toString()
            } else {
                response.networkResponse()!!.request().headers().toString()
            }
            val segmentList: List<String> = request.url().encodedPathSegments()
            val header = responseHeaders
            val code = response.code()
            val isSuccessful = response.isSuccessful
            val message = response.message()
            val url = response.request().url().toString()
            if (responseBody != null) {
                val contentType = responseBody.contentType()
                printer.printJsonResponse(
                    chainMs,
                    isSuccessful,
                    code,
                    header,
                    contentType,
                    bodyString,
                    segmentList,
                    message,
                    url
                )
            } else {
                printer.printFileResponse(
                    chainMs,
                    isSuccessful,
                    code,
                    header,
                    segmentList,
                    message,
                    url
                )
            }
        }
        return response
    }

    /**
     * 请求参数
     */
    private fun parseParams(request: Request): String {
        // Writes the body into a local Buffer and decodes it with the Content-Type charset,
        // defaulting to UTF-8. A request without a body returns an empty string, and an
        // IOException returns a small JSON error text instead of throwing.
        try {
            val body = request.newBuilder().build().body() ?: return ""
            val buffer = "#####BODY-->$body"
            val requestbuffer = Buffer()
            body.writeTo(requestbuffer)
            var charset: Charset? = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            val json = requestbuffer.readString(charset!!)
            return jsonFormat(json)
        } catch (e: IOException) {
            e.printStackTrace()
            return "{\"error\": \"" + e.message + "\"}"
        }
    }

    /**
     * 返回结果
     */
    private fun printResult(response: Response): String {
        try {
            val copy = response.newBuilder().build()
            val responseBody = copy.body()
            val source = responseBody!!.source()
            // Requesting Long.MAX_VALUE makes the source load the whole body into its buffer.
            // Reading only from a clone leaves those bytes in place for whoever consumes the body
            // later.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer()
            val encoding = response.headers().get("Content-Encoding")
            return parseContent(responseBody, encoding, buffer.clone())
        } catch (e: IOException) {
            e.printStackTrace()
            return "{\"error\": \"" + e.message + "\"}"
        }
    }

    /**
     * Text starting with { or [ is reparsed and reindented by four spaces, e.g. {"a":1} becomes a
     * multi-line object. Text that fails to parse or starts with neither bracket comes back
     * trimmed, and empty input gives a fixed placeholder.
     */
    fun jsonFormat(json: String): String {
        if (TextUtils.isEmpty(json)) {
            return "Empty/Null json content"
        }
        var message: String
        message = json.trim()
        try {
            if (message.startsWith("{")) {
                val jsonObject = JSONObject(message)
                message = jsonObject.toString(4)
                return message
            }
            if (message.startsWith("[")) {
                val jsonArray = JSONArray(message)
                message = jsonArray.toString(4)
                return message
            }
        } catch (e: JSONException) {
            return message
        } catch (e1: OutOfMemoryError) {
            // A body too large to format is replaced by a notice rather than ending the call over
            // logging.
            return "Output omitted because of Object size"
        }
        return message
    }

    private fun parseContent(responseBody: ResponseBody, encoding: String?, clone: Buffer): String {
        var charset: Charset? = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        // Encodings are matched ignoring case. gzip and zlib bodies are handed to ZipHelper as raw
        // bytes with the charset name, and anything else is read directly as text.
        return if ("gzip".equals(encoding, ignoreCase = true)) {
            val result = clone.readByteArray()
            ZipHelper.decompressForGzip(result, convertCharset(charset))
        } else if ("zlib".equals(encoding, ignoreCase = true)) {
            val result = clone.readByteArray()
            ZipHelper.decompressToStringForZlib(result, convertCharset(charset))
        } else {
            clone.readString(charset!!)
        }
    }

    /**
     * 取出字符集字符串中方括号内的名称，没有方括号时原样返回
     */
    fun convertCharset(charset: Charset?): String {
        // For "x[UTF-8]" this returns the text between the first [ and the last character,
        // "UTF-8". A string with no [ is returned unchanged, and a null charset becomes the text
        // "null".
        val s: String = charset.toString()
        val i = s.indexOf("[")
        if (i == -1) {
            return s
        }
        return s.substring(i + 1, s.length - 1)
    }

}

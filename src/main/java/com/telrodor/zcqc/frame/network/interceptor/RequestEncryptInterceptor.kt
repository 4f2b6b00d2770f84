/*
 * Signs outgoing requests. GET and DELETE URLs get timestamp and sign query parameters from
 * Md5Utils.makeGetSign, while other methods with a non-multipart body have that body replaced by
 * the text from Md5Utils.makePostSign. Both use the same whole-second timestamp. Requests with no
 * body, multipart uploads and any request whose signing throws are sent on unchanged.
 */
package com.telrodor.zcqc.frame.network.interceptor

import com.telrodor.zcqc.business.md5.Md5Utils
import com.telrodor.zcqc.frame.utlis.MLog
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

class RequestEncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var req = chain.request()
        var charset = Charset.forName("UTF-8")
        val method = req.method().lowercase().trim()

        val url: HttpUrl = req.url()
        val apiPath = (url.scheme() + "://"
                + url.host() + ":" + url.port() + url.encodedPath()).trim()
        val serverPath = (url.scheme() + "://"
                + url.host() + "/").trim()
        //处理lbs
        if (serverPath.contains("api.map.baidu.com/geocoder/v2")) {
            return chain.proceed(req)
        }
        // Integer division truncates, e.g. 1700000000999 ms gives 1700000000 s.
        val curTime = System.currentTimeMillis() / 1000//单位秒s
        //处理post get类型公共参数追加
        if (method == "get" || method == "delete") {
            try {
                //1.queryparamName
                val queryparamNames = req.url().encodedQuery()
                // The existing query is kept ahead of the added parameters, so "a=1" becomes
                // "a=1&timestamp=…&sign=…".
                val checkQueryParam = if (queryparamNames.isNullOrEmpty()) "" else "$queryparamNames&"
                //2.timestamp
                //3.sign
                val encryptParam = Md5Utils.makeGetSign(queryparamNames, curTime)
                //4.拼接
                val curUrl = "$apiPath?${checkQueryParam}timestamp=$curTime&sign=$encryptParam"
                req = req.newBuilder().url(curUrl).build()
            } catch (e: Exception) {
                e.printStackTrace()
                return chain.proceed(req)
            }
        } else {
            val requestBody = req.body() ?: return chain.proceed(req)
            val contentType = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
                if (contentType.type().lowercase() == "multipart") {//文件
                    return chain.proceed(req)
                }
            }
            //加密操作
            try {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val reqParams = buffer.readString(charset!!)
                //因为有需要bodys参数有中文的情况，所以这里urldecode 是以后的，避免中文编码
                val jsonStr = try {
                    // Plus signs are escaped first so they survive decoding as a literal +, while
                    // other escapes are decoded, e.g. a+b%20c becomes a+b c. A malformed escape
                    // such as %zz throws IllegalArgumentException, and the raw trimmed text is
                    // used instead.
                    URLDecoder.decode(reqParams.trim().replace("+", "%2B"), "utf-8")
                } catch (e: IllegalArgumentException) {
                    reqParams.trim()
                }

                //4.拼接
                val paramJson = Md5Utils.makePostSign(jsonStr, curTime)
                // The new body keeps the original content type. Only post and put attach it, so
                // other methods with a body are rebuilt with their body unchanged.
                val newBody = RequestBody.create(contentType, paramJson)
                val reqBuilder = req.newBuilder()
                if ("post" == method) {
                    reqBuilder.post(newBody)
                } else if ("put" == method) {
                    reqBuilder.put(newBody)
                }
                req = reqBuilder.build()
            } catch (e: Exception) {
                MLog.e("加密异常====》$e")
                return chain.proceed(req)
            }
        }

        return chain.proceed(req)
    }

}

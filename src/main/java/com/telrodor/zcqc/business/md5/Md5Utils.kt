/*
 * Builds request signatures. makeSign sorts the parameters by key, joins them as key=value pairs
 * including a timestamp, wraps the result in the secret on both sides, and hashes it to a
 * lowercase hex MD5. makeGetSign parses a query string into a map, and makePostSign parses a JSON
 * object into a map, before both call makeSign. makePostSign also writes the timestamp and sign
 * back into the JSON body it returns.
 */
package com.telrodor.zcqc.business.md5

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.HashMap
import java.util.TreeMap

/**
 * 加密工具类，可使用此加密方式
 */
object Md5Utils {

    private val appSecret = "APP_SECRET_PLACEHOLDER"

    /**
     * 参数签名
     */
    fun makeSign(params: Map<String, Any>?, timeMills: Long): String? {
        // A TreeMap sorts the keys, so the signed string does not depend on the caller's map
        // order; null params give an empty map, and only the timestamp is then signed.
        val paramsMap = TreeMap<String, Any>(if (params != null) params else hashMapOf())
        // This entry overwrites any timestamp the caller passed in.
        paramsMap["timestamp"] = timeMills.toString()
        val paramStr = StringBuilder()
        paramsMap.forEach {
            // The sign key and nested maps are left out, e.g. {b=2, a=1} at 5 signs
            // "a=1&b=2&timestamp=5" wrapped in the secret on both sides.
            if (it.key != "sign" && it.value !is Map<*, *>) {
                paramStr.append(it.key).append("=").append(it.value).append("&")
            }
        }
        var pstr = paramStr.toString()
        // The timestamp entry is always present, so the loop always leaves one trailing '&' to
        // remove.
        if (pstr.endsWith("&")) {
            pstr = pstr.substring(0, pstr.length - 1)
        }
        // Null is returned if the digest could not be computed.
        return md5(appSecret + pstr + appSecret)
    }

    fun makeGetSign(params: String?, timeMills: Long): String? {
        val paramMap = HashMap<String, String>()
        if (!params.isNullOrEmpty()) {
            val allParams = params.split("&")
            allParams.forEach {
                if (it.contains("=")) {
                    // Only the first two pieces are kept, so "a=b=c" stores "b" and "a=" stores an
                    // empty string; for duplicate keys, the later pair wins.
                    val result = it.split("=")
                    if (result.size > 1) {
                        paramMap[result[0]] = result[1]
                    }
                }
            }
        }
        return makeSign(paramMap, timeMills)
    }

    fun makePostSign(params: String?, timeMills: Long): String {
        var paramsMap: HashMap<String, String>? = null
        if (!params.isNullOrEmpty()) {
            var type = object : TypeToken<HashMap<String, String>>() {}.type
            paramsMap = Gson().fromJson(params, type)
        }
        // The sign is taken before timestamp and sign are added to the body; makeSign adds the
        // same timestamp on its own, so both sides agree.
        val sign = makeSign(paramsMap, timeMills)
        if (paramsMap == null) {
            paramsMap = hashMapOf()
        }
        paramsMap["timestamp"] = timeMills.toString()
        // A null sign is sent as an empty string.
        paramsMap["sign"] = sign ?: ""
        return Gson().toJson(paramsMap)
    }

    /**
     * MD5加密，输出小写十六进制字符串
     */
    fun md5(input: String): String? {
        var hash: String? = null
        try {
            val digest = MessageDigest.getInstance("MD5")
            val digestHash =
                digest.digest(input.toByteArray(Charset.forName("UTF-8")))
            val hexString = StringBuilder()
            digestHash.forEach {
                // OR-ing with 0x100 forces three hex digits so substring keeps two with a leading
                // zero, e.g. byte 0x0A gives "10a" and then "0a".
                val s = Integer.toHexString(0xFF and it.toInt() or 0x100).substring(1, 3)
                hexString.append(s)
            }
            hash = hexString.toString()
        } catch (e: Exception) {
        }
        return hash
    }

}

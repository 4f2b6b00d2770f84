package unnamed

import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.HashMap
import java.util.TreeMap

object Md5Utils {

    /**
     * 签名用的盐值，拼接在待签名字符串的首尾
     */
    const val SALT = "YOUR_SIGN_SALT"

    /**
     * 对 Query String 参数进行签名
     * @param queryString 原始的 URL 参数字符串，例如 "a=1&b=2"
     * @param timestamp 时间戳
     * @return 签名，计算失败时为 null
     */
    fun signQueryString(queryString: String?, timestamp: Long): String? {
        // Pairs without "=" are skipped. A repeated key keeps its last value.
        val map = HashMap<String, String>()
        if (!queryString.isNullOrEmpty()) {
            // 简单的参数解析，支持基本的 key=value&key2=value2 格式
            val pairs = queryString.split("&")
            for (pair in pairs) {
                if (pair.contains("=")) {
                    val kv = pair.split("=")
                    if (kv.size > 1) {
                        map[kv[0]] = kv[1]
                    }
                }
            }
        }
        
        return signParams(map, timestamp)
    }

    /**
     * 对 JSON Body 参数进行签名
     * @param jsonBodyString 原始的 JSON 字符串
     * @param timestamp 时间戳
     * @return 加入 timestamp 和 sign 后的 JSON 字符串
     */
    fun signJson(jsonBodyString: String?, timestamp: Long): String? {
        var paramsMap: HashMap<String, String>? = null
        if (!jsonBodyString.isNullOrEmpty()) {
            val type = ParamMapTypeToken().type
            paramsMap = Gson().fromJson(jsonBodyString, type)
        }

        // The sign is computed before timestamp and sign are added, so it never covers itself. Any
        // "sign" in the body is overwritten.
        val sign = signParams(paramsMap, timestamp)

        // 将时间戳和签名追加到原有的 Map 中，重新生成 JSON
        val finalMap = paramsMap ?: HashMap()
        finalMap["timestamp"] = timestamp.toString()
        // A failed digest is sent as an empty sign.
        finalMap["sign"] = sign ?: ""
        return Gson().toJson(finalMap)
    }

    /**
     * 核心参数签名逻辑
     */
    fun signParams(params: Map<String, Any?>?, timestamp: Long): String? {
        // 1. 将所有参数（包含时间戳）放入 TreeMap 按字典序排序
        val sortedMap = TreeMap<String, Any?>(params ?: HashMap())
        
        // 2. 加入时间戳
        sortedMap["timestamp"] = timestamp.toString()

        // 3. 拼接字符串
        val sb = StringBuilder()
        // TreeMap gives key order, and the given timestamp replaces any caller value. {b=2, a=1}
        // with timestamp 5 signs "a=1&b=2&timestamp=5". Nested maps are left out.
        for ((key, value) in sortedMap) {
            // 忽略名为 "sign" 的参数
            if ("sign" == key) continue
            // 忽略 Map 类型的值
            if (value is Map<*, *>) continue

            sb.append(key).append("=").append(value).append("&")
        }
        var sourceStr = sb.toString()
        // 如果结尾有 & 多拼出来的字符，去掉
        if (sourceStr.endsWith("&")) {
            sourceStr = sourceStr.substring(0, sourceStr.length - 1)
        }

        // 4. 在首尾加上 salt 并计算 MD5
        val saltedStr = "$SALT$sourceStr$SALT"
        return md5Hex(saltedStr)
    }

    fun md5Hex(input: String): String? {
        try {
            val md = MessageDigest.getInstance("MD5")
            val array = md.digest(input.toByteArray(Charset.forName("UTF-8")))
            val sb = StringBuilder()
            for (i in array.indices) {
                // OR-ing 0x100 forces three hex digits, so dropping the first keeps a leading
                // zero: 0x0A -> "10a" -> "0a".
                sb.append(Integer.toHexString(
                    ((array[i].toInt() and 0xFF) or 0x100)
                ).substring(1, 3))
            }
            return sb.toString()
        } catch (e: Exception) {
            return null
        }
    }
}

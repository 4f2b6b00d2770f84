package unnamed

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * Gson 解析 HashMap<String, String> 时使用的类型标记
 */
class ParamMapTypeToken : TypeToken<HashMap<String, String>>()

/*
 * Keeps a shared flat list of cities and manages the app's cache and login data. setCacheAllCity
 * copies every city from a grouped map into allCity. The cache size is found by walking the
 * internal cache folder, and the external one when storage is mounted, then formatted as KB, MB or
 * GB text; clearing deletes those same folders. clearUser wipes the key-value store, or only the
 * token, and resets the in-memory token and user.
 */
package com.telrodor.zcqc.tools

import android.content.Context
import android.icu.math.BigDecimal
import android.os.Environment
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.utlis.MyConstant
import java.io.File

object CacheUtils {
    /**
     * Shared mutable list that only setCacheAllCity fills; readers see what the last call left
     * there, in the map's iteration order.
     */
    val allCity = arrayListOf<AllCityBean>()


    fun setCacheAllCity(map: HashMap<String, ArrayList<AllCityBean>>) {
        // Cleared first so that a repeated call replaces the list instead of appending to it.
        allCity.clear()
        map.forEach {
            map[it.key]!!.forEach { city ->
                allCity.add(city)
            }
        }
    }

    /**
     * 获取应用的总缓存
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        // The external cache is only counted when the medium is mounted, the same condition
        // clearAllCache uses before deleting it.
        if( Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }


    /**
     * 清空缓存
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * 清空登录信息
     */
    fun clearUser(justToken: Boolean = false) {
        // With justToken true, the rest of the stored key-value data survives and only the token
        // is blanked.
        if (!justToken) {
            kv().clearAll()
        }
        kv().putString("token", "")
        MyConstant.mToken = ""
        CommonUtils.mUser = null
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            val size = children.size
            // Children are deleted depth-first because a directory can only be removed once it is
            // empty; the first failed deletion stops the walk and returns false.
            for (i in 0 until size) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    /**
     * 递归求取目录文件大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // Any exception while listing, such as an unreadable folder, is printed, and the size
            // summed so far is returned.
            val fileList = file!!.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size = if (fileList[i].isDirectory) {
                    size + getFolderSize(fileList[i])
                } else {
                    size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        // Example: 500 bytes is under 1 KB and gives "0.0M"; 1536 bytes gives 1.5 KB, printed as
        // "1.50KB"; 3145728 bytes gives "3.00MB".
        if (kiloByte < 1) {
            return "0.0M"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // The double goes through its string form into BigDecimal so that setScale rounds
            // half-up to two decimals.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "GB"
        }
        // Sizes of 1024 GB or more fall through to an empty string.
        return ""
    }

}

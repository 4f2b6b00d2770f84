/*
 * Turns a picked image Uri into a local file path for code that reads files.
 */
package com.telrodor.zcqc.tools

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 图片 Uri 转为可读的文件
 */
object ImageUtil {
    /**
     * file 的 Uri 直接取路径；content 的 Uri 复制到缓存目录，返回副本的路径
     */
    fun uriToFile(uri: Uri, context: Context): String {
        if (uri.scheme == "file") return uri.path ?: ""
        // The name carries the current time in milliseconds, so picks made at different times
        // write separate cache files.
        val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}

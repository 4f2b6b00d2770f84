/*
 * Decompresses whole byte arrays into text in the named charset: gzip data through
 * GZIPInputStream, zlib data through InflaterInputStream.
 */
package com.telrodor.zcqc.frame.utlis

import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

/**
 * Compressed response bodies back to text, for the request log.
 */
object ZipHelper {
    /**
     * Corrupt data or an unknown charset name throws; use closes the stream in either case.
     */
    fun decompressForGzip(compressed: ByteArray, charsetName: String): String =
        GZIPInputStream(ByteArrayInputStream(compressed)).use { String(it.readBytes(), Charset.forName(charsetName)) }

    fun decompressToStringForZlib(compressed: ByteArray, charsetName: String): String =
        InflaterInputStream(ByteArrayInputStream(compressed)).use { String(it.readBytes(), Charset.forName(charsetName)) }
}

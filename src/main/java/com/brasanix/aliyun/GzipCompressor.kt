/*
 * Gzip-compresses a string's UTF-8 bytes and returns the result as a string in which each byte
 * becomes one ISO-8859-1 character.
 */
package com.brasanix.aliyun

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

object GzipCompressor {
    fun compress(str: String): String {
        val out = ByteArrayOutputStream()
        val gzip = GZIPOutputStream(out)
        val buf = str.toByteArray(Charsets.UTF_8)
        gzip.write(buf)
        gzip.close()
        return out.toString("ISO-8859-1")
    }
}

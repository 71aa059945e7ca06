/*
 * Sends log messages to Logcat when enabled and, when file logging is on, appends each one as an
 * XOR-scrambled line to a daily file on external storage. The two-argument methods join name and
 * value into one string and pass it to the single-string methods, and each of those ends in
 * writeToFile. Before each write, old log files are pruned, at most once per calendar day.
 */
package com.miteria.common.utils

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream

object FileLogger{
    private var enabled = false
    private var fileLogging = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private var tag = ""
    private val key = "LOG_XOR_KEY".toCharArray()


    @JvmStatic
    fun debug(name: String?, value: String?) {
        // Unlike error, info and verbose, this joins name and value with no separator.
        debug(name + "" + value)
    }

    @JvmStatic
    fun d(name: String?, value: String?) {
        debug(name, value)
    }

    @JvmStatic
    fun i(name: String?, value: String?) {
        info(name, value)
    }

    @JvmStatic
    fun error(name: String?, value: String?) {
        error(name + "=====>" + value)

    }

    @JvmStatic
    fun info(name: String?, value: String?) {
        info(name + "=====>" + value)

    }

    @JvmStatic
    fun verbose(name: String?, value: String?) {
        verbose(name + "=====>" + value)
    }

    @JvmStatic
    fun error(msg: String?) {
        if (enabled)
            Log.e(tag, msg)
        // The file write does not depend on enabled; it is gated only by fileLogging.
        writeToFile("", tag, msg)
    }

    @JvmStatic
    fun info(msg: String?) {
        if (enabled)
            Log.i(tag, msg)
        writeToFile("", tag, msg)
    }

    @JvmStatic
    fun verbose(msg: String?) {
        if (enabled)
            Log.v(tag, msg)
        writeToFile("", tag, msg)
    }

    @JvmStatic
    fun debug(msg: String?) {
        if (enabled)
            Log.d(tag, msg)
        writeToFile("", tag, msg)
    }

    private fun writeToFile(type: String, tag: String, msg: String?) {
        if (fileLogging) {
            var outputStream: FileOutputStream? = null
            try {
                // The directory is created on demand, and the file is reopened in append mode on
                // every write and closed in finally.
                val file = File(Environment.getExternalStorageDirectory(), "acmeapp/logs")
                if (!file.isDirectory) {
                    file.mkdirs()
                }
                cleanOldLogs(file)
                val dateString = formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
                val timeString = formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                // One file per day, so every message from the same date goes into the same file.
                val output = File(file, "log-$dateString")
                outputStream = FileOutputStream(output, true)
                var data = "$timeString | type:$type | tag:$tag | msg:$msg"
                var byteArray = data.toByteArray()
                val returnData = "".toByteArray()
                // 每个字节与key异或后再写入文件
                for (i in 0 until byteArray.size) {
                    // The key index restarts at 0 for each message, so each line can be
                    // unscrambled alone by XORing again with the same key. With a key of n chars,
                    // byte n reuses key[0].
                    byteArray[i] = (byteArray[i].toInt() xor this.keyByteAt(i).toInt()).toByte()
                }
                outputStream.write(byteArray);
                outputStream.write(returnData)

                outputStream.flush()
            } catch (e: Exception) {
                // Any I/O failure is only printed; the caller never sees it.
                e.printStackTrace()
            } finally {
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun keyByteAt(i: Int): Byte {
        // 根据输入的下标值，返回key数组的字节
        return key[i % key.size].toByte()
    }

    /**
     * Holds the midnight timestamp of the last day pruned. It lives only in memory, so the first
     * write after a process restart prunes again.
     */
    private var lastCleanTime: Long = 0
    private fun cleanOldLogs(dir: File) {
        val dateString = formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
//        1000 * 60 * 60 * 24 * 3 = 3天
        val today = parseTime(dateString, "yyyy-MM-dd")
        if (lastCleanTime == today)
            return
        lastCleanTime = today
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                // Age is measured from today's midnight, not from now: a file last modified four
                // days ago exceeds 259,200,000 ms and is deleted.
                if (today - file.lastModified() > 1000 * 60 * 60 * 24 * 3) {
                    file.delete()
                }
            }
        }
    }
}

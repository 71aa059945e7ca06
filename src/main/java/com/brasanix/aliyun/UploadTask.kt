/*
 * Runs on its own thread and queries the points returned by queryPointsUntil the current time. It
 * joins the device info and each point's content into one semicolon-separated string, then gzips
 * it, Base64-encodes it and posts it through OkHttpUtils. The queried rows travel to
 * UploadCallback in a Ref so they are deleted only after a successful response. With no rows, it
 * reschedules itself for five minutes later.
 */
package com.brasanix.aliyun

import android.util.Base64
import com.brasanix.aliyun.point.PointBean
import com.brasanix.aliyun.localdb.PointDatabase
import com.brasanix.tools.log.LogUtils
import kotlin.jvm.internal.Ref

    internal class UploadTask(val runnable: UploadLogService.LogRunnable) : Runnable {
        override fun run() {
            if (runnable.context == null) return
            val context = runnable.context as UploadLogService
            val mLogs = Ref.ObjectRef<List<PointBean>?>().apply {
                element = PointDatabase.getOrCreateInstance().queryPointsUntil(System.currentTimeMillis())
            }

            if (mLogs.element.isNullOrEmpty()) {
                context.scheduleUpload(1000L * 60 * 5) // 如果没有日志，五分钟后再尝试上传
                return
            }

            val sb = StringBuilder().apply {
                context.mInfo = context.buildDeviceInfo(runnable.context)
                LogUtils.i("UploadLogService-2", "mInfo = ${context.mInfo}")
                append(context.mInfo).append(";")
                LogUtils.i("UploadLogService-2",  toString())

                mLogs.element?.forEach { append(it.content).append(";") }
                // Removes the trailing separator. For example, device info plus points a and b
                // gives "info;a;b;", which becomes "info;a;b".
                deleteCharAt(lastIndexOf(";"))

                LogUtils.i("UploadLogService-2", "content.length = $length")
                LogUtils.i("UploadLogService-2", "content = $this")
            }

            val compressResult = GzipCompressor.compress(sb.toString())
            LogUtils.i("UploadLogService-3", "zipContent.length = ${compressResult.length}")
            // Base64.DEFAULT adds line breaks to the output.
            val content = Base64.encodeToString(compressResult.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

            OkHttpUtils.instance.uploadFile(null, content, UploadCallback(this, mLogs))
        }
    }

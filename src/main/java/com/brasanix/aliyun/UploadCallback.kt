/*
 * Handles the server's reply to an upload started by UploadTask. On a network failure or a
 * non-success status it asks the owning UploadLogService to retry in five minutes. On success it
 * passes the uploaded rows to deletePoints and then schedules the next run.
 */
package com.brasanix.aliyun

import com.brasanix.aliyun.point.PointBean
import com.brasanix.aliyun.localdb.PointDatabase
import com.brasanix.tools.log.LogUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

    internal class UploadCallback(private val task: UploadTask, private val logsRef: Ref.ObjectRef<List<PointBean>?>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            (task.runnable.context as UploadLogService).scheduleUpload(1000L * 60 * 5)
            LogUtils.i("UploadLogService-5", e.toString())
        }

        override fun onResponse(call: Call, response: Response) {
            // Reading the body for the log consumes it, so it cannot be read again later.
            LogUtils.i("UploadLogService-6", response.body()?.string())
            if (!response.isSuccessful) {
                (task.runnable.context as UploadLogService).scheduleUpload(1000L * 60 * 5)
                return
            }

            // 删除本地数据库已上传的日志
            val logs = logsRef.element
            logs?.let {
                PointDatabase.getOrCreateInstance().deletePoints(it)
                (task.runnable.context as UploadLogService).scheduleUpload(1000L * 60 * 5)
            }
        }
    }

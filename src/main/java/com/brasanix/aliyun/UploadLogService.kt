/*
 * Background service that periodically uploads stored log points. onCreate opens logs.db, builds a
 * JSON device-info string and schedules an immediate upload. Each LogRunnable is posted to the
 * main-thread Handler and starts a new thread for UploadTask, and that task or its callback
 * schedules the next run. onDestroy nulls the handler, so any later scheduleUpload call posts
 * nothing.
 */
package com.brasanix.aliyun

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import com.alibaba.fastjson.JSON
import com.brasanix.aliyun.localdb.PointDatabase
import com.brasanix.tools.prefs.ToolSpUtils
import com.brasanix.tools.util.ToolsClients
import com.brasanix.tools.util.ToolsSystemUtil

class UploadLogService : Service() {
    private var handler: Handler? = Handler()
    var mInfo: String? = null
    override fun onCreate() {
        super.onCreate()
        // The database must be open before the first UploadTask queries it, so this call comes
        // before scheduleUpload.
        PointDatabase.getOrCreateInstance().open(this,"logs.db")
        // 打开数据库
        mInfo = buildDeviceInfo(this)
        scheduleUpload()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    // 安排下次上传
    fun scheduleUpload(delay: Long = 0) {
        handler?.postDelayed(LogRunnable(this), delay) // 将此次上传调度延迟delay时间后放入主线程消息队列之后
    }

    /**
     * Reads device values and stored preferences on each call. UploadTask calls it again before
     * every upload, so changed preferences are picked up.
     */
    fun buildDeviceInfo(context: Context): String {
        val map = HashMap<String, String>()
        map["appId"] = "1"
        val deviceId = ToolsSystemUtil.getDeviceId(context)
        map["deviceToken"] = deviceId
        map["deviceType"] = "android"
        val os = Build.VERSION.RELEASE
        map["appOs"] = os
        val version = ToolsClients.getVersion(context)
        map["clientVersion"] = version
        map["mobile"] = ToolSpUtils.getString("user_tel")
        map["ownUid"] = ToolSpUtils.getString("ownUid")
        map["url"] = ToolSpUtils.getString("url")
        return JSON.toJSONString(map)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    internal class LogRunnable(val context: Context) : Runnable {
        override fun run() {
            Thread(UploadTask(this)).start()
        }
    }

    companion object
}

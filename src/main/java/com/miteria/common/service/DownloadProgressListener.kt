/*
 * Turns progress callbacks from the ranged download into notification updates and EventBus posts
 * of AppSettings, whose pageSize differs by stage: 0 on start, 1 on progress and 3 on completion.
 * Progress is reduced to whole percents, and only a change is reported. On completion it clears
 * the downloading flag, renames the .tmp file to .apk and installs it if the rename worked.
 */
package com.miteria.common.service

import com.miteria.common.download.DownloadListener
import com.miteria.common.settings.AppSettings
import com.miteria.common.utils.FileLogger
import org.greenrobot.eventbus.EventBus

class DownloadProgressListener internal constructor(private val outer: DownloadCallback) : DownloadListener() {

    private var lastPercent = 0

    override fun onStart(totalLength: Long) {
        super.onStart(totalLength)
        val settings = AppSettings()
        settings.baseUrl = outer.service.pkgName
        settings.pageSize = 0
        EventBus.getDefault().post(settings)
    }

    override fun onProgress(numBytes: Long, totalBytes: Long, percent: Float, speed: Float) {
        FileLogger.error("DownloadService", "=============start===============")
        FileLogger.error("DownloadService", "numBytes:" + numBytes)
        FileLogger.error("DownloadService", "totalBytes:" + totalBytes)
        FileLogger.error("DownloadService", "percent:" + percent)
        FileLogger.error("DownloadService", "speed:" + speed)
        FileLogger.error("DownloadService", "============= end ===============")


        // The percent is treated as a fraction: 0.456 becomes 45, and anything above 1 is capped
        // at 100.
        val newPercent = Math.min((percent * 100).toInt(), 100)

        if (newPercent != lastPercent) {
            outer.service.updateProgress(newPercent)
            val settings = AppSettings()
            settings.pageIndex = 100
            settings.pageCount = newPercent
            settings.baseUrl = outer.service.pkgName
            settings.pageSize = 1
            EventBus.getDefault().post(settings)
        }

        this.lastPercent = newPercent
    }

    override fun onComplete() {
        super.onComplete()
        outer.service.downloading = false
        // This skips a second 100% notification update when the last reported progress already
        // reached 100.
        if (100 != this.lastPercent) {
            outer.service.updateProgress(100)
        }
        this.lastPercent = 100
        outer.service.showDownloadComplete()
        val tipEvent = AppSettings()
        tipEvent.pageSize = 3
        EventBus.getDefault().post(tipEvent)
        val tempFile = outer.service.getDownloadFile(".tmp")
        // renameTo returns false on failure; the .tmp file then stays, and no install is started.
        val isSuccess = tempFile.renameTo(outer.service.getDownloadFile(".apk"))
        if (isSuccess) {
            outer.service.installApk()
        }
    }

}

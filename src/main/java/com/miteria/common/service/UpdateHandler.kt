/*
 * Runs on the looper DownloadService gives it, which is the main looper, and turns message codes
 * into user feedback. Codes 201, 202 and 203 show toasts. Code 200 removes the notification, posts
 * the install event and stops the service.
 */
package com.miteria.common.service

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.miteria.common.utils.AppUtils

class UpdateHandler internal constructor(private val service: DownloadService, looper: Looper) : Handler(looper) {

    override fun handleMessage(message: Message) {
        when (message.what) {
            201 -> AppUtils.showToast(service, "已经是最新版本")
            203 -> AppUtils.showToast(service, "下载错误，请稍后重试")
            200 -> {
                service.notificationManager!!.cancel(DownloadService.notificationId)
                service.postInstallEvent()
                service.stopSelf()
            }
            202 -> AppUtils.showToast(service, "检查更新错误，请稍后重试")
        }
    }
}

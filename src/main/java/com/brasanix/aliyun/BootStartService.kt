/*
 * Promotes the service to the foreground with a bare notification on Android O and later, then
 * drops the foreground state and stops itself. showForeground registers the notification channel
 * first, because a notification posted on these versions needs an existing channel for its ID.
 */
package com.brasanix.aliyun

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.brasanix.tools.log.LogUtils

class BootStartService : Service() {
    // 短暂进入前台后立即停止自身
    override fun onCreate() {
        super.onCreate()
        LogUtils.i("BootStartService + onCreate")
        // Below Android O, showForeground does nothing, so the stop calls that follow run without
        // a prior startForeground.
        ForegroundHelper.showForeground(this)
        stopForeground(true)
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object ForegroundHelper {
        private const val CHANNEL_ID = "UploadLogService"
        private const val NOTIFICATION_ID = 13049

        fun showForeground(context: Service) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Registering a channel whose ID already exists does not create a duplicate, so
                // each call can safely repeat it.
                val channel = NotificationChannel(CHANNEL_ID, "BURY_DATA", NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
                context.startForeground(
                    NOTIFICATION_ID,
                    Notification.Builder(context.applicationContext, CHANNEL_ID)
                        .setAutoCancel(true)
                        .build()
                )
            }
        }
    }
}

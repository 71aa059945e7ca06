/*
 * Downloads an APK into the public Downloads directory, naming it after the URL, and then opens
 * the system installer. onStartCommand acts on the "type" extra: download stores the URL and app
 * details and probes the file size, pause cancels the running call, and install launches the
 * installer. The probe's ContentLengthCallback calls startRangeDownload, which resumes into a .tmp
 * file from its current length. DownloadCallback and DownloadProgressListener then stream the
 * bytes, update the shared notification and rename the file to .apk. The downloading flag and
 * httpCall are shared with these callbacks, which run on OkHttp threads.
 */
package com.miteria.common.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.Looper
import android.support.v4.app.NotificationCompat
import android.support.v4.content.FileProvider
import com.miteria.common.R
import com.miteria.common.settings.AppSettings
import com.miteria.common.utils.AppUtils
import com.miteria.common.utils.FileLogger
import com.miteria.common.utils.NetworkHelper
import com.miteria.common.utils.UrlUtils
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.UUID

/**
 * 安装包下载管理类
 *
 */

class DownloadService : Service() {

    /**
     * The handler is bound to the main looper, so toasts requested from OkHttp callback threads
     * are shown on the main thread.
     */
    internal val handler: UpdateHandler = UpdateHandler(this, Looper.getMainLooper())
    private var notificationBuilder: NotificationCompat.Builder? = null
    internal var notificationManager: NotificationManager? = null
    /**
     * Set in startDownload and cleared on failure, on pause and on completion; while it is true, a
     * new download intent is refused.
     */
    internal var downloading = false

    private var lastUpdateTime: Long = 0
    /**
     * Holds first the probe call and then the ranged call, so a pause cancels whichever one is
     * running.
     */
    private var httpCall: Call? = null
    internal var pkgName = ""
    private var appName = ""
    private var versionName: String? = null
    /**
     * A download intent must set this before getDownloadFile is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDownloadUrl: String

    companion object {
        /**
         * The id is random for each process but shared with UpdateHandler, so every update
         * replaces the same notification and one cancel removes it.
         */
        internal val notificationId = UUID.randomUUID().hashCode()
    }

    /**
     * Returns true at most once per second and moves the timestamp only when it accepts. For
     * example, two taps 400 ms apart handle only the first.
     */
    private fun shouldReportProgress(): Boolean {
        if (Math.abs(System.currentTimeMillis() - lastUpdateTime) > 1000) {
            lastUpdateTime = System.currentTimeMillis()
            return true
        }
        return false
    }


    /**
     * Tapping the notification sends an install intent back to this service; with a fixed request
     * code and FLAG_UPDATE_CURRENT, the same PendingIntent is reused.
     */
    private fun createInstallIntent(): PendingIntent {
        val notificationIntent = Intent(this, DownloadService::class.java)
        notificationIntent.putExtra("type", "install")
        return PendingIntent.getService(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun buildHttpClient(): OkHttpClient {
        val interceptor = HeaderPreservingInterceptor.instance
        return OkHttpClient.Builder().addNetworkInterceptor(interceptor).build()
    }

    /**
     * 注意： 此方法运行在后台线程里
     *
     * @param length The contentLength obtained from the first request.
     */
    internal fun startRangeDownload(length: Long) {
        //check if already exist partial downloaded file
        val tempFile = getDownloadFile(".tmp")
        // The offset is the length of any leftover .tmp file. For example, a 3145728-byte leftover
        // sends "bytes=3145728-", and DownloadCallback appends only if the server answers 206.
        tempFile.parentFile.mkdirs()
        if (!tempFile.exists()) {
            tempFile.delete()
            tempFile.createNewFile()
        }
        val startOffset = tempFile.length()

        //request
        val httpClient = buildHttpClient()
        val request = Request.Builder().addHeader("RANGE", "bytes=$startOffset-").url(mDownloadUrl).get().build()
        //enqueue request to perform download
        httpCall = httpClient.newCall(request)
        httpCall?.enqueue(DownloadCallback(this, length, startOffset, tempFile))
    }

    internal fun installApk() {
        val file = getDownloadFile(".apk")
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val dataUri = FileProvider.getUriForFile(applicationContext, "com.zallalin.smthealth.fileProvider", file)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                dataUri
            } else {
                Uri.fromFile(file)
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            startActivity(intent)
        }
    }

    /**
     * Called from the download thread; it overwrites the notification text and bar, and at 100
     * switches to the completed state.
     */
    internal fun updateProgress(progress: Int) {
        notificationBuilder!!.setContentText(getString(R.string.progress_downloading, progress))
                .setProgress(100, progress, false)
        notificationManager!!.notify(notificationId, notificationBuilder!!.build())

        if (progress == 100) {
            showDownloadComplete()
        }
    }

    private fun handleDownloadIntent(intent: Intent) {

        // Offline and already-downloading requests are refused with a toast, so the stored URL and
        // names are not replaced in the middle of a download.
        if (!NetworkHelper.isNetworkAvailable(applicationContext)) {
            AppUtils.showToast(this, R.string.network_not_available)
            return
        }

        if (downloading) {
            AppUtils.showToast(this, R.string.downloading_tip)
            return
        }
        mDownloadUrl = intent.getStringExtra("url")

        pkgName = intent.getStringExtra("pkgName")
        appName = intent.getStringExtra("appName")
        versionName = intent.getStringExtra("versionName")
        notificationBuilder?.setTicker(appName)?.setContentTitle(String.format("%s %s", appName, versionName))

        startDownload()
    }

    /**
     * Posts the package name in baseUrl and the absolute APK path in token with pageSize 5, or
     * only logs when no APK exists.
     */
    internal fun postInstallEvent() {
        val apkFile = getDownloadFile(".apk")
        if (apkFile.exists()) {
            val apkLocalPath = apkFile.absolutePath
            val tipEvent = AppSettings()
            tipEvent.baseUrl = pkgName
            tipEvent.token = apkLocalPath
            tipEvent.pageSize=5
            EventBus.getDefault().post(tipEvent)
        } else {
            FileLogger.info("DownloadService", "安装包不存在")
        }

    }

    private fun startDownload() {
        val apkFile = getDownloadFile(".apk")
        // An APK already completed for this URL goes straight to installation, with no network
        // request.
        if (apkFile.exists()) {
            installApk()
            return
        }

        // The flag is set before the asynchronous probe, so a download intent arriving meanwhile
        // is refused.
        downloading = true
        requestDownload(mDownloadUrl)
    }

    private fun initNotification() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = NotificationCompat.Builder(this)
        notificationBuilder!!.setContentIntent(createInstallIntent()).setOngoing(true).setWhen(System.currentTimeMillis())
        val appIcon = getAppIcon(this)
        // The small icon is always the app icon; the large icon is added only when the drawable
        // converts to a bitmap.
        val iconBitmap = if (appIcon != null) drawableToBitmap(appIcon) else null
        if (iconBitmap != null) {
            notificationBuilder!!.setSmallIcon(applicationInfo.icon)
            notificationBuilder!!.setLargeIcon(iconBitmap)
        } else {
            notificationBuilder!!.setSmallIcon(applicationInfo.icon)
        }
    }

    /**
     * The .tmp and .apk files share one base name from the URL, so resume, rename and install all
     * find the same file.
     */
    internal fun getDownloadFile(suffix: String): File {
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                UrlUtils.toFileName(mDownloadUrl) + suffix)
    }

    override fun onCreate() {
        super.onCreate()
        initNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationManager!!.cancel(notificationId)

    }

    /**
     * The intent can be null when the system restarts the service, which is why the null check
     * comes first; each branch goes through the one-second throttle.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent != null) {
            val type = intent.getStringExtra("type")
            if ("download" == type) {
                if (shouldReportProgress()) {
                    handleDownloadIntent(intent)
                }
            } else if ("pause" == type) {
                if (shouldReportProgress()) {
                    val packageName = intent.getStringExtra("pkgName")
                    // A pause for any other package is ignored.
                    if (pkgName == packageName) {
                        // Cancelling makes DownloadCallback's read fail; it sees isCanceled and
                        // skips its error path, because the state is reset here.
                        httpCall?.cancel()
                        downloading = false
                        val tipEvent = AppSettings()
                        tipEvent.baseUrl = packageName
                        tipEvent.pageSize = 2
                        EventBus.getDefault().post(tipEvent)
                    }
                }
            } else if ("install" == type) {
                if (shouldReportProgress()) {
                    installApk()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * The probe uses a plain client without the interceptor and enqueues the call, so the result
     * arrives on an OkHttp thread; the catch covers a malformed URL that Request.Builder rejects.
     */
    private fun requestDownload(fileUrl: String): Long {
        //这部分代码为获取URL：fileUrl的contentLength的代码
        //call this API to get size of the file which to be downloaded
        //获取文件大小的同时即使检测该文件是否存在
        val innerHttpClient = OkHttpClient()
        try {
            val request = Request.Builder().url(fileUrl).build()
            httpCall = innerHttpClient.newCall(request)
            val contentLength = ContentLengthCallback(this@DownloadService)
            httpCall?.enqueue(contentLength)
        } catch (e: Exception) {
            e.printStackTrace()
            downloading = false
        }

        return 0
    }

    /**
     * Drawable转bitmap
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth// 取drawable的长宽
        val height = drawable.intrinsicHeight
        // Translucent drawables need an alpha channel; opaque ones use RGB_565, at half the memory
        // per pixel.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565// 取drawable的颜色格式
        // A drawable with no intrinsic size reports -1, which createBitmap rejects with
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap( width, height, config)// 建立对应bitmap
        val canvas = Canvas(bitmap)// 建立对应bitmap的画布
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)// 把drawable内容画到画布中
        return bitmap
    }

    /**
     * 获取app icon
     */
    fun getAppIcon(context: Context): Drawable? {
        try {
            return context.packageManager.getApplicationIcon(context.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * A maximum of 0 removes the progress bar, and auto-cancel lets a tap dismiss the
     * notification.
     */
    internal fun showDownloadComplete() {
        notificationBuilder!!.setContentText(getString(R.string.download_completed))
                .setProgress(0, 0, false)
                .setAutoCancel(true)
        notificationManager!!.notify(notificationId, notificationBuilder!!.build())
    }

    /**
     * The service is only started, never bound, so binding returns no interface.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}

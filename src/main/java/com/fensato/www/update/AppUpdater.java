/*
 * Downloads an APK through a shared DownloadManager and, once the download completes, opens the
 * system installer on the saved file. startDownload records the display mode, optionally posts
 * notification id 1, configures the downloader once and sets the downloading flag. The listener
 * callbacks then route percentage progress either to that notification or to an optional
 * ProgressListener. The downloading flag gates onProgress2 and onComplete, so callbacks after
 * cancelDownload or after a finished download are dropped. One eagerly built instance is shared,
 * and each getInstance call replaces its stored application context.
 */
package com.fensato.www.update;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.fensato.www.R;
import com.fensato.www.base.BaseApplication;
import com.zallalin.mitao.network.download.DownloadListener;
import com.zallalin.mitao.network.download.DownloadManager;
import com.brasanix.tools.log.LogUtils;

import java.io.File;

/**
 * Receives the download callbacks itself, because startDownload registers this instance as the
 * DownloadManager listener.
 */
public class AppUpdater implements DownloadListener {

    @Override
    public void onPause(String tag) {
        com.orhanobut.logger.Logger.d("pause"+tag);
    }

    @Override
    public void delete(String tag) {
        com.orhanobut.logger.Logger.d("delete"+tag);
    }

    @Override
    public void error(String tag, String e) {
        com.orhanobut.logger.Logger.d("error:"+e);
    }

    /**
     * Receives whole-number percentages from 0 to 100, and is called only when startDownload was
     * given showNotification false.
     */
    public interface ProgressListener{
        void onProgress(int progress);
    }

    private String downloadUrl;
    private ProgressListener progressListener;
    /**
     * Directory path ending in a separator, built once from external storage plus appUpdate and
     * handed to the downloader as its save path.
     */
    protected String savePath;
    private boolean showNotification = false;
    /**
     * True from startDownload until completion or cancelDownload; the progress and completion
     * callbacks return early while it is false.
     */
    private boolean downloading = false;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private Notification notification;
    private DownloadManager downloader;
    Context context;

    private static final AppUpdater instance = new AppUpdater();
    /**
     * Stores the application context rather than the caller's context before returning the shared
     * instance, so the static field never holds a shorter-lived context.
     */
    private static class InstanceHolder{
        public static AppUpdater getInstance(Context context){
            instance.context = context.getApplicationContext();
            return instance;
        }
    }

    private AppUpdater(){
        savePath = Environment.getExternalStorageDirectory() + File.separator + "appUpdate" + File.separator;
    }

    public static AppUpdater getInstance(Context context){
        return InstanceHolder.getInstance(context);
    }

    /**
     * Clearing downloading makes later onProgress2 and onComplete calls do nothing, so no install
     * is launched. Notification id 1 is removed if a manager was ever created.
     */
    public void cancelDownload(){
        downloading = false;
        if(downloader != null){
            downloader.setDownloadListener(this);
        }
        if(notificationManager != null){
            notificationManager.cancel(1);
        }
    }

    public void setProgressListener(ProgressListener listener){
        progressListener = listener;
    }

    /**
     * Creates notificationManager and notificationBuilder, so it must run before
     * updateProgressNotification. startDownload calls it whenever showNotification is true, which
     * is exactly when progress updates use those fields.
     */
    private void showDownloadNotification() {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26, and posting on the download channel needs it
        // created first. This call relies on notificationManager having been assigned just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("download", "下载", NotificationManager.IMPORTANCE_DEFAULT);
        }
        notificationBuilder = new NotificationCompat.Builder(context, "download");
        notification = notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setTicker("新通知")
                .setContentTitle("正在下载")
                .setAutoCancel(true)
                .setDefaults(8)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOnlyAlertOnce(true)
                .build();
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        // Id 1 is shared with the progress update and every cancel call, so they all act on this
        // single notification.
        notificationManager.notify(1, notification);
    }

    @TargetApi(26)
    private void createNotificationChannel(String channelId, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        notificationManager.createNotificationChannel(channel);
    }

    private void updateProgressNotification(int progress) {
        // Max is 100 with a determinate bar, so the percentage value is shown directly.
        notificationBuilder.setProgress(100, progress, false);
        notificationBuilder.setContentText("下载进度:"+progress + "%");
        notification = notificationBuilder.build();
        notificationManager.notify(1, notification);
    }

    @Override
    public void onStart(String tag) {
        com.orhanobut.logger.Logger.d("start"+tag);
    }

    @Override
    public void onProgress2(long progress, long total, boolean isChunked, String tag, long speed) {
        if (!downloading) {
            return;
        }
        // Multiplies in long before dividing, so large byte counts keep their precision. For
        // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
        int value = (int) (progress * 100L / total);
        com.orhanobut.logger.Logger.d("progress"+value);
        if (showNotification) {
            updateProgressNotification(value);
        } else {
            if (null != progressListener)
                progressListener.onProgress(value);
        }
    }

    @Override
    public void onComplete(String tag, File path) {
        if (!downloading) {
            return;
        }
        // The bar is set to 100 and then cancelled at once, so the notification is removed rather
        // than left showing full.
        if (showNotification) {
            updateProgressNotification(100);
            if(notificationManager != null)
                notificationManager.cancel(1);
        } else {
            if (null != progressListener)
                progressListener.onProgress(100);
        }
        // Cleared before installing, so any further callbacks for this download are ignored.
        downloading = false;
        installApk(path);
    }

    @Override
    public void onRetry(String tag) {
        com.orhanobut.logger.Logger.d("wait"+tag);
    }

    public void startDownload(String downloadUrl, boolean showNotification) {
        this.downloadUrl = downloadUrl;
        this.showNotification = showNotification;

        if (showNotification) {
            showDownloadNotification();
        }

        // Only the first call configures the shared DownloadManager; later calls reuse its
        // listener, four-task limit and save path.
        if (downloader == null) {
            downloader = DownloadManager.getInstance();
            downloader.setDownloadListener(this);
            downloader.setMaxTaskCount(4);
            downloader.setSavePath(savePath);
        }

        // Set before download() so that callbacks arriving immediately are not discarded.
        downloading = true;
        downloader.download(downloadUrl);
    }

    private void installApk(File file) {
        Uri fileUri;
        // From API 24, a file URI passed to another app is rejected. This branch therefore uses a
        // content URI from the FileProvider registered under the package name plus
        // ".fileProvider"; older versions use the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        if (showNotification) {
            LogUtils.log("devuser","uri: "+fileUri);

            notificationManager.cancel(1);
        }
        Intent retryIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        retryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        retryIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        // Lets the installer read the content URI it receives.
        retryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BaseApplication.getContext().startActivity(retryIntent);
    }
}

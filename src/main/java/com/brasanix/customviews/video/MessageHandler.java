/*
 * Handler that brings download events from VideoPlayActivity.downloadVideo back to the activity's
 * views, keyed by message code: 111 shows the progress dialog, 333 updates its text, and 222 or
 * 444 close it after success or failure.
 */
package com.brasanix.customviews.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.brasanix.tools.util.ToastUtil;

import java.io.File;

class MessageHandler extends Handler {
    final VideoPlayActivity activity;

    MessageHandler(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 111:
                activity.showDownloadDialog();
                break;
            case 222:
                if (activity.downloadDialog != null) {
                    activity.downloadDialog.dismiss();
                }
                // msg.obj holds the saved file path. A media-scanner broadcast for that file is
                // sent before the success toast.
                String path = (String) msg.obj;
                Uri uri = Uri.fromFile(new File(path));
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                activity.sendBroadcast(intent);
                ToastUtil.showOnMainThread("下载成功");
                break;
            case 333:
                int progress = msg.arg1;
                if (activity.progressText != null) {
                    // Shows e.g. "42/100". progressText stays null until showDownloadDialog has
                    // inflated a dialog.
                    activity.progressText.setText(String.format("%d/100", progress));
                }
                break;
            case 444:
                if (activity.downloadDialog != null) {
                    activity.downloadDialog.dismiss();
                }
                ToastUtil.showOnMainThread("下载失败");
                break;
        }
    }
}

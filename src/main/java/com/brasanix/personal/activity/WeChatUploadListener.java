/*
 * Takes the result of uploading the WeChat card image. Code 0 stores the returned url and saves
 * the card with it; any other code shows a retry message. The progress dialog it was given closes
 * in both cases.
 */
package com.brasanix.personal.activity;

import com.fensato.www.callback.UploadCallback;
import com.brasanix.personal.R;
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog;
import com.brasanix.tools.util.ToastUtil;

class WeChatUploadListener implements UploadCallback {
    final WeChatActivity activity;
    final CustomProgressDialog dialog;

    WeChatUploadListener(WeChatActivity activity, CustomProgressDialog customProgressDialog) {
        this.activity = activity;
        this.dialog = customProgressDialog;
    }

    @Override
    public void onUploadResult(int code, String url) {
        if (code == 0) {
            this.activity.cardUrl = url;
            this.activity.saveCard(this.activity.cardUrl);
        } else {
            ToastUtil.showDebug(this.activity.getString(R.string.modify_failues_retry));
        }
        this.dialog.dismiss();
    }

    @Override
    public void onProgress(long id, long progress) {
    }
}

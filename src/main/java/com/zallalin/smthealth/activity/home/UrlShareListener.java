/*
 * Reports how a share started from a GeneralWebActivity turned out. Start and result are logged
 * under the "plat" tag. Result, error and cancel each show a toast with their own string resource
 * through ToastUtil.showOnMainThread.
 */
package com.zallalin.smthealth.activity.home;

import android.util.Log;

import com.brasanix.camrea.R;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.smthealth.activity.GeneralWebActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class UrlShareListener implements UMShareListener {
    /**
     * Used only to look up the toast strings.
     */
    final GeneralWebActivity activity;

    UrlShareListener(GeneralWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
        Log.d("plat", "platform" + media);
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        Log.d("plat", "platform" + media);
        ToastUtil.showOnMainThread(this.activity.getString(R.string.share_success));
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable e) {
        // The error itself is not logged or shown; the user only sees the generic failure string.
        ToastUtil.showOnMainThread(this.activity.getString(R.string.share_failure));
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        ToastUtil.showOnMainThread(this.activity.getString(R.string.share_cancel));
    }
}

/*
 * Relays Umeng share outcomes from PicShareDialog to its optional shopListener, with a toast for
 * every outcome. A successful share calls onSuccess, and a cancel or generic error calls onFail. A
 * not-installed error on WeChat, QQ, WeChat Moments or Sina only shows the matching install hint.
 */
package com.zallalin.smthealth.dialog;

import com.brasanix.camrea.R;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class PicShareListener implements UMShareListener {
    final PicShareDialog dialog;

    PicShareListener(PicShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_success));
        if (dialog.shopListener != null) {
            dialog.shopListener.onSuccess();
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        LogUtils.e(platform.toString());
        LogUtils.e(t.getMessage());
        // Null messages are replaced by an empty string, so they never match the not-installed
        // text and are treated as generic failures.
        String errStr = t.getMessage() != null ? t.getMessage() : "";
        int resutTitle;
        if (platform == SHARE_MEDIA.WEIXIN && errStr.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wechat_installed));
        } else if (platform == SHARE_MEDIA.QQ && errStr.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_qq_installed));
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE && errStr.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wechat_installed));
        } else if (platform == SHARE_MEDIA.SINA && errStr.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wibo_installed));
        } else {
            resutTitle = R.string.share_failure;
            ToastUtil.showOnMainThread(dialog.context.getString(resutTitle));
            if (dialog.shopListener != null) {
                dialog.shopListener.onFail();
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // Cancelling is reported as a failure, the same as a generic error.
        ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_cancel));
        if (dialog.shopListener != null) {
            dialog.shopListener.onFail();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }
}

/*
 * Umeng share listener for GoodPicDialog that turns each share outcome into a toast and forwards
 * it to the dialog's optional shareCallback. Success calls onSuccess, while cancellation and
 * general errors call onFail. A WeChat, Moments, QQ or Weibo error whose message contains the
 * not_installed text shows only an app-specific toast. In that case shareCallback is not called.
 */
package com.zallalin.shop.views;

import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class GoodPicShareListener implements UMShareListener {
    final GoodPicDialog dialog;

    GoodPicShareListener(GoodPicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_success));
        if (dialog.shareCallback != null) {
            dialog.shareCallback.onSuccess();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        LogUtils.log(share_media.toString());
        LogUtils.log(throwable.getMessage());
        // A null message is replaced so that the contains checks below cannot throw.
        String message = throwable.getMessage() == null ? "" : throwable.getMessage();
        // Each branch needs both the platform and the message to match. WEIXIN and WEIXIN_CIRCLE
        // both lead to the WeChat toast.
        if (share_media == SHARE_MEDIA.WEIXIN && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wechat_installed));
        } else if (share_media == SHARE_MEDIA.QQ && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_qq_installed));
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wechat_installed));
        } else if (share_media == SHARE_MEDIA.SINA && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wibo_installed));
        } else {
            // Any other failure ends here, including a listed platform failing for a different
            // reason. This is the only error path that reports onFail.
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_failure));
            if (dialog.shareCallback != null) {
                dialog.shareCallback.onFail();
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Cancellation is reported to shareCallback as a failure, the same as a general error.
        ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_cancel));
        if (dialog.shareCallback != null) {
            dialog.shareCallback.onFail();
        }
    }
}

/*
 * Umeng share listener for GoodShareDiaLog that only gives the user feedback. Each outcome shows a
 * toast whose text is read through the dialog's context, and start and result events are also
 * written to the debug log. A WeChat, Moments, QQ or Weibo error whose message contains the
 * not_installed text gets an app-specific toast. Every other error shows the generic failure
 * toast, and nothing else is reported back to the dialog.
 */
package com.zallalin.shop.views;

import android.util.Log;

import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class GoodShareListener implements UMShareListener {
    final GoodShareDiaLog dialog;

    /**
     * 分享结果监听
     */

    GoodShareListener(GoodShareDiaLog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        //开始分享
        Log.d("plat", "platform" + share_media);

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.d("plat", "platform" + share_media);
        ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_success));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        LogUtils.log(platform.toString());
        LogUtils.log(t.getMessage());
        // A null message is replaced so that the contains checks cannot throw.
        String message = t.getMessage() == null ? "" : t.getMessage();
        if (platform == SHARE_MEDIA.WEIXIN && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wechat_installed));
        } else if (platform == SHARE_MEDIA.QQ && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_qq_installed));
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wechat_installed));
        } else if (platform == SHARE_MEDIA.SINA && message.contains(dialog.context.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.no_wibo_installed));
        } else {
            // This branch is also reached when a listed platform fails for a reason other than a
            // missing app.
            ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_failure));
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showOnMainThread(dialog.context.getString(R.string.share_cancel));
    }
}

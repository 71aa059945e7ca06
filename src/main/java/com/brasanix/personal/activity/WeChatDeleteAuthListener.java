/*
 * Clears the existing WeChat authorization and, once that completes, requests the platform profile
 * with WeChatBindAuthListener as the next step. Errors and cancels close the activity's dialog,
 * and errors also show a not-installed toast.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.R;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WeChatDeleteAuthListener implements UMAuthListener {
    final WXAuthorizationListActivity activity;
    /**
     * Platform given at construction. onComplete uses this value, not the callback's own argument,
     * for the profile request.
     */
    final SHARE_MEDIA media;

    WeChatDeleteAuthListener(WXAuthorizationListActivity activity, SHARE_MEDIA thirdPartSirce) {
        this.activity = activity;
        this.media = thirdPartSirce;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        LogUtils.debug("deleteOauth>>>>", "onStart");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        // The next listener receives this object and reaches the activity and its dialog through
        // it.
        UMShareAPI.get(this.activity.getApplicationContext())
                .getPlatformInfo(this.activity, this.media, new WeChatBindAuthListener(this));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
        LogUtils.debug("deleteOauth>>>>", "onError");
        ToastUtil.showOnMainThread(this.activity.getString(R.string.no_wechat_installed));
        activity.dialog.cancel();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        LogUtils.debug("deleteOauth>>>>", "onCancel");
        activity.dialog.cancel();
    }
}

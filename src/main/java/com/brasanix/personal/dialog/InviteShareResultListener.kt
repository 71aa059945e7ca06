/*
 * Turns the share SDK's callbacks into toasts. Success, cancel and generic failure each show a
 * string resource, and the start callback does nothing. On an error from WeChat, WeChat moments,
 * QQ or Sina, a message containing the localized not_installed text shows a toast naming the
 * missing app instead of the generic failure toast.
 */
package com.brasanix.personal.dialog

import android.content.Context
import com.brasanix.personal.R
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟分享回调接口
 */
class InviteShareResultListener(private val context: Context) : UMShareListener {
    /**
     * Left empty, so nothing is shown when a share begins.
     */
    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context.getString(R.string.share_success))
    }

    /**
     * Logs the platform and the error message before choosing a toast. A null message skips every
     * not-installed branch and ends at share_failure.
     */
    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        LogUtils.log(platform.toString())
        LogUtils.log(t.message)
        val message = t.message
        // The match is a substring test against a string resource in the current locale. For
        // example, a SINA error whose message contains that text shows no_wibo_installed and
        // returns early. Any other platform or message falls through to the generic toast.
        if (platform == SHARE_MEDIA.WEIXIN) {
            if (message != null && message.contains(context.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_wechat_installed))
                return
            }
        }
        if (platform == SHARE_MEDIA.QQ) {
            if (message != null && message.contains(context.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_qq_installed))
                return
            }
        }
        if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (message != null && message.contains(context.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_wechat_installed))
                return
            }
        }
        if (platform == SHARE_MEDIA.SINA) {
            if (message != null && message.contains(context.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_wibo_installed))
                return
            }
        }
        // This is reached for every other platform, and for these four platforms when the message
        // lacks the not-installed text.
        ToastUtil.showOnMainThread(context.getString(R.string.share_failure))
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context.getString(R.string.share_cancel))
    }
}

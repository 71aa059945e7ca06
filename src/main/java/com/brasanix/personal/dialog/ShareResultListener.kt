/*
 * Turns share SDK callbacks into toasts. Success and cancel each show a fixed message, and start
 * does nothing. Errors show either an app-not-installed hint or a generic failure message.
 */
package com.brasanix.personal.dialog

import android.content.Context
import com.brasanix.personal.R
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 动作分享监听状态监听类
 */
class ShareResultListener(private val context: Context) : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA) {}

    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context.getString(R.string.share_success))

    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context.getString(R.string.share_cancel))
    }

    /**
     * Each platform check looks for the localized not_installed text in the error message, and a
     * null message never matches. WeChat and WeChat Moments show the same WeChat hint. Any other
     * platform or message falls through to the generic toast; for example, a QQ network error
     * shows share_failure.
     */
    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        LogUtils.log(platform.toString())
        LogUtils.log(t.message)
        val errorMsg = t.message
        if (platform == SHARE_MEDIA.WEIXIN) {
            if (errorMsg?.contains(context.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_wechat_installed))
                return
            }
        }
        if (platform == SHARE_MEDIA.QQ) {
            if (errorMsg?.contains(context.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_qq_installed))
                return
            }
        }
        if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (errorMsg?.contains(context.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_wechat_installed))
                return
            }
        }
        if (platform == SHARE_MEDIA.SINA) {
            if (errorMsg?.contains(context.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(context.getString(R.string.no_wibo_installed))
                return
            }
        }
        ToastUtil.showOnMainThread(context.getString(R.string.share_failure))
    }

}

/*
 * Turns share callbacks into toasts shown through showOnMainThread: success and cancel each show
 * their own string, and onStart does nothing. On error, the platform and message are logged first.
 * If the message contains the localized not-installed text, the toast names the missing app for
 * WeChat, WeChat Moments, QQ or Weibo. Any other error gets the generic failure toast.
 */
package com.zallalin.shop.views

import android.content.Context
import com.zallalin.shop.R
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareToastListener internal constructor(private val context: Context) : UMShareListener {

    override fun onStart(platform: SHARE_MEDIA) {}

    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context.getString(R.string.share_success))
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        LogUtils.log(platform.toString())
        val message = t.message
        LogUtils.log(message)
        // The == true check turns a null message into false, so an error without a message falls
        // through to the generic failure toast.
        if (platform === SHARE_MEDIA.WEIXIN && message?.contains(context.getString(R.string.not_installed)) == true) {
            ToastUtil.showOnMainThread(context.getString(R.string.no_wechat_installed))
        } else if (platform === SHARE_MEDIA.QQ && message?.contains(context.getString(R.string.not_installed)) == true) {
            ToastUtil.showOnMainThread(context.getString(R.string.no_qq_installed))
        } else if (platform === SHARE_MEDIA.WEIXIN_CIRCLE && message?.contains(context.getString(R.string.not_installed)) == true) {
            ToastUtil.showOnMainThread(context.getString(R.string.no_wechat_installed))
        } else if (platform === SHARE_MEDIA.SINA && message?.contains(context.getString(R.string.not_installed)) == true) {
            ToastUtil.showOnMainThread(context.getString(R.string.no_wibo_installed))
        } else {
            ToastUtil.showOnMainThread(context.getString(R.string.share_failure))
        }
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context.getString(R.string.share_cancel))
    }
}

/*
 * Reacts to the outcome of a social share by showing toasts whose text comes from the host
 * presenter's context. Start only logs the platform, while success and cancel show fixed messages.
 * On failure, the error text is checked for the not-installed string, which gives an app-specific
 * hint for four platforms. Every other failure shows a generic share-failure toast.
 */
package com.zallalin.shop.goods

import android.util.Log
import com.zallalin.shop.R
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener(private val host: SharePresenter) : UMShareListener {
    //分享开始的回调
    override fun onStart(platform: SHARE_MEDIA) {
        Log.d("plat", "platform$platform")
    }

    //分享成功的回调
    override fun onResult(platform: SHARE_MEDIA) {
        Log.d("plat", "platform$platform")
        ToastUtil.showOnMainThread(host.getContext()?.getString(R.string.share_success))
    }

    //分享失败的回调
    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        LogUtils.print(platform.toString())
        LogUtils.print(t.message)
        val message = t.message
        // Each platform check returns early after its toast, so the generic failure message below
        // is not shown as well. Both WeChat targets share one not-installed message.
        if (platform === SHARE_MEDIA.WEIXIN) {
            if (message?.contains(host.getContext()?.getString(R.string.not_installed).toString()) == true) {
                ToastUtil.showOnMainThread(host.getContext()?.getString(R.string.no_wechat_installed))
                return
            }
        }
        if (platform === SHARE_MEDIA.QQ) {
            if (message?.contains(host.getContext()?.getString(R.string.not_installed).toString()) == true) {
                ToastUtil.showOnMainThread(host.getContext()?.getString(R.string.no_qq_installed))
                return
            }
        }
        if (platform === SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (message?.contains(host.getContext()?.getString(R.string.not_installed).toString()) == true) {
                ToastUtil.showOnMainThread(host.getContext()?.getString(R.string.no_wechat_installed))
                return
            }
        }
        if (platform === SHARE_MEDIA.SINA) {
            if (message?.contains(host.getContext()?.getString(R.string.not_installed).toString()) == true) {
                ToastUtil.showOnMainThread(host.getContext()?.getString(R.string.no_wibo_installed))
                return
            }
        }
        // Reached for other platforms, for messages without the not-installed text, and when the
        // message is null.
        ToastUtil.showOnMainThread(host.getContext()?.getString(R.string.share_failure))
    }

    //分享取消的回调
    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(host.getContext()?.getString(R.string.share_cancel))
    }

}

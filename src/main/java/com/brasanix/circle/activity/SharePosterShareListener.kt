/*
 * Reports Umeng share results on the poster screen. A success shows a toast and sends a points
 * update built from the channel, action code and stored user id. A cancel or failure shows a
 * toast, and the start callback does nothing.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.R
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class SharePosterShareListener(private val activity: SharePosterActivity) : UMShareListener {

    override fun onStart(platform: SHARE_MEDIA) {

    }

    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(activity.getString(R.string.share_success))
        // The action code is SHARE_TOWX for every platform that reports success.
        activity.updatePoints(ParamsBuilder.build(
                "channelType","ANDROID",
                "actionCode","SHARE_TOWX",
                "relationBizId", AppPrefs.getString("userID")
        ))
    }

    /**
     * When the error message contains the localized not-installed text, a missing-app toast
     * matched to the platform is shown instead. WEIXIN and WEIXIN_CIRCLE share one message, while
     * QQ and SINA each have their own. Any other error, or a null message, falls through to the
     * generic failure toast.
     */
    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        LogUtils.log(platform.toString())
        LogUtils.log(t.message)
        val message = t.message
        if (platform === SHARE_MEDIA.WEIXIN) {
            if (message?.contains(activity.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(activity.getString(R.string.no_wechat_installed))
                return

            }
        }
        if (platform === SHARE_MEDIA.QQ) {
            if (message?.contains(activity.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(activity.getString(R.string.no_qq_installed))
                return

            }
        }
        if (platform === SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (message?.contains(activity.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(activity.getString(R.string.no_wechat_installed))
                return

            }
        }
        if (platform === SHARE_MEDIA.SINA) {
            if (message?.contains(activity.getString(R.string.not_installed)) == true) {
                ToastUtil.showOnMainThread(activity.getString(R.string.no_wibo_installed))
                return

            }
        }

        ToastUtil.showOnMainThread(activity.getString(R.string.share_failure))
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(activity.getString(R.string.share_cancel))
    }
}

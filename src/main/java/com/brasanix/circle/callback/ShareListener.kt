/*
 * Adapts Umeng share events to a ShareCallback and shows a toast for each outcome. A cancel
 * becomes failure code 2 and an error becomes code 1. The callback and context may both be null;
 * with a null context the toast receives null text.
 */
package com.brasanix.circle.callback

import android.content.Context
import com.brasanix.circle.R
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener(private val callback: ShareCallback?, private val context: Context?) : UMShareListener {

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context?.getString(R.string.share_cancel))
        if (callback != null) {
            callback.onFailure(2)
        }
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {

        val errorText = t.message
        // A WeChat or Moments error whose message contains the not-installed text shows an install
        // hint and returns early, so the callback never receives onFailure.
        if (platform == SHARE_MEDIA.WEIXIN && errorText != null) {
            // With a null context, toString turns the search text into the string "null".
            if (errorText.contains(context?.getString(R.string.not_installed).toString())) {
                ToastUtil.showOnMainThread(context?.getString(R.string.no_wechat_installed))
                return
            }
        }

        if (platform == SHARE_MEDIA.WEIXIN_CIRCLE && errorText != null) {
            if (errorText.contains(context?.getString(R.string.not_installed).toString())) {
                ToastUtil.showOnMainThread(context?.getString(R.string.no_wechat_installed))
                return
            }
        }

        ToastUtil.showOnMainThread(context?.getString(R.string.share_failure))
        if (callback != null) {
            callback.onFailure(1)
        }
    }

    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context?.getString(R.string.share_success))
        if (callback != null) {
            callback.onSuccess()
        }
    }

    override fun onStart(platform: SHARE_MEDIA) {
        if (callback != null) {
            callback.onStart()
        }
    }
}

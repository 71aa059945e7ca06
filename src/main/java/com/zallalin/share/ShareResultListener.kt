package com.zallalin.share

import android.content.Context
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Turns Umeng share callbacks into toasts and UploadStatusListener calls. A result reports
 * success, a cancel reports failure code 2, and an error reports failure code 1 after a failure
 * toast. WeChat and WeChat Moments errors whose message contains the localized not-installed text
 * are different: they show a no-WeChat toast and return without calling the listener. A null
 * listener skips every callback, and onStart is forwarded unchanged.
 */
class ShareResultListener internal constructor(private val listener: UploadStatusListener?,private val context: Context?) : UMShareListener {
    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context?.getString(R.string.share_success))
        listener?.onSuccess()
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtil.showOnMainThread(context?.getString(R.string.share_cancel))
        listener?.onFailure(2)
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        val errorMsg = t.message
        if (platform == SHARE_MEDIA.WEIXIN && errorMsg!=null) {
            if(errorMsg.contains(context?.getString(R.string.not_installed).toString())){
                ToastUtil.showOnMainThread(context?.getString(R.string.no_wechat_installed))
                return
            }
        }
        if (platform == SHARE_MEDIA.WEIXIN_CIRCLE && errorMsg !=null){
            if(errorMsg.contains(context?.getString(R.string.not_installed).toString())){
                ToastUtil.showOnMainThread(context?.getString(R.string.no_wechat_installed))
                return
            }
        }

        ToastUtil.showOnMainThread(context?.getString(R.string.share_failure))
        listener?.onFailure(1)
    }

    override fun onStart(platform: SHARE_MEDIA) {
        listener?.onStart()
    }

}

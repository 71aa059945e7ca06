package com.zallalin.smthealth.base

import android.text.TextUtils
import com.android.live.IMLoginHelper
import com.android.live.LiveLinstenerComment
import com.android.live.comment.net.TCHTTPMgr
import com.brasanix.tools.prefs.AppPrefsUtils
import com.fensato.www.callback.LoginCallback
import com.fensato.www.callback.UploadCallback
import com.fensato.www.callback.UploadListener
import org.json.JSONObject

/**
 * The app layer's upload service on ModelLinsenterHelper's list: uploads go to the live layer
 * (LiveLinstenerComment) and the IM sign-in to IMLoginHelper. As with ImCircleBridge, the forwarded
 * call sets what happens, not the callback's name: release() signs in to IM (after a login, or when
 * the app comes back to the front) and cancel() loads the groups' avatars.
 */
class LiveUploadBridge : UploadListener {
    override fun upload(path: String, callback: UploadCallback, maxUploadCount: Int) {
        LiveLinstenerComment.upload(path, callback, maxUploadCount)
    }

    override fun uploadBytes(data: ByteArray, callback: UploadCallback) {
        LiveLinstenerComment.upload(data, callback)
    }

    override fun cancel() {
        IMLoginHelper.getInstance().showGroupAvatarCache()
    }

    override fun release() {
        IMLoginHelper.getInstance().login()
    }

    /** Signs in to IM as IMLoginHelper does (userID_globalUid) and reports to callback. */
    override fun setLoginCallback(callback: LoginCallback?) {
        val userID = AppPrefsUtils.getString("userID")
        val globalUid = AppPrefsUtils.getString("globalUid")
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(globalUid)) {
            callback?.loginError()
            return
        }
        callback?.loginStart()
        val imID = userID + "_" + globalUid
        LiveLinstenerComment.imLogin(imID, object : TCHTTPMgr.Callback {
            override fun onSuccess(data: JSONObject) {
                AppPrefsUtils.putString("im_userID", imID)
                callback?.loginSuccess()
            }

            override fun onFailure(code: Int, msg: String) {
                callback?.loginError()
            }
        })
    }
}

package com.zallalin.smthealth.im.fragment

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.callback.LoginCallback
import com.brasanix.tools.prefs.AppPrefs

class LoginStateListener internal constructor(
    private val fragment: ConversationFragment
) : LoginCallback {
    override fun loginError() {

    }

    override fun loginStart() {

    }

    override fun loginSuccess() {
        ModelLinsenterHelper.getInstener().loadMainGroupAvatar()
        val userID = AppPrefs.getString("im_userID")
        if (userID.isNotEmpty()) {
            fragment.presenter?.getServiceUserInfo(userID)
        }
    }
}

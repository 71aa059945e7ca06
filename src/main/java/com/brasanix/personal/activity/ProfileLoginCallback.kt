/*
 * Once loginSuccess fires, sends the changed profile field through setSelfProfile. modifyType 0
 * passes headImgUrl and 1 passes the user's nickname, with the other argument left null.
 */
package com.brasanix.personal.activity

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.callback.LoginCallback
import com.zallalin.mitao.network.net.loading.ToastUtils

class ProfileLoginCallback(val activity: PersonalInfoActivity, val modifyType:Int) : LoginCallback {
    override fun loginStart() {

    }

    override fun loginError() {
        ToastUtils.showToast("修改失败，IM异常")
    }

    override fun loginSuccess() {
        val headUrl = if(modifyType == 0){
            // 头像
            activity.headImgUrl
        }else{
            null
        }
        val nickName = if(modifyType == 1){
            // 昵称
            val userInfo = activity.userInfo
            userInfo?.nickName
        }else{
            null
        }
        // Any other modifyType passes null for both values. ProfileUpdateCallback then reads this
        // object's activity and modifyType.
        ModelLinsenterHelper
                .getInstener()
                .setSelfProfile(nickName,
                        headUrl,
                        ProfileUpdateCallback(this)
                )
    }
}

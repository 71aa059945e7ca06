/*
 * Handles the result of a self-profile update, and success always shows a toast. For modifyType 0
 * it then posts UserEventMessage(1), deletes the crop file and reloads the avatar. For modifyType
 * 1 it stores the nickname under "user_nickname" and posts UserEventMessage(2).
 */
package com.brasanix.personal.activity

import com.fensato.www.callback.StatusCallback
import com.fensato.www.eventbus.UserEventMessage
import com.fensato.www.utils.FileUtil
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.customviews.CircleImageView
import com.brasanix.personal.R
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import com.zallalin.mitao.network.net.loading.ToastUtils
import org.greenrobot.eventbus.EventBus

class ProfileUpdateCallback(private val owner: ProfileLoginCallback) : StatusCallback {
    override fun onSuccess() {
        ToastUtil.showOnMainThread( owner.activity.getString(R.string.modify_success))
       if(owner.modifyType == 0){
           // 头像
           EventBus.getDefault().post(UserEventMessage(1))
           // The crop file is deleted before the view reloads, because the avatar is loaded from
           // headImgUrl, not from the local file.
           FileUtil.deleteFile(owner.activity.cropFile)
           val  head_view_personal = owner.activity.findViewById<CircleImageView>(R.id.head_view_personal)
           head_view_personal.loadUrlWithPlaceholder(owner.activity.headImgUrl, R.drawable.icon_default_head)
       }else if(owner.modifyType == 1){
           // 昵称
           val userInfo = owner.activity.userInfo
           AppPrefs.putString3("user_nickname", userInfo?.nickName)
           EventBus.getDefault().post(UserEventMessage(2))
       }
    }

    /**
     * Failure only shows a toast, and no activity state is changed.
     */
    override fun error() {
        ToastUtils.showToast("修改失败，IM异常")
    }
}

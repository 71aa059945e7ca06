/*
 * Loads one page of group members and removes a member through GroupMemberModel. The load reports
 * to GroupMemberViewI through groupSuccess or groupError, while removal only logs its outcome.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.prefs.AppPrefs
import com.tencent.qcloud.tim.uikit.bean.GroupAllInfo
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.GroupMemberModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.GroupMemberViewI

class GroupMemberPresenter : BasePresenter<GroupMemberModel, GroupMemberViewI>() {
    fun queryALLGroupIMMemberInfo(groupId: String, page: Int) {
        // The observable is forced non-null, so mModel must be set before this call.
        val observable = mModel?.queryALLGroupIMMemberInfo(groupId, page)!!
        toSubscribe(observable, object : BaseObserver<GroupAllInfo?>() {
            override fun onNext(t: GroupAllInfo?) {
                super.onNext(t)
                // A response without communityOwner is handled like a failure, so groupSuccess
                // only ever receives info that has an owner.
                if (t == null || t.communityOwner == null) {
                    mView?.groupError()
                } else {
                    mView?.groupSuccess(t)
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.groupError()
            }
        })
    }

    fun removeGroup(removeAppUserid: String, communityGroupImId: String) {
        val map: MutableMap<String, Any?> = HashMap()
        // The current user from AppPrefs is sent as appUserid, separate from removeAppUserid,
        // which is the member being removed.
        val appUserid = AppPrefs.getString("userID")
        map["appUserid"] = appUserid
        map["removeAppUserid"] = removeAppUserid
        map["communityGroupImId"] = communityGroupImId
        val observable = mModel?.removeGroupIMMember(map)!!
        toSubscribe(observable, object : BaseObserver<JsonObject?>() {
            override fun onNext(t: JsonObject?) {
                super.onNext(t)

                // The view is not notified on either outcome; only the log records it.
                FileLogger.verbose("DaLongIM", "移出群聊成功")
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("DaLongIM", "移出群聊失败")
            }
        })
    }
}

/*
 * Issues community and group requests on the CircleGroupRequest model and routes each response to
 * an observer. Every method except checkGroupApplyStatus sends the stored userID as appUserid.
 * applyToGroup and applyJoinCircle both call fetchIntegral and share GroupIntegralObserver; they
 * differ only in whether communityGroupImId is sent. joinGroup and loadDetail build their
 * observers without this presenter.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleGroupRequest
import com.brasanix.circle.view.CommunityView
import com.brasanix.tools.params.RequestParamUtils
import com.brasanix.tools.prefs.ToolSpUtils

class GroupPresenter : BasePresenter<CircleGroupRequest, CommunityView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadCommunityInfo(id: String) {
        val map = RequestParamUtils.getRequestParams("appUserid", ToolSpUtils.getString("userID"), "id", id)
        toSubscribe(mModel?.fetchCommunityInfo(map), CommunityInfoObserver(this))
    }

    fun loadNotices(communityId: String) {
        val map = RequestParamUtils.getRequestParams("appUserid", ToolSpUtils.getString("userID"),
                "communityId", communityId)
        toSubscribe(mModel?.fetchDynamicNotices(map), CommunityNoticeObserver(this))
    }

    fun checkGroupApplyStatus(gId: String) {
        // gId goes straight to the model's loadDetail, with no map and no userID.
        toSubscribe(mModel?.loadDetail(gId), GroupApplyStatusObserver(this))
    }

    fun applyToGroup(communityId: String, communityGroupImId: String, applyMsg: String) {
        val hashMap = RequestParamUtils.getRequestParams("appUserid", ToolSpUtils.getString("userID"),
                "communityId", communityId, "communityGroupImId", communityGroupImId) as HashMap<String, Any>
        // applyMsg is added only when it is non-empty; for example, "" sends just appUserid,
        // communityId and communityGroupImId.
        if (!TextUtils.isEmpty(applyMsg)) {
            hashMap.put("applyMsg", applyMsg)
        }
        toSubscribe(mModel?.fetchIntegral(hashMap), GroupIntegralObserver(this))
    }

    /**
     * Applies to join the circle itself; applyMsg is sent only when non-empty, and the response
     * is handled by GroupIntegralObserver like a group application.
     */
    fun applyJoinCircle(communityId: String, applyMsg: String) {
        val hashMap = RequestParamUtils.getRequestParams("appUserid", ToolSpUtils.getString("userID"),
                "communityId", communityId) as HashMap<String, Any>
        if (!TextUtils.isEmpty(applyMsg)) {
            hashMap.put("applyMsg", applyMsg)
        }
        toSubscribe(mModel?.fetchIntegral(hashMap), GroupIntegralObserver(this))
    }

    fun joinGroup(communityId: String, groupId: String) {
        // This map is built directly with String values rather than through getRequestParams, and
        // only appUserid and communityGroupImId are set.
        val data = HashMap<String, String>()
        data["appUserid"] = ToolSpUtils.getString("userID")
        data["communityGroupImId"] = groupId
        toSubscribe(mModel?.joinGroup(data), JoinGroupStatObserver())
    }

    fun loadDetail(id: String) {
        val map = RequestParamUtils.getRequestParams("appUserid", ToolSpUtils.getString("userID"), "id", id)
        // This goes to the model's submitGroupAction, not its loadDetail, with the same appUserid
        // and id keys that loadCommunityInfo uses.
        toSubscribe(mModel?.submitGroupAction(map), GroupDetailObserver())
    }
}

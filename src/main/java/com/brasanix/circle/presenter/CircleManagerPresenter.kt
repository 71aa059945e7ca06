/*
 * Sends community management requests for the stored user and hands each reply to its own
 * observer. The three load and remove calls pass this presenter to their observers.
 * loadManagerDetail and the three update calls build their observers without it. The update
 * methods copy chosen fields from a CircleManagerBean.ResultBean into a fresh map, so only those
 * fields are sent.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.CircleManagerBean
import com.brasanix.circle.model.CircleManageRequest
import com.brasanix.circle.view.CircleManagerView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CircleManagerPresenter:BasePresenter<CircleManageRequest, CircleManagerView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun loadManagers() {
        val appUserid = AppPrefs.getString("userID")
        // Only the user ID string is passed here, not a parameter map as in the other calls.
        toSubscribe(mModel?.checkLiveAuthority(appUserid), AuthoritySubscriber(this))
    }

    fun removeManager(id: String) {
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "communityId", id)
        toSubscribe(mModel?.fetchCommunityProfile(map), CommunityInfoSubscriber(this))
    }

    fun removeCommunityManager(id: String) {
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.fetchManagerList(map), CircleManagerObserver(this))
    }

    fun loadManagerDetail(id: String) {
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "id", id)
        // The observer is built without a reference to this presenter.
        toSubscribe(mModel?.fetchCircleConfig(map), ManagerRemoveObserver())

    }

    fun updateNoticeSettings(id: String, bean: CircleManagerBean.ResultBean) {
        val map = HashMap<String, Any?>()
        map["appUserid"] = AppPrefs.getString("userID")
        map["id"] = id
        // All three notice flags are sent together, so changing one still resends the bean's
        // current values for the other two.
        map["newNoteNotice"] = bean.getNewNoteNotice()
        map["newMemberNotice"] = bean.getNewMemberNotice()
        map["newGroupMemberNotice"] = bean.getNewGroupMemberNotice()
        toSubscribe(mModel?.saveCircleConfig(map), ManagerNoticeObserver())
    }

    fun updateJoinSettings(id: String, bean: CircleManagerBean.ResultBean) {
        val map = HashMap<String, Any?>()
        map["appUserid"] = AppPrefs.getString("userID")
        map["id"] = id
        // Both join fields are always sent together from the same bean.
        map["joinCommunityType"] = bean.getJoinCommunityType()
        map["communityJoin"] = bean.getCommunityJoin()
        toSubscribe(mModel?.deleteCircleMember(map), ManagerJoinObserver())

    }

    fun updateContentAuthor(id: String, bean: CircleManagerBean.ResultBean) {
        val map = HashMap<String, Any?>()
        map["appUserid"] = AppPrefs.getString("userID")
        map["id"] = id
        // Only the content author field is sent besides the user and record IDs.
        map["contentAuthor"] = bean.getContentAuthor()
        toSubscribe(mModel?.transferCircleOwner(map), ManagerAuthorObserver())
    }

}

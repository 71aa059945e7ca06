/*
 * Creates, updates and deletes topics in a circle. Each method builds a flat parameter map from
 * its arguments plus the user ID stored in AppPrefs, then sends it through the repository with a
 * subscriber that reports back to TopicEditView. Create and update send the same fields, and
 * update adds the topic id. Delete sends only the id, with the user under deleteBy. Image sizes
 * are sent as strings, exactly as passed in.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.ActionRequest
import com.brasanix.circle.view.TopicEditView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class TopicEditPresenter : BasePresenter<ActionRequest, TopicEditView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    /**
     * 新增圈子
     */
    fun createTopic(
        communityId: String,
        categoryId: String,
        topicName: String,
        content: String,
        coverImgUrl: String,
        coverImgWidth: String,
        coverImgHeight: String,
        mainImgUrl: String
    ) {
        val params = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "communityId", communityId,
            "categoryId", categoryId,
            "topicName", topicName,
            "content", content,
            "coverImgUrl", coverImgUrl,
            "coverImgWidth", coverImgWidth,
            "coverImgHeight", coverImgHeight,
            "mainImgUrl", mainImgUrl
        )
        // Create and update use different repository calls and different subscribers, so their
        // replies reach different view methods.
        val o = mModel?.fetchActionJsonB(params)
        toSubscribe(o, JsonCallSubscriber(this))
    }

    /**
     * 修改圈子
     */
    fun updateTopic(
        communityId: String,
        categoryId: String,
        topicName: String,
        content: String,
        coverImgUrl: String,
        coverImgWidth: String,
        coverImgHeight: String,
        mainImgUrl: String,
        id: String

    ) {
        val params = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "communityId", communityId,
            "categoryId", categoryId,
            "topicName", topicName,
            "content", content,
            "coverImgUrl", coverImgUrl,
            "coverImgWidth", coverImgWidth,
            "coverImgHeight", coverImgHeight,
            "mainImgUrl", mainImgUrl,
            "id", id
        )
        // The id selects which topic is changed; all other fields are sent as passed.
        val o = mModel?.fetchActionJsonC(params)
        toSubscribe(o, TopicUpdateSubscriber(this))
    }

    /**
     * 删除圈子
     */
    fun deleteTopic(
        id: String
    ) {
        // The user ID is sent under deleteBy here rather than appUserid.
        val params = ParamsBuilder.build(
            "deleteBy", AppPrefs.getString("userID"),
            "id", id
        )
        val o = mModel?.fetchActionJsonA(params)
        toSubscribe(o, JsonResponseSubscriber(this))
    }
}

/*
 * Builds request parameter maps for the question list screen and hands each model call to
 * toSubscribe, together with an observer that routes the reply back to the QuestionListView. The
 * observers shown here use safe calls on getView, so nothing happens once the view is detached.
 * For loadNoteStatus and likeNote, the position is given to the observer, which passes it back to
 * the view with the reply. If mModel is null, toSubscribe receives a null source.
 */
package com.brasanix.question_answer.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.IntegralRepository
import com.brasanix.question_answer.view.QuestionListView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

/**
 * 问答列表页Presenter
 */
class AskAnswerPresenter : BasePresenter<IntegralRepository, QuestionListView>() {

    /** 供Observer获取视图 */
    fun getView(): QuestionListView? = mView

    /**
     * 填写积分任务类型
     */
    fun pointsTaskTypeUpdate() {
        // The user id is read from AppPrefs under "userID" at call time, so the share is reported
        // for whoever is stored there.
        val map = ParamsBuilder.getRequestParams("channelType", "ANDROID",
                "actionCode", "SHARING_CONTENT",
                "relationBizId", AppPrefs.getString("userID"))
        toSubscribe(mModel?.pointsTaskTypeUpdate(map), IntegralSubscriber(this))
    }

    /***
     * 加载问答相关列表
     * @param interestId 兴趣爱好id，为空时不传
     */
    fun loadByInterest(page: Int, interestId: String?) {

        val map = ParamsBuilder.getRequestParams("page", page,
                "limit", 10) as HashMap<String, Any>

        // TextUtils.isEmpty is true for both null and "", so the !! below cannot fail. For
        // example, loadByInterest(2, null) sends only page=2 and limit=10.
        if (!TextUtils.isEmpty(interestId)) {
            map.put("interestId", interestId!!)
        }

        toSubscribe(mModel?.getIntegralList(map), UnifiedListObserver(this))
    }

    /**
     * 获取问答在我的列表中的状态
     * @position 获取数据后，填写的位置
     * @noteId 笔记id
     */
    fun loadNoteStatus(noteId: String, position: Int) {
        val map = ParamsBuilder.getRequestParams("appUserid",
                AppPrefs.getString("userID"), "noteId", noteId)
        toSubscribe(mModel?.getTaskStatus(map), TagLikeObserver(this, position))
    }

    /**
     * @param id 笔记id
     */
    fun loadDetail(id: String) {
        val map = ParamsBuilder.getRequestParams("id", id)
        toSubscribe(mModel?.getIntegralInfo(map), NoteDetailObserver())
    }

    /**
     * 点赞操作
     * @param appUserid 用户id
     * @param position
     * @param id 博客id
     */
    fun likeNote(appUserid: String,
                 position: Int,
                 id: String) {
        val map = ParamsBuilder.getRequestParams("appUserid", appUserid,
                "id", id, "likeSrc", "ANDROID")

        toSubscribe(mModel?.getIntegral(map), TagIntegralObserver(this, position))
    }
}

/*
 * Builds parameter maps for the note list screen, sends each through a PointsRepository call, and
 * pairs it with an observer that reports to the IntegralView through getView. The row-bound calls,
 * loadNoteStatus and likeNote, give their position to the observer, which returns it to the view
 * with the reply.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.PointsRepository
import com.brasanix.question_answer.view.IntegralView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class NoteListPresenter : BasePresenter<PointsRepository, IntegralView>() {

    /** 供Observer获取视图 */
    fun getView(): IntegralView? = mView

    /**
     * 填写积分任务类型
     */
    fun pointsTaskTypeUpdate() {
        val map = ParamsBuilder.getRequestParams("channelType", "ANDROID",
                "actionCode", "SHARING_CONTENT",
                "relationBizId", AppPrefs.getString("userID"))
        toSubscribe(mModel?.pointsTaskTypeUpdate(map), NotePointsObserver(this))
    }

    /***
     * 加载问答相关列表
     * @param noteId 笔记id
     * @param page 页码
     * @param limit 每页数量
     */
    fun loadNotes(noteId: String, page: Int = 1, limit: Int = 10) {

        // With the defaults, loadNotes("n1") sends noteId=n1, page=1 and limit=10. The cast to
        // HashMap throws if getRequestParams returns another map type.
        val map = ParamsBuilder.getRequestParams("noteId", noteId, "page", page,
                "limit", limit) as HashMap<String, Any>

        toSubscribe(mModel?.getRankList(map), NoteListObserver(this))
    }

    /**
     * 获取问答在我的列表中的状态
     * @position 获取数据后，填写的位置
     * @noteId 笔记id
     */
    fun loadNoteStatus(noteId: String, position: Int) {
        // The current user id is read from AppPrefs at call time, so it is whatever is stored
        // under "userID" at that moment.
        val map = ParamsBuilder.getRequestParams("appUserid",
                AppPrefs.getString("userID"), "noteId", noteId)
        toSubscribe(mModel?.getTaskInfo(map), NoteLikeObserver(this, position))
    }

    /**
     * @param id 笔记id
     */
    fun loadDetail(id: String) {
        val map = ParamsBuilder.getRequestParams("id", id)
        toSubscribe(mModel?.getUserInfo(map), NoteDetailObserver())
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

        // The result reaches showIntegralDetail with the same position.
        toSubscribe(mModel?.getPoints(map), NoteIntegralObserver(this, position))
    }
}

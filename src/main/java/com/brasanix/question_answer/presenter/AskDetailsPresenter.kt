/*
 * Drives the question detail screen. Each method builds a parameter map, calls one
 * QuestionRepository method and subscribes an observer that holds this presenter and reports to
 * the ActionView through getView. Detail, delete and answer replies each have their own observer
 * class, and user details go to NoteDetailObserver.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.QuestionRepository
import com.brasanix.question_answer.view.ActionView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

/**
 * 说明：
 *      问答详情页的Presenter
 */
class AskDetailsPresenter : BasePresenter<QuestionRepository, ActionView>() {

    /** 供Observer获取视图 */
    fun getView(): ActionView? = mView

    /**
     * 获取博客详情
     * @param noteId 笔记id
     */
    fun loadNoteDetail(noteId: String) {

        // The cast requires getRequestParams to return a HashMap; any other map type makes it
        // throw ClassCastException.
        val map = ParamsBuilder.getRequestParams("noteId", noteId) as HashMap<String, Any>

        toSubscribe(mModel?.getQuestionDetail(map), DetailObserver(this))
    }

    /**
     * 获取用户详情信息
     * @param id 要查询详情用户id
     */
    fun loadUserDetail(id: String) {
        // Sends the stored current user id as userId alongside the id being looked up.
        val map = ParamsBuilder.getRequestParams("userId", AppPrefs.getString("userID"),
                "id",id)
        toSubscribe(mModel?.getSettings(map), NoteDetailObserver())
    }

    /**
     * 删除笔记
     * @param noteId 笔记id
     */
    fun deleteNote(noteId: String) {
        val map = ParamsBuilder.getRequestParams("noteId", noteId) as HashMap<String, Any>
        toSubscribe(mModel?.getStatus(map), NoteResultObserver(this))
    }

    /**
     * 填写积分任务类型
     */
    fun pointsTaskTypeUpdate() {
        // Reports a share action for the current user, and the result goes to SharePointsTaskObserver.
        val map = ParamsBuilder.getRequestParams("channelType", "ANDROID",
                "actionCode", "SHARING_CONTENT",
                "relationBizId", AppPrefs.getString("userID"))
        toSubscribe(mModel?.pointsTaskTypeUpdate(map), SharePointsTaskObserver(this))
    }

    /**
     * 加载详情数据
     * @param noteId 笔记id
     */
    fun loadAnswers(noteId: String) {

        val map = ParamsBuilder.getRequestParams("noteId", noteId) as HashMap<String, Any>
        // AnswerObserver shows replies as action messages and failures as network errors.
        toSubscribe(mModel?.getQuestionList(map), AnswerObserver(this))
    }
}

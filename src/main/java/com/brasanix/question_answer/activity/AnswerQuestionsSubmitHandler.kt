/*
 * The limited state finishes the activity, the full state validates and submits, and the normal
 * and select states are accepted with no action. Validation runs in two stages: first on the
 * editor's whole text, then on the text collected from its text elements alone. Each failure shows
 * a toast and makes the release button clickable again, since AnswerQuestionsReleaseClickListener
 * disabled it.
 */
package com.brasanix.question_answer.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.TextView
import com.melreza.editor.element.ImageInputView
import com.melreza.editor.element.TextElement
import com.brasanix.question_answer.R
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import com.brasanix.tools.util.ToastUtil

/**
 * 回答页消息处理：收到关闭消息时关闭页面，收到提交消息时校验回答内容并提交
 */
class AnswerQuestionsSubmitHandler internal constructor(private val activity: AnswerQuestionsActivity) : Handler() {

    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        // The state values are read from the activity each time a message arrives. The when
        // branches are checked in order, so the first matching getter wins.
        when (msg?.what) {
            AnswerQuestionsActivity.getStateNormal(activity) -> {
            }
            AnswerQuestionsActivity.getStateLimited(activity) -> activity.finish()
            AnswerQuestionsActivity.getStateSelect(activity) -> {
            }
            AnswerQuestionsActivity.getStateFull(activity) -> {
                // A null editor or null text becomes the empty string, which then fails the
                // emptiness check below.
                val content = AnswerQuestionsActivity.getRichEditer(activity)?.getText() ?: ""
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showOnMainThread("请填写回答内容")
                    activity.findViewById<TextView>(R.id.release)?.isClickable=true
                } else {
                    val imageList = ArrayList<ReleaseSubmitTopicBean>()
                    val sb = StringBuilder()
                    // Walks the editor's input widgets in order. Image widgets feed imageList,
                    // text elements are appended to sb, and other widget types are skipped.
                    AnswerQuestionsActivity.getRichEditer(activity)?.getInputWeights()?.forEach {
                        if (it is ImageInputView) {
                            val url = it.description
                            if(!TextUtils.isEmpty(url)){
                                // Only descriptions starting with "http" are kept, so images
                                // without such a description are left out of the list. Width and
                                // height are taken from the view itself.
                                if(url!!.startsWith("http")){
                                    val bean = ReleaseSubmitTopicBean()
                                    bean.imageUrl =url
                                    bean.width = it.width
                                    bean.height = it.height
                                    imageList.add(bean)
                                }
                            }
                        } else if (it is TextElement) {
                            sb.append(it.text)
                        }
                    }
                    // The 20-character minimum counts only the text elements, not content. For
                    // example, 15 characters of text plus three images is still rejected.
                    if (sb.toString().length < 20) {
                        ToastUtil.showOnMainThread("回答内容最少20个字")
                        activity.findViewById<TextView>(R.id.release)?.isClickable=true
                    } else {
                        // isUpdateFlag chooses between updating an answer and submitting a new
                        // one. Both calls receive the same ask_id extra, the full content, the
                        // plain text and the image list.
                        if (AnswerQuestionsActivity.isUpdateFlag(activity)) {
                            AnswerQuestionsActivity.getPresenter(activity)?.updateAnswer(activity.intent.getStringExtra("ask_id"),content,sb.toString(),imageList)
                        } else {
                            AnswerQuestionsActivity.getPresenter(activity)?.submitAnswer(activity.intent.getStringExtra("ask_id"),content,sb.toString(),imageList)
                        }
                        // On this path the release button is left unclickable; only the keyboard
                        // is hidden.
                        AnswerQuestionsActivity.getRichEditer(activity)?.hideKeyboard()
                    }
                }
            }
            else -> {}
        }
    }

}

/*
 * Opens a tapped picture from a MyAskAnswerAdapter row through PostTagNavigator. The grid's tag
 * holds the row position, and the "ask" or "answer" string in its tag_one decides whose name,
 * avatar and id are passed along.
 */
package com.brasanix.question_answer.adapter

import android.widget.ImageView

import com.brasanix.customviews.CirclePicView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.other.PostTagNavigator

class MyAskAnswerPicClickListener(adpater: MyAskAnswerAdapter) : CirclePicView.OnItemClickListener {
    private val adapter = adpater;

    override fun onItemClick(view: CirclePicView, imageView: ImageView?, which: Int, bean: CirclePicView.CirclePicBean) {
        val type = view.getTag(R.id.tag_one) as String
        var dataBean = adapter?.items?.get(view.tag as Int);
        if(dataBean != null) {
            // Question pictures pass an empty name and avatar along with the row's own id. Any
            // type string other than these two opens nothing.
            if (type == "ask") {
                PostTagNavigator()
                        .openPostTag(view, bean, "", "", dataBean?.id.toString())
            } else if (type == "answer") {
                // Answer pictures use the author and id of the nested answerRes instead of the
                // row's.
                val answerRes: ListItemUnifiedBean = dataBean.answerRes
                PostTagNavigator()
                        .openPostTag(view, bean, answerRes.appUserName, answerRes.appUserHeadImg, answerRes.id.toString())
            }
        }
    }
}

/*
 * Opens a post tag view through PostTagNavigator when a picture in a CirclePicView grid is tapped,
 * using the question or answer in that grid's row. The grid's tag_one string decides which id,
 * name and icon are passed.
 */
package com.brasanix.question_answer.adapter

import android.widget.ImageView

import com.brasanix.customviews.CirclePicView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.other.PostTagNavigator

class AskAnswerPicListener(private val adapter: AskAnswerAdapter) : CirclePicView.OnItemClickListener {
    override fun onItemClick(groupView: CirclePicView?, iv: ImageView?, position: Int, itemBean: CirclePicView.CirclePicBean?) {
        // Only "ask" and "answer" lead to navigation, and any other value ends the click silently.
        val type = groupView!!.getTag(R.id.tag_one) as String
        val askAnswerBeans = adapter.items
        // The grid's tag holds its row's position in adapter.items, and a missing bean ends the
        // click.
        val bean = askAnswerBeans?.get(groupView.tag as Int)
        if (bean == null) return

        var id: String?
        var name: String?
        var icon: String?

        if (type == "ask") {
            name = bean.appUserName
            icon = bean.appUserHeadImg
            id = bean.id.toString()
            val navigator = PostTagNavigator()
            navigator.openPostTag(groupView, itemBean!!, name, icon, id)
        } else if (type == "answer") {
            // Answers pass the answer record's own id, with an empty name and icon.
            id = bean.answerRes!!.id.toString()
            name=""
            icon=""
            val navigator = PostTagNavigator()
            navigator.openPostTag(groupView, itemBean!!, name, icon, id)
        }
    }
}

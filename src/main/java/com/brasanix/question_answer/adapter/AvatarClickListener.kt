/*
 * Handles taps on an avatar inside a CirclePicView row. The row index stored in the view's tag
 * picks the adapter item, and that item's author name, head image and id go to
 * PostTagNavigator.openPostTag.
 */
package com.brasanix.question_answer.adapter

import android.widget.ImageView
import com.brasanix.customviews.CirclePicView
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.other.PostTagNavigator

internal class AvatarClickListener(val adapter: MyFocusQuestionAnswerAdapter) : CirclePicView.OnItemClickListener {
    override fun onItemClick(parent: CirclePicView?, view: ImageView?, position: Int, data: CirclePicView.CirclePicBean?) {
        // The row position is read from the CirclePicView's own tag, so the adapter must set that
        // tag as an Int when binding; a null parent or tag throws here.
        val listItemUnifiedBean: ListItemUnifiedBean? = adapter.items?.get(parent!!.tag as Int)
        if (listItemUnifiedBean != null) {
            val navigator = PostTagNavigator()
            navigator.openPostTag(parent!!, data!!, listItemUnifiedBean.appUserName, listItemUnifiedBean.appUserHeadImg, listItemUnifiedBean.id.toString())
        }
    }
}

package com.brasanix.question_answer.adapter

import android.widget.ImageView

import com.brasanix.customviews.CirclePicView
import com.brasanix.question_answer.other.PostTagNavigator

class AskDetailsPicClickListener(adapter: AskDetailsAdapter) : CirclePicView.OnItemClickListener {
    private val adapter = adapter

    /**
     * The grid's tag indexes adapter.items. The author name and avatar come from that row, and a
     * null row opens nothing.
     */
    override fun onItemClick(view: CirclePicView, iv: ImageView?, which: Int, bean: CirclePicView.CirclePicBean) {
        var dataBean = adapter.items?.get(view.tag as Int)
        if(dataBean != null) {
            PostTagNavigator()
                    .openPostTag(view, bean, dataBean.appUserName, dataBean.appUserHeadImg, dataBean.id.toString())
        }
    }
}

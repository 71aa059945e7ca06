package com.brasanix.question_answer.adapter

import android.widget.ImageView

import com.brasanix.customviews.CirclePicView
import com.brasanix.question_answer.other.PostTagNavigator

class InvitationPicClickListener(adpater: InvitationAdapter) : CirclePicView.OnItemClickListener {
    private val adapter = adpater;

    override fun onItemClick(view: CirclePicView, imageView: ImageView?, which: Int, bean: CirclePicView.CirclePicBean) {
        // The grid's tag indexes adapter.items. The poster's name and avatar come from that row, and a null
        // row opens nothing.
        var dataBean = adapter.items?.get(view.tag as Int)
        if(dataBean != null) {
            PostTagNavigator()
                    .openPostTag(view, bean, dataBean.appUserName, dataBean.appUserHeadImg, dataBean.id.toString())

        }
    }
}

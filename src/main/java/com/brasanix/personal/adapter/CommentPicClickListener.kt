package com.brasanix.personal.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView
import com.brasanix.personal.entry.CommentBean

internal class CommentPicClickListener(
        private val adapter: CommentAdapter
) : CirclePicView.OnItemClickListener {

    /** * 当发帖图片点击事件 */
    override fun onItemClick(clv: CirclePicView, siv: ImageView, position: Int, bean: CirclePicView.CirclePicBean) {
        val typeAdapter = CommentAdapter.getTypeAdapter(adapter)
        // clv.position is used as the row index. The item there must be a CommentBean or the cast
        // throws.
        val bean1 = typeAdapter.items[clv.position] as CommentBean

        // The preview gets the tapped picture plus the comment author's name and avatar.
        PostTagActivity.openPicturePreview(clv, bean, bean1.nickName, bean1.headImgUrl)
    }

}

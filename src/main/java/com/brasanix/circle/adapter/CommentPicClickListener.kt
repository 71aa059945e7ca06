/*
 * Opens a picture preview when an image in a comment is tapped, passing the commenter's nickname
 * and avatar along with the tapped picture.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.circle.bean.CommentBean
import com.brasanix.customviews.CirclePicView

internal class CommentPicClickListener(private val adapter: CommentAdapter) : CirclePicView.OnItemClickListener {

    /**
     * parent must be non-null, and its position must index a CommentBean.ResultBean in
     * multiTypeAdapter.items, or this throws.
     */
    override fun onItemClick(parent: CirclePicView?, position: ImageView?, pos: Int, bean: CirclePicView.CirclePicBean) {
        (adapter.multiTypeAdapter
                .items[parent!!.position] as CommentBean.ResultBean)
                .apply {
                    PostTagActivity.openPicturePreview(parent, bean, nickName, headImgUrl)
                }
    }

}

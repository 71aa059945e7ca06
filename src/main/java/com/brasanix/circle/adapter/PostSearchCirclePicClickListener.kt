/*
 * Opens a picture preview for an image tapped in a post's CirclePicView. It finds the post by the
 * CirclePicView's own position and passes the post's nickName, headImgUrl, id and linkGoods.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

class PostSearchCirclePicClickListener(private val adapter: PostSearchCircleAdapter) : CirclePicView.OnItemClickListener {

    override fun onItemClick(view: CirclePicView, picView: ImageView, position: Int, bean: CirclePicView.CirclePicBean) {
        adapter.items?.get(view.position)?.let { item ->
            PostTagActivity.openPicturePreview(view, bean, item.nickName, item.headImgUrl,
                    item.id.toString(), item.linkGoods)
        }

    }
}

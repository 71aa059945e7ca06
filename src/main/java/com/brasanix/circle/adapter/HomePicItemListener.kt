/*
 * Opens the picture preview for a tapped image in a home-feed post. It passes empty strings for
 * user name, avatar and id, and passes only the post's linked goods.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

/**
 * 首页的多图查看监听器
 */
class HomePicItemListener(private val adapter: HomeIssuePostAdapter) : CirclePicView.OnItemClickListener {
    override fun onItemClick(view: CirclePicView, imageView: ImageView, position: Int, beans: CirclePicView.CirclePicBean) {
        PostTagActivity.openPicturePreview(view, beans, "", "", "", adapter.post.linkGoods)
    }
}

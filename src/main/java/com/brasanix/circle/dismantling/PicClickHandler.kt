/*
 * Reads the post detail from PostHeadView when clicked and passes the clicked picture, author
 * name, avatar, post id and linked goods to PostTagActivity's preview.
 */
package com.brasanix.circle.dismantling

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

/**
 * Opens the picture preview for a clicked post picture.
 */
internal class PicClickHandler(private val presenter: PostHeadView) : CirclePicView.OnItemClickListener {
    override fun onItemClick(circlePicView: CirclePicView, imageView: ImageView, position: Int, bean: CirclePicView.CirclePicBean) {
        // While the detail bean or its result is null, the click does nothing.
        presenter.detailBean?.result?.let { result ->
            PostTagActivity.openPicturePreview(circlePicView, bean, result.appUserName, result.appUserHeadImg, result.id.toString(), result.linkGoods)
        }
    }
}

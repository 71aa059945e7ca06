/*
 * When a picture in a circle post is tapped, this opens the picture preview together with the
 * post's author name, avatar, id and linked goods.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

/**
 * function: CiclePicView的点击
 */
internal class CircleFrgContentPicClickListener(
        private val adapter: CircleFrgContentAdapter
    ) : CirclePicView.OnItemClickListener {
        override fun onItemClick(v: CirclePicView?, iv: ImageView?, position: Int, circlePicBean: CirclePicView.CirclePicBean?) {
            // The row index is read from v.padding. A null beans list opens nothing, while an
            // index out of range throws.
            val bean = adapter.beans?.get(v!!.padding)
            bean?.let {
                PostTagActivity.openPicturePreview(v!!,circlePicBean!!,bean.appUserName,bean.appUserHeadImg,bean.id.toString(),bean.linkGoods)
            }
        }
}

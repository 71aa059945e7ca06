/*
 * Opens the picture preview for a tapped note image after logging a ViewPicture click event. It
 * uses the same preview arguments as NotePicItemListener: author name, avatar, note id as a string
 * and linked goods.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.customviews.CirclePicView

/**
 * 笔记的图片查看监听器
 */
class NotePictureListener(private val note: NoteEntityData.ResultBean) : CirclePicView.OnItemClickListener{
    override fun onItemClick(view: CirclePicView, imageView: ImageView, position: Int, beans: CirclePicView.CirclePicBean) {
        // 埋点：查看图片
        Tracker.trackClick("ViewPicture")
        PostTagActivity.openPicturePreview(view, beans, note.appUserName, note.appUserHeadImg, note.id.toString(), note.linkGoods)
    }
}

/*
 * Opens the picture preview for a tapped image in a material note. It passes the note's author
 * name, avatar, id as a string and linked goods. Unlike NotePictureListener, it records no
 * tracking event.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.customviews.CirclePicView

/**
 * 素材笔记的多图查看监听器
 */
class NotePicItemListener(private val note: NoteEntityData.ResultBean) : CirclePicView.OnItemClickListener{
    override fun onItemClick(view: CirclePicView, imageView: ImageView, position: Int, beans: CirclePicView.CirclePicBean) {
        PostTagActivity.openPicturePreview(view, beans, note.appUserName, note.appUserHeadImg, note.id.toString(), note.linkGoods)
    }
}

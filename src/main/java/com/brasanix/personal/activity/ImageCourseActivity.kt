/*
 * Tutorial screen that loads one drawable as a bitmap into a scroll view and reports a points task
 * through PointsTaskHelper. initView wires the scroll listener and starts the Glide load, and the
 * bitmap target is built with this activity. updatePoints and refreshPoints hand off to
 * PointsTaskHelper's request and cancel calls.
 */
package com.brasanix.personal.activity

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.ScrollView
import com.bumptech.glide.Glide
import com.fensato.www.base.PointsTaskHelper
import com.fensato.www.base.PointsTaskHost
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.R
import com.brasanix.personal.mvp.view.ProgressView

/**
 * The "copy the title" tutorial (points task COPY_TITLE): one long picture in a scroll view;
 * scrolling it to its end reports the task (ImageCourseScrollListener).
 */
class ImageCourseActivity : ZmtMvpActivity<ApiHolder<*>, ProgressView, BasePresenter<ApiHolder<*>, ProgressView>>(), ProgressView, PointsTaskHost {
    override fun getLayoutUI(): Int = R.layout.activity_image_course

    override fun getTitleBarView(): TitleBar? = findViewById<TitleBar>(R.id.titleBar)

    override fun initView() {
        initTitleBar("复制标题教程")
        findViewById<ScrollView>(R.id.scrollView).setOnTouchListener(ImageCourseScrollListener(this))
        Glide.with(this).asBitmap().load(R.drawable.bg_image_course).into(ImageCourseBitmapTarget(this))
    }

    override fun initData() {
    }

    override fun getLoadSirView(): Any? = null

    /**
     * Only forwards to updatePoints, passing the map as given.
     */
    fun trackEvent(map: MutableMap<String, Any>) {
        updatePoints(map)
    }

    /**
     * refreshPoints runs after super.onDestroy and cancels any points update still pending for
     * this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshPoints()
    }

    override fun getActivity(): Activity = this

    override fun refreshPoints() {
        PointsTaskHelper.cancelPointsUpdate(this)
    }

    override fun updatePoints(jsonMap: MutableMap<String, Any>?) {
        PointsTaskHelper.requestPointsUpdate(this, jsonMap)
    }

    companion object {
        /**
         * With no iv_course view the bitmap is not shown and the call does nothing.
         */
        fun showLongImage(activity: ImageCourseActivity, bitmap: Bitmap) {
            activity.findViewById<ImageView>(R.id.iv_course)?.setImageBitmap(bitmap)
        }
    }
}

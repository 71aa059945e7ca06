/*
 * Shows a titled screen that plays one fixed tutorial video in an IjkVideoView driven by a
 * VideoGuideController, with a rounded placeholder image in the controller's thumbnail. The player
 * is started in initView, paused in onPause and released in onDestroy, each time by looking up
 * R.id.videoView again. Points work goes to PointsTaskHelper through the PointsTaskHost methods,
 * and the activity itself is handed to the controller's play listener.
 */
package com.brasanix.personal.activity

import android.app.Activity
import com.android.live.palyer.controller.VideoGuideController
import com.android.live.palyer.player.IjkVideoView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fensato.www.base.PointsTaskHelper
import com.fensato.www.base.PointsTaskHost
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.R
import com.brasanix.personal.mvp.view.ProgressView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class VideoCourseActivity: ZmtMvpActivity<ApiHolder<*>, ProgressView, BasePresenter<ApiHolder<*>, ProgressView>>(), ProgressView, PointsTaskHost {
    override fun getLayoutUI(): Int = R.layout.activity_video_course

    override fun getTitleBarView(): TitleBar? {
        return findViewById<TitleBar>(R.id.titleBar)
    }

    override fun initView() {
        initTitleBar("省钱教程")
        mImmersionBar?.statusBarDarkFont(true)?.titleBar(titleBarV)?.statusBarColor(R.color.white)?.init()
        // The same controller instance is used for setVideoController, the thumbnail load and the
        // play listener, since each of those steps configures it.
        var controller = VideoGuideController(this)
        findViewById<IjkVideoView>(R.id.videoView).setVideoController(controller) //set controller
        findViewById<IjkVideoView>(R.id.videoView).setScreenScale(5)//set scale
        val roundTransform= RoundedCornersTransformation(7,0,RoundedCornersTransformation.CornerType.ALL)
        // Rounded corners of radius 7 with zero margin on all four corners are applied to the
        // default guide drawable as it loads into the controller's thumbnail.
        Glide.with(this).load(R.drawable.bg_guide_default).apply(RequestOptions.bitmapTransform(roundTransform)).into(controller.getThumb())
        controller.setPlayListener(VideoCompleteListener(this))
        findViewById<IjkVideoView>(R.id.videoView).setUrl("http://vod.example/video/f0.mp4")
        findViewById<IjkVideoView>(R.id.videoView).start()
    }



    override fun initData() {

    }

    override fun getLoadSirView(): Any? = null

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the player once the screen goes away; refreshPoints then cancels
        // any pending points update through PointsTaskHelper.
        findViewById<IjkVideoView>(R.id.videoView).release()
        refreshPoints()
    }

    override fun onPause() {
        super.onPause()
        findViewById<IjkVideoView>(R.id.videoView).pause()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun refreshPoints() {
        PointsTaskHelper.cancelPointsUpdate(this)
    }

    override fun updatePoints(jsonMap: MutableMap<String, Any>?) {
        PointsTaskHelper.requestPointsUpdate(this, jsonMap)
    }
}

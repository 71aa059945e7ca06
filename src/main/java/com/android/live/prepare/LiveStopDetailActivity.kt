/*
 * Shows the statistics for a finished live broadcast over a blurred background image. initView
 * reads the "liveId" and "bg" intent extras, sets up a transparent status bar and blurs the
 * background into ivFinshBg. initData then asks the presenter for the broadcast's details. The
 * presenter's result arrives in showLiveStop, which fills two three-column grids: thirteen live
 * metrics and three playback metrics.
 */
package com.android.live.prepare

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.live.R
import com.android.live.adapter.LiveStopAdapter
import com.android.live.bean.LiveStopKeyBean
import com.android.live.bean.StopLiveBean
import com.android.live.comment.utils.TCUtils
import com.android.live.mvp.model.LiveStopModel
import com.android.live.mvp.presenter.LiveStopPresenter
import com.android.live.mvp.viewI.LiveStopViewI
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.baseUI.BaseMVPActivity

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 *@desc :  直播间详情
 */
@Route(path = "/live/show/more")
class LiveStopDetailActivity : BaseMVPActivity<LiveStopModel, LiveStopViewI, LiveStopPresenter>(), LiveStopViewI {


    /**
     * Both adapters and both label/value lists are recreated on every showLiveStop call, so they
     * are null until the first result with a non-null result field arrives.
     */
    var mLiveAdapter: LiveStopAdapter? = null
    var mPlayBackAdapter: LiveStopAdapter? = null
    var liveString: MutableList<LiveStopKeyBean>? = null
    var playBackString: MutableList<LiveStopKeyBean>? = null
    var liveId: String? = null


    override fun getLayoutUI(): Int {
        return R.layout.activity_live_stop_detail
    }

    /**
     * A request is sent only when liveId is non-null. That holds only if initView has already
     * stored the intent extra; a missing extra becomes an empty string rather than null.
     */
    override fun initData() {
        liveId?.let {
            mPresenter?.stopZhuLiveDetail(it)
        }
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.fitsSystemWindows(false)
        immersionBar.keyboardEnable(false)
        immersionBar.init()
        // With fitsSystemWindows off, content draws under the status bar, so this view is given
        // exactly the status bar's height to act as a spacer.
        findViewById<View>(R.id.vTitle).layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        liveId = intent.getStringExtra("liveId") ?:""
        val bg=intent.getStringExtra("bg") ?:""
        // Blur radius 14 with a sampling factor of 3: the image is downscaled three times before
        // blurring, which makes the blur cheaper and softer.
        val bitmapTransform = BlurTransformation(14, 3)
        Glide.with(this).load(bg).apply(RequestOptions.bitmapTransform(bitmapTransform)).into(findViewById<ImageView>(R.id.ivFinshBg))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state kept for this activity after the base class has finished
        // its own teardown.
        ImmersionBar.with(this).destroy()
    }


    override fun showLiveStop(bean: StopLiveBean?) {
        // A null bean or null result leaves both grids unchanged, without showing anything.
        if (bean == null || bean.result == null) {
            return
        }
        mLiveAdapter = LiveStopAdapter()
        mPlayBackAdapter = LiveStopAdapter()
        liveString = ArrayList()
        playBackString = ArrayList()
        // The duration is divided by 1000 before formatting, so a liveDuration of 90000 is
        // formatted from 90.
        val time = TCUtils.formattedTime(bean.result.liveDuration / 1000)
        liveString?.add(LiveStopKeyBean("直播时长", time))
        liveString?.add(LiveStopKeyBean("观看人次", bean.result.watchTimes))
        liveString?.add(LiveStopKeyBean("人气值", bean.result.liveshowThumbsUp))
        liveString?.add(LiveStopKeyBean("成交笔数", bean.result.orderNum))
        liveString?.add(LiveStopKeyBean("成交金额", bean.result.orderTotalAmount))
        liveString?.add(LiveStopKeyBean("预算成交收益", bean.result.anticipatedAmount))
        liveString?.add(LiveStopKeyBean("互动人数", bean.result.interactivityNum))
        liveString?.add(LiveStopKeyBean("完整观看率", bean.result.fullLive))
        liveString?.add(LiveStopKeyBean("观看人数", bean.result.liveshowRealNum))
        liveString?.add(LiveStopKeyBean("同时在线人数", bean.result.maxOnlineNum))
        liveString?.add(LiveStopKeyBean("人均观看时长", bean.result.avgLiveTime))
        liveString?.add(LiveStopKeyBean("分享次数", bean.result.shareNum))
        liveString?.add(LiveStopKeyBean("新增关注", bean.result.countUserFollow))
        // Playback reuses the view-count, average watch time and viewer labels, but takes its
        // values from the recording fields.
        playBackString?.add(LiveStopKeyBean("观看人次", bean.result.recordingLiveTotal))
        playBackString?.add(LiveStopKeyBean("人均观看时长", bean.result.avgRecordingLiveTime))
        playBackString?.add(LiveStopKeyBean("观看人数", bean.result.recordingLiveCount))

        // Each grid shows three items per row, so the thirteen live items take five rows and the
        // three playback items take one.
        findViewById<RecyclerView>(R.id.rlLive).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rlplayBack).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rlLive).adapter = mLiveAdapter
        findViewById<RecyclerView>(R.id.rlplayBack).adapter = mPlayBackAdapter

        mLiveAdapter?.setNewData(liveString)
        mPlayBackAdapter?.setNewData(playBackString)


    }

    override fun showLiveStopError() {
    }

}

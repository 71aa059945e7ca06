/*
 * Plays a video from the URL passed in the intent and overlays the anchor's avatar, view count, a
 * follow toggle and a shop button that opens a paged bottom-sheet list of goods for this live
 * session. initView reads the intent extras, wires the IjkVideoView to a StandardVideoController2
 * and sets up the click handlers. A follow tap goes through goFollow, and isClick blocks repeat
 * requests while one is pending. Goods are loaded 20 per page by querySellGoods and rendered by
 * showSellGoodsSuccess, with mSellGoodsPage and number carrying paging state between calls. Each
 * network observer is added to mRxManager, which onDestroy clears before releasing the player.
 */
package com.android.live.play

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.live.R
import com.android.live.adapter.SellGoodsAdapter
import com.android.live.bean.SellGoodsBean
import com.android.live.comment.utils.TCUtils
import com.android.live.http.BaseApiService
import com.android.live.palyer.StandardVideoController2
import com.android.live.palyer.player.IjkVideoView
import com.fensato.www.eventbus.RefreshFollowEvent
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.fensato.www.utils.startActivityWithOptionalExtra
import com.google.gson.JsonObject
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.net.RetrofitClient
import com.miteria.common.function.BaseObserver
import com.miteria.common.function.RxManager
import com.miteria.common.baseUI.BaseActivity
import com.miteria.common.utils.AppUtils
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.prefs.ToolSpUtils
import com.zallalin.mitao.network.net.loading.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under this path, so it can be opened by route; every value it needs
 * arrives as intent extras read in initView.
 */
@Route(path = "/live/v/lvideo2")
class VideoActivity2 : BaseActivity() {
    private var controller: StandardVideoController2? = null
    /**
     * Set true when a follow request starts and reset on both success and error, so taps made
     * while a request is pending are ignored.
     */
    var isClick = false
    /**
     * Current follow state. It is sent as isCancel (1 when already following) and flipped only
     * after the server succeeds.
     */
    var isFollow = false
    var liveId: Int = 0
    var mRxManager: RxManager? = null
    /**
     * Running 1-based position written into each goods item's cartSort, continuing across pages
     * and reset to 1 on the first page.
     */
    var number: Int = 0
    var path: String = ""
    var thumb: String = ""
    private var tvShopName: TextView? = null
    var tbId: String
    private var empryView: LinearLayout? = null
    var appUserid: String = ""
    private var sellGoodsAdapter: SellGoodsAdapter? = null
    /**
     * Next page to request. It starts at 1, is reset by the shop button and is incremented only
     * after a non-empty page.
     */
    private var mSellGoodsPage: Int

    init {
        tbId = ""
        mSellGoodsPage = 1
    }


    /**
     * Each call inflates a new view and dialog and replaces the tvShopName, empryView and
     * sellGoodsAdapter fields, so responses update the latest dialog. Callers reset mSellGoodsPage
     * to 1 first.
     */
    private fun initSellGoodsDialog() {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_sellgoods, null)
        tvShopName = contentView.findViewById(R.id.tvShopName)
        val tvSellGoods = contentView.findViewById<TextView>(R.id.tvSellGoods)
        empryView = contentView.findViewById(R.id.empryView)
        tvSellGoods.visibility = View.GONE

        var rvContent = contentView.findViewById<RecyclerView>(R.id.rvContent)
        sellGoodsAdapter = SellGoodsAdapter(false)
        sellGoodsAdapter?.setOnItemClickListener({ adapter, view, position ->
            val item = sellGoodsAdapter?.getItem(position)

            // Items with userType 2 open the in-app product detail by proId. Any other item opens
            // through startActivityWithOptionalExtra with its coupon data, preferring
            // couponClickUrl and falling back to clickUrl when it is empty.
            if (item != null && item.userType == 2) {
                ARouter.getInstance()
                    .build("/mall/shop/product/details")
                    .withString("proId", item.numIid)
                    .navigation(this)
            }else {
                startActivityWithOptionalExtra(
                    this,
                    item!!.numIid,
                    item.couponAmount,
                    item.couponStartTime,
                    item.couponEndTime,
                    if (TextUtils.isEmpty(item.couponClickUrl)) item.clickUrl else item.couponClickUrl,
                    item.tkRate,
                    tbId
                )
            }
        })
        sellGoodsAdapter?.isAppUser = false
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = sellGoodsAdapter
        // Scrolling to the end requests the page held in mSellGoodsPage.
        sellGoodsAdapter!!.setOnLoadMoreListener({
            querySellGoods()
        }, rvContent)

        val builder = TDialog.Builder(supportFragmentManager)
        builder.setView(contentView)
        builder.setDimAmount(this, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.setStyle(R.style.animate_dialog)
        builder.create().show()
        // The first request runs with page 1, so its result replaces the adapter data instead of
        // appending.
        querySellGoods()
    }

    private fun showHeadIcon(anchorIvHeadIcon: ImageView, headImg: String) {
        TCUtils.showPicWithUrl(this, anchorIvHeadIcon, headImg, R.drawable.icon_default_head)
    }

    /**
     * A null bean counts as empty. Example: page 1 returns 20 items with total 45, so the header
     * shows 45, the items get cartSort 1 to 20, number becomes 21 and the page becomes 2; the next
     * page numbers its items from 21. An empty first page shows the empty view with a count of 0,
     * and an empty later page ends load-more.
     */
    private fun showSellGoodsSuccess(bean: SellGoodsBean?) {
        if (bean != null && !bean.result.isEmpty()) {
            empryView?.visibility = View.GONE
            if (mSellGoodsPage == 1) {
                number = 1
                tvShopName?.text = "全部商品(" + bean.total + ")"
                for (i in bean.result.indices) {
                    bean.result[i].cartSort = number
                    number++
                }

                sellGoodsAdapter?.setNewData(bean.result)

            } else {
                for (i in bean.result.indices) {
                    bean.result[i].cartSort = number
                    number++
                }

                sellGoodsAdapter?.addData(bean.result)

            }
            sellGoodsAdapter?.loadMoreComplete()
            mSellGoodsPage++
        } else {
            if (mSellGoodsPage == 1) {
                tvShopName?.text = "全部商品(0)"
                empryView?.visibility = View.VISIBLE
                sellGoodsAdapter?.setEmptyView(R.layout.layout_empty)
            } else {
                sellGoodsAdapter?.loadMoreEnd()
            }
        }
    }

    // Seconds from starttime to endtime; 0 if not positive or not parsable
    fun getDistanceTime(starttime: String, endtime: String) :Long{
        var seconds: Long= 0
        // A parse failure lands in the catch and leaves the result at 0.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var one: Date
        var two: Date
        var diff :Long
        try {
            one = simpleDateFormat.parse(starttime)
            two = simpleDateFormat.parse(endtime)
            val time1 = one.time
            val time2 = two.time
            diff = time2 - time1
            if (diff > 0) {
                // Integer division drops the milliseconds, so a difference of 90500 ms gives 90
                // seconds.
                seconds = diff / 1000

            }
        } catch (e: Throwable) {
        }
        return seconds
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_video
    }

    /**
     * The same endpoint both follows and unfollows: the anchor is starUserid, the stored userID is
     * followerUserid, and isCancel picks the direction. On error, isFollow and the icon stay
     * unchanged.
     */
    fun goFollow() {
        var map = HashMap<String, Any>()
        map["starUserid"] = appUserid
        var userID = ToolSpUtils.getString("userID")
        map["followerUserid"] = userID
        map["isCancel"] = if(isFollow) 1 else 0
        val observer = object : BaseObserver<JsonObject>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                AppUtils.showToast(this@VideoActivity2, "关注失败")
                isClick = false
            }

            override fun onNext(r: JsonObject?) {
                super.onNext(r)
                isClick = false
                isFollow = !isFollow
                if (isFollow) {
                    AppUtils.showToast(this@VideoActivity2, "关注成功")
                } else {
                    AppUtils.showToast(this@VideoActivity2, "取消关注成功")
                }
                initFollow()
                // Posts the new state with the anchor id so EventBus subscribers can refresh their
                // own follow display.
                EventBus.getDefault().post(RefreshFollowEvent(isFollow, appUserid))
            }
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the observer shows toasts and changes views.
        RetrofitClient.getInstance(4).create(BaseApiService::class.java)
            .saveFollowStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        mRxManager?.add(observer)
    }

    /**
     * Chooses the pressed or normal follow icon from isFollow. It runs at startup and after every
     * successful toggle.
     */
    fun initFollow() {
        if (isFollow) {
            findViewById<ImageView>(R.id.ivFollow).setImageDrawable(resources.getDrawable(R.drawable.ic_live_follow_p))
        } else {
            findViewById<ImageView>(R.id.ivFollow).setImageDrawable(resources.getDrawable(R.drawable.ic_live_follow_n))
        }
    }

    override fun initView() {
        //设置状态栏背景以及其他
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .keyboardEnable(false)
            .titleBar(R.id.titleBar)
            .init()
        // A missing extra becomes an empty string, or 0 for liveId, instead of null.
        appUserid = intent.getStringExtra("appUserid")?:""
        liveId = intent.getIntExtra("liveId",0)
        var startTime = intent.getStringExtra("startTime")?:""
        var endTime = intent.getStringExtra("endTime")?:""

        path = intent.getStringExtra("path")?:""
        thumb = intent.getStringExtra("img")?:""
        tbId = intent.getStringExtra("tbId")?:""
        val anchorIvHeadIcon = findViewById<ImageView>(R.id.anchor_iv_head_icon)
        showHeadIcon(anchorIvHeadIcon, intent.getStringExtra("headImg")?:"")

        mRxManager = RxManager()

        val titleBar = findViewById<View>(R.id.titleBar)
        val layoutParams = titleBar.layoutParams
        // Sizes the titleBar view to the status bar height.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)


        // finish() only schedules the close, so the setup below still runs with the empty values.
        if (path.isEmpty() || thumb.isEmpty()) {
            finish()
        }


        //播放器控制器控制
        controller = StandardVideoController2(this)
        // The controller is handed the broadcast-time TextView, and the thumb URL is loaded as its
        // cover image.
        controller?.settvText(findViewById(R.id.anchor_tv_broadcasting_time))
        controller?.setLive2()
        controller?.thumb?.loadUrlWithPlaceholder(thumb, 0)
        //设置控制策略
        //设置视频播放地址
        findViewById<IjkVideoView>(R.id.videoView).setVideoController(controller)
        findViewById<IjkVideoView>(R.id.videoView).setUrl(path)
        findViewById<IjkVideoView>(R.id.videoView).setScreenScale(5)
        findViewById<IjkVideoView>(R.id.videoView).start()

        anchorIvHeadIcon.setOnClickListener {
            ARouter.getInstance()
                .build("/circle/personal/detail")
                .withString("user_id", appUserid)
                .navigation(this@VideoActivity2)
        }


        // The follow button is shown only when the anchor id is known and is not the logged-in
        // user, so users cannot follow themselves. The starting state comes from the "follow"
        // extra.
        if (appUserid.isNotEmpty()
            &&!TextUtils.equals(appUserid, ToolSpUtils.getString("userID"))
            ) {
            isFollow = intent.getBooleanExtra("follow",
            false)
            findViewById<ImageView>(R.id.ivFollow).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivFollow).setOnClickListener {
                if (!isClick) {
                    isClick = true
                    goFollow()
                }
            }
        } else {
            findViewById<ImageView>(R.id.ivFollow).visibility = View.GONE
        }
        // Runs in both branches; in the else branch the icon is already hidden.
        initFollow()
        getDistanceTime(startTime, endTime)

        findViewById<TextView>(R.id.anchor_tv_broadcasting_time).visibility =
            View.VISIBLE

        var textView = findViewById<TextView>(R.id.anchor_tv_member_counts)
        textView.text = intent.getStringExtra("hot")?:""
        findViewById<ImageView>(R.id.btnShop).setOnClickListener {
            // Resetting the page makes each opening of the dialog start again from the first page.
            mSellGoodsPage = 1
            initSellGoodsDialog()
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { finish() }
    }

    override fun initData() {
    }

    /**
     * Clears the pending subscriptions in mRxManager and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRxManager?.clear()
        findViewById<IjkVideoView>(R.id.videoView).release()
    }

    /**
     * Pauses playback while the activity is not in the foreground; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        findViewById<IjkVideoView>(R.id.videoView).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<IjkVideoView>(R.id.videoView).resume()
    }

    /**
     * Requests 20 goods for this anchor and liveId at mSellGoodsPage. Because the page advances
     * only after a non-empty success, a failed request leaves it unchanged and a later load-more
     * asks for the same page again.
     */
    fun querySellGoods() {
        var map = HashMap<String, Any>()
        map["appUserId"] = appUserid
        map["liveId"] = liveId
        map["page"] = mSellGoodsPage
        map["limit"] = 20
        val observer = object : BaseObserver<SellGoodsBean>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                // Shows the error's localized message as a toast.
                ToastUtils.showToast(e!!.localizedMessage)
            }

            override fun onNext(sellGoodsBean: SellGoodsBean?) {
                super.onNext(sellGoodsBean)
                showSellGoodsSuccess(sellGoodsBean)
            }
        }
        RetrofitClient.getInstance(4).create(BaseApiService::class.java)
            .querySellGoods(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        mRxManager?.add(observer)
    }

}

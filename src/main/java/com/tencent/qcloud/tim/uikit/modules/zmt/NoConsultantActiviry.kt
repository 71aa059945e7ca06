/*
 * Shows the user's WeChat consultant screen and switches between two panels based on the
 * presenter's answer. If the user is bound, it shows that consultant's card. Otherwise it shows a
 * recommended consultant with share, confirm and "problem" actions, plus a five-page pager that
 * rotates itself. initData reads the stored user id and asks WxConsultantPresenter for the info,
 * which comes back through consultantSuccess or consultantError. Confirming a recommendation calls
 * saveConsultant. addConsultantSuccess then stores the bind flag and fetches again, so the screen
 * redraws in the bound state. A Handler, the RadioGroup and the ViewPager listener share the count
 * field to drive the pager's timed rotation.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.bitmap.BitmapSaver
import com.fensato.www.utils.newIntentBuilder
import com.gyf.barlibrary.ImmersionBar
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.OnBindViewListener
import com.brasanix.tools.ToolsDate
import com.brasanix.tools.prefs.ToolSpUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToastUtil
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.adapter.BasePageAdapter
import com.tencent.qcloud.tim.uikit.bean.BindWxBean
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.WxConsultantModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter.WxConsultantPresenter
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.WxConsultantViewI
import com.tencent.qcloud.tim.uikit.utils.FixedSpeedScroller
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import me.panpf.sketch.SketchImageView
import me.panpf.sketch.shaper.CircleImageShaper
import me.panpf.sketch.request.Resize

/**
 * Acts as its own MVP view, so the presenter's results arrive in the override methods below. The
 * activity returns result 200 to its caller only when the consultant was bound during or before
 * this visit.
 */
class NoConsultantActiviry : ZmtMvpActivity<WxConsultantModel, WxConsultantViewI, WxConsultantPresenter>(), WxConsultantViewI {

    /**
     * Blocking "submitting" dialog built once in initLoaddingDialog. It is shown when the user
     * confirms a recommended consultant and dismissed in addConsultantSuccess.
     */
    var tDialog: TDialog? = null

    override fun getLayoutUI(): Int {
        return R.layout.activity_consultant
    }

    override fun getLoadSirView(): Any {
        return findViewById<RelativeLayout>(R.id.clContent)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById<TitleBar>(R.id.titleBar)
    }

    /**
     * Called at start-up and again from onActivityResult. Each call shows the loading state and
     * re-reads the user id, so a refresh always uses the currently stored user.
     */
    override fun initData() {
        showLoading()
        userId = ToolSpUtils.getString("userID")
        mPresenter?.getUserSellerWechatInfo(userId)
    }

    override fun initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        initTitleBar("微信顾问")
        findViewById<TitleBar>(R.id.titleBar).setTitleColor(resources.getColor(R.color.color_333333))
        findViewById<TitleBar>(R.id.titleBar).setTitleSize(17f)
        initLoaddingDialog()

        // The title-bar back arrow and onBackPressed share the same logic: they report result 200
        // only if wxBind was set by the last consultantSuccess.
        titleBarV?.setLeftClickListener {
            if (wxBind) {
                setResult(200)
            }
            finish()
        }

    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.AdvisorPage)
    }

    /**
     * The dialog cannot be closed by touching outside it. It is sized to 200 by 100 dp after the
     * width aspect is set, so the explicit size is applied last.
     */
    private fun initLoaddingDialog() {
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setLayoutRes(R.layout.loading_dialog)
            .setOnBindViewListener(OnBindViewListener { holder ->
                holder.setText(R.id.tvContent, "正在提交")
            })
            .setTag("loadingDialog")
            .setScreenWidthAspect(this, 1f)
            .setGravity(Gravity.CENTER)
            .setCancelableOutside(false)
            .setHeight(DensityUtils.dpToPx(this, 100f))
            .setWidth(DensityUtils.dpToPx(this, 200f))

        tDialog = builder.create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes only when AddConsultantActiviry, started with REQUEST_CODE 100, returns result
        // code 2. Any other result leaves the screen unchanged.
        if (requestCode == REQUEST_CODE && resultCode == 2) {
            initData()
        }
    }

    override fun onBackPressed() {
        if (wxBind) {
            setResult(200)
        }
        finish()
    }

    var wxBind = false


    /**
     * isBind must be exactly the string "1" to count as bound. Any other value, including null,
     * takes the recommendation branch.
     */
    override fun consultantSuccess(bean: BindWxBean.ResultBean) {
        showSuccess()
        if (bean.isBind == "1") {
            val view = findViewById<TextView>(R.id.tvLb)
            view.setText("我的微信私人顾问")
            wxBind = true
            findViewById<RelativeLayout>(R.id.bindConsultant).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.noConsultant).visibility = View.GONE
            GlideEngine.loadCornerImage(findViewById<RoundImageView>(R.id.ivCwWxShareImg), bean.sellerWechatHeadImg)
            val tvWxName = findViewById<TextView>(R.id.tvCWxName)
            tvWxName.setText(bean.sellerWechatNickname)
            val tvWxCode = findViewById<TextView>(R.id.tvCWxCode)
            tvWxCode.setText("微信号：${bean.sellerWechatNo}")
            findViewById<TitleBar>(R.id.titleBar).clearAction()
            findViewById<TextView>(R.id.tvNoConsultant).setOnClickListener {
                val activity = newIntentBuilder(this@NoConsultantActiviry, AddConsultantActiviry::class.java)
                activity.putIntentExtra("status","add")
                activity.startForResult(REQUEST_CODE)
            }
            // Stops any pending rotation message left over from an earlier unbound result, because
            // the bound panel has no pager to move.
            handler.removeMessages(TIME_WHAT)
        } else {
            wxBind = false
            val view = findViewById<TextView>(R.id.tvLb)
            view.setText("为您推荐")
            findViewById<RelativeLayout>(R.id.noConsultant).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.bindConsultant).visibility = View.GONE
            GlideEngine.loadCornerImage(findViewById<RoundImageView>(R.id.ivRWxShareImg), bean.sellerWechatHeadImg)
            val tvWxName = findViewById<TextView>(R.id.tvRWxName)
            tvWxName.setText(bean.sellerWechatNickname)
            val tvWxCode = findViewById<TextView>(R.id.tvRWxCode)
            tvWxCode.setText("微信号：${bean.sellerWechatNo}")
            // Clears the stored bind flag so other readers see this user as not bound.
            // addConsultantSuccess later sets it to "true".
            ToolSpUtils.putString3("is_bind_wx","")
            findViewById<TextView>(R.id.tvShareWx).setOnClickListener {
                val bitmap = viewTransFormBitmap(false)
                share(bitmap)
            }
            // Replaces any existing title-bar actions with the single "有问题?" text action.
            titleBarRightText(bean.sellerWechatNo)
            findViewById<TextView>(R.id.tvConstactYes).setOnClickListener {
                tDialog?.show()
                mPresenter?.saveConsultant(bean.sellerWechatNo,userId)
            }
            //fragment
            val adapter = BasePageAdapter(supportFragmentManager)
            adapter.fragments = createFragments()
            findViewById<ViewPager>(R.id.viewpager).adapter = adapter
            // Each tab tap cancels the pending rotation tick, moves the pager to the matching
            // page, and aligns count with that page. It then schedules the next tick TIME ms
            // later. The pager's own page changes also land here, which keeps the rotation going.
            findViewById<RadioGroup>(R.id.rgTip).setOnCheckedChangeListener { group, checkedId ->
                handler.removeMessages(TIME_WHAT)
                when (checkedId) {
                    R.id.ivSelectOne -> {
                        findViewById<ViewPager>(R.id.viewpager).currentItem = 0
                        count = 0
                    }
                    R.id.ivSelectTwo -> {
                        findViewById<ViewPager>(R.id.viewpager).currentItem = 1
                        count = 1
                    }
                    R.id.ivSelectThree -> {
                        findViewById<ViewPager>(R.id.viewpager).currentItem = 2
                        count = 2
                    }
                    R.id.ivSelectFour -> {
                        findViewById<ViewPager>(R.id.viewpager).currentItem = 3
                        count = 3
                    }
                    R.id.ivSelectFive -> {
                        findViewById<ViewPager>(R.id.viewpager).currentItem = 4
                        count = 4
                    }
                }
                handler.sendEmptyMessageDelayed(TIME_WHAT,TIME)
            }

            // Keeps the tabs in step with the pager. Checking a RadioButton fires the RadioGroup
            // listener above, which reschedules the next tick.
            findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    when (position) {
                        0->{
                            findViewById<RadioButton>(R.id.ivSelectOne).isChecked=true
                        }
                        1->{
                            findViewById<RadioButton>(R.id.ivSelectTwo).isChecked=true
                        }
                        2->{
                            findViewById<RadioButton>(R.id.ivSelectThree).isChecked=true
                        }
                        3->{
                            findViewById<RadioButton>(R.id.ivSelectFour).isChecked=true
                        }
                        4->{
                            findViewById<RadioButton>(R.id.ivSelectFive).isChecked=true
                        }
                    }
                }

            })
            // Starts the rotation from page 0. The first tick arrives after 3000 ms and moves to
            // page 1.
            count = 0
            handler.sendEmptyMessageDelayed(TIME_WHAT,TIME)

        }
        // Both branches fill the hidden share card, which viewTransFormBitmap renders into an
        // image. The QR code is resized to 84x84 and the avatar to a 160x160 circle, both
        // centre-cropped.
        findViewById<SketchImageView>(R.id.ivShareCode).options
            .setResize(Resize(84, 84, ImageView.ScaleType.CENTER_CROP))
        findViewById<SketchImageView>(R.id.ivShareCode).displayImage(bean.sellerWechatCodeImg)

        findViewById<SketchImageView>(R.id.ivShareIcon).options
            .setResize(Resize(160, 160, ImageView.ScaleType.CENTER_CROP))
        findViewById<SketchImageView>(R.id.ivShareIcon).options.setShaper(CircleImageShaper())
        findViewById<SketchImageView>(R.id.ivShareIcon).displayImage(bean.sellerWechatHeadImg)
        findViewById<TextView>(R.id.tvShareName).setText(bean.sellerWechatNickname)
        findViewById<TextView>(R.id.tvShareCode).setText(bean.sellerWechatNo)
    }

    /**
     * Builds exactly five pages, indexes 0 to 4. This count must match the five RadioButtons and
     * the modulo 5 in handler.
     */
    fun createFragments(): List<Fragment> {
        var list = ArrayList<Fragment>()

        for (index in 0..4) {
            list.add(ConsultantPagerFragment.getInstance(index))
        }
        return list
    }

    /**
     * Runs after saveConsultant succeeds. It writes the bind flag and fetches the info again, so
     * consultantSuccess redraws the screen in the bound branch.
     */
    override fun addConsultantSuccess() {
        tDialog?.dismiss()
        ToolSpUtils.putString3("is_bind_wx","true")//是否绑定过微信
        mPresenter?.getUserSellerWechatInfo(userId)
    }

    /**
     * Any failure to load the consultant info switches the page to the network-error state.
     */
    override fun consultantError() {
        showNetWork()
    }

    /**
     * Shares the rendered card to WeChat, using the same image as its own thumbnail. When a result
     * comes back, the card's drawing cache is turned off and released. The other callbacks do
     * nothing.
     */
    private fun share(bitmap: Bitmap) {
        val umImage = UMImage(applicationContext, bitmap)
        umImage.setThumb(umImage)
        ShareAction(this)
            .withMedia(umImage)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(object : UMShareListener {
                override fun onResult(platform: SHARE_MEDIA?) {
                    findViewById<RelativeLayout>(R.id.shareCardView).apply {
                        isDrawingCacheEnabled = false
                        destroyDrawingCache()
                    }
                }

                override fun onCancel(platform: SHARE_MEDIA?) {

                }

                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                }

                override fun onStart(platform: SHARE_MEDIA?) {
                }
            }).share()
    }

    /**
     * Removing pending ticks stops handler from calling findViewById on the pager after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
        handler.removeMessages(TIME_WHAT)
    }

    /**
     * Rotation counter shared by handler and the tab listener. Only count % 5 is used as a page
     * index.
     */
    var count = 0
    var mScroller: FixedSpeedScroller? = null
    /**
     * Request code for opening AddConsultantActiviry. onActivityResult checks it before
     * refreshing.
     */
    val REQUEST_CODE = 100
    /**
     * Filled in initData from the "userID" preference. It is later passed to saveConsultant and to
     * the re-fetch after a successful bind.
     */
    var userId = ""

    fun titleBarRightText(code:String){
        findViewById<TitleBar>(R.id.titleBar).clearAction()
        findViewById<TitleBar>(R.id.titleBar)?.setActionTextColor(R.color.color_999999)
        // The action tracks the click under the AdvisorPage_problem name, then opens
        // AddConsultantActiviry in "add" mode for a result.
        findViewById<TitleBar>(R.id.titleBar).addAction(object : TitleBar.TextAction("有问题?") {
            override fun performAction(view: View?) {
                Tracker.trackClick(getString(R.string.AdvisorPage_problem))
                val activity = newIntentBuilder(this@NoConsultantActiviry, AddConsultantActiviry::class.java)
                activity.putIntentExtra("status","add")
                activity.startForResult(REQUEST_CODE)

            }
            },"修改点击")
    }

    /**
     * Renders shareCardView off-screen: it is measured with UNSPECIFIED specs so it takes its
     * natural size, then laid out at the origin. Bitmap.createBitmap copies the drawing cache, so
     * the returned image stays valid after the cache is destroyed. When isSave is true, the image
     * is also saved under a name taken from the current date, and a success or failure toast is
     * shown.
     */
    fun viewTransFormBitmap(isSave:Boolean):Bitmap{
        findViewById<RelativeLayout>(R.id.shareCardView).isDrawingCacheEnabled = true
        findViewById<RelativeLayout>(R.id.shareCardView).measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        findViewById<RelativeLayout>(R.id.shareCardView).layout(
            0,
            0,
            findViewById<RelativeLayout>(R.id.shareCardView).measuredWidth,
            findViewById<RelativeLayout>(R.id.shareCardView).measuredHeight
        )
        findViewById<RelativeLayout>(R.id.shareCardView).buildDrawingCache()
        val bitmap =
            Bitmap.createBitmap(findViewById<RelativeLayout>(R.id.shareCardView).drawingCache)
        findViewById<RelativeLayout>(R.id.shareCardView).isDrawingCacheEnabled = false
        findViewById<RelativeLayout>(R.id.shareCardView).destroyDrawingCache()
        if(isSave){
            val stringDate = ToolsDate.getStringDate()
            val isResult = BitmapSaver.saveShareImage(bitmap, stringDate, this)
            ToastUtil.showOnMainThread(if (isResult) "保存成功" else "保存失败")
        }
        return bitmap
    }

    /**
     * Does not reschedule itself. Moving the pager fires onPageSelected, which checks a tab, and
     * the RadioGroup listener posts the next message. For example, with count at 4 a tick makes it
     * 5, and 5 % 5 is 0, so the pager jumps to page 0 without animation instead of scrolling back
     * through pages 3 to 1. The tab listener then resets count to 0.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if(msg?.what==TIME_WHAT){
                count++
                if(count%5==0){
                    findViewById<ViewPager>(R.id.viewpager).setCurrentItem(count%5,false)
                }else{
                    findViewById<ViewPager>(R.id.viewpager).setCurrentItem(count%5)
                }
            }

        }
    }
    /**
     * Message id for rotation ticks, and the 3000 ms delay between them.
     */
    val TIME_WHAT=1
    val TIME=3000L
}

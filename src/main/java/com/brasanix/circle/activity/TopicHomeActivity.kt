/*
 * Shows one topic's home screen. initData enters the loading state and passes the topic id and
 * name from the intent extras to the presenter. showTopicDetail, the TopicHomeView callback,
 * stores the TopicBean, builds a two-tab pager of PostTopicHomeFragment lists, fills the header
 * and shows success. updateTitleBar takes a vertical offset, cross-fades the titleDefault and
 * titleStandby rows, and tells the current fragment whether the offset is zero. Login events and
 * an update result reload through initData, and menuDialog builds a bottom grid menu.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.design.widget.AppBarLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.LoginMessage
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.exception.ServerResponseException
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.ResultBean
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.circle.fragment.PostTopicHomeFragment
import com.brasanix.circle.model.TopicDetailRequest
import com.brasanix.circle.presenter.TopicPresenter
import com.brasanix.circle.view.TopicHomeView
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@Route(path = "/circle/topic/home")
class TopicHomeActivity : CircleBaseActivity<TopicDetailRequest, TopicHomeView, TopicPresenter>()
    , TopicHomeView {
    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    /**
     * The extra keys read in initData and the request code checked in onActivityResult are exposed
     * through getters for callers that start this screen.
     */
    companion object {
        private var topicIdKey: String = "topic_id"
        private var topicNameKey: String = "topic_name"
        fun getTopicIdKey():String {
            return topicIdKey
        }
        fun getTopicNameKey():String {
            return topicNameKey
        }
        internal var requestCode: Int = 1102
        fun getRequestCode():Int {
            return requestCode
        }
    }


    /**
     * Both stay zero until updateTitleBar first finds a non-zero titleRl height. That call
     * measures titleRl and converts 90dp to pixels. While titleRl measures 0, the pair is
     * recomputed on every call.
     */
    private var titleScrollThreshold: Int = 0
    private var titleBarHeight: Int = 0
    /**
     * Index of the selected tab, written by the page-change listener in setupViewPager.
     * updateTitleBar and onActivityResult use it to pick from mFragments.
     */
    private var currentPage:Int = 0

    /**
     * Runs on every showTopicDetail, including reloads after login or an update result. Fragments
     * already held by the fragment manager are reused, keeping only those that are a
     * CircleBaseFragment.
     */
    internal fun setupViewPager() {
        if (supportFragmentManager.fragments != null) {
            val restored = supportFragmentManager.fragments.filterIsInstance<CircleBaseFragment<*, *, *>>()
            if (restored.size > 0) {
                mFragments =
                        restored
            }
        }
        val adapter = CircleViewPageAdapter(supportFragmentManager)
        // createFragments reads topic, so the first build must follow showTopicDetail setting
        // topic. Once mFragments is non-null it is never rebuilt, so a later topic name does not
        // reach existing fragments.
        if (mFragments == null) {
            mFragments = createFragments()
        }
        adapter.fragments = mFragments
        // Tab titles are positional: index 0 labels the newNetKey fragment and index 1 the
        // hotNetKey one, so both lists must keep the same order and length.
        adapter.tabs = createTabContents()
        this.findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        this.findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps currentPage in step with the visible tab so later mFragments lookups hit the
            // fragment on screen.
            override fun onPageSelected(position: Int) {
                this@TopicHomeActivity.currentPage = position
            }
        })
        this.findViewById<SlidingTabLayout>(R.id.tabs).setViewPager(this.findViewById<ViewPager>(R.id.viewpager))
    }

    internal var topic: TopicBean? = null
    private var mFragments: List<CircleBaseFragment<*, *, *>>? = null

    /**
     * Builds the two lists in tab order, newest first, then hot. Both get the current topic name,
     * which is null if showTopicDetail received no result.
     */
    private fun createFragments(): List<CircleBaseFragment<*, *, *>> {
        val mFragments = ArrayList<CircleBaseFragment<*, *, *>>()
        mFragments.add(
            PostTopicHomeFragment.newInstance(
                true,
                true,
                PostTopicHomeFragment.newNetKey,
                topic?.topicName
            )
        )
        mFragments.add(
            PostTopicHomeFragment.newInstance(
                true,
                true,
                PostTopicHomeFragment.hotNetKey,
                topic?.topicName
            )
        )
        return mFragments
    }

    private fun createTabContents(): ArrayList<String> {
        val tabContents = ArrayList<String>()
        tabContents.add("最新")
        tabContents.add("最热")
        return tabContents
    }


    override fun getLayoutUI(): Int {
        return R.layout.activity_topic_home
    }

    /**
     * Also run from loginEvent and the back_update result, so each reload returns to the loading
     * state and re-reads the same two extras.
     */
    override fun initData() {
        showLoading()
        mPresenter?.saveTopic(intent.getStringExtra(topicIdKey), intent.getStringExtra(topicNameKey))
    }

    override fun getLoadSirView(): Any? {
        return findViewById<LinearLayout>(R.id.llContent)
    }

    override fun initView() {
        // 沉浸式
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.init()
        setClick()
        EventBus.getDefault().register(this)
    }


    /**
     * Splits the absolute offset into three bands. Below titleScrollThreshold only titleDefault
     * shows. At or above threshold plus titleBarHeight minus 5, titleStandby and lineTitle show at
     * full alpha. In between, both rows show with alpha set by ratio. Example with a 270px
     * threshold and 150px height: offset 345 gives (345-270)/150 = 0.5, so both rows are at 0.5.
     * From 415 up the standby row takes over.
     */
    internal fun updateTitleBar(verticalOffset: Int) {
        if (titleBarHeight == 0) {
            val titleBar = findViewById<RelativeLayout>(R.id.titleRl)
            titleBarHeight = titleBar.height
            titleScrollThreshold = DensityUtils
                .dp2px(90, baseContext)
        }
        val offset = abs(verticalOffset)
        val shreshold = titleScrollThreshold
        FileLogger.verbose(
            "DaLongOffset",
            " " + offset + "    " + shreshold + "      " + findViewById<RelativeLayout>(R.id.titleStandby).alpha
        )

        if (offset < shreshold) {
            // Each visibility and alpha is written only when it differs from the target, so
            // repeated calls in the same band leave the views untouched.
            if (findViewById<RelativeLayout>(R.id.titleStandby).visibility
                == View.VISIBLE
            ) {
                findViewById<RelativeLayout>(R.id.titleStandby).visibility =
                    View.GONE
            }
            if (findViewById<RelativeLayout>(R.id.titleDefault).visibility
                == View.GONE
            ) {
                findViewById<RelativeLayout>(R.id.titleDefault).visibility =
                    View.VISIBLE
            }
            if (findViewById<View>(R.id.lineTitle).visibility
                == View.VISIBLE
            ) {
                findViewById<View>(R.id.lineTitle).visibility =
                    View.GONE
            }
            if (findViewById<RelativeLayout>(R.id.titleDefault).alpha
                != 1f
            ) {
                findViewById<RelativeLayout>(R.id.titleDefault).alpha =
                    1f
            }
        } else if (offset >= shreshold + titleBarHeight - 5) {
            if (findViewById<RelativeLayout>(R.id.titleStandby).visibility
                == View.GONE
            ) {
                findViewById<RelativeLayout>(R.id.titleStandby).visibility =
                    View.VISIBLE
            }
            if (findViewById<RelativeLayout>(R.id.titleDefault).visibility
                == View.VISIBLE
            ) {
                findViewById<RelativeLayout>(R.id.titleDefault).visibility =
                    View.GONE
            }
            if (findViewById<View>(R.id.lineTitle).visibility
                == View.GONE
            ) {
                findViewById<View>(R.id.lineTitle).visibility =
                    View.VISIBLE
            }
            if (findViewById<RelativeLayout>(R.id.titleStandby).alpha
                != 1f
            ) {
                findViewById<RelativeLayout>(R.id.titleStandby).alpha =
                    1f
            }
        } else {
            // This band needs offset >= threshold and < threshold + height - 5. It is empty unless
            // titleBarHeight exceeds 5, so the division never sees zero, and ratio runs from 0 to
            // just under 1.
            val ratio: Float = (offset.toFloat() - shreshold) / titleBarHeight
            if (findViewById<RelativeLayout>(R.id.titleDefault).visibility
                == View.GONE
            ) {
                findViewById<RelativeLayout>(R.id.titleDefault).visibility =
                    View.VISIBLE
            }
            if (findViewById<RelativeLayout>(R.id.titleStandby).visibility
                == View.GONE
            ) {
                findViewById<RelativeLayout>(R.id.titleStandby).visibility =
                    View.VISIBLE
            }
            if (findViewById<View>(R.id.lineTitle).visibility
                == View.GONE
            ) {
                findViewById<View>(R.id.lineTitle).visibility =
                    View.VISIBLE
            }
            findViewById<RelativeLayout>(R.id.titleStandby).alpha =
                ratio
            findViewById<RelativeLayout>(R.id.titleDefault).alpha =
                1 - ratio
            findViewById<View>(R.id.lineTitle).alpha = ratio
        }
        // The current tab's fragment gets true only at an offset of exactly 0. Nothing is sent
        // while mFragments is null.
        mFragments?.get(currentPage)?.onUserVisible(offset == 0)
    }

    private val clickListener = TopicHomeClickListener(this)
    internal val pageChangeListener = TopicShareListener(this)

    /**
     * Called once from initView. One clickListener serves all eight image views, and the safe call
     * skips the offset listener when the layout has no app_bar_layout.
     */
    private fun setClick() {
        findViewById<ImageView>(R.id.backDefault).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.shareDefault).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.backStandby).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.shareStandby).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.settingStandby).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.settingDefault).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.release).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.back).setOnClickListener(clickListener)

        val app_bar_layout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        app_bar_layout?.addOnOffsetChangedListener(TopicHomeOffsetListener(this))
    }

    internal var pendingPosition: Int = 0

    /**
     * Only RESULT_OK results are handled. For requestCode, back_delete passes RESULT_OK to this
     * screen's caller and finishes, while back_update reloads through initData. The null-safe
     * equals makes a missing intent or extra match neither case. For 1006 the pager moves to index
     * 1, the second tab, and the fragment at currentPage is asked to prepareData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TopicHomeActivity.requestCode) {
                if (data?.getStringExtra("back_type").equals("back_delete")) {//删除动态回调
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (data?.getStringExtra("back_type").equals("back_update")) {
                    initData()
                }

                return
            } else if (requestCode == 1006) {
                findViewById<ViewPager>(R.id.viewpager).setCurrentItem(1)
                mFragments?.get(currentPage)?.prepareData()
                return
            }
        }
    }

    /**
     * Pairs with initView: the ImmersionBar set up there is destroyed and the EventBus
     * registration removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this)
            .destroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread while registered (initView to onDestroy). A login reloads the
     * topic through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun loginEvent(event: LoginMessage) {
        initData()
    }

    /**
     * The cover is requested at screen width by 200dp. The release button is shown only when a
     * topic arrived, and the back view is hidden once details are drawn.
     */
    override fun showTopicDetail(bean: ResultBean<TopicBean>?) {
        topic = bean?.result
        setupViewPager()
        Glide.with(this)
            .load(
                AppUtils.buildThumbnailUrl(
                    topic?.coverImgUrl, ScreenUtils.getScreenWidth(
                        this
                    ), DensityUtils
                        .dip2px(this, 200f)
                )
            )
            .into(findViewById<ImageView>(R.id.src))
        findViewById<TextView>(R.id.titleText).text = "#${topic?.topicName}#"
        findViewById<TextView>(R.id.titleTopText).text = "#${topic?.topicName}#"
        findViewById<TextView>(R.id.topicJoinCount).text = "${topic?.joinNum}人参与"
        findViewById<TextView>(R.id.topicSeeCount).text = "${topic?.viewCount}人浏览"
        if (topic != null) {
            findViewById<ImageView>(R.id.release).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.back).visibility = View.GONE
        showSuccess()
    }

    /**
     * A ServerResponseException with a non-empty message shows that message with the empty_dynamic
     * image. An empty message and every other error fall back to the plain network-error state.
     */
    override fun onLoadFailed(e: Throwable?) {
        if (e is ServerResponseException) {
            if (TextUtils.isEmpty(e.message)) {
                showNetWork()
            } else {
                e.message?.let {
                    showNetWork(
                        it,
                        R.drawable.empty_dynamic
                    )
                }
            }

        } else {
            showNetWork()
        }
    }


    /**
     * context must be an AppCompatActivity or the cast throws. Items lay out four per row, and the
     * cancel view goes to TopicHomeMenuCancelListener. Item taps go to IconPickerItemListener with
     * icons and shareType. icons is indexed by the same position as names, so it needs at least as
     * many entries.
     */
    fun menuDialog(
        menuType: Int,
        shareType: Int,
        names: ArrayList<String>,
        icons: ArrayList<Int>,
        context: Context,
        onSelectItemClickLesenter: MenuSelectListener
    ) {
        val layoutManager = GridLayoutManager(context, 4)
        val activity = context as AppCompatActivity
        val builder = TListDialog.Builder(activity.supportFragmentManager)
        builder.setListLayoutRes(
            R.layout.dialog_bottom_model_view,
            1,
            layoutManager
        )
        builder.setScreenWidthAspect(activity, 1f)
        // The dialog sits at the bottom and spans the full screen width.
        builder.setGravity(Gravity.BOTTOM)
        builder.setClickViewIds(
            intArrayOf(
                R.id.cancel
            )
        )
        builder.setOnViewClickListener(
            TopicHomeMenuCancelListener()
        )
        builder.setAdapter(object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {
            override fun onBind(holder: BindViewHolder, position: Int, s: String) {
                holder.setText(R.id.text, s)
                holder.setImageResource(R.id.icon, icons[position])
            }

        })
        builder.setOnAdapterItemClickListener(IconPickerItemListener(icons, onSelectItemClickLesenter, shareType))
        val tListDialog = builder.create()
        tListDialog.showDialog()
    }

    /**
     * Returns null, so the base class gets no TitleBar; this screen uses its own titleDefault and
     * titleStandby rows.
     */
    override fun getTitleBarView(): TitleBar? {
        return null
    }

}

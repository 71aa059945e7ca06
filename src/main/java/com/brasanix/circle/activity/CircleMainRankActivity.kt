/*
 * Shows a two-tab ranking screen, today and history, with the top three users in a collapsing
 * header and the remaining ranks in a paged RecyclerView. initView builds the recycler, its two
 * delegate adapters and the refresh layout, and wires the clicks. initData and switchTab ask the
 * presenter for page 1. The presenter answers through showCommendList or onLoadError. pageNo,
 * loading and tabType are shared by all of these callbacks: pageNo decides whether a reply fills
 * the podium or is appended, loading blocks tab switches while a request is pending, and tabType
 * picks the query and which score field is shown.
 */
package com.brasanix.circle.activity

import android.graphics.Typeface
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bumptech.glide.Glide
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleMainRankAdapter
import com.brasanix.circle.adapter.CircleMainRankTopAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.model.CommendListRequest
import com.brasanix.circle.presenter.SortedTopicPresenter
import com.brasanix.circle.view.CircleMainRankView
import com.brasanix.config.EnvConfig
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import kotlinx.android.synthetic.main.activity_circle_main_rank.*
import java.lang.ref.WeakReference
import java.util.LinkedList

class CircleMainRankActivity : CircleBaseActivity<CommendListRequest, CircleMainRankView, SortedTopicPresenter>(),
        CircleMainRankView,
        OnRefreshLoadMoreListener {

    /**
     * Height in pixels of 69dp, computed on the first call to updateTitleAlpha; 0 means it has not
     * been computed yet.
     */
    private var titleBarHeight: Int = 0
    private var delegateAdapter: DelegateAdapter? = null
    private var topAdapter: CircleMainRankTopAdapter? = null
    private var rankAdapter: CircleMainRankAdapter? = null
    /**
     * Number of pages shown so far for the current tab. While it is 0, the next reply is treated
     * as the first page and fills the podium.
     */
    private var pageNo = 0
    /**
     * True while a page request is pending; switchTab ignores taps until showCommendList or
     * onLoadError clears it.
     */
    private var loading = true
    /**
     * Compared directly with the raw pixel offset from the app bar, so this is 20 pixels, not dp.
     */
    private var scrollThreshold = 20
    /**
     * Order matters: the top adapter is added before the rank adapter, so its items come first in
     * the delegate adapter.
     */
    private var adapterList = LinkedList<DelegateAdapter.Adapter<*>>()
    private var clickListener = com.brasanix.circle.activity.CircleMainRankClickListener(this)
    //1为今日，2为历史
    private var tabType = 1
    override fun getLayoutUI(): Int {
        return R.layout.activity_circle_main_rank
    }

    override fun setupStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.init()
    }

    override fun getLoadSirView(): Any {
        return frameLayout
    }

    /**
     * Resets paging so the reply is handled as the first page of the today ranking, which matches
     * the initial tabType of 1.
     */
    override fun initData() {
        showLoading()
        loading = true
        pageNo = 0
        mPresenter?.loadSortedPage(1, "today")
    }

    override fun initView() {
        initRecyclerView()
        setupAdapters()
        setupRefreshLayout()
        setClick()
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    /**
     * Only a failed first page replaces the content with the network error state. A failed later
     * page keeps the list already shown and just stops the load-more spinner. loading is cleared
     * either way so tabs can be switched again.
     */
    override fun onLoadError() {
        if(pageNo == 0){
            showNetWork()
        }
        smartRefreshLayout?.finishLoadMore()
        loading = false
    }


    //初始化adapter
    private fun setupAdapters() {
        // Must run after initRecyclerView, because delegateAdapter is created there; if it were
        // still null, the safe calls would do nothing and the list would stay empty. initView
        // calls them in that order.
        rankAdapter = createRankAdapter(ArrayList())
        topAdapter = CircleMainRankTopAdapter()
        adapterList.add(topAdapter!!)
        adapterList.add(rankAdapter!!)
        delegateAdapter?.setAdapters(adapterList)
        delegateAdapter?.notifyDataSetChanged()
        rankAdapter?.notifyDataSetChanged()
    }
    //初始化recyclerview
    private fun initRecyclerView() {
        //VirtualLayoutManager和DelegateAdapter
        val layoutManager = VirtualLayoutManager(this)
        // The VirtualLayoutManager set on the recycler must be the same one the DelegateAdapter is
        // built with.
        delegateAdapter = DelegateAdapter(layoutManager, false)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = delegateAdapter
    }
    //初始化下拉刷新内容
    private fun setupRefreshLayout() {
        // Both pull-to-refresh and load-more start disabled. showCommendList turns load-more on
        // when a reply has at least 20 items. In the code here, refresh is never turned on.
        smartRefreshLayout.setRefreshHeader(BrasanixHeader(this))
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Cross-fades the expanded header text and the collapsed title bar as the app bar scrolls.
     * AppBarLayout reports offsets of 0 or below, hence the abs. Example at density 3, where
     * titleBarHeight is about 207: an offset of -100 gives fraction (100-20)/207 ≈ 0.39, so
     * titleText alpha ≈ 0.61 and titleRl alpha ≈ 0.39. An offset of -10 is under the threshold and
     * shows only titleText.
     */
    internal fun updateTitleAlpha(offset: Int) {
        if (titleBarHeight == 0) {
            titleBarHeight = DensityUtils.dp2px(this, 69f)
        }
        val absOffset = Math.abs(offset)
        when {
            absOffset < scrollThreshold -> {
                titleText.alpha = 1f
                titleRl.alpha = 0f
            }
            absOffset > titleBarHeight -> {
                titleText.alpha = 0f
                titleRl.alpha = 1f
            }
            else -> {
                val fraction = (absOffset.toFloat() - scrollThreshold) / titleBarHeight
                titleText.alpha = 1 - fraction
                titleRl.alpha = fraction
            }
        }
    }

    /**
     * Ignores a tap on the current tab, or any tap while a request is pending, so two replies
     * cannot mix. Each branch restyles both the header tab views and the collapsed title tab
     * views. It then clears the list and the podium before the new request, so entries from the
     * other tab are not left on screen.
     */
    internal fun switchTab(tab: Int) {
        if (loading || tab == this.tabType) return
        when (tab) {
            1 -> {
                tabType = 1
                history.setTextColor(resources.getColor(R.color.color_60ffffff))
                history.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                titleHistory.setTextColor(resources.getColor(R.color.color_60ffffff))
                titleHistory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                today.setTextColor(resources.getColor(R.color.white))
                today.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                titleToday.setTextColor(resources.getColor(R.color.white))
                titleToday.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                todayLine.visibility = View.VISIBLE
                titleTodayLine.visibility = View.VISIBLE
                historyLine.visibility = View.GONE
                titleHistoryLine.visibility = View.GONE
                // The adapter's rankMode is set to the same value as tabType.
                rankAdapter?.rankMode = 1
                rankAdapter?.beans?.clear()
                rankAdapter?.notifyDataSetChanged()
                resetTopThree()
                showLoading()
                loading = true
                pageNo = 0
                // The first page of the new tab is requested as page 1; pageNo 0 makes its reply
                // refill the podium.
                mPresenter?.loadSortedPage(1,"today")
            }
            2 -> {
                tabType = 2
                history.setTextColor(resources.getColor(R.color.white))
                history.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                titleHistory.setTextColor(resources.getColor(R.color.white))
                titleHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                today.setTextColor(resources.getColor(R.color.color_60ffffff))
                today.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                titleToday.setTextColor(resources.getColor(R.color.color_60ffffff))
                titleToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                todayLine.visibility = View.GONE
                titleTodayLine.visibility = View.GONE
                historyLine.visibility = View.VISIBLE
                titleHistoryLine.visibility = View.VISIBLE
                rankAdapter?.rankMode = 2
                rankAdapter?.beans?.clear()
                rankAdapter?.notifyDataSetChanged()
                resetTopThree()
                showLoading()
                loading = true
                pageNo = 0
                mPresenter?.loadSortedPage(1,"history")
            }
            else -> {}
        }
    }
    /**
     * Restores the placeholder podium. The heads are made unclickable until data arrives. The
     * level tags must be hidden here because showCommendList only ever makes them visible, when
     * levelIcon is not null, and never hides them.
     */
    private fun resetTopThree() {
        one_head.setImageResource(R.drawable.icon_default_head)
        one_name.text = "--"
        one_info.text = "--"
        one_score.text = "--"
        one_head.isClickable = false
        one_tag.visibility = View.GONE
        two_head.setImageResource(R.drawable.icon_default_head)
        two_name.text = "--"
        two_info.text = "--"
        two_score.text = "--"
        two_head.isClickable = false
        two_tag.visibility = View.GONE
        three_head.setImageResource(R.drawable.icon_default_head)
        three_name.text = "--"
        three_info.text = "--"
        three_score.text = "--"
        three_head.isClickable = false
        three_tag.visibility = View.GONE
    }
    /**
     * All three heads get the listener but stay unclickable until showCommendList fills them. The
     * offset listener drives updateTitleAlpha.
     */
    private fun setClick(){
        back.setOnClickListener(clickListener)
        today.setOnClickListener(clickListener)
        titleToday.setOnClickListener(clickListener)
        history.setOnClickListener(clickListener)
        titleHistory.setOnClickListener(clickListener)
        two_head.setOnClickListener(clickListener)
        one_head.setOnClickListener(clickListener)
        three_head.setOnClickListener(clickListener)
        one_head.isClickable = false
        two_head.isClickable = false
        three_head.isClickable = false
        app_bar_layout?.addOnOffsetChangedListener(CircleMainRankOffsetListener(this))
    }
    private fun createRankAdapter(
            beans: ArrayList<CommendListBean.ResultBean>
    ): CircleMainRankAdapter {
        return CircleMainRankAdapter(beans)
    }

    /**
     * Null bean or null result skips straight to showSuccess, leaving pageNo unchanged. Otherwise,
     * the first page has three outcomes: empty shows the empty state; one to three items fill only
     * the podium; more than three put the first three on the podium and the rest in the list. A
     * later page is appended to the list. Example: a first page of 20 puts 3 on the podium and 17
     * in the list, enables load-more and sets pageNo to 1.
     */
    override fun showCommendList(bean: CommendListBean?) {
        smartRefreshLayout?.finishLoadMore()
        bean?.result?.let {
            // A reply shorter than 20 disables load-more, so no further page is requested.
            smartRefreshLayout.setEnableLoadMore(it.size >= 20)
            if(pageNo == 0) {
                //没有数据的情况
                if(it.size <= 0){
                    showEmpty()
                    loading = false
                    return
                }
                // Each podium slot is filled only if the reply has that many items; missing slots
                // keep the placeholders from resetTopThree but are made unclickable.
                if(it.size <= 3){
                    if(it.size > 0){
                        val one = it[0]
                        Glide.with(this).load(AppUtils.buildThumbnailUrl(one.headImgUrl,EnvConfig.code,EnvConfig.code)).into(one_head)
                        one_name.text = one.nickName
                        one_info.text = "动态 "+one.totalNote+"  粉丝 "+one.totalFans
                        one_score.text = if (tabType == 1) one.expScoreToday else one.expScoreHistory
                        // Stores the user's id on the head view under R.id.tag_eight.
                        one_head.setTag(R.id.tag_eight,one.userId)
                        one_head.isClickable = true

                        val tag = one.levelIcon
                        tag?.let {
                            one_tag.visibility = View.VISIBLE
                            Glide.with(this).load(it).into(one_tag)
                        }
                    }else{
                        one_head.isClickable = false
                    }


                    if(it.size > 1){
                        val two = it[1]
                        Glide.with(this).load(AppUtils.buildThumbnailUrl(two.headImgUrl,EnvConfig.code,EnvConfig.code)).into(two_head)
                        two_name.text = two.nickName
                        two_info.text = "动态 "+two.totalNote+"  粉丝 "+two.totalFans
                        two_score.text = if (tabType == 1) two.expScoreToday else two.expScoreHistory
                        two_head.setTag(R.id.tag_eight,two.userId)
                        two_head.isClickable = true

                        val tag = two.levelIcon
                        tag?.let {
                            two_tag.visibility = View.VISIBLE
                            Glide.with(this).load(it).into(two_tag)
                        }
                    }else{
                        two_head.isClickable = false
                    }


                    if(it.size > 2){
                        val three = it[2]
                        Glide.with(this).load(AppUtils.buildThumbnailUrl(three.headImgUrl,EnvConfig.code,EnvConfig.code)).into(three_head)
                        three_name.text = three.nickName
                        three_info.text = "动态 "+three.totalNote+"  粉丝 "+three.totalFans
                        three_score.text = if (tabType == 1) three.expScoreToday else three.expScoreHistory
                        three_head.setTag(R.id.tag_eight,three.userId)
                        three_head.isClickable = true

                        val tag = three.levelIcon
                        tag?.let {
                            three_tag.visibility = View.VISIBLE
                            Glide.with(this).load(it).into(three_tag)
                        }
                    }else{
                        three_head.isClickable = false
                    }

                    // With three or fewer results there is nothing below the podium, so any
                    // earlier list is cleared and load-more is turned off.
                    rankAdapter?.beans?.clear()
                    rankAdapter?.notifyDataSetChanged()
                    smartRefreshLayout.setEnableLoadMore(false)
                    showSuccess()
                    loading = false
                    return
                }

                // At least four items are guaranteed here, so indexes 0 to 2 exist.
                val one = it[0]
                Glide.with(this).load(AppUtils.buildThumbnailUrl(one.headImgUrl,EnvConfig.code,EnvConfig.code)).into(one_head)
                one_name.text = one.nickName
                one_info.text = "动态 "+one.totalNote+"  粉丝 "+one.totalFans
                one_head.setTag(R.id.tag_eight,one.userId)
                one_head.isClickable = true

                val tag = one.levelIcon
                tag?.let {
                    one_tag.visibility = View.VISIBLE
                    Glide.with(this).load(it).into(one_tag)
                }

                val two = it[1]
                Glide.with(this).load(AppUtils.buildThumbnailUrl(two.headImgUrl,EnvConfig.code,EnvConfig.code)).into(two_head)
                two_name.text = two.nickName
                two_info.text = "动态 "+two.totalNote+"  粉丝 "+two.totalFans
                two_head.setTag(R.id.tag_eight,two.userId)
                two_head.isClickable = true

                val tag1 = two.levelIcon
                tag1?.let {
                    two_tag.visibility = View.VISIBLE
                    Glide.with(this).load(it).into(two_tag)
                }

                val three = it[2]
                Glide.with(this).load(AppUtils.buildThumbnailUrl(three.headImgUrl,EnvConfig.code,EnvConfig.code)).into(three_head)
                three_name.text = three.nickName
                three_info.text = "动态 "+three.totalNote+"  粉丝 "+three.totalFans
                three_head.setTag(R.id.tag_eight,three.userId)
                three_head.isClickable = true

                val tag2 = three.levelIcon
                tag2?.let {
                    three_tag.visibility = View.VISIBLE
                    Glide.with(this).load(it).into(three_tag)
                }

                // The podium score comes from the field that matches the current tab.
                if(tabType == 1){
                    one_score.text = one.expScoreToday
                    two_score.text = two.expScoreToday
                    three_score.text = three.expScoreToday
                }else{
                    one_score.text = one.expScoreHistory
                    two_score.text = two.expScoreHistory
                    three_score.text = three.expScoreHistory
                }

                // remove(object) drops the first equal element, which takes the three podium
                // entries out so the list starts at the fourth rank.
                it.remove(one)
                it.remove(two)
                it.remove(three)
                rankAdapter?.beans = it
                rankAdapter?.notifyDataSetChanged()
            }else{
                rankAdapter?.beans?.addAll(it)
                rankAdapter?.notifyDataSetChanged()
            }
            // Counted only when a result list was present, so a null reply does not advance
            // paging.
            pageNo++
        }
        showSuccess()
        loading = false
    }

    /**
     * Requests pageNo + 1 because pageNo counts the pages already received. After the first page,
     * pageNo is 1 and page 2 is requested.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loading = true
        if (tabType == 1) {
            mPresenter?.loadSortedPage(pageNo + 1,"today")
        } else {
            mPresenter?.loadSortedPage(pageNo + 1,"history")
        }
    }

    /**
     * Resetting pageNo to 0 makes the reply be handled as a first page, refilling the podium and
     * replacing the list. loading is not set here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 0
        if(tabType == 1){
            mPresenter?.loadSortedPage(1,"today")
        }else{
            mPresenter?.loadSortedPage(1,"history")
        }


    }

    /**
     * Maps both the header tab views and the collapsed title tab views to the same tab number, so
     * either row switches tabs.
     */
    private class CircleMainRankClickListener(val activity: CircleMainRankActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.back -> {
                    activity.finish()
                }
                R.id.today, R.id.titleToday -> {
                    activity.switchTab(1)
                }
                R.id.history, R.id.titleHistory -> {
                    activity.switchTab(2)
                }
            }
        }
    }

    /**
     * Holds the activity only through a WeakReference, so the app bar's listener does not keep the
     * activity reachable. Once the activity is collected, get() returns null and offset changes
     * are ignored.
     */
    private class CircleMainRankOffsetListener(activity: CircleMainRankActivity) : AppBarLayout.OnOffsetChangedListener {

        private var weakActivity: WeakReference<CircleMainRankActivity> = WeakReference<CircleMainRankActivity>(activity)

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
            weakActivity.get()?.updateTitleAlpha(i)
        }
    }


}

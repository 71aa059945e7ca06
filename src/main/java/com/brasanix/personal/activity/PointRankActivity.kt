/*
 * Shows a points leaderboard. initData shows the loading state and asks RankPresenter to load the
 * ranking, and results come back through the PointsRankView callbacks showPointsRank,
 * showPointsRankMore or onError. Each result puts its first three entries into the three podium
 * views and the rest into rankItems, the list given to the RecyclerView adapter. rankData keeps
 * the last result and selectedTab records which tab is highlighted. Tab and head-image clicks are
 * handled by PointRankTabClickListener and PointRankHeadClickListener, which receive this
 * activity.
 */
package com.brasanix.personal.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.bar.ImmersiveBarHelper
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.customviews.DividerItemDecorationSelf
import com.brasanix.personal.R
import com.brasanix.personal.adapter.PointRankAdapter
import com.brasanix.personal.entry.PointsRankData
import com.brasanix.personal.repository.PointsRankRepository
import com.brasanix.personal.presenter.RankPresenter
import com.brasanix.personal.mvp.view.PointsRankView
import com.brasanix.tools.listener.ControlledClickListener
import kotlinx.android.synthetic.main.activity_points_rank.*

class PointRankActivity : ZmtMvpActivity<PointsRankRepository, PointsRankView, RankPresenter>(), PointsRankView{

    // The last result shown. Tab clicks return early while it is null, so switching tabs does
    // nothing before the first load succeeds.
    internal var rankData: PointsRankData? = null
    // 1 means the week tab and any other value the month tab, as read by updateTabStyle. It starts
    // at 1, so the week tab counts as selected at first.
    var selectedTab = 1
    // Rows below the top three. The list is cleared and refilled in place on each result, and then
    // the adapter is notified.
    private val rankItems = ArrayList<PointsRankData.ResultBean>()
    private var adapter:PointRankAdapter? = null
    override fun getTrackName(context: Context): String {
        return context.getString(R.string.IntegralRankingPage)
    }

    private val tabClickListener: ControlledClickListener = object : ControlledClickListener() {
        override fun onClick(v: View?) {
            if(rankData == null) {
                return
            }
            when(v?.id) {
                R.id.tv_week_rank -> {
                    if(selectedTab == 1){
                        return
                    }
                    selectedTab = 1
                    updateTabStyle(selectedTab)
                    showPointsRank(rankData!!)
                }
                R.id.tv_month_rank -> {
                    if(selectedTab ==2) {
                        return
                    }
                    selectedTab = 2
                    updateTabStyle(selectedTab)
                    showPointsRankMore(rankData!!)
                }
            }
        }

    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_points_rank
    }

    override fun getLoadSirView(): Any {
        return base_recycler
    }

    // The status bar and title bar both use color_ff412e, so the title area looks like one red
    // strip. The back icon and title are white so they stand out on that strip.
    override fun initView() {
        initTitleBar("积分排行榜")
        //状态栏沉浸
        val immersionBar = ImmersiveBarHelper.with(this)
        immersionBar.titleBar(titleBar)
        immersionBar.statusBarColor(R.color.color_ff412e)
        immersionBar.init()
        // The podium stays hidden until the first result arrives, because both show methods make
        // the three layouts visible.
        first_layout.visibility = View.GONE
        second_layout.visibility = View.GONE
        third_layout.visibility = View.GONE
        titleBarV?.setDividerColor(resources.getColor(R.color.color_ff412e))
        titleBarV?.setBackgroundColor(resources.getColor(R.color.color_ff412e))
        titleBarV?.setTitleColor(resources.getColor(R.color.white))
        titleBarV?.setLeftImageResource(R.drawable.back_white_p)
        setClick()
    }

    private var headClickListener = object:ControlledClickListener(){
        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.iv_first_head -> {

                }
                R.id.iv_socend_head -> {

                }
                R.id.iv_third_head -> {

                }
            }
        }
    }

    // One PointRankHeadClickListener instance is shared by all three head images.
    private fun setClick() {
        val headClickListener = PointRankHeadClickListener(this)
        iv_first_head.setOnClickListener (headClickListener)
        iv_socend_head.setOnClickListener (headClickListener)
        iv_third_head.setOnClickListener (headClickListener)
    }
    // The loading state shown here is replaced by showSuccess when a result arrives, or by
    // showEmpty when the load fails. The adapter is built on rankItems before any result can fill
    // it.
    override fun initData() {
        showLoading()
        mPresenter?.loadRankList()
        adapter = PointRankAdapter(rankItems)
        base_recycler.adapter = adapter
        base_recycler.layoutManager = LinearLayoutManager(baseContext)
        val decoration = DividerItemDecorationSelf(baseContext, 0, 1,resources.getColor(R.color.color_ececec))
        decoration.setDrawLastVertical(false)
        base_recycler.addItemDecoration(decoration)
        // Both tab texts share one PointRankTabClickListener built with this activity.
        val tabClickListener = PointRankTabClickListener(this)
        tv_week_rank.setOnClickListener (tabClickListener)
        tv_month_rank.setOnClickListener (tabClickListener)
    }

    // Indices 0, 1 and 2 go to the first, second and third podium, and every later index becomes a
    // recycler row. For example, 5 entries fill all three podium slots and leave 2 rows, from
    // indices 3 and 4. With fewer than three entries, the unused podium slots are still made
    // visible and keep whatever they showed before.
    override fun showPointsRank(result: PointsRankData) {
        showSuccess()
        rankData = result
        first_layout.visibility = View.VISIBLE
        second_layout.visibility = View.VISIBLE
        third_layout.visibility = View.VISIBLE
        rankItems.clear()
        for(index in 0 until result.result.size) {
            val item = result.result[index]
            when(index) {
                0 -> {
                    iv_first_head.loadUrlWithPlaceholder(item.headImgUrl,R.drawable.icon_default_head)
                    tv_first_name.text = item.nickName
                    tv_first_points.text = item.points.toString()
                }
                1 -> {
                    iv_socend_head.loadUrlWithPlaceholder(item.headImgUrl,R.drawable.icon_default_head)
                    tv_second_name.text = item.nickName
                    tv_second_points.text = item.points.toString()
                }
                2 ->{
                    iv_third_head.loadUrlWithPlaceholder(item.headImgUrl,R.drawable.icon_default_head)
                    tv_third_name.text = item.nickName
                    tv_third_points.text = item.points.toString()
                }
                else -> {
                    rankItems.add(item)
                }
            }
            adapter?.notifyDataSetChanged()
        }

    }

    // Splits the result between podium and list exactly as showPointsRank does. The month branch
    // of tabClickListener calls it with the stored rankData.
    override fun showPointsRankMore(result: PointsRankData) {
        showSuccess()
        rankData = result
        first_layout.visibility = View.VISIBLE
        second_layout.visibility = View.VISIBLE
        third_layout.visibility = View.VISIBLE
        rankItems.clear()
        for(index in 0 until result.result.size) {
            val item = result.result[index]
            when(index) {
                0 -> {
                    iv_first_head.loadUrlWithPlaceholder(item.headImgUrl,R.drawable.icon_default_head)
                    tv_first_name.text = item.nickName
                    tv_first_points.text = item.points.toString()
                }
                1 -> {
                    iv_socend_head.loadUrlWithPlaceholder(item.headImgUrl,R.drawable.icon_default_head)
                    tv_second_name.text = item.nickName
                    tv_second_points.text = item.points.toString()
                }
                2 ->{
                    iv_third_head.loadUrlWithPlaceholder(item.headImgUrl,R.drawable.icon_default_head)
                    tv_third_name.text = item.nickName
                    tv_third_points.text = item.points.toString()
                }
                else -> {
                    rankItems.add(item)
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    // Every error leads to the empty state, and the error text is not displayed.
    override fun onError(error: String) {
        showEmpty()
    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    // Exposes mPresenter to other code in the same module through a read-only getter.
    internal val presenter: RankPresenter?
        get() = mPresenter

    // When selectedTab is 1, the week tab gets red text on its selected background and the month
    // tab gets white text on its unselected one. Any other value, such as 2, swaps the two styles.
    fun updateTabStyle(selectedTab:Int){
        if(selectedTab == 1) {
            tv_week_rank.setTextColor(resources.getColor(R.color.color_ff412e))
            tv_week_rank.setBackgroundResource(R.drawable.point_left_bg_y)
            tv_month_rank.setTextColor(resources.getColor(R.color.white))
            tv_month_rank.setBackgroundResource(R.drawable.point_right_bg_n)
        }else {
            tv_week_rank.setTextColor(resources.getColor(R.color.white))
            tv_week_rank.setBackgroundResource(R.drawable.point_left_bg_n)
            tv_month_rank.setTextColor(resources.getColor(R.color.color_ff412e))
            tv_month_rank.setBackgroundResource(R.drawable.point_right_bg_y)
        }
    }


    // This releases the immersive bar helper whose init call was made in initView.
    override fun onDestroy() {
        super.onDestroy()
        ImmersiveBarHelper.with(this).destroy()
    }
}

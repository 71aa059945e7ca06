/*
 * Shows the goods of one seconds-kill time entry in a pull-to-refresh list with paging. initView
 * must run first: it reads the entry from the "datas" argument, then builds the refresh layout and
 * the recycler, and prepareData starts an automatic refresh. Each refresh or load-more asks the
 * presenter for a page of goods for the entry's scene codes, and showGoods splits the response,
 * putting items whose result is "0" in one list and the rest in another. updateAdapters rebuilds
 * the adapter chain from those lists, while onError or an empty first page swaps in a single error
 * adapter.
 */
package com.zallalin.shop.fragment

import android.text.TextUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallalin.shop.R
import com.zallalin.shop.adapter.SecondShopLineAdapter
import com.zallalin.shop.adapter.SecondsRecyclerAdapter
import com.zallalin.shop.adapter.SecoundKillErrorAdapter
import com.zallalin.shop.listener.ItemActionListener
import com.zallalin.shop.bean.SecondsKillTimeListBean
import com.zallalin.shop.bean.SecoundsGoodsBean
import com.zallalin.shop.callback.SecondsKillView
import com.zallalin.shop.data.repository.SecondsKillRepository
import com.zallalin.shop.goods.SecondsKillPresenter
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.DensityUtils
import kotlinx.android.synthetic.main.fragment_seconds.*
import java.util.LinkedList

abstract class BaseSecondKillFragment<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>>
    : BaseMVPFragment<SecondsKillRepository, SecondsKillView, SecondsKillPresenter>()
    , SecondsKillView, OnRefreshLoadMoreListener {
    private val emptyText = "暂无内容"
    private val emptyIcon = R.drawable.empty_content
    /**
     * Ordered sub-adapters given to delegateAdapter; updateAdapters and showErrorState clear and
     * refill it, so its order is the on-screen order.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    private var firstAdapter: SecondsRecyclerAdapter? = null
    private var secondAdapter: SecondsRecyclerAdapter? = null
    private var lineAdapter: SecondShopLineAdapter? = null
    private var errorAdapter: SecoundKillErrorAdapter? = null
    /**
     * Items whose result is "0", passed to firstAdapter.
     */
    private var invalidGoods = ArrayList<SecoundsGoodsBean.ResultBean>()
    /**
     * Items with any other result, passed to secondAdapter; both lists are cleared only when a
     * first-page response arrives.
     */
    private var goodsList = ArrayList<SecoundsGoodsBean.ResultBean>()
    private var firstLayoutHelper = LinearLayoutHelper()
    private var secondLayoutHelper = LinearLayoutHelper()
    private var timeData: SecondsKillTimeListBean.ResultBean? = null
    /**
     * Page to request next: reset to 1 on refresh, then set to the response's page plus one.
     */
    private var page = 1
    private var pageSize = 10
    private var hasMore = true

    enum class ViewType {
        SECONDS_IN, SECONDS_START, SECONDS_OVER

    }


    private fun setupRecycler() {
        // The entry type picks firstAdapter's item layout: SECONDS_IN and the else branch use
        // item_second_kill_in, and the other two types use item_second_kill.
        val layoutRes = when (timeData!!.type) {
            ViewType.SECONDS_IN -> R.layout.item_second_kill_in
            ViewType.SECONDS_START -> R.layout.item_second_kill
            ViewType.SECONDS_OVER -> R.layout.item_second_kill
            else -> R.layout.item_second_kill_in
        }
        val layoutManager = VirtualLayoutManager(activity!!)
        delegateAdapter = DelegateAdapter(layoutManager, true)
        fragment_second_recycler.layoutManager = layoutManager
        // Only firstAdapter is in the list at this point; lineAdapter and errorAdapter are created
        // below and enter the list only through updateAdapters or showErrorState, which need them
        // to exist.
        setupAdapters(layoutRes, 1, timeData!!.type)
        lineAdapter = SecondShopLineAdapter(activity!!)
        errorAdapter = SecoundKillErrorAdapter(activity!!, emptyText, emptyIcon)
        delegateAdapter?.setAdapters(adapters)
        fragment_second_recycler.adapter = delegateAdapter
    }

    /**
     * 设置刷新
     */

    private fun setupRefresh() {
        // Auto load-more is off, so a further page loads only when the user pulls up; showGoods
        // later turns load-more on or off.
        swipe_refresh.setEnableRefresh(true)
        val header = BrasanixHeader(context)
        swipe_refresh.setRefreshHeader(header)
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        swipe_refresh.setEnableAutoLoadMore(false)
        swipe_refresh.setEnableLoadMore(true)
        context?.resources?.getColor(R.color.transparent)?.let {
            swipe_refresh.setBackgroundColor(it)
        }
    }

    protected fun getFirstAdapter(): SecondsRecyclerAdapter? {
        return firstAdapter
    }

    protected fun getSecondAdapter(): SecondsRecyclerAdapter? {
        return secondAdapter
    }

    /**
     * Returns the same list object given to secondAdapter, not a copy.
     */
    protected fun getGoodsList(): ArrayList<SecoundsGoodsBean.ResultBean> {
        return goodsList
    }
    /**
     * 错误页面
     */
    fun showErrorState() {
        // Leaves the error adapter as the only sub-adapter; errorAdapter!! throws if setupRecycler
        // has not run.
        adapters.clear()
        adapters.add(errorAdapter!!)
        delegateAdapter?.setAdapters(adapters)
        delegateAdapter?.notifyDataSetChanged()
    }
    /**
     * 更改适配器
     */
    fun updateAdapters() {
        // firstAdapter is always shown. secondAdapter is shown whenever goodsList has items, and
        // lineAdapter goes between the two only when both lists are non-empty.
        adapters.clear()
        adapters.add(firstAdapter!!)
        if (!goodsList.isEmpty()) {
            if (!invalidGoods.isEmpty()) {
                adapters.add(lineAdapter!!)
            }
            adapters.add(secondAdapter!!)
        }
        delegateAdapter?.setAdapters(adapters)
        delegateAdapter?.notifyDataSetChanged()
        secondAdapter?.notifyDataSetChanged()
    }


    private var delegateAdapter: DelegateAdapter? = null

    override fun getLayoutUI(): Int {
        return R.layout.fragment_seconds
    }

    override fun initView() {
        timeData = arguments!!.getParcelable("datas")
        setupRefresh()
        setupRecycler()
    }



    override fun onError(error: String) {
        // page is still 1 after a failed refresh, so the list is replaced by the error view; a
        // failed load-more only stops the footer and keeps the loaded items.
        if (page==1){
            swipe_refresh.finishRefresh()
            showErrorState()
        }else{
            swipe_refresh.finishLoadMore()
        }
    }

    override fun prepareData() {
        swipe_refresh.autoRefresh()
    }

    override fun showGoods(bean: SecoundsGoodsBean?){
        // Checks the requested page before it is overwritten: a first page replaces both lists,
        // and later pages append to them.
        if (page == 1) {
            swipe_refresh.finishRefresh()
            invalidGoods.clear()
            goodsList.clear()
        } else {
            swipe_refresh.finishLoadMore()
        }
        // Takes the page number from the response, and page++ at the end makes it the next page to
        // request; a response for page 2 leaves page at 3.
        page = bean!!.getPage()
        val result = bean.getResult()!!

        // A full page means more may follow: with pageSize 10, a page of 10 items keeps load-more
        // on and a page of 7 turns it off.
        hasMore = result.size >= pageSize
        for (goods in result) {
            // Only an exact "0" goes to invalidGoods; any other value, including null, goes to
            // goodsList.
            if ("0".equals(goods.result)) {
                invalidGoods.add(goods)
            } else {
                goodsList.add(goods)
            }
        }
        updateAdapters()

        if (!hasMore) {
            swipe_refresh.setEnableLoadMore(false)
        } else {
            swipe_refresh.setEnableLoadMore(true)
        }

        // Uses the page number from the response; an empty first page overrides the adapters just
        // set with the error view.
        if (page == 1) {
            if (bean.getResult().isNullOrEmpty()) {
                showErrorState()
            }
        }
        firstAdapter?.notifyDataSetChanged()
        page++
    }
    override fun onComplete() {
    }

    /**
     * 加载场次商品
     */
    protected fun loadSceneGoods(data: SecondsKillTimeListBean.ResultBean){
        // Requests the entry's sceneCodes with the current page and pageSize; nothing is requested
        // when the codes are null or empty.
        var showStartTime = data.sceneCodes
        LogUtils.log(showStartTime)

        if (!TextUtils.isEmpty(showStartTime)){
            mPresenter?.loadSeckillGoods(showStartTime!!,page.toString(),pageSize.toString())
        }
    }
    /**
     * 设置自定义适配器
     */

    private fun setupAdapters(itemLayout: Int, spanCount: Int, type: ViewType) {
        // Both lists get 10dp dividers and 16dp left and right padding, converted to pixels.
        firstLayoutHelper.setDividerHeight(DensityUtils.dip2px(context, 10f))
        firstLayoutHelper.setPadding(DensityUtils.dip2px(context, 16f), 0, DensityUtils.dip2px(context, 16f), 0)
        secondLayoutHelper.setDividerHeight(DensityUtils.dip2px(context, 10f))
        secondLayoutHelper.setPadding(DensityUtils.dip2px(context, 16f), 0, DensityUtils.dip2px(context, 16f), 0)
        // firstAdapter shows invalidGoods with the type-specific layout and span count 1.
        // secondAdapter shows goodsList with item_second_kill_in, span count 3 and SECONDS_IN.
        // Each gets its own createAdapter call.
        firstAdapter = SecondsRecyclerAdapter(activity, firstLayoutHelper, itemLayout, invalidGoods, spanCount, type, createAdapter())
        secondAdapter = SecondsRecyclerAdapter(activity, secondLayoutHelper, R.layout.item_second_kill_in, goodsList, 3, ViewType.SECONDS_IN, createAdapter())
        // True unless the entry's result is exactly "0", so a null entry or result counts as
        // non-zero.
        secondAdapter?.setNonZeroResult(!"0".equals(timeData?.result))
        adapters.add(firstAdapter!!)


    }

    /**
     * Subclasses return the listener that both goods adapters use for item actions.
     */
    abstract fun createAdapter(): ItemActionListener<SecoundsGoodsBean.ResultBean>
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarting at page 1 makes showGoods clear both lists when the response arrives.
        page = 1
        loadSceneGoods(timeData!!)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no more pages nothing is requested; showGoods has already disabled load-more in
        // that case.
        if (hasMore) {
            loadSceneGoods(timeData!!)
        }
    }
    override fun onStartNet() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}

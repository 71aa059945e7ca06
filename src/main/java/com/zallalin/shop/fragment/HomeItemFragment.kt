/*
 * Lists one category's goods in a two-column grid that refreshes and pages through a swipe layout.
 * initParams takes the category id and its type bean from the arguments. prepareData and a
 * pull-to-refresh load page 1, while a load-more asks for page + 1. showGoodsAt receives a page
 * number, keeps it as the current page, and uses it to decide whether to clear the list before
 * appending. Success and failure both end the swipe layout's refresh and load-more states.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.brasanix.personal.entry.ShopGoodsData
import com.brasanix.tools.util.ToastUtil
import com.fensato.www.base.model_circle.ShopBaseFragment
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallalin.shop.R
import com.zallalin.shop.adapter.ShopHotLikeGoodAdapter
import com.zallalin.shop.bean.GoodTypeData
import com.zallalin.shop.callback.GoodsView
import com.zallalin.shop.data.repository.ShopGoodsRepository
import com.zallalin.shop.goods.HomePresenter
import kotlinx.android.synthetic.main.base_swipe_recycle_layout.*

/**
 * One category's page of the shop home: the category's goods, a page more at each load.
 */
class HomeItemFragment : ShopBaseFragment<ShopGoodsRepository, GoodsView, HomePresenter>(), GoodsView, OnRefreshLoadMoreListener {

    val shopGoodsLikeList = ArrayList<ShopGoodsData.result>()
    private var goodTypeData: GoodTypeData.ResultBean? = null
    private var categoryId = ""
    private var goodsAdapter: ShopHotLikeGoodAdapter? = null
    // The last page shown, changed only in showGoodsAt. A failed load-more leaves it as it was, so
    // the next swipe asks for the same page again.
    private var page = 1

    fun getGoodTypeData(): GoodTypeData.ResultBean? = goodTypeData

    override fun initParams() {
        // Both keys are defined by ShopHomeFragment; a missing category id becomes an empty
        // string.
        goodTypeData = arguments?.getParcelable(ShopHomeFragment.KEY_BEAN)
        categoryId = arguments?.getString(ShopHomeFragment.KEY_CATEGORY_ID) ?: ""
    }

    override fun getLayoutUI(): Int {
        return R.layout.base_swipe_recycle_layout
    }

    override fun getLoadTargetView(): View {
        return swipe_refresh
    }

    override fun initView() {
        swipe_refresh.setRefreshHeader(BrasanixHeader(context))
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        // context!! throws if the fragment is not attached to a context.
        val layoutManager = VirtualLayoutManager(context!!)
        base_recycler.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager, true)
        // Gets the same list object, so showGoodsAt's edits to shopGoodsLikeList reach the adapter
        // once notifyDataSetChanged runs.
        goodsAdapter = ShopHotLikeGoodAdapter(context, ShopHotFragment.createGridLayoutHelper(context!!, 2), 1, shopGoodsLikeList, 3)
        goodsAdapter?.setListener(HomeGoodClickListener(this))
        delegateAdapter.addAdapter(goodsAdapter)
        base_recycler.adapter = delegateAdapter
    }

    override fun prepareData() {
        mPresenter?.loadGoods(1, categoryId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        prepareData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after page 3 is shown this asks for page 4; page itself moves only when
        // showGoodsAt arrives.
        mPresenter?.loadGoods(page + 1, categoryId)
    }

    fun openGoodsDetail(virtualGoodsCode: String) {
        ARouter.getInstance().build("/mall/shop/product/details").withString("proId", virtualGoodsCode).navigation(context)
    }

    override fun showGoodsAt(position: Int, goodsData: ShopGoodsData) {
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        page = position
        // Page 1 replaces the list and any other page appends, so a refresh doesn't duplicate
        // rows.
        if (position == 1) {
            shopGoodsLikeList.clear()
        }
        goodsData.result?.let { shopGoodsLikeList.addAll(it) }
        goodsAdapter?.notifyDataSetChanged()
    }

    override fun showBannerClick(actionData: BannerClickBean?) {
    }

    override fun showToast(message: String) {
        ToastUtil.showOnMainThread(message)
    }

    // Only ends the swipe states; the rows and page are kept.
    override fun showFailure(if404: Throwable?) {
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
    }
}

/*
 * Stacks three sub-lists in one RecyclerView through a vlayout DelegateAdapter: a single seckill
 * block, then two 2-column goods grids. prepareData resets the page and starts three independent
 * presenter loads. Each result comes back through a ShopView callback that clears or appends only
 * its own list and notifies only that list's adapter, so the results may arrive in any order.
 * Pull-to-refresh reruns prepareData, while load-more asks for the page after the one last shown.
 */
package com.zallalin.shop.fragment

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.brasanix.circle.bean.PostMenuItemBean
import com.brasanix.personal.entry.ShopGoodsData
import com.brasanix.tools.util.DensityUtils
import com.fensato.www.base.model_circle.ShopBaseFragment
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallalin.shop.R
import com.zallalin.shop.adapter.ShopHotLikeGoodAdapter
import com.zallalin.shop.adapter.ShopSkillBannerAdapter
import com.zallalin.shop.bean.OperateSubscribeBean
import com.zallalin.shop.bean.SeckillInBean
import com.zallalin.shop.callback.ShopView
import com.zallalin.shop.data.repository.SeckillRepository
import com.zallalin.shop.goods.ShopPresenter
import kotlinx.android.synthetic.main.base_swipe_recycle_layout.*

/**
 * The first page of the shop home: the seckill goods the user follows, the hot goods, and below
 * them the goods the user may like, a page more at each load.
 */
class ShopHotFragment : ShopBaseFragment<SeckillRepository, ShopView, ShopPresenter>(), ShopView, OnRefreshLoadMoreListener {

    companion object {
        /** The grid the shop's goods lists use: spanCount columns with small gaps. */
        fun createGridLayoutHelper(context: Context, spanCount: Int): GridLayoutHelper {
            // With autoExpand off, a short last row keeps its items one column wide instead of
            // stretching them; gaps are 8dp and side padding 12dp, converted to pixels for the
            // screen's density.
            val helper = GridLayoutHelper(spanCount)
            helper.setAutoExpand(false)
            helper.hGap = DensityUtils.dip2px(context, 8f)
            helper.vGap = DensityUtils.dip2px(context, 8f)
            helper.setPadding(DensityUtils.dip2px(context, 12f), 0, DensityUtils.dip2px(context, 12f), 0)
            return helper
        }
    }

    // Each list is handed to its adapter by reference, so the show methods change it in place and
    // then notify; assigning a new list would leave the adapter drawing the old one.
    val shopGoodsDataList = ArrayList<ShopGoodsData.result>()
    val shopGoodsLikeList = ArrayList<ShopGoodsData.result>()
    val shopSkillBannerList = ArrayList<SeckillInBean.ResultBean>()
    /** The icons that IconClickListener serves; no request of this page fills them. */
    val shopIconList = ArrayList<PostMenuItemBean.ResultBean.IconListBean>()
    var seckillAdapter: ShopSkillBannerAdapter? = null
    private var hotAdapter: ShopHotLikeGoodAdapter? = null
    private var likeAdapter: ShopHotLikeGoodAdapter? = null
    // The last page of liked goods shown: set to 1 by prepareData and otherwise changed only by
    // showShopGoodsAt.
    private var page = 1

    override fun getLayoutUI(): Int {
        return R.layout.base_swipe_recycle_layout
    }

    override fun getLoadTargetView(): View {
        return swipe_refresh
    }

    override fun initView() {
        swipe_refresh.setRefreshHeader(BrasanixHeader(context))
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        val layoutManager = VirtualLayoutManager(context!!)
        base_recycler.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager, true)
        seckillAdapter = ShopSkillBannerAdapter(shopSkillBannerList, context, SingleLayoutHelper(),
                R.layout.item_shop_hot_kill, 1, SeckillBannerListener(this))
        hotAdapter = ShopHotLikeGoodAdapter(context, createGridLayoutHelper(context!!, 2), 1, shopGoodsDataList, 2)
        hotAdapter?.setListener(HotGoodClickListener(this))
        likeAdapter = ShopHotLikeGoodAdapter(context, createGridLayoutHelper(context!!, 2), 1, shopGoodsLikeList, 3)
        likeAdapter?.setListener(HotLikeClickListener(this))
        // The adapters stack in the order added: seckill block, hot grid, then the liked grid that
        // grows page by page.
        delegateAdapter.addAdapter(seckillAdapter)
        delegateAdapter.addAdapter(hotAdapter)
        delegateAdapter.addAdapter(likeAdapter)
        base_recycler.adapter = delegateAdapter
    }

    override fun prepareData() {
        // A refresh starts again from page 1, but the liked list is cleared only when the page-1
        // result arrives, so the old items stay visible until then.
        page = 1
        mPresenter?.loadRecommend()
        mPresenter?.loadHome()
        mPresenter?.loadSeckillPage(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        prepareData()
    }

    // page is not raised here; until a result reaches showShopGoodsAt, every load-more asks for
    // the same page again.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.loadSeckillPage(page + 1)
    }

    /** A tapped seckill good is marked as seen by the user. */
    fun onSeckillClick(seckillCode: String) {
        mPresenter?.loadSeckillDetail(seckillCode)
    }

    fun openGoodsDetail(virtualGoodsCode: String) {
        ARouter.getInstance().build("/mall/shop/product/details").withString("proId", virtualGoodsCode).navigation(context)
    }

    override fun showSeckillIn(data: SeckillInBean?) {
        shopSkillBannerList.clear()
        data?.result?.let { shopSkillBannerList.addAll(it) }
        seckillAdapter?.notifyDataSetChanged()
    }

    override fun showShopGoods(goods: ShopGoodsData) {
        shopGoodsDataList.clear()
        goods.result?.let { shopGoodsDataList.addAll(it) }
        hotAdapter?.notifyDataSetChanged()
    }

    override fun showShopGoodsAt(position: Int, goods: ShopGoodsData) {
        // Both indicators are stopped because this result may answer either a refresh or a
        // load-more.
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        page = position
        // Page 1 replaces the list and later pages append: with ShopPresenter's page size of 20, a
        // page-1 result leaves 20 items, and a page-2 result then leaves 40 items with page set to
        // 2.
        if (position == 1) {
            shopGoodsLikeList.clear()
        }
        goods.result?.let { shopGoodsLikeList.addAll(it) }
        likeAdapter?.notifyDataSetChanged()
    }

    override fun showShopSubscribe(data: OperateSubscribeBean?) {
    }

    override fun showBannerAction(actionData: BannerClickBean?) {
    }

    // The message is not displayed; only the indicators stop, and page and the lists keep their
    // state.
    override fun showShopMessage(message: String) {
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
    }
}

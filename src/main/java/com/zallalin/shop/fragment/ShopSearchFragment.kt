/*
 * Shows product search results in a two-column grid inside a pull-to-refresh layout, fetching them
 * page by page through the presenter's searchShops. setTitleText clears the list and calls
 * onRefresh, which asks for page 1 with a limit of 10. onLoadMore asks for the next page. Answers
 * arrive in showGoodsDetail, which replaces the list for page 1 and appends otherwise, or in
 * onError, which rolls the page counter back. The page field is shared by the requests and these
 * callbacks, so each callback reads the page of the latest request. jumpToMiniProgram separately
 * opens a product page in a WeChat mini program.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.base.model_circle.ShopBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.util.ToastUtil
import com.zallalin.mitao.network.net.AppConfig
import com.zallalin.shop.R
import com.zallalin.shop.adapter.ShopHotLikeGoodAdapter
import com.brasanix.personal.entry.ShopGoodsData
import com.zallalin.shop.data.repository.ShopSearchRepository
import com.zallalin.shop.goods.ShopSearchModel
import com.zallalin.shop.callback.GoodsDetailView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.base_swipe_recycle_layout.*

class ShopSearchFragment : ShopBaseFragment<ShopSearchRepository, GoodsDetailView, ShopSearchModel>(), GoodsDetailView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    // Stays null until initView creates it, so calls made earlier go through the safe-call
    // operator and do nothing.
    private var likeGoodAdapter: ShopHotLikeGoodAdapter? = null
    private var delegateAdapter: DelegateAdapter? = null
    // Handed to likeGoodAdapter in initView. Each change made here is followed by
    // notifyDataSetChanged so the grid shows it.
    val shopList = ArrayList<ShopGoodsData.result>()
    // Starts at 1: onRefresh resets it to 1 and onLoadMore raises it by one for each further page.
    private var page = 1

    override fun isIgnored(): Boolean {
        return true
    }

    override fun getLayoutUI(): Int {
        return R.layout.base_swipe_recycle_layout
    }

    // Refresh and load-more both start disabled. showGoodsDetail and onError turn refresh on, and
    // load-more is enabled only after a full page arrives.
    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        swipe_refresh.setRefreshHeader(header)
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        swipe_refresh.setEnableRefresh(false)
        swipe_refresh.setEnableLoadMore(false)
    }

    override fun prepareData() {

    }

    override fun initView() {
        initRefreshLayout()
        // The two-column grid helper comes from ShopHotFragment, so search results use that
        // fragment's grid layout.
        val likeGoodHelper = ShopHotFragment.createGridLayoutHelper(context!!, 2)
        likeGoodAdapter = ShopHotLikeGoodAdapter(activity, likeGoodHelper, 1, shopList, 0)
        likeGoodAdapter?.setListener(SearchItemClickListener(this))
        val layoutManager = VirtualLayoutManager(context!!)
        base_recycler.layoutManager = layoutManager
        // The vlayout DelegateAdapter needs the VirtualLayoutManager, so the manager is set on
        // base_recycler before the adapter.
        delegateAdapter = DelegateAdapter(layoutManager, true)
        delegateAdapter?.addAdapter(likeGoodAdapter)
        base_recycler.adapter = delegateAdapter
    }

    override fun getLoadTargetView(): View {
        return swipe_refresh
    }

    // A new search text clears the old results, then onRefresh starts again from page 1 with the new
    // content.
    override fun setTitleText(content: String) {
        super.setTitleText(content)
        shopList.clear()
        likeGoodAdapter?.notifyDataSetChanged()
        onRefresh(swipe_refresh)
    }

    fun jumpToMiniProgram(virtualGoodsCode: String) {
        FileLogger.verbose("ShopWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = "/pages/product_details/product_details?productId=$virtualGoodsCode"
        // Only the "release" build type opens the released mini program. Any other build type
        // opens the preview version.
        if (AppConfig.buildType == "release") {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        }
        api.sendReq(req)
    }

    override fun showGoodsDetail(result: ShopGoodsData) {
        // Both finish calls run, because this one callback answers both refresh and load-more
        // requests.
        swipe_refresh.finishLoadMore()
        swipe_refresh.finishRefresh()
        swipe_refresh.setEnableRefresh(true)
        // A page of 10 items enables load-more, and a page of 7 disables it. An empty later page
        // leaves the load-more setting as it was.
        if (result.result != null && result.result.size > 0) {
            if (page == 1) {
                shopList.clear()
                shopList.addAll(result.result)
                likeGoodAdapter?.notifyDataSetChanged()
            } else {
                shopList.addAll(result.result)
                likeGoodAdapter?.notifyDataSetChanged()
            }
            // a full page means more results may follow
            swipe_refresh.setEnableLoadMore(result.result.size == 10)
        } else {
            // The empty state is shown only when the first page is empty. An empty later page
            // keeps the items already shown.
            if (page == 1) {
                showEmpty("搜索结果为空", R.drawable.empty_search_content)
            }
        }
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        swipe_refresh.finishLoadMore()
        swipe_refresh.finishRefresh()
        // The counter is rolled back so that the next onLoadMore asks for the same page again. For
        // example, a failed page 3 goes back to 2, and the next load sends 3.
        if (page > 1) {
            page--
        }
        swipe_refresh.setEnableRefresh(true)
        // The empty state appears only when nothing is shown, so earlier results stay visible
        // after a failed load-more.
        if (shopList.size <= 0) {
            showEmpty("暂无内容哦", R.drawable.empty_content)
        }
    }

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // Resetting to 1 makes showGoodsDetail replace the list instead of appending to it.
        page = 1
        val arrayMap = HashMap<String, Any>()
        // hintText is sent as the search content of the request.
        arrayMap["content"] = hintText
        arrayMap["page"] = page
        arrayMap["limit"] = 10
        mPresenter?.searchShops(arrayMap)
    }


    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // The counter rises before the request is sent. After page 1, for example, this call sends
        // page 2 with the same content and limit.
        page++
        val arrayMap = HashMap<String, Any>()
        arrayMap["content"] = hintText
        arrayMap["page"] = page
        arrayMap["limit"] = 10
        mPresenter?.searchShops(arrayMap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Requests paged shop goods and banner data for a GoodsView. Each request gets its own observer,
 * and loadGoods passes the page on to GoodsPageObserver so replies can be placed by page.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.callback.GoodsView
import com.zallalin.shop.data.repository.ShopGoodsRepository
import com.brasanix.tools.AppGlobals
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.util.SystemUtil

class HomePresenter : BasePresenter<ShopGoodsRepository, GoodsView>() {

    fun loadGoods(page: Int, code: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["code"] = code
        // The page size is fixed here at 20, the same limit LivePresenter.loadSellGoods uses.
        map["limit"] = 20
        toSubscribe(mModel?.getShopGoods(map), GoodsPageObserver(this, page))
    }

    fun loadBanner(position:String?) {
        // The banner position, which may be null, and the current app version are given as
        // name-value pairs.
        val map = ParamsBuilder.build( "bannerPosition", position,
                "version",  SystemUtil.getAppVersion(AppGlobals.context))
        toSubscribe(mModel?.getBannerClick(map), BannerObserver(this))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: HomePresenter?): GoodsView? {
            return presenter?.mView
        }
    }
}

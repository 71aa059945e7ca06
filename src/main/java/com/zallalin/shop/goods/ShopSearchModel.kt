/*
 * Runs a shop search with caller-supplied parameters through ShopSearchRepository. The result goes
 * through ShopSearchObserver and viewOf to a GoodsDetailView; viewOf also accepts a null
 * presenter.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.data.repository.ShopSearchRepository
import com.zallalin.shop.callback.GoodsDetailView

class ShopSearchModel : BasePresenter<ShopSearchRepository, GoodsDetailView>() {

    fun searchShops(map: Map<String, Any>?) {
        toSubscribe(mModel?.searchShopList(map), ShopSearchObserver(this))
    }

    companion object {
        @JvmStatic
        fun viewOf(shopSearchModel: ShopSearchModel?): GoodsDetailView? {
            return shopSearchModel?.mView
        }
    }
}

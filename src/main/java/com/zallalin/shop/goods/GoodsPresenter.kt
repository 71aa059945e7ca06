/*
 * Starts repository requests for the goods screen. Each public method passes one call on the model
 * to toSubscribe together with a new observer bound to this presenter. The observers later push
 * results and errors to the view through viewOf.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.callback.ShopDataView
import com.zallalin.shop.data.repository.ZeroGoodsRepository

class GoodsPresenter : BasePresenter<ZeroGoodsRepository, ShopDataView>() {

    fun loadProduct(proId: String) {
        toSubscribe(mModel?.getProductStorage(proId), ProductStorageObserver(this))
    }

    fun loadZeroSkuList(proId: String) {
        toSubscribe(mModel?.getZeroSkuList(proId), ZeroSkuObserver(this))
    }

    fun loadCategories() {
        toSubscribe(mModel?.checkZero(), ZeroCheckObserver(this))
    }

    fun loadBanners() {
        toSubscribe(mModel?.getZeroReturnData(), ReturnDataObserver(this))
    }

    fun addToCart(goodsCode: String, num: String) {
        toSubscribe(mModel?.addToCart(goodsCode, num), JsonResultObserver(this))
    }

    fun submitGoods(map: Map<String, Any>?, goodsInfo: String) {
        // goodsInfo is not sent with the request. The observer holds it and hands it back to the
        // view with the result.
        toSubscribe(mModel?.getZeroReturnList(map), GoodsInfoObserver(this, goodsInfo))
    }

    fun saveGoods(map: Map<String, Any>?, goodsInfo: String) {
        toSubscribe(mModel?.createZeroOrder(map), ProductOrderObserver(this, goodsInfo))
    }

    fun fetchJson(map: Map<String, Any>?) {
        toSubscribe(mModel?.getCartInfo(map), JsonObserver(this))
    }

    fun queryMap(map: Map<String, Any>?) {
        toSubscribe(mModel?.getShareGoods(map), ShareGoodObserver(this))
    }

    fun loadGoodsInfo(goodsInfo: String) {
        toSubscribe(mModel?.getZeroAddressList(), AddressSaveObserver(this, goodsInfo))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: GoodsPresenter): ShopDataView? {
            return presenter.mView
        }
    }

}

package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ShopGoodsData

/**
 * 商品搜索
 */
class ShopSearchObserver(private val p: ShopSearchModel) : BaseObserver<ShopGoodsData>() {

    override fun onNext(t: ShopGoodsData?) {
        super.onNext(t)
        // The payload is asserted non-null. The view call is skipped when no view is attached.
        ShopSearchModel.viewOf(p)?.showGoodsDetail(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A missing error message is passed on as an empty string.
        ShopSearchModel.viewOf(p)?.onError(e?.message ?: "")
    }
}

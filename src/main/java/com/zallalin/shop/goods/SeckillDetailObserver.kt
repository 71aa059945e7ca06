/*
 * Shows the outcome of updateSeckillStatus on the ShopPresenter's view through showShopSubscribe.
 * On failure it forwards the error's toString text to onError.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.OperateSubscribeBean

class SeckillDetailObserver(private val p: ShopPresenter) : BaseObserver<OperateSubscribeBean>() {

    override fun onNext(t: OperateSubscribeBean?) {
        ShopPresenter.viewOf(p)?.showShopSubscribe(t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        ShopPresenter.viewOf(p)?.onError(e.toString())
    }
}

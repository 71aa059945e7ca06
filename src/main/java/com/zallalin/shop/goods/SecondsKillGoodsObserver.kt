/*
 * Receives the seckill goods requested by SecondsKillPresenter.loadSeckillGoods, runs the base
 * onNext, then shows the bean. Errors go to the view as toString text.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.SecoundsGoodsBean

class SecondsKillGoodsObserver(
        private val presenter: SecondsKillPresenter
) : BaseObserver<SecoundsGoodsBean>() {

    override fun onNext(bean: SecoundsGoodsBean?) {
        super.onNext(bean)
        SecondsKillPresenter.viewOf(presenter)?.showGoods(bean)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        SecondsKillPresenter.viewOf(presenter)?.onError(e.toString())
    }
}

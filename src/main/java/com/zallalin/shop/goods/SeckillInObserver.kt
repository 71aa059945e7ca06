package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.SeckillInBean

/**
 * Passes the seckill entry data, possibly null, to the view.
 */
class SeckillInObserver(
        private val presenter: HomePresenter2
) : BaseObserver<SeckillInBean>() {
    override fun onNext(bean: SeckillInBean?) {
        HomePresenter2.viewOf(presenter)?.showSeckillIn(bean)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        HomePresenter2.viewOf(presenter)?.onError(e.toString())
    }
}

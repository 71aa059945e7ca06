/*
 * Reports the result of SecondsKillPresenter.updateSeckillStatus through showSubscribe. On error
 * it calls showSceneGoods with the error text and the shared SecondsKillPresenter.pageSize, which
 * is currently 2.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.OperateSubscribeBean

class SecondsKillOperateObserver(
        private val presenter: SecondsKillPresenter
) : BaseObserver<OperateSubscribeBean>() {

    override fun onNext(bean: OperateSubscribeBean?) {
        super.onNext(bean)

        SecondsKillPresenter.viewOf(presenter)?.showSubscribe(bean)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        SecondsKillPresenter.viewOf(presenter)?.showSceneGoods(e.toString(), SecondsKillPresenter.pageSize)
    }
}

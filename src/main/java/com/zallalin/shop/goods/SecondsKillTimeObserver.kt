/*
 * Delivers the seckill time list from SecondsKillTimePresenter.loadTimeList, and also forwards the
 * stream's completion to the view's onComplete, which no other observer here does. Errors show a
 * fixed message.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.SecondsKillTimeListBean

class SecondsKillTimeObserver(
        private val presenter: SecondsKillTimePresenter
) : BaseObserver<SecondsKillTimeListBean>() {

    override fun onNext(bean: SecondsKillTimeListBean?) {
        super.onNext(bean)
        SecondsKillTimePresenter.viewOf(presenter)?.showTimeList(bean)
    }

    override fun onComplete() {
        super.onComplete()
        SecondsKillTimePresenter.viewOf(presenter)?.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        SecondsKillTimePresenter.viewOf(presenter)?.onError("数据异常")
    }
}

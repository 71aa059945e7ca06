/*
 * Requests the seckill time list from the repository and hands the reply to
 * SecondsKillTimeObserver. viewOf lets that observer reach the view, or get null once no view is
 * set.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.callback.SecondsKillTimeView
import com.zallalin.shop.data.repository.SecondsKillRepository

class SecondsKillTimePresenter : BasePresenter<SecondsKillRepository, SecondsKillTimeView>() {
    fun loadTimeList() {
        toSubscribe(mModel?.getSecondsKillTimes(), SecondsKillTimeObserver(this))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: SecondsKillTimePresenter?): SecondsKillTimeView? {
            return presenter?.mView
        }
    }
}

/*
 * Loads seckill goods for the given scene codes and updates a seckill subscription status, passing
 * every parameter to the repository as a string; each reply goes to its own observer.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.callback.SecondsKillView
import com.zallalin.shop.data.repository.SecondsKillRepository

class SecondsKillPresenter : BasePresenter<SecondsKillRepository, SecondsKillView>() {

    fun loadSeckillGoods(sceneCodes: String , page: String, limit: String) {
        toSubscribe(mModel?.getSeckillGoods(sceneCodes, page, limit), SecondsKillGoodsObserver(this))

    }

    fun updateSeckillStatus(seckillCode: String, status: String,sceneCode: String) {

        toSubscribe(mModel?.subscribeSeckill(seckillCode, status, sceneCode), SecondsKillOperateObserver(this))

    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: SecondsKillPresenter?): SecondsKillView? {
            return presenter?.mView
        }
        private const val FIRST_PAGE = 1
        /**
         * Held in the companion, so it is shared by all instances. Only this class can change it,
         * and SecondsKillOperateObserver reads it on error.
         */
        var pageSize = 2
            private set
        private const val LAST_PAGE = 3
    }
}

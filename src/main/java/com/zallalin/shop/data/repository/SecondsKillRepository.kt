/*
 * Reads seckill time slots and goods, and toggles the user's subscription to a seckill, through
 * ShopApi. The user id always comes from AppPrefs rather than from the caller, and getHostType is
 * inherited from ApiHolder.
 */
package com.zallalin.shop.data.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.OperateSubscribeBean
import com.zallalin.shop.bean.OperateSubscribeBody
import com.zallalin.shop.bean.SecondsKillTimeListBean
import com.zallalin.shop.bean.SecoundsGoodsBean
import io.reactivex.Observable

class SecondsKillRepository : ApiHolder<ShopApi>() {
    fun getSecondsKillTimes(): Observable<SecondsKillTimeListBean> {
        return getApi()?.queryActivityTimeList()!!
    }

    fun subscribeSeckill(
        seckillCode: String,
        status: String,
        sceneCode: String
    ): Observable<OperateSubscribeBean> {
        // OperateSubscribeBody takes code, user id, status and scene code in that order; swapped
        // String arguments would still compile.
        return getApi()?.operateSubscribe(
            OperateSubscribeBody(
                seckillCode,
                AppPrefs.getString("userID"),
                status,
                sceneCode
            )
        )!!
    }

    fun getSeckillGoods(
        sceneCodes: String,
        page: String,
        limit: String
    ): Observable<SecoundsGoodsBean> {
        // Page and limit pass through as Strings, with no parsing or range check here.
        return getApi()?.querySeckillGoods(sceneCodes, AppPrefs.getString("userID"),page,limit)!!
    }
}

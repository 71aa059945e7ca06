/*
 * Loads seckill data through ShopApi (hot sale goods, banner, recommended goods and the user's
 * followed seckill goods) and updates a seckill's status. The two user-specific calls read the
 * user id from AppPrefs at call time, so an id must be stored first. It extends ApiHolder directly
 * but sets getHostType to 3 itself.
 */
package com.zallalin.shop.data.repository

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.ApiHolder
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.GoodsKillUpdateStatusBody
import com.zallalin.shop.bean.OperateSubscribeBean
import com.zallalin.shop.bean.SeckillInBean
import com.brasanix.personal.entry.ShopGoodsData
import io.reactivex.Observable

class SeckillRepository : ApiHolder<ShopApi>(){
    fun getSeckillShopGoods(params: Map<String, Any>?):Observable<ShopGoodsData>{
        return getApi()?.queryHotSale(params)!!
    }

    fun getSeckillBanner(params: Map<String, Any>?): Observable<BannerClickBean> {
            return getApi()?.queryBannerInfo(params)!!
    }

    fun getSeckillGoodsList(): Observable<ShopGoodsData> {
        return getApi()?.queryCommendGoods()!!
    }

    fun getSeckillIn():Observable<SeckillInBean>{
        return getApi()?.getCareSeckillGoods(AppPrefs.getString("userID"))!!
    }

    fun updateSeckillStatus(seckillCode:String):Observable<OperateSubscribeBean>{
        // The request body pairs the given seckill code with the stored user id.
        return getApi()?.updateSeckillStatus(GoodsKillUpdateStatusBody(seckillCode, AppPrefs.getString("userID")))!!
    }

    override fun getHostType(): Int {
        return 3
    }
}

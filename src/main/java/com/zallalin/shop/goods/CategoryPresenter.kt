/*
 * Loads goods categories and the user's coupons for a CouponTypeView. loadCategories first shows
 * any category JSON cached in AppPrefs, then always requests fresh data. GoodTypeObserver saves
 * that reply under the same key and shows it only when getGoodTypeData reports that no cached copy
 * was parsed.
 */
package com.zallalin.shop.goods

import com.alibaba.fastjson.JSON
import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.bean.GoodTypeData
import com.zallalin.shop.callback.CouponTypeView
import com.zallalin.shop.data.repository.CouponTypeRepository
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs

class CategoryPresenter : BasePresenter<CouponTypeRepository, CouponTypeView>() {
    private var goodTypeData: GoodTypeData? = null


    fun loadCoupons() {
        toSubscribe(mModel?.getUserCoupons(), CouponObserver(this))
    }

    fun getGoodTypeData(): GoodTypeData? = goodTypeData


    fun loadCategories() {

        ///本地存在
        val categoryString = AppPrefs.getString("api/fx/category/query.json")
        // When nothing is cached the field stays null, and that null is what lets GoodTypeObserver
        // display the network reply.
        goodTypeData = JSON.parseObject(categoryString, GoodTypeData::class.java)
        if (goodTypeData != null) {
            LogUtils.log(categoryString)
            mView?.showGoodTypes(goodTypeData?.result!!)
        }
        ///服务器返回

        val map = HashMap<String, Any>()
        map["pid"] = "0"
        toSubscribe(mModel?.getGoodTypes(map), GoodTypeObserver(this))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: CategoryPresenter?): CouponTypeView? {
            return presenter?.mView
        }
    }
}

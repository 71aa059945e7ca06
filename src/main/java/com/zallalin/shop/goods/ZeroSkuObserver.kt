/*
 * Receives an SKU list response and copies the fields of each SKU entry into a ProductStorage
 * result bean. It hands the whole object to showStorageDetail, and failures become view error
 * messages.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.ProductStorage
import com.zallalin.shop.bean.ZeroSkuListData
import java.net.UnknownHostException

/**
 * 把SKU列表转换成商品库存数据交给视图
 */
class ZeroSkuObserver(private val presenter: GoodsPresenter) : BaseObserver<ZeroSkuListData>() {

    override fun onNext(returnData: ZeroSkuListData?) {
        val orderInfoBean = ProductStorage()
        val resultBeen = ArrayList<ProductStorage.ResultBean>()
        // A null response, result or list leaves the list empty, so the view still receives a
        // ProductStorage with an empty result.
        returnData?.result?.meetaoZerobuyGoodsSkuVOList?.forEach { item ->
            val resultBean = ProductStorage.ResultBean()
            resultBean.imgUrl = item.goodsImg
            resultBean.virtualGoodsCode = item.virtualGoodsCode
            // isOut and isKill are fixed to "0" and "1" for every SKU, while price and inventory
            // are converted to strings.
            resultBean.isOut = "0"
            resultBean.price = item.goodsPrice.toString()
            resultBean.inventory = item.goodsStock.toString()
            resultBean.isKill = "1"
            resultBean.goodsCode = item.goodsCode
            resultBean.specifications = item.goodsSpecifications
            resultBeen.add(resultBean)
        }

        orderInfoBean.result = resultBeen
        GoodsPresenter.viewOf(presenter)?.showStorageDetail(orderInfoBean)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(presenter)?.onError("网络错误")
        } else {
            GoodsPresenter.viewOf(presenter)?.onError(e?.message ?: return)
        }
    }

}

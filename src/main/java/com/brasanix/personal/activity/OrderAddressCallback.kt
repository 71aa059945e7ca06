package com.brasanix.personal.activity

import com.alibaba.fastjson.JSON
import com.brasanix.personal.entry.AddressData
import com.brasanix.personal.entry.VipOrderInfoBody
import com.zallalin.mitao.network.net.RxCallback

/**
 * The default address has come: the order data of the selected gift pack is asked for with it.
 * showGoodsOrderInfo then hands goodsInfo, addressInfo and sourceId on to the order page.
 */
internal class OrderAddressCallback(private val activity: UpdateVipActivity) : RxCallback<AddressData>() {

    override fun onSuccess(data: AddressData) {
        val gift = activity.giftList.getOrNull(activity.selectedPosition) ?: return
        val goods = gift.list.orEmpty().map {
            VipOrderInfoBody.GoodsInfo().apply {
                goodsCode = it.virtualGoodsCode
                num = it.number.toString()
                isKill = "1"
            }
        }
        activity.goodsInfo = JSON.toJSONString(goods)
        activity.addressInfo = JSON.toJSONString(data)
        activity.sourceId = gift.id.toString()
        val body = VipOrderInfoBody().apply {
            goodsInfo = activity.goodsInfo
            goodsInfos = goods
            orderType = activity.vipType
            sourceId = activity.sourceId
            addressId = data.result?.id?.toString()
        }
        UpdateVipActivity.getPresenter(activity)?.loadGoodsOrderInfo(body)
    }
}

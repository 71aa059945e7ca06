package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.AddAddressData
import com.zallalin.shop.bean.AddressData
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.bean.MyWalletData
import com.zallalin.shop.bean.OrderNumBerData
import com.zallalin.shop.bean.OrderResult
import com.zallalin.shop.bean.ReturnData

/**
 * Both show and on variants exist for ReturnData and OrderNumBerData; implementers must provide
 * each, as all are abstract.
 */
interface OrderView : BaseView {
    fun showMessage(msg:String)
    fun showAddress(aData:AddressData)
    fun showReturn(rData:ReturnData)
    fun showWallet(wData:MyWalletData)
    fun showOrderNum(oData: OrderNumBerData)
    fun showCreateOrder(cData:CreateOrderData)
    fun showOrderResult(oResult:OrderResult)
    fun showAddAddress(aData:AddAddressData)

    fun onReturnData(data: ReturnData)

    fun onOrderNum(orderNum: OrderNumBerData)

}

/*
 * Callbacks through which an order presenter delivers each kind of response in an order flow, from
 * address and wallet data to the created order and its result, plus a plain message.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.AddAddressData
import com.brasanix.personal.entry.AddressData
import com.zallalin.shop.bean.CreateOrderData
import com.brasanix.personal.entry.MyWalletData
import com.zallalin.shop.bean.OrderNumBerData
import com.zallalin.shop.bean.OrderResult
import com.brasanix.personal.entry.ReturnData

interface OrderView : BaseView {
    fun showMessage(msg:String)
    fun showAddress(aData:AddressData)
    fun showReturn(rData:ReturnData)
    fun showWallet(wData:MyWalletData)
    fun showOrderNum(oData: OrderNumBerData)
    fun showCreateOrder(cData:CreateOrderData)
    fun showOrderResult(oResult:OrderResult)
    fun showAddAddress(aData:AddAddressData)

    /**
     * Return data and order numbers each have two callbacks, showReturn with onReturnData and
     * showOrderNum with onOrderNum, taking the same parameter types.
     */
    fun onReturnData(data: ReturnData)

    fun onOrderNum(orderNum: OrderNumBerData)

}

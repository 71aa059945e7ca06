/*
 * Starts each order-screen request. Every method passes one OrderRepository call and a matching
 * observer to toSubscribe, and that observer later writes the outcome to the OrderView obtained
 * through viewOf. When mModel is null, the call expression is null, and that null is what
 * toSubscribe receives. The methods share no state besides the model and view.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.bean.SubmitOrder
import com.zallalin.shop.data.repository.OrderRepository
import com.zallalin.shop.callback.OrderView

class OrderPresenter : BasePresenter<OrderRepository, OrderView>() {

    fun loadAddresses() {
        toSubscribe(mModel?.getAddressList(), AddressObserver(this))
    }

    fun saveAddress(map: Map<String, Any>?) {
        toSubscribe(mModel?.addAddress(map), AddAddressObserver(this))
    }

    /**
     * countOrderNumbers sends the order through placeOrder and shows the result with showOrderNum.
     * submitOrder, by contrast, uses the repository's submitOrder and the view's onOrderNum.
     */
    fun countOrderNumbers(order: SubmitOrder?) {
        toSubscribe(mModel?.placeOrder(order), OrderNumberObserver(this))
    }

    fun loadWallet() {
        toSubscribe(mModel?.getWallet(), WalletObserver(this))
    }

    fun applyReturn(params: Map<String, Any>) {
        toSubscribe(mModel?.queryReturnData(params), ReturnObserver(this))
    }

    fun submitOrder(order: SubmitOrder?) {
        toSubscribe(mModel?.submitOrder(order), OrderNumberSubmitObserver(this))
    }

    /**
     * loadReturns takes no parameters, and its result reaches onReturnData through
     * ReturnSubmitObserver. applyReturn's parameterized query instead reaches showReturn.
     */
    fun loadReturns() {
        toSubscribe(mModel?.getReturnData(), ReturnSubmitObserver(this))
    }

    fun createOrder(map: Map<String, Any>?) {
        toSubscribe(mModel?.createOrder(map), OrderDataObserver(this))
    }

    fun fetchOrderResult(params: Map<String, Any>?) {
        toSubscribe(mModel?.getOrderResult(params), OrderResultObserver(this))
    }

    companion object {
        fun viewOf(p: OrderPresenter): OrderView? {
            return p.mView
        }
    }
}

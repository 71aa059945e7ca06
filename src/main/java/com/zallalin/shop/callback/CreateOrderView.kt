/*
 * Single callback that hands the created order data to the view.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.CreateOrderData

interface CreateOrderView : BaseView{

    fun onCreateOrder(data : CreateOrderData)


}

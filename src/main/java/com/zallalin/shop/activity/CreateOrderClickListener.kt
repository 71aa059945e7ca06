/*
 * Routes clicks on the order page to the activity. It opens the coupon and address pickers for a
 * result, shows the region picker, saves the user info and switches the pay type. It also submits
 * the order, choosing between the password dialog, address entry and direct order creation from
 * the activity's balance, order id and address state. Each branch keys on clickedId, which is read
 * after the base ControlledClickListener's onClick has run.
 */
package com.zallalin.shop.activity

import android.text.TextUtils
import android.view.View
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.fensato.www.utils.newIntentBuilder
import com.miteria.common.utils.StringUtils
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.zallalin.shop.R
import com.brasanix.tools.listener.ControlledClickListener

class CreateOrderClickListener internal constructor(private val activity: CreateOrderActivity) : ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        when (clickedId) {
            R.id.collage_discount_layout -> { // 选择优惠
                // The current order data goes to the coupon screen as a JSON string, and the
                // result comes back under selectCouponRequestCode.
                val orderInfo = JSON.toJSONString(activity.getOrderData())
                Logger.d(orderInfo)
                newIntentBuilder(activity, SelectCouponActivity::class.java)
                        .putIntentExtra("orderInfo", orderInfo)
                        .startForResult(activity.selectCouponRequestCode)
            }

            R.id.show_user_address_layout -> { // 选择地址
                ARouter.getInstance().build("/center/address/list")
                        .withBoolean("order", true)
                        .navigation(activity, activity.selectAddressRequestCode)
            }

            R.id.user_region_layout -> { // 选择省市区
                activity.hideInputMethodManager()
                activity.showCityPicker()
                Tracker.trackClick(activity.getString(R.string.FillOrderPage_select_address))
            }

            R.id.tv_save_user_info -> {
                activity.hideInputMethodManager()
                activity.saveUserInfo()
            }

            R.id.wechat_pay_layout -> {
                // Tapping the pay type already chosen does nothing; the WeChat row sets "4" and
                // the Alipay row below sets "5" before updatePayType refreshes the page.
                if (activity.payType == "4") return
                activity.payType = "4"
                activity.updatePayType(activity.payType)
            }

            R.id.alipay_pay_layout -> {
                if (activity.payType == "5") return
                activity.payType = "5"
                activity.updatePayType(activity.payType)
            }

            R.id.tv_submit_order -> { // 提交订单
                // Balance pay with no existing order id lets the pay amount decide whether a
                // password is needed.
                if (activity.balancePayEnabled && TextUtils.isEmpty(activity.orderId)) {
                    // A null anywhere in this chain throws here. With a freePayLimit of 100, an
                    // amount of 150 opens the password dialog, while 80 creates the order
                    // directly.
                    val discountPrice = activity.getOrderData()?.result?.payAmount?.toFloat()!!
                    if (discountPrice > activity.freePayLimit) { // 超出免密额度时需输入支付密码

                        activity.showPasswordDialog()

                    } else {
                        activity.createOrder()
                    }
                } else {
                    // Without balance pay, or once an order id exists, a blank or null addressId
                    // sends the user to add an address first.
                    if (StringUtils.isBlankOrNull(activity.addressId)) {
                        activity.addAddress()
                    } else {
                        activity.createOrder()
                    }
                }
            }
        }
    }

}

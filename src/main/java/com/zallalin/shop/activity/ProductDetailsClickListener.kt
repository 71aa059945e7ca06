/*
 * Handles the product page's cart, phone, buy, group-buy and share buttons. Every branch first
 * checks AppPrefs.isLoggedIn; when the user is not logged in, it opens the "/login/phone" route
 * instead. When logged in, the cart branch navigates without passing a context. The other
 * logged-in branches set flags on the activity that its later steps read, or call the presenter,
 * ShareHelper or the activity directly.
 */
package com.zallalin.shop.activity

import android.Manifest
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.ShareHelper
import com.zallalin.shop.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class ProductDetailsClickListener internal constructor(private val activity: ProductDetailsActivity) : ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        when (clickedId) {
            R.id.layout_shoppingcart_num -> {
                if (AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/shop/cart").navigation()
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                }
            }
            R.id.layout_shoppingcart_phone -> {
                if (AppPrefs.isLoggedIn()) {
                    // The flag is set before both storage permissions are requested with code
                    // 1001, so it is already true when that request's result is handled.
                    activity.fromPhoneLayout = true
                    activity.requestPermission(1001, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                }
            }
            R.id.buy_good_layout -> {
                if (AppPrefs.isLoggedIn()) {
                    // isGroupBuy is set before showBuyDialog. It is false here and true in the
                    // group-buy branch below.
                    activity.isGroupBuy = false
                    activity.showBuyDialog()
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                }
            }
            R.id.sale_good_layout -> {
                if (AppPrefs.isLoggedIn()) {
                    activity.isGroupBuy = true
                    // With saleType "1", the presenter loads categories instead of the dialog
                    // opening straight away; any other saleType, including null, opens the buy
                    // dialog.
                    if ("1" == activity.saleType) {
                        activity.getPresenter()?.loadCategories()
                    } else {
                        activity.showBuyDialog()
                    }
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                }
            }
            R.id.hi_share_good -> { // 分享
                if (AppPrefs.isLoggedIn()) {
                    ShareHelper.share(1, activity.shareTitle, activity.shareContent, activity.shareImage, activity.shareUrl, activity.productId)
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                }
            }
            R.id.save_share_good -> {
                if (AppPrefs.isLoggedIn()) { // 保存
                    // The image url to save is sent to the presenter's fetchJson as a single "url"
                    // parameter.
                    val map = ParamsBuilder.of("url", activity.saveImageUrl)
                    activity.getPresenter()?.fetchJson(map)
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                }
            }
            R.id.wechat_share_good -> { // 微信分享
                if (AppPrefs.isLoggedIn()) {
                    activity.shareToWechat()
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                }
            }
        }
    }

}

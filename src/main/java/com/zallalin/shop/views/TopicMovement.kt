package com.zallalin.shop.views

import android.view.View

/**
 * Closes the shop's coupon dialog.
 */
class TopicMovement(private val dialog: ShopCouponDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.listener.ItemClickListener

/**
 * A tap on a gift pack makes it the only selected one.
 */
internal class GiftSelectListener(private val activity: UpdateVipActivity) : ItemClickListener {

    override fun onItemClick(view: View?, position: Int) {
        activity.selectedPosition = position
        for (i in 0 until activity.giftList.size) {
            activity.giftList[i].isSelector = i == position
        }
        activity.buyAdapter?.notifyDataSetChanged()
    }
}

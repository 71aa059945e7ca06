package com.brasanix.personal.adapter

import android.view.View

internal class VipCenterBuyClickListener(
        private val adapter: VipCenterBuyAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The position is fixed when the listener is created. Nothing happens if the listener
        // is null.
        adapter.listener?.onItemClick(v, position)
    }

}

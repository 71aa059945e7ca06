/*
 * Renders a menu of string titles. The row whose adapter position equals selectedPosition gets a
 * check icon and a different text color, and every other row hides the icon.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R

class TbGoodsSearchMenuAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0) {

    private var selectedPosition = 0

    /**
     * Stores the index only. Rows change their highlight when convert runs again, for example
     * after a notify call.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item

        if (helper.adapterPosition == selectedPosition) {
            ivSelected.visibility = View.VISIBLE
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.color_fe2c40))
        } else {
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.color_333333))
            ivSelected.visibility = View.GONE
        }

        // A new listener is attached on every bind and replaces the one left from the row's
        // previous item.
        ivSelected.setOnClickListener(TbGoodsMenuClickListener(helper, this, item, helper))
    }
}

/*
 * Marks the clicked menu row as the selected one in TbGoodsSearchMenuAdapter and redraws the list.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class TbGoodsMenuClickListener(
        private val holder: BaseViewHolder,
        private val adapter: TbGoodsSearchMenuAdapter,
        private val text: String,
        private val bean: BaseViewHolder

) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The position is read at click time from the holder passed as bean.
        adapter.setSelectedPosition(bean.getAdapterPosition())
        // A full refresh rebinds every row, so the previously selected row is redrawn too.
        adapter.notifyDataSetChanged()
    }
}

/*
 * Renders tab labels whose look follows each TabSelectBean's selected flag. Selected tabs get the
 * red outline background and red text, and the others get the grey fill and grey text.
 */
package com.brasanix.circle.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.TabSelectBean

class NoviceTabAdapter:BaseQuickAdapter<TabSelectBean, BaseViewHolder>(R.layout.item_novice_tab) {

    override fun convert(helper: BaseViewHolder, item: TabSelectBean) {
        val tv = helper.getView<TextView>(R.id.tvContent)
        tv.text = item.getTabName()

        if (item.isSelect()){
            tv.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_ff412e_lin1_r50))
            tv.setTextColor(mContext.resources.getColor(R.color.color_ff412e))
        }else{
            tv.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_f4f4f4_r50))
            tv.setTextColor(mContext.resources.getColor(R.color.color_999999))
        }
    }

    /**
     * Clears every flag, marks only the given index, then redraws all rows. An index outside the
     * data throws.
     */
    fun selectTab(position: Int) {
        data.forEach { bean -> bean.setSelect(false) }
        data[position].setSelect(true)
        notifyDataSetChanged()
    }
}

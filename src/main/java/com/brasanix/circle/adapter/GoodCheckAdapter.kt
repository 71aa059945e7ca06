/*
 * Shows a selectable list of linked goods, each row with a check icon, product image, name with an
 * optional leading icon, current and struck-through prices and a coupon badge. convert reads
 * everything from the LinkGoods item, including the isSelect flag that picks the check icon.
 * selectItem keeps at most one item selected by clearing every flag, setting the one at the given
 * position and redrawing the whole list.
 */
package com.brasanix.circle.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setLeftImageSized
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.brasanix.circle.R
import com.brasanix.circle.bean.LinkGoods

class GoodCheckAdapter : BaseQuickAdapter<LinkGoods, BaseViewHolder>
(R.layout.item_good_check) {
    override fun convert(helper: BaseViewHolder, item: LinkGoods) {
        val ivCheck = helper.getView<ImageView>(R.id.iv_check)
        val ivGood = helper.getView<ImageView>(R.id.iv_good)
        val tvName = helper.getView<TextView>(R.id.tv_good_name)
        val tvCoupons = helper.getView<TextView>(R.id.tv_discount)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvOldPrice = helper.getView<TextView>(R.id.tv_old_price)
        // Placeholder and error options both point at the same color resource.
        val request = Glide.with(mContext)
                .load(item.imgUrl)
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.color.color_line_navbar))
        request.apply(com.bumptech.glide.request.RequestOptions.errorOf(R.color.color_line_navbar))
        request.into(ivGood)
        if (item.isSelect){
            ivCheck.setImageResource(R.drawable.ic_note_checked)
        }else{
            ivCheck.setImageResource(R.drawable.ic_note_uncheck)
        }
        // Type "0" shows the plain name, "1" adds one icon and any other value falls through to a
        // different icon.
        when(item.type){
            "0"->{
                tvName.text = item.name
            }
            "1"->{
                tvName.setLeftImageSized(item.name,R.drawable.ic_tmall,15)
            }
            else->{
                tvName.setLeftImageSized(item.name,R.drawable.iv__sm_tb,15)
            }
        }
        tvPrice.setPriceDoubleText(item.price,13)
        tvOldPrice.setStrikethroughPrice(item.marketPrice)
        // The badge shows only for a non-empty amount that parses above zero, so "0" hides it; a
        // non-numeric string makes toFloat throw.
        if (!TextUtils.isEmpty(item.couponAmount) && item.couponAmount.toFloat() > 0){
            tvCoupons.text = item.couponAmount.toString()+"元券"
            tvCoupons.visibility = View.VISIBLE
        }else{
            tvCoupons.visibility = View.GONE
        }
    }

    /**
     * Position must be inside data or indexing throws; the full refresh redraws the previously
     * selected row too, whose position is not tracked.
     */
    fun selectItem(position:Int){
        data.forEach { it.isSelect = false }
        data[position].isSelect = true
        notifyDataSetChanged()
    }


}

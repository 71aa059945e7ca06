/*
 * Feeds a BannerPager with one product card per LinkGoods entry, using the adapter's own list,
 * which setGoods refills. Each card is inflated once per view holder and gets a
 * BannerGoodClickListener tied to this adapter and that holder. onBindViewHolder then fills the
 * card by position and switches the same views between two layouts depending on the goods type.
 * Type "1" shows coupon price, coupon value and the commission row, while any other type shows
 * market and discount prices with the buy-now view.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.circle.R
import com.brasanix.circle.bean.LinkGoods
import com.brasanix.customviews.bannerview.BannerPager

class BannerGoodAdapter(private var context: Context) : BannerPager.BannerPagerAdapter<BannerGoodAdapter.ViewHolder>() {

    /**
     * The adapter's own list of goods. setGoods copies entries into it, so later changes to the
     * caller's list do not reach the banner.
     */
    private var goods: MutableList<LinkGoods> = ArrayList()

    /**
     * Clears before adding, so null or empty input leaves the banner with zero items. Nothing in
     * this method tells the pager that the data changed.
     */
    fun setGoods(goods: List<LinkGoods>?) {
        this.goods.clear()
        if (!goods.isNullOrEmpty()) {
            this.goods.addAll(goods)
        }
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_zmh_select_good, parent, false)
        val holder = ViewHolder(view)
        view.setOnClickListener(BannerGoodClickListener(this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val good = this.goods[position]
        holder.icon.loadUrlWithPlaceholder(good?.imgUrl, R.color.color_fafafa)
        holder.name.text = good.name
        // Only the exact string "1" selects the coupon layout. For example, type "2" or a null
        // type falls to the else branch.
        if (good.type == "1") {
            holder.price.text = "\u00A5${good.price}"
            holder.label1.text = "券后价"
            holder.label2.text = "券面值"
            holder.commissionLayout.visibility = View.VISIBLE
            holder.buyNow.visibility = View.GONE
            // A null or empty coupon amount shows as "¥0" instead of "¥null" or a bare currency
            // sign. The share price below is handled the same way.
            if (TextUtils.isEmpty(good.couponAmount)) {
                holder.discount.text = "\u00A50"
            } else {
                holder.discount.text = "\u00A5${good.couponAmount}"
            }
            if (TextUtils.isEmpty(good.sharePrice)) {
                holder.commission.text = "\u00A50"
            } else {
                holder.commission.text = "\u00A5${good.sharePrice}"
            }
        } else {
            // Each label and visibility set in the coupon branch is set again here, because a
            // reused holder may last have shown the other goods type.
            holder.label1.text = "原价"
            holder.label2.text = "折扣价"
            holder.commissionLayout.visibility = View.GONE
            holder.buyNow.visibility = View.VISIBLE
            holder.price.text = "\u00A5${good.marketPrice}"
            holder.discount.text = "\u00A5${good.price}"
        }
    }

    /**
     * Looks up each card's views once, when the holder is created, so binding only sets their
     * contents.
     */
    inner class ViewHolder(itemView: View) : BannerPager.BannerViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_good)
        val name: TextView = itemView.findViewById(R.id.tv_good_name)
        val price: TextView = itemView.findViewById(R.id.tv_good_price)
        val discount: TextView = itemView.findViewById(R.id.tv_discount)
        val commission: TextView = itemView.findViewById(R.id.tv_commission)
        val label1: TextView = itemView.findViewById(R.id.tv_name_1)
        val label2: TextView = itemView.findViewById(R.id.tv_name_2)
        val commissionLayout: View = itemView.findViewById(R.id.commission_layout)
        val buyNow: View = itemView.findViewById(R.id.buy_now)
    }
}

/*
 * Binds each refund good to a row of item_refund_goods. The holder looks up its five views once,
 * when the row is made, and onBindViewHolder fills them from the good at that position.
 */
package com.zallalin.shop.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zallalin.shop.R
import com.zallalin.shop.bean.RefundGoodsData

/**
 * The goods of a refund request: picture, name, spec, price and number. The list is the screen's
 * own, so it shows what the screen adds once notified.
 */
class RefundGoodsAdapter(private val context: Context, private val goods: List<RefundGoodsData.result>) : RecyclerView.Adapter<RefundGoodsAdapter.GoodsHolder>() {

    class GoodsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_refund_good)
        val name: TextView = view.findViewById(R.id.tv_refund_good_name)
        val spec: TextView = view.findViewById(R.id.tv_refund_good_spec)
        val price: TextView = view.findViewById(R.id.tv_refund_good_price)
        val num: TextView = view.findViewById(R.id.tv_refund_good_num)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        return GoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_goods, parent, false))
    }

    override fun getItemCount(): Int = goods.size

    override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
        val item = goods[position]
        holder.name.text = item.name
        holder.spec.text = item.remarkProduct
        // Price and number are shown as given with a prefix, e.g. price 12.5 and num 2 show ¥12.5
        // and x2.
        holder.price.text = "¥${item.price}"
        holder.num.text = "x${item.num}"
        // Glide loads the good's picture by URL into this row's image view.
        Glide.with(context).load(item.imgProduct).into(holder.image)
    }
}

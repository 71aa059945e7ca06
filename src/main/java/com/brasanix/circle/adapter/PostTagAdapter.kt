/*
 * Shows a list of linked goods as RecyclerView rows, each with an image, two prices, a name with a
 * platform icon and an optional coupon badge. onCreateViewHolder caches the parent's context on
 * its first call, and onBindViewHolder later uses that context for Glide, so binding relies on a
 * holder having been created first. The row layout depends on whether the list holds exactly one
 * item. The click listener is wired only when a holder is created, and each row carries its
 * position in its view tag so one shared listener can tell the rows apart.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.utils.setLeftImageSized
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.LinkGoods
import com.brasanix.tools.listener.ControlledClickListener

/**
 * Functions:下发链接标签
 */
class PostTagAdapter : CircleBaseAdapter<PostTagAdapter.ViewHolder> {

    private var beans: List<LinkGoods>
    private var context: Context? = null
    /**
     * Only holders created after this is set get the listener, because it is attached in
     * onCreateViewHolder.
     */
    private var clickListener: ControlledClickListener? = null

    fun setClickListener(clickListener: ControlledClickListener?) {
        this.clickListener = clickListener
    }

    constructor(beans: List<LinkGoods>) {
        this.beans = beans
    }

    override fun getItemCount(): Int {
        return beans.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position goes into the tag so the shared click listener can look up which bean was
        // tapped.
        holder.itemView.tag = position
        val linkGoods = beans[position]
        // context is the one cached from the parent in onCreateViewHolder.
        com.bumptech.glide.Glide.with(context).load(linkGoods.imgUrl).into(holder.image)
        holder.low_price.text = "¥" + linkGoods.price
        holder.price.text = "¥" + linkGoods.marketPrice
        // Type "0" shows the bare name, "1" puts the ic_tmall icon at size 13 before it, and any
        // other value uses iv__sm_tb instead.
        when (linkGoods.type) {
            "0" -> holder.name.text = linkGoods.name
            "1" -> holder.name.setLeftImageSized(linkGoods.name, R.drawable.ic_tmall, 13)
            else -> holder.name.setLeftImageSized(linkGoods.name, R.drawable.iv__sm_tb, 13)
        }
        // Type "0" rows never show the badge. Other rows show it only when couponAmount is
        // non-empty and parses above zero, so "5" shows "5劵" and "0" hides it.
        if (linkGoods.type == "0") {
            holder.tvVolume.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(linkGoods.couponAmount) &&
                    linkGoods.couponAmount.toFloat() > 0) {
                holder.tvVolume.visibility = View.VISIBLE
                holder.tvVolume.text = linkGoods.couponAmount + "劵"
            } else {
                holder.tvVolume.visibility = View.GONE
            }
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {
            image = itemView.findViewById(R.id.src)
            name = itemView.findViewById(R.id.name)
            low_price = itemView.findViewById(R.id.low_price)
            price = itemView.findViewById(R.id.price)
            tvVolume = itemView.findViewById(R.id.tvVolume)
        }

        var image: ImageView
        var name: TextView
        var low_price: TextView
        var price: TextView
        var tvVolume: TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        // The size is checked when each holder is created: a one-item list uses
        // adapter_post_tag_one, and two or more items use adapter_post_tag.
        val layout = if (beans.size == 1) { R.layout.adapter_post_tag_one } else R.layout.adapter_post_tag
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        val viewHolder = ViewHolder(view)
        // A listener set after this point never reaches holders that already exist.
        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(clickListener)
        }
        return viewHolder
    }
}

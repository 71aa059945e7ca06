/*
 * Shows a fixed list of three rows, one string resource each, choosing the third row once, at
 * construction, from the refund flag.
 */
package com.zallalin.shop.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zallalin.shop.R

/**
 * A good's basic services for the services pop window: genuine goods, free shipping, and the
 * seven-day refund or its absence.
 */
class SaleseInfoAdapter(private val context: Context, isSupportSevenDayRefund: Boolean) : RecyclerView.Adapter<SaleseInfoAdapter.InfoHolder>() {

    /**
     * Always three entries, and only the last depends on the flag, so a change in refund support
     * needs a new adapter.
     */
    private val titles = intArrayOf(R.string.shop_service_genuine, R.string.shop_service_free_shipping,
            if (isSupportSevenDayRefund) R.string.shop_service_seven_day_refund else R.string.shop_service_no_seven_day_refund)

    class InfoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tv_service_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoHolder {
        return InfoHolder(LayoutInflater.from(context).inflate(R.layout.item_sales_info, parent, false))
    }

    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: InfoHolder, position: Int) {
        // setText with an Int takes it as a string resource id, so titles holds ids rather than
        // text.
        holder.titleText.setText(titles[position])
    }
}

/*
 * Shows a RecyclerView list of used-history entries, each row displaying one head image loaded
 * through Glide. The context and a 40dp size in pixels are taken from the first parent passed to
 * onCreateViewHolder, and onBindViewHolder uses both. Row count and row data both come from items.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CircleUsedHistoryBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * Rows are read from items, which starts as the constructor list; a null items list gives
 * getItemCount 0.
 */
class CircleUseHistoryAdapter(
        beans: ArrayList<CircleUsedHistoryBean.ResultBean>
) : CircleBaseAdapter<CircleUseHistoryAdapter.ViewHolder>() {
    private var beans: ArrayList<CircleUsedHistoryBean.ResultBean>? = beans
    private var items: ArrayList<CircleUsedHistoryBean.ResultBean>? = beans
    private var context: Context? = null
    private var imageSize = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Runs only once per adapter, so later holders reuse the stored context and the already
        // converted size.
        if (context == null){
            context = parent.context
            parent.context.resources
            imageSize = DensityUtils.dp2px(context!!, 40f)
        }

        val view = LayoutInflater.from(context!!).inflate(R.layout.adapter_use_history, null)

        val holder = ViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = items?.get(position)

        // Asks for a square thumbnail of imageSize pixels per side; the default head drawable
        // shows until the image arrives and stays if nothing loads.
        Glide.with(context!!).load(AppUtils.buildThumbnailUrl(bean?.imgUrl, imageSize,
                imageSize)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head)).into(holder.headImage)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Looks up the row views once per inflated row, so binding does not search the view hierarchy
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage = itemView.findViewById<ImageView>(R.id.civHeader)
        private val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
        private val contentView = itemView.findViewById<TextView>(R.id.tvContent)
    }
}

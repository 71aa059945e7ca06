/*
 * Shows user avatars in a RecyclerView. The list is read through resultList, and while that list
 * is null getItemCount reports zero rows. The first onCreateViewHolder caches the context and
 * turns 40dp into pixels. Binding then asks ToolsUtils for an image URL of that square size and
 * loads it with a default-head placeholder. Only the avatar view is filled; title and content are
 * looked up but not bound here.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.PostUsedHistoryBean
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToolsUtils

class PostUseHistoryAdapter : CircleBaseAdapter<PostUseHistoryAdapter.ViewHolder>() {

    private var context: Context? = null
    private var resultList: ArrayList<PostUsedHistoryBean.ResultBean>? = null
    /**
     * Pixel size for 40dp, computed once on the first holder creation and zero before that.
     */
    private var avatarSize: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = resultList?.get(position)
        // A null bean passes a null imgUrl to ToolsUtils.getImageUrl. The placeholder shows while
        // the image loads.
        com.bumptech.glide.Glide.with(context).load(ToolsUtils.getImageUrl(bean?.imgUrl, avatarSize, avatarSize))
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head)).into(holder.avatar)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound.
        return resultList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            parent.context.resources
            // This runs only while context is still unset, so the dp conversion happens once per
            // adapter.
            avatarSize = DensityUtils.dip2px(context, 40f)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_use_history, null)
        return ViewHolder(view)
    }

    class ViewHolder : RecyclerView.ViewHolder {

        constructor(itemView: View) : super(itemView) {
            avatar = itemView.findViewById(R.id.civHeader)
            title = itemView.findViewById(R.id.tvTitle)
            content = itemView.findViewById(R.id.tvContent)
        }

        val avatar: ImageView
        val title: TextView
        val content: TextView
    }

}

/*
 * Shows the circles for a label as rows of thumbnail, name, description, and owner with member
 * count. Each row's tag holds its position so the shared LabelCircleClickListener can find the
 * tapped item, and only the first row shows the top placeholder view.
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
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * Description   标签圈子
 */
class LabelCircleAdapter : CircleBaseAdapter<LabelCircleAdapter.ViewHolder>() {

    /**
     * Null counts as an empty list, giving an item count of 0.
     */
    var data:ArrayList<CircleListBean.ResultBean>? = null
    var context:Context? = null
    /**
     * Thumbnail edge in pixels, used for both width and height of the requested image.
     */
    private var imageSize = 0

    private val clickListener = LabelCircleClickListener(this)

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            // If context was assigned from outside before the first holder is made, this branch is
            // skipped and imageSize stays 0.
            imageSize = DensityUtils.dp2px(context!!, 80.0f)
        }
        val itemView = LayoutInflater.from(context!!).inflate(R.layout.adapter_lable_circle, null)
        val holder = ViewHolder(itemView)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = data?.get(position)
        data?.let {
            Glide.with(context)
                    .load(AppUtils.buildThumbnailUrl(it.mainImgUrl, imageSize, imageSize))
                    .into(holder.image)
            holder.title.text = it.communityName
            // A null or empty description falls back to a fixed default text.
            holder.content.text = if (TextUtils.isEmpty(it.communityDesc)) "圈主很懒哦，什么也没留下！" else it.communityDesc
            // For example, an owner name X with 12 members gives "X | 12人".
            holder.count.text = "${it.communityOwnerName} | ${it.communityMemberNowNum}人"
        }
        // Set on every bind because holders are recycled; a holder reused from position 0 would
        // otherwise keep the placeholder.
        holder.placeholder.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.itemView.tag = position
    }

    class ViewHolder (view: View): RecyclerView.ViewHolder(view) {
        val image:ImageView = view.findViewById(R.id.src)
        val title:TextView = view.findViewById(R.id.title)
        val content:TextView = view.findViewById(R.id.content)
        val count:TextView = view.findViewById(R.id.count)
        private val line:View = view.findViewById(R.id.line)
        val placeholder:View = view.findViewById(R.id.placeholder)
    }
}

/*
 * Lists circles a user owns or has joined, one row per circle with a cover image, name,
 * description, member count and an ownership tag. The first onCreateViewHolder call captures the
 * Context and the 70dp image size that every bind uses. Every row view carries one shared click
 * handler built with this adapter, and each bind stores the row position as the row's tag.
 */
package com.brasanix.circle.adapter

import android.annotation.SuppressLint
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

class CircleOtherListAdapter(beans: ArrayList<CircleListBean.ResultBean>) : CircleBaseAdapter<CircleOtherListAdapter.ViewHolder>() {
    var items:ArrayList<CircleListBean.ResultBean> = beans
    internal var context:Context?=null
    private var avatarSize = 0
    private val clickHandler = CircleOtherListClickListener(this)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        if (context == null) {
            context = parent.context
            // The cover image is requested as a square of this many pixels.
            avatarSize = DensityUtils.dp2px(context, 70f)
        }
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_other_list, parent, false))
        holder.itemView?.setOnClickListener(clickHandler)
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // Every row except the last shows a divider.
        holder.dividerView.visibility = if (position == itemCount - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // TextUtils.isEmpty covers both null and empty, and either one falls back to a fixed
        // placeholder sentence.
        holder.descriptionView.text = if(TextUtils.isEmpty(item.communityDesc)) "圈主很懒哦，什么也没留下！" else item.communityDesc
        holder.nameView.text = item.communityName
        // Status "2" marks a circle the user owns: the count stands alone and the tag gets the
        // dark background. Any other status, including null, is treated as joined, and the count
        // is prefixed with the owner's name and a dot.
        if(item.status == "2") {
            holder.countView.text = "${item.communityMemberNowNum}人"
            holder.taTagView.text = "ta是圈主"
            holder.taTagView.setBackgroundResource(R.drawable.cornors_333333_solid3)
        } else {
            holder.countView.text = "${item.communityOwnerName} · ${item.communityMemberNowNum}人"
            holder.taTagView.text = "ta加入的"
            holder.taTagView.setBackgroundResource(R.drawable.cornors_999999_solid3_p)
        }
        // Unlike the member rows, no placeholder is set for this image.
        Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(item.mainImgUrl, avatarSize, avatarSize))
                .into(holder.imageView)
        // The position is rewritten on each bind because recycled rows change position.
        holder.itemView?.tag = position
    }

    /**
     * Each !! throws if the view is null, so a holder only exists with all six views found, and
     * bind uses them without safe calls.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val imageView: ImageView = view!!.findViewById(R.id.img)
        val nameView: TextView = view!!.findViewById(R.id.name)
        val descriptionView: TextView = view!!.findViewById(R.id.content)
        val countView: TextView = view!!.findViewById(R.id.count)
        val taTagView: TextView = view!!.findViewById(R.id.ta_tag)
        val dividerView: View = view!!.findViewById(R.id.line)
    }
}

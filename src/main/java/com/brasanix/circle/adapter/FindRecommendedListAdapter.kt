/*
 * Lists circle entries in a vlayout section built on BaseDelegateAdapter, one adapter_circle_list
 * row per bean. On its first call, onCreateViewHolder caches the context and a 70dp thumbnail
 * size, then wraps the base holder in this file's ViewHolder and attaches one shared click
 * listener to both the row and its exit view. onBindViewHolder fills text, dividers and exit
 * visibility from the bean and the flags, loads the thumbnail and writes the position into both
 * views' tags.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.brasanix.circle.R
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class FindRecommendedListAdapter protected constructor() : BaseDelegateAdapter(null, null, 0, 0, 0) {
    private var context2: Context? = null
    private var exitVisible: Boolean = false
    private var showOwner: Boolean = false
    private var showLineOne: Boolean = false
    var listener2: OnItemClickListener? = null
        private set
    /**
     * Thumbnail edge in pixels, computed once from 70dp on the first onCreateViewHolder.
     */
    private var imageSize:Int = 0
    /**
     * One listener instance serves every row and exit view; its adapter field is set to this as
     * soon as it is built.
     */
    private var clickListener: FindRecommendedItemClickListener? = FindRecommendedItemClickListener().also { it.adapter = this }
    /**
     * A null list yields zero items, so no rows are created or bound.
     */
    var beans: ArrayList<CircleListBean.ResultBean>? = null

    override fun getItemCount(): Int {
        return if (beans != null) {
            beans!!.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context2 == null) {
            context2 = parent.context
            // Also assigns the base class's context so inherited code sees the same one.
            context = context2
            imageSize = DensityUtils.dp2px(context2,70.toFloat())
        }

        // layoutId must be set before calling super, which inflates whatever layout it names.
        layoutId = R.layout.adapter_circle_list
        val holder = super.onCreateViewHolder(parent, viewType)
        val viewHolder = ViewHolder(holder.itemView)
        viewHolder.itemView?.setOnClickListener(clickListener)
        viewHolder.exit?.setOnClickListener(clickListener)
        return viewHolder
    }

    override fun onBindViewHolder(holder2: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder2, position)
        val holder = holder2 as ViewHolder
        // Safe to unwrap here only because a null list gives zero items and so no bind calls.
        val item = beans!![position]
        // Only one divider style shows per row, chosen by showLineOne, and the last row hides it:
        // with 5 items, position 4 shows no divider.
        if (showLineOne) {
            holder.line?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.lineTwo?.visibility = View.GONE
        } else {
            holder.lineTwo?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.line?.visibility = View.GONE
        }

        // A null or empty description is replaced by a fixed placeholder message.
        holder.content?.text = if (TextUtils.isEmpty(item.communityDesc)) "圈主很懒哦，什么也没留下！" else item.communityDesc
        holder.name?.text = item.communityName
        // With showOwner, an owner name X and 12 members give "X · 12人"; without it, just "12人".
        holder.count?.text =
                (if (showOwner) {
                    item.communityOwnerName + " · "
                }else{
                    ""
                })+ item.communityMemberNowNum + "人"

        holder.exit?.visibility = if (!exitVisible) View.GONE else View.VISIBLE

        // The thumbnail URL requests a square of imageSize by imageSize pixels.
        Glide.with(context2)
            .load(AppUtils.buildThumbnailUrl(item?.mainImgUrl, imageSize, imageSize))
                .into(holder.img)

        // Tags are rewritten on every bind because recycled holders would otherwise carry an
        // earlier position.
        holder.itemView?.tag = position
        holder.exit?.tag = position
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: FindRecommendedListAdapter, position: Int)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val img = view.findViewById<ImageView>(R.id.img)
        val name = view.findViewById<TextView>(R.id.name)
        val content = view.findViewById<TextView>(R.id.content)
        val count = view.findViewById<TextView>(R.id.count)
        val line = view.findViewById<View>(R.id.line)
        val lineTwo = view.findViewById<View>(R.id.lineTwo)
        val exit = view.findViewById<View>(R.id.exit)
    }
}

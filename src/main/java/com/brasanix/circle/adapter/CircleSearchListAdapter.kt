/*
 * Shows community search results in a single row layout backed directly by the constructor's list,
 * which also sets the item count. onCreateViewHolder caches the first parent's context and a 70dp
 * thumbnail size, then attaches one shared listener to each row and to its exit view.
 * onBindViewHolder fills the text, loads the thumbnail and tags both clickable views with the
 * position. The showExit flag, set before binding, decides whether exit views appear.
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
import com.brasanix.circle.bean.CircleSearchListBean
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToolsUtils

class CircleSearchListAdapter(var beans:ArrayList<CircleSearchListBean.ResultBean>):
        CircleBaseAdapter<CircleSearchListAdapter.ViewHolder>() {
    internal var context: Context? = null
    internal var showExit = false
    internal var listener: OnItemClickListener? = null
    private var imageSize = 0
    /**
     * One listener serves both the row and its exit button, and only the tagged position comes
     * with each click.
     */
    private var itemClickListener:CircleSearchItemClickListener = CircleSearchItemClickListener(this)

    fun getListener(): OnItemClickListener? {
        return listener
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            imageSize = DensityUtils.dp2px(context, 70f)
        }
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_list, parent, false))
        holder.itemView?.setOnClickListener(itemClickListener)
        holder.exitView?.setOnClickListener(itemClickListener)
        return holder
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: CircleSearchListAdapter, position: Int)
    }

    fun setShowExit(showExit: Boolean) {
        this.showExit = showExit
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The divider is hidden only on the last row, so with 5 items the row at position 4 has no
        // line below it.
        holder.lineView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        val bean: CircleSearchListBean.ResultBean = beans[position]
        // An empty or missing description is replaced by a fixed placeholder message.
        holder.contentView?.text = if(TextUtils.isEmpty(bean.getCommunityDesc())) "圈主很懒哦，什么也没留下！" else bean.getCommunityDesc()
        holder.nameView?.text = bean.getCommunityName()
        // Joins the owner nickname and member count, producing text like "owner · 12人".
        holder.countView?.text = bean.getNickName() + " · " + bean.getCommunityMemberNowNum() + "人"
        holder.exitView?.visibility = if (showExit) View.VISIBLE else View.GONE
        val url:String? = bean.getMainImgUrl()
        Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url,imageSize,imageSize)).into(holder.imageView)
        holder.itemView?.tag = position
        // Both views carry the same position, so the shared listener can tell which row was
        // clicked whichever of the two views it gets.
        holder.exitView?.tag = position
    }

    class ViewHolder(view:View?):RecyclerView.ViewHolder(view!!){
        val imageView:ImageView? = itemView.findViewById(R.id.img)
        val nameView:TextView? = itemView.findViewById(R.id.name)
        val contentView:TextView? = itemView.findViewById(R.id.content)
        val countView:TextView? = itemView.findViewById(R.id.count)
        val lineView:View? = itemView.findViewById(R.id.line)
        val exitView:View? = itemView.findViewById(R.id.exit)

    }

    companion object {
        /**
         * Returns null until the adapter has created its first view holder.
         */
        fun getAdapterContext(adapter:CircleSearchListAdapter):Context?{
            return adapter.context
        }
    }

}

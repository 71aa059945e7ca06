/*
 * Lists circles with image, name, description, owner and member count, and marks the one whose id
 * equals selectedId. One SelectCircleClickListener instance is shared by every row and its select
 * icon. Each of those views carries its row index as its tag. The Context comes from the first
 * parent passed to onCreateViewHolder and is reused by Glide when binding.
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
import com.brasanix.circle.bean.CircleListBean

class SelectCircleAdapter : CircleBaseAdapter<SelectCircleAdapter.ViewHolder> {

    var beans: ArrayList<CircleListBean.ResultBean>

    /**
     * -1 leaves every row unselected unless some bean's id is -1.
     */
    var selectedId: Int = -1

    internal var context: Context? = null

    private val clickListener = SelectCircleClickListener(this)

    constructor(list: ArrayList<CircleListBean.ResultBean>) {
        this.beans = list
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        if (context == null) {
            context = viewGroup.context
        }
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // without adding it to the parent here.
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_selected_circle, viewGroup, false))
        holder.itemView.setOnClickListener(clickListener)
        holder.select?.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val bean = beans.get(position)

        // The divider is hidden only on the last row.
        viewHolder.line?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        // Both clickable views get the index on every bind, so a recycled row always carries its
        // current position.
        viewHolder.itemView.tag = position
        viewHolder.select?.tag = position

        viewHolder.name?.text = bean.communityName
        viewHolder.content?.text = bean.communityDesc
        // For owner "A" and 12 members this reads "@A·12人".
        viewHolder.count?.text = "@${bean.communityOwnerName}·${bean.communityMemberNowNum}人"
        Glide.with(context).load(bean.mainImgUrl).into(viewHolder.img)
        // The icon only changes on rebind, so after selectedId changes the adapter must be
        // notified before rows show the new selection.
        viewHolder.select?.setImageResource(if (selectedId == bean.id) R.drawable.select_p else R.drawable.select_n)
    }

    /**
     * Caches the row's child views once per holder; the view!! in its constructor throws if given
     * a null view.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        val img: ImageView?
        val name: TextView?
        val count: TextView?
        val content: TextView?
        val line: View?
        val select: ImageView?

        constructor(view: View?) : super(view!!) {
            img = view.findViewById(R.id.img) as ImageView?
            name = view.findViewById(R.id.name) as TextView?
            content = view.findViewById(R.id.content) as TextView?
            count = view.findViewById(R.id.count) as TextView?
            line = view.findViewById(R.id.line)
            select = view.findViewById(R.id.select) as ImageView?
        }
    }
}

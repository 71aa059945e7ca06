/*
 * Shows circle groups from the base adapter's items as rows with a thumbnail, name, description
 * and member count. One CircleItemClickListener, built with this adapter, is attached to every row
 * and its exit view when the row is created. Each bind stores the current position as the tag of
 * both views. The showTopLine, showOwner and showCheck flags choose the divider, decide whether
 * the owner name prefixes the count, and decide whether the exit view shows.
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
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.middleUI.list.ListBaseAdapter
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class CircleListAdapter : ListBaseAdapter<CircleListBean.ResultBean, CircleListAdapter.ViewHolder>() {

    internal var context: Context? = null

    var showTopLine = true

    var showOwner = false

    var showCheck = false

    var listener: GroupClickListener? = null

    private var itemSize: Int = 0

    /**
     * A single instance is shared by all holders, which is why each bind writes the position into
     * the views' tags.
     */
    private var clickListener: CircleItemClickListener = CircleItemClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            // Only the first call sets itemSize, from DensityUtils.dp2px with 70f, and it is
            // reused as both thumbnail width and height.
            itemSize = DensityUtils.dp2px(parent.context, 70f)
        }

        val viewHolder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_list, parent, false))

        viewHolder.itemView.setOnClickListener(clickListener)
        viewHolder.itemView.contentDescription = context?.getString(R.string.MyGroupPage_enter_group)

        viewHolder.exitView?.setOnClickListener(clickListener)

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val groupBean = items[position]

        // At most one divider shows per row, and the last row shows none. For example, with 3
        // items and showTopLine true, rows 0 and 1 show lineView and row 2 shows neither.
        if (showTopLine) {
            viewHolder.lineView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            viewHolder.lineTwoView?.visibility = View.GONE
        } else {
            viewHolder.lineTwoView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            viewHolder.lineView?.visibility = View.GONE
        }

        // TextUtils.isEmpty is true for both a null and an empty description, and either case gets
        // the fixed placeholder text.
        viewHolder.contentView?.text = if (TextUtils.isEmpty(groupBean.communityDesc)) "圈主很懒哦，什么也没留下！" else groupBean.communityDesc
        viewHolder.nameView?.text = groupBean.communityName
        // With showOwner set, an owner named A and 12 members gives "A · 12人". Without it, the
        // text is just "12人".
        viewHolder.countView?.text = "${if (showOwner) "${groupBean.communityOwnerName} · " else ""}${groupBean.communityMemberNowNum}人"
        viewHolder.exitView?.visibility = if (showCheck) View.VISIBLE else View.GONE

        Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(groupBean.mainImgUrl, itemSize, itemSize))
                .into(viewHolder.imgView)

        // Tags are rewritten on every bind because RecyclerView reuses holders for different
        // positions.
        viewHolder.itemView.setTag(position)
        viewHolder.exitView?.setTag(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgView: ImageView? = view.findViewById(R.id.img)
        val nameView: TextView? = view.findViewById(R.id.name)
        val contentView: TextView? = view.findViewById(R.id.content)
        val countView: TextView? = view.findViewById(R.id.count)
        val lineView: View? = view.findViewById(R.id.line)
        val lineTwoView: View? = view.findViewById(R.id.lineTwo)
        val exitView: View? = view.findViewById(R.id.exit)
    }

    interface GroupClickListener {
        fun onGroupClick(listAdapter: CircleListAdapter, position: Int)
    }
}

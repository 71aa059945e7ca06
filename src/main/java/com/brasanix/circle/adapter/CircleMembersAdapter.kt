/*
 * Lists the members of a circle grouped by role. A role heading (owner, admin or member) starts
 * each run of equal memberRole values, and the divider is hidden at the end of each run. Grouping
 * comes from comparing each row with its neighbours in beans, so beans must already be ordered
 * with equal roles next to each other. Row and avatar clicks both go to one shared listener: the
 * row stores its position as its plain tag, and the avatar stores it under tag_one. The showStats
 * flag decides whether post and fan counts appear.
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
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import java.util.ArrayList

class CircleMembersAdapter(
    var beans: ArrayList<CircleMembersBean.ResultBean>
) : CircleBaseAdapter<CircleMembersAdapter.ViewHolder>() {

    var context: Context? = null

    var avatarSize: Int = 0


    /**
     * When false, the counts area is hidden on every row bound afterwards.
     */
    var showStats: Boolean = true

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * 点击事件
     */
    private val clickListener = CircleMembersClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null){
            context = parent.context
            avatarSize = DensityUtils.dip2px(parent.context,45F)
        }
        val viewHolder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_members, parent, false))
        viewHolder.itemContainer?.setOnClickListener(clickListener)
        viewHolder.headView?.setOnClickListener(clickListener)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemContainer?.setTag(position)
        holder.headView?.setTag(R.id.tag_one, position)

        val bean = beans[position]

        // Heading rule: row 0 always gets a heading, and later rows get one only when their role
        // differs from the previous row's. For roles owner, admin, admin, member, headings appear
        // at positions 0, 1 and 3.
        var role: String?

        if (position == 0) {
            // Any role other than owner or admin is labelled as a plain member.
            role = if (bean.memberRole.equals("owner")) "圈主" else if (bean.memberRole.equals("admin")) "管理员" else "成员"
            holder?.roleView?.visibility = View.VISIBLE
            holder?.roleView?.setText(role)
        } else {
            if (bean.memberRole.equals(beans[position-1].memberRole)) {
                holder?.roleView?.visibility = View.GONE
            } else {
                role = if (bean.memberRole.equals("owner")) "圈主" else if (bean.memberRole.equals("admin")) "管理员" else "成员"
                holder?.roleView?.visibility = View.VISIBLE
                holder?.roleView?.setText(role)
            }
        }

        // The default head icon shows until the thumbnail has loaded.
        Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.headImgUrl,avatarSize,avatarSize))
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
                .into(holder.headView)
        holder.nameView?.text = bean.nickName

        if (showStats) {
            holder.otherView?.visibility = View.VISIBLE
            holder.noteCountView?.text = bean.noteNum
            holder.fansCountView?.text = bean.fansNum
        } else {
            holder.otherView?.visibility = View.GONE
        }

        // The divider rule mirrors the heading rule but looks forward. For owner, admin, admin,
        // member, only position 1 shows a divider, since positions 0 and 2 end a role group and
        // position 3 is last.
        if (position == itemCount - 1) {
            holder.lineView?.visibility = View.GONE
        } else {
            holder.lineView?.visibility = if (!beans[position].memberRole.equals(beans[position + 1].memberRole)) View.GONE else View.VISIBLE
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemContainer: View? = view.findViewById(R.id.item)//背景容器
        val roleView: TextView? = view.findViewById(R.id.tag)//身份

        val headView: ImageView? = view.findViewById(R.id.head)//头像

        val nameView: TextView? = view.findViewById(R.id.name)//名称
        val otherView: View? = view.findViewById(R.id.other)
        val noteCountView: TextView? = view.findViewById(R.id.dynamicCount)//动态数量
        val fansCountView: TextView? = view.findViewById(R.id.fansCount)//粉丝数量

        val lineView: View? = view.findViewById(R.id.line)//分割线
    }


    interface OnMemberSelectListener {
        fun onPositionSelected(position: Int)
    }

    var listener: OnMemberSelectListener? = null

}

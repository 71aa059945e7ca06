/*
 * Renders a ranked list of users as one section of a vlayout DelegateAdapter, with one row per
 * entry in beans laid out as a plain vertical list. Each bound row shows a rank number, avatar,
 * nickname, post and fan counts, an experience score picked by rankMode, and an optional level
 * icon. The context is taken from the first parent in onCreateViewHolder and reused by every later
 * bind for inflation and Glide loads. One click listener is shared by all avatars, and each avatar
 * carries its row position as a tag.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.config.EnvConfig
import com.brasanix.tools.util.AppUtils
import java.util.ArrayList

class CircleMainRankAdapter (
        var beans: ArrayList<CommendListBean.ResultBean> = ArrayList()
) : DelegateAdapter.Adapter<CircleMainRankAdapter.ViewHolder>(){

    /**
     * Filled lazily from the first parent view group. Binding depends on it being set, which holds
     * because RecyclerView always creates a holder before binding it.
     */
    var context: Context? = null

    // 1: today's experience score, otherwise the historical one
    var rankMode: Int = 1

    override fun getItemCount(): Int = beans.size

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        return layoutHelper
    }

    /**
     * 点击事件
     */
    private val clickListener = HeadClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null){
            context = parent.context
        }
        val item = LayoutInflater.from(context).inflate(R.layout.adapter_circle_main_rank,parent,false)
        val viewHolder = ViewHolder(item)
        viewHolder.headView.setOnClickListener(clickListener)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        // Displayed ranks start at 4, so position 0 shows "4" and position 6 shows "10".
        holder.rankView.text = (position + 4).toString()

        //头像
        Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(bean.headImgUrl,EnvConfig.code,EnvConfig.code))
                .into(holder.headView)
        holder.nameView.text = bean.nickName
        holder.infoView.text = "动态 ${bean.totalNote}  粉丝 ${bean.totalFans}"
        // Changing rankMode only affects rows bound afterwards, because nothing here rebinds the
        // rows already on screen.
        holder.experienceView.text = if (rankMode == 1) bean.expScoreToday else bean.expScoreHistory

        // Lets the shared avatar listener tell which row was tapped, since a click callback
        // receives only the clicked view.
        holder.headView.setTag(R.id.tag_first,position)

        // Reset first because holders are recycled. Without this, a row with no level icon could
        // keep one from an earlier bind.
        holder.tagView.visibility = View.GONE
        bean.levelIcon?.let {
            holder.tagView.visibility = View.VISIBLE
            Glide.with(context).load(bean.levelIcon).into(holder.tagView)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rankView = itemView.findViewById<TextView>(R.id.ranking)
        var headView = itemView.findViewById<ImageView>(R.id.head)
        var nameView = itemView.findViewById<TextView>(R.id.name)
        var infoView = itemView.findViewById<TextView>(R.id.info)
        var experienceView = itemView.findViewById<TextView>(R.id.experienceValue)
        var tagView = itemView.findViewById<ImageView>(R.id.tag)
    }
}

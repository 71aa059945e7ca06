/*
 * Shows user search results as rows with an avatar, nickname, post and fan counts, and optional
 * official and owner-level badges. The context and avatar size are fixed by the first
 * onCreateViewHolder call and then reused by every bind to request thumbnails through Glide. All
 * avatars share one click listener and carry their row position in the tag_first tag, so the
 * listener can map a tap back to beans. The divider and badge visibility are set again on every
 * bind because holders are recycled.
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
import com.brasanix.circle.bean.SearchUserListBean
import com.brasanix.config.EnvConfig
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import java.util.ArrayList

class CircleMainSearchAdapter(
    var beans: ArrayList<SearchUserListBean.ResultBean>
) : CircleBaseAdapter<CircleMainSearchAdapter.ViewHolder>() {

    var context: Context? = null

    /**
     * Avatar edge in pixels, derived from 45 dp. It stays 0 until the first holder is created, and
     * each bind uses it to request a thumbnail of that size.
     */
    var avatarSize: Int = 0


    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * 点击事件
     */
    private val clickListener = MainSearchClickListener(this)

    /**
     * 设置编辑状态
     */
    private var enabled: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null){
            context = parent.context
            avatarSize = DensityUtils.dip2px(parent.context,45F)
        }
        val viewHolder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_main_search,parent,false))
        viewHolder.headView?.setOnClickListener(clickListener)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val bean = beans[position]
        Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.headImgUrl,avatarSize,avatarSize)).into(holder.headView)
        holder.headView?.setTag(R.id.tag_first, position)

        holder.nameView?.text = bean.nickName

        holder.infoView?.text = "动态 ${bean.totalNote}  粉丝 ${bean.totalFans}"

        // The last row has no divider; with five results, only position 4 hides it.
        holder.lineView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        // Hidden first and shown only when officialType is exactly "1", so a recycled row never
        // keeps a stale badge.
        holder.officialView?.visibility = View.GONE
        if (bean?.officialType != null && bean?.officialType == "1") {
            holder?.officialView?.visibility = View.VISIBLE
        }

        holder.tagView?.visibility = View.GONE
        // The owner badge needs both isOwner equal to "1" and a non-empty image URL; if either is
        // missing, it stays hidden.
        if (bean?.isOwner != null && bean?.isOwner == "1" && (!TextUtils.isEmpty(bean?.ownerLevelImg)) ) {
            holder?.tagView?.visibility = View.VISIBLE
            Glide.with(context).load(bean?.ownerLevelImg).into(holder?.tagView)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headView: ImageView? = view.findViewById(R.id.head)//头像

        val nameView: TextView? = view.findViewById(R.id.name)//名称
        val infoView: TextView? = view.findViewById(R.id.info)//介绍信息

        val lineView: View? = view.findViewById(R.id.line)//分割线

        val tagView: ImageView? = view.findViewById(R.id.tag)//名称图片
        val officialView: ImageView? = view.findViewById(R.id.isOfficial)//官方
    }
}

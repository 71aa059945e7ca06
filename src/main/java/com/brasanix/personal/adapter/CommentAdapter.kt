/*
 * Renders top-level comments for a MultiType list. onCreateViewHolder keeps the context of the
 * first parent and gives every holder the same picture click listener. onBindViewHolder fills the
 * avatar, name, time and content, attaches item and avatar click listeners, and shows any attached
 * images. The image list is parsed from the item's JSON only while circlePicBeans is null, then
 * stored on the item so later binds reuse it.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.customviews.CirclePicView
import com.brasanix.personal.R
import com.brasanix.personal.entry.CommentBean
import com.brasanix.personal.entry.ReleaseSubmitTopicData
import me.drakeet.multitype.ItemViewBinder
import android.support.v7.widget.RecyclerView

/**
 * 一级评论的adapter
 */
class CommentAdapter : ItemViewBinder<CommentBean, CommentAdapter.ItemHolder>() {
    lateinit var itemClicker: CommentItemClickListener
    private var context:Context?=null
    /**
     * One listener instance is shared by every holder's picView; each bind sets picView.position
     * to that holder's current position.
     */
    private var picItemListener:CirclePicView.OnItemClickListener=CommentPicClickListener(this)

    interface CommentItemClickListener {
        fun onItemClick(position: Int, bean: CommentBean)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        // Only the first parent's context is kept, for the life of the binder.
        if (context==null){
            context=parent.context
        }
        val rootView = inflater.inflate(R.layout.item_parent_comment_layout, parent, false)
        val holder = ItemHolder(rootView)
        holder.picView?.setOnCirclePicItemLensenter(picItemListener)
        return holder
    }

    override fun onBindViewHolder(holder: ItemHolder, item: CommentBean) {
        //设置用户头像
        holder.headImage?.let { it.loadUrlWithPlaceholder(item.headImgUrl, R.drawable.icon_default_head) }
        holder.nameView?.setText(item.nickName)
        holder.timeView?.setText(item.timeView)
        holder.contentView?.setText(item.content)
        holder.itemView.setOnClickListener(CommentClickListener(this, holder, item))
        holder.headImage?.setOnClickListener(CommentUserClickListener(item))
        // Null means not yet parsed. An empty image string still stores an empty list, so the same
        // item is not parsed again on the next bind.
        if (null==item.circlePicBeans){
            val  imageBeans= arrayListOf<CirclePicView.CirclePicBean>()
            if (!TextUtils.isEmpty(item.getImageArray())){
                val dataList=JSON.parseArray(item.getImageArray(),ReleaseSubmitTopicData::class.java)
                dataList?.forEach {
                    val  bean=CirclePicView.CirclePicBean()
                    bean.url=it.imageUrl
                    // Both dimensions go through Float before Int, so a fractional value such as
                    // 120.7 becomes 120.
                    bean.height=it.height.toFloat().toInt()
                    bean.width=it.width.toFloat().toInt()
                    imageBeans.add(bean)
                }
            }
            item.circlePicBeans=imageBeans
        }
        // Set on every bind because holders are recycled across positions.
        holder.picView?.position=getPosition(holder)
        holder.picView?.setData(item.circlePicBeans)
    }

    inner class ItemHolder(itemView:View):RecyclerView.ViewHolder(itemView){
          val headImage: ImageView? = itemView.findViewById(R.id.head)
          val nameView:TextView?=itemView.findViewById(R.id.name)
          val timeView:TextView?=itemView.findViewById(R.id.time)
          val contentView:TextView?=itemView.findViewById(R.id.commentsContent)
          val picView:CirclePicView?=itemView.findViewById(R.id.circlePicView)
    }

    companion object {
        /**
         * Lets code outside the binder reach the adapter property of a given CommentAdapter
         * instance.
         */
        fun getTypeAdapter(adapter: CommentAdapter) = adapter.adapter
    }
}

/*
 * Binds TopicBean items in one of two layouts, chosen by listMode at construction. In list mode
 * each row uses adapter_topic_list with name, description, count text, thumbnail and divider.
 * Otherwise adapter_circle_search_topic shows only the name and thumbnail. The Context and a 65dp
 * thumbnail size in pixels are captured on the first onCreateViewHolder and reused for every Glide
 * load. One TopicClickListener serves every row, and each row carries its position as its tag.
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
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.middleUI.list.ListBaseAdapter
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class TopicAdapter(val square:Boolean=false,//是否是话题广场
                   private val showJoinCount:Boolean=false,//显示参与人数和浏览量
                   private val listMode:Boolean=true//选择模式 列表显示 列表是否显示介绍和下划线
) : ListBaseAdapter<TopicBean, TopicAdapter.MyBaseViewHolder>() {

    private var context: Context? = null

    private val clickListener = TopicClickListener(this)

    /**
     * Stays 0 until the first holder is created; requested thumbnails use it for both width and
     * height.
     */
    private var imageSize = 0//图片的尺寸

    override fun onBindViewHolder(viewHolder: TopicAdapter.MyBaseViewHolder, position: Int) {
        // listMode never changes after construction, so a holder bound here was created as a
        // ViewHolder and the casts below hold.
        if(listMode){
            val bean = items.get(position)
            viewHolder.itemView.tag = position
            // Topics flagged isAdd are shown as new, with an empty description and "(新话题)" in
            // place of counts.
            if (bean.isAdd) {
                viewHolder.name?.text = "#${bean.topicName}#"
                (viewHolder as ViewHolder).content?.text = ""
                viewHolder.count?.text = "(新话题)"
            } else if(!bean.isAdd) {
                viewHolder.name?.text = "#${bean.topicName}#"
                (viewHolder as ViewHolder).content?.text = bean.content
                if(showJoinCount){
                    // For joinNum 3 and viewCount 40 this shows "3人参与 40人浏览".
                    viewHolder.count?.text = "${bean.joinNum}人参与 ${bean.viewCount}人浏览"
                }else{
                    viewHolder.count?.text = "${bean.noteCount}条帖子"
                }
            }
            // Requests a square thumbnail imageSize pixels on each side, so the image matches the
            // size captured at creation.
            Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.mainImgUrl,imageSize,imageSize)).into(viewHolder.image)
            (viewHolder as ViewHolder).line?.visibility = if(position == itemCount-1) View.GONE else View.VISIBLE
        }else{
            val bean = items.get(position)
            viewHolder.itemView.tag = position
            viewHolder.name?.text = "#${bean.topicName}#"
            Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.mainImgUrl,imageSize,imageSize)).into(viewHolder.image)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type argument is ignored; the holder class depends only on listMode.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): MyBaseViewHolder {
        if (context == null) {
            context = viewGroup.context
            imageSize = DensityUtils.dp2px(viewGroup.context, 65f)
        }
        if(listMode){
            val holder =ViewHolder (LayoutInflater.from(this.context).inflate(R.layout.adapter_topic_list, viewGroup,false))
            holder.itemView.setOnClickListener(clickListener)
            return holder
        }else{
            val holder =  MyBaseViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_circle_search_topic, viewGroup,false))
            holder.itemView.setOnClickListener(clickListener)
            return holder
        }

    }

    /**
     * Holds the views both layouts share, so binding in non-list mode needs only this base type.
     */
    open class MyBaseViewHolder : RecyclerView.ViewHolder {
        val image: ImageView?
        val name: TextView?
        constructor(view: View?) : super(view) {
            image = view?.findViewById(R.id.src) as ImageView?
            name = view?.findViewById(R.id.name) as TextView?
        }
    }

    class ViewHolder : MyBaseViewHolder {
        val content: TextView?
        val count: TextView?
        val line: View?
        constructor(view: View?) : super(view) {
            content = view?.findViewById(R.id.content) as TextView?
            count = view?.findViewById(R.id.count) as TextView?
            line = view?.findViewById(R.id.line)
        }
    }
}

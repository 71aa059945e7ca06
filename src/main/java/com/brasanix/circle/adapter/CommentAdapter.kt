/*
 * Binds one comment row in a MultiType list: author, time, text, like count, an optional picture
 * grid and several badge icons. The click listeners are created once per binder and shared by
 * every row, so onCreateViewHolder attaches them and per-row data goes on view tags: the user id
 * on the head image and the adapter position on the like area and the text. The context and a 32dp
 * head size come from the first parent seen. Picture data is parsed from a JSON string on each
 * item's first bind and cached on the item.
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
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class CommentAdapter : me.drakeet.multitype.ItemViewBinder<CommentBean.ResultBean, CommentAdapter.ItemHolder>() {
    /** The list adapter this row binder belongs to, for its picture click listener. */
    internal val multiTypeAdapter get() = adapter
    private val clickListener = CommentClickListener(this)
    private val picListener = CommentPicClickListener(this)
    internal var context: Context? = null
    var listener: OnCommentActionListener? = null
    /**
     * Head image size in pixels, set once from 32dp and used as both thumbnail width and height.
     */
    private var imageSize = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        if (context == null){
            context = parent.context
            imageSize = DensityUtils.dp2px(context!!, 32f)
        }
        val ret = inflater.inflate(R.layout.adapter_comment, parent, false)
        val holder = ItemHolder(ret)
        holder.praiseLayout.setOnClickListener(clickListener)  
        holder.commentsContent.setOnClickListener(clickListener)  
        holder.circlePicView.setOnCirclePicItemLensenter(picListener)
        holder.headImage.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ItemHolder, item: CommentBean.ResultBean) {
        // isEmp "2" marks a main comment; any other value, null included, hides the tag.
        holder.mainCommentsTag.visibility = if(item.isEmp == "2") View.VISIBLE else View.GONE
        holder.nameView?.text = item.nickName
        holder.timeView?.text = item.timeView
        // A null count counts as 0. Counts above 9999 are shown in truncated units of ten
        // thousand: 12345 gives "1w+" and 25000 gives "2w+", while 9999 stays "9999".
        val likeCount = item.likeCount?.toInt() ?: 0
        if (likeCount > 9999)
            holder.praiseCount.text = "${likeCount / 10000}w+"
        else
            holder.praiseCount.text = likeCount.toString()

        holder.commentsContent?.text = item.content
        Glide.with(context!!).load(AppUtils.buildThumbnailUrl(item.headImgUrl, imageSize,
                imageSize)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head)).into(holder.headImage)
        holder.headImage.setTag(R.id.tag_one, item.userId)
        holder.praiseIcon?.setImageResource(if (item.userLike == "true") R.drawable.praise_s else R.drawable.praise)
        // The position goes on the tags because one listener object serves every row.
        holder.praiseLayout.tag = holder.adapterPosition
        holder.commentsContent.tag = holder.adapterPosition
        holder.isHotIcon.visibility = if(item.isHot) View.VISIBLE else View.GONE
        // circlePicBeans acts as the parse cache. After the first bind it is non-null even when
        // there are no pictures, because an empty list is stored.
        if (item.circlePicBeans == null){
            val picList = ArrayList<CirclePicView.CirclePicBean>()
            if (!TextUtils.isEmpty(item.imageArray)){
                val jsons = JSON.parseArray(item.imageArray, ReleaseSubmitTopicBean::class.java)
                // A null parse result leaves picList empty.
                if (jsons != null){
                    for(it in jsons){
                        val bean = CirclePicView.CirclePicBean()
                        bean.url = it.imageUrl
                        // Sizes go through Float before Int, so a fractional value such as 120.7
                        // becomes 120.
                        bean.height = it.height.toFloat().toInt()
                        bean.width = it.width.toFloat().toInt()
                        picList.add(bean)
                    }
                }
            }
            item.circlePicBeans = picList
        }

        holder.circlePicView.position = getPosition(holder)
        holder.circlePicView.setData(item.circlePicBeans)
        // A recycled row may still show a badge from an earlier item, so each badge is reset to
        // GONE before it is shown by condition; tagIcon below works the same way.
        holder.officialIcon?.visibility = View.GONE
        if (item.officialType == "1")
            holder.officialIcon?.visibility = View.VISIBLE

        holder.tagIcon?.visibility = View.GONE
        // The level badge needs both isOwner "1" and a non-empty image URL.
        if (item.isOwner == "1" && !TextUtils.isEmpty(item.ownerLevelImg)){
            holder.tagIcon?.visibility = View.VISIBLE
            Glide.with(context!!).load(item.ownerLevelImg).into(holder.tagIcon)
        }
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val headImage = itemView.findViewById<ImageView>(R.id.head)
        val nameView = itemView.findViewById<TextView>(R.id.name)
        val timeView = itemView.findViewById<TextView>(R.id.time)
        val praiseLayout = itemView.findViewById<View>(R.id.praiseLl)
        val praiseIcon = itemView.findViewById<ImageView>(R.id.praise)
        val praiseCount = itemView.findViewById<TextView>(R.id.praiseCount)
        val commentsContent = itemView.findViewById<TextView>(R.id.commentsContent)
        val isHotIcon = itemView.findViewById<ImageView>(R.id.isHot)
        val circlePicView = itemView.findViewById<CirclePicView>(R.id.circlePicView)
        val mainCommentsTag = itemView.findViewById<View>(R.id.tagMainComments)
        val tagIcon = itemView.findViewById<ImageView>(R.id.tag)
        val officialIcon = itemView.findViewById<ImageView>(R.id.isOfficial)
    }


    /**
     * Both callbacks take the row's adapter position.
     */
    interface OnCommentActionListener{
        fun onPraiseClick(position: Int)
        fun onReplyClick(position: Int)
    }
}

/*
 * Binds a list of comments to rows showing name, time, praise count, avatar thumbnail, separators
 * and a list of child replies. The replies are turned into styled SpannableStrings by
 * buildCommentText and cached on bean.comments. On its first call, onCreateViewHolder captures the
 * context and avatar size, attaches one shared CommentsClickListener and wires a reply tap handler
 * that forwards to listener.onSubItemClick. onBindViewHolder tags the clickable views with the row
 * index before bindItem fills them. beans must be set before binding, and getItemCount gives 0
 * while it is null.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CommentsListBean
import com.brasanix.customviews.TextListView
import com.brasanix.customviews.utils.CenteredImageSpan
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * 帖子评论列表适配器
 */
class CommentsListAdapter: CircleBaseAdapter<CommentsListAdapter.ViewHolder>() {
    private var context: Context? = null
    var beans: ArrayList<CommentsListBean.ResultBean>? = null
    private var imageSize = 0
    var listener: OnCommentClickListener? = null
    /**
     * The listener holds a reference back to this adapter so it can reach beans and listener.
     */
    private var clickListener: CommentsClickListener? = CommentsClickListener().also { it.adapter = this }
    /**
     * Compared with each reply's userId to decide whether that reply gets the 楼主 image tag.
     */
    private var currentUserId: String? = null

    override fun getItemCount(): Int {
        return beans?.size ?: 0
    }

    /**
     * 绑定数据
     */
    private fun bindItem(holder: ViewHolder, i: Int) {
        // Relies on beans being non-null, which holds whenever getItemCount returned more than 0.
        val bean = beans!![i]
        holder.name?.text = bean.nickName
        holder.time?.text = bean.createTime
        val praiseCount = bean.likeCount?.toInt() ?: 0
        // Counts above 9999 are shown in units of ten thousand, rounded down: 25300 becomes "2w+".
        holder.praiseCount?.text = if(praiseCount > 9999){
            "${praiseCount/10000}w+"
        }else praiseCount.toString()
        holder.commentsContent?.text = bean.content
        val request = Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(bean.referenceUserHeadImgUrl, imageSize, imageSize))
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        request.into(holder.head)

        // The separators appear only on row index 2 of a list with more than two rows.
        // segmentationTwo is used when that row has replies and segmentationOne when it does not.
        if(itemCount > 2 && i == 2){
            if(bean.childComment.list.size > 0){
                holder.segmentationOne?.visibility = View.GONE
                holder.segmentationTwo?.visibility = View.VISIBLE
            }else{
                holder.segmentationOne?.visibility = View.VISIBLE
                holder.segmentationTwo?.visibility = View.GONE
            }
        }else{
            holder.segmentationOne?.visibility = View.GONE
            holder.segmentationTwo?.visibility = View.GONE
        }


        // The divider variant depends on whether the row has replies, and the last row hides both.
        if(bean.childComment.list.size > 0){
            holder.lineOne?.visibility = View.GONE
            holder.lineTwo?.visibility = if(i == itemCount-1) View.GONE else View.VISIBLE
        }else{
            holder.lineOne?.visibility = if(i == itemCount-1) View.GONE else View.VISIBLE
            holder.lineTwo?.visibility = View.GONE
        }

        // The cache is rebuilt when it is missing or its size no longer matches childComment.list.
        // Type "1" replies include the referenced nickname, and any other type passes "" so no
        // reply-to segment is styled.
        if(bean.comments == null || bean.comments.size != bean.childComment.list.size){
            val buildTheText = ArrayList<SpannableString>()
            for(commentBean in bean.childComment.list){
                if(commentBean.type.equals("1"))
                    buildTheText.add(buildCommentText(commentBean.nickName, commentBean.referenceUserNickName, commentBean.content, commentBean.userId.equals(currentUserId), false))
                else
                    buildTheText.add(buildCommentText(commentBean.nickName, "", commentBean.content, commentBean.userId.equals(currentUserId), false))
            }
            // bean is the same object as beans[i], so the checks below already see the new list.
            beans!![i].comments = buildTheText
        }
        // When collapsed, at most three replies are shown. For example, 5 replies show the first 3
        // plus the moreComments view, and 3 replies show all without it.
        if(bean.isShowComments){
            holder.nextCommentsContent?.visibility = View.VISIBLE
            holder.nextCommentsContent?.setValues(bean.comments)
            holder.moreComments?.visibility = View.GONE
        }else{
            if(bean.comments.size == 0){
                holder.nextCommentsContent?.visibility = View.GONE
                holder.moreComments?.visibility = View.GONE
            }else if(bean.comments.size > 3){
                holder.nextCommentsContent?.visibility = View.VISIBLE
                holder.moreComments?.visibility = View.VISIBLE
                holder.nextCommentsContent?.setValues(bean.comments.subList(0, 3))
            }else{
                holder.nextCommentsContent?.visibility = View.VISIBLE
                holder.nextCommentsContent?.setValues(bean.comments)
                holder.moreComments?.visibility = View.GONE
            }
        }
        // userLike is compared as the string "true", not as a boolean.
        holder.praise?.setImageResource(if(bean.userLike.equals("true")) R.drawable.praise_s else R.drawable.praise)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // CommentsClickListener reads these tags to find which row was tapped, so they must be
        // refreshed on every bind.
        holder.moreComments?.tag = i
        holder.commentsContent?.tag = i
        holder.nextCommentsContent?.tag = i
        holder.praiseLayout?.tag = i
        bindItem(holder, i)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        if (context == null){
            context = viewGroup.context
            // The avatar is 32dp, and this pixel value is passed to buildThumbnailUrl for both
            // width and height.
            imageSize = DensityUtils.dp2px(context, 32.0f)
        }
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_comments_list, null))
        holder.nextCommentsContent?.setTextSize(13)
        holder.moreComments?.setOnClickListener(clickListener)
        holder.commentsContent?.setOnClickListener(clickListener)
        holder.praiseLayout?.setOnClickListener(clickListener)
        holder.nextCommentsContent?.setItemOnClickListener(object: View.OnClickListener{
            // TextListView tags each line with its index and hands every tap to onClick.
            override fun onClick(v: View) = onSubItemClick(holder.nextCommentsContent, v, holder.adapterPosition, v.tag as Int)

            fun onItemClick(parent: TextListView?, view: View?, position: Int) {
                holder.commentsContent?.performClick()
            }

            // It reports holder.adapterPosition instead of its position argument, so the row index
            // is current at tap time.
            fun onSubItemClick(parent: TextListView?, widget: View?, position: Int, index: Int) {
                listener?.onSubItemClick(this@CommentsListAdapter, holder.adapterPosition, index)
            }
        })
        return holder
    }

    /**
     * 构建单个评论
     */
    private fun buildCommentText(name: String, replyName: String?, content: String, isAuthor: Boolean, isShowAll: Boolean): SpannableString{
        // It builds "name [楼主] 回复 replyName: content" and then colours it. For name "A", no author
        // and reply "B", the text is "A  回复 B: hi": span 0..2 is pink, 2..6 grey, 6..9 pink and
        // 9..end grey.
        val stringBuilder = StringBuilder()
        stringBuilder.append("$name ")
        var startPosition = stringBuilder.length
        var endPosition = startPosition
        // When isAuthor is false, endPosition equals startPosition, so the grey " 回复 " span starts
        // right after the name.
        if(isAuthor){
            stringBuilder.append("楼主")
            endPosition = stringBuilder.length
        }
        stringBuilder.append(" 回复 ")
        var replyLength = 0
        if(!TextUtils.isEmpty(replyName)){
            replyLength = "$replyName: ".length
            stringBuilder.append("$replyName: ")
        }
        stringBuilder.append(content)
        val builder = SpannableString(stringBuilder.toString())
        // With a null context the colour is 0, and Color.BLUE is used instead.
        val color = context?.resources?.getColor(R.color.main_pink_color) ?: 0
        builder.setSpan(ForegroundColorSpan(if (color == 0) Color.BLUE else color), 0, startPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if(isAuthor){
            // The image span covers the two characters of "楼主", so the image is drawn in their
            // place.
            builder.setSpan(CenteredImageSpan(context, R.drawable.tag_main_comments), startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val gray666 = context?.resources?.getColor(R.color.color_666666) ?: 0
        builder.setSpan(ForegroundColorSpan(if (gray666 == 0) Color.GRAY else gray666), endPosition, endPosition + " 回复 ".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(if (color == 0) Color.BLUE else color), endPosition + " 回复 ".length, endPosition + " 回复 ".length + replyLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(if (gray666 == 0) Color.GRAY else gray666), endPosition + " 回复 ".length + replyLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * ViewHolder
     */
    class ViewHolder internal constructor(view: View): RecyclerView.ViewHolder(view){
        val segmentationOne: View? = view.findViewById(R.id.segmentationOne)
        val head: ImageView? = view.findViewById(R.id.head)
        val name: TextView? = view.findViewById(R.id.name)
        val time: TextView? = view.findViewById(R.id.time)
        val praiseLayout: View? = view.findViewById(R.id.praiseLl)
        val praise: ImageView? = view.findViewById(R.id.praise)
        val praiseCount: TextView? = view.findViewById(R.id.praiseCount)
        val commentsContent: TextView? = view.findViewById(R.id.commentsContent)
        private val nextCommentsContentLayout: View? = view.findViewById(R.id.nextCommentsContentLl)
        val nextCommentsContent: TextListView? = view.findViewById(R.id.nextCommentsContent)
        val moreComments: View? = view.findViewById(R.id.moreComments)
        private val moreCommentsText: TextView? = view.findViewById(R.id.moreCommentsText)
        val lineTwo: View? = view.findViewById(R.id.lineTwo)
        val lineOne: View? = view.findViewById(R.id.lineOne)
        val segmentationTwo: View? = view.findViewById(R.id.segmentationTwo)
    }

    /**
     * Implemented by the host. onSubItemClick receives the row position and the index of the
     * tapped reply within that row.
     */
    interface OnCommentClickListener{
        fun onItemClick(adapter: CommentsListAdapter, position: Int)
        fun onSubItemClick(adapter: CommentsListAdapter, position: Int, subPosition: Int)
    }
}

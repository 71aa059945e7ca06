/*
 * Binds the reply rows under a comment, each drawn as one styled line: the replier's nickname, an
 * optional poster badge, a fixed reply word, the replied-to name and the content. buildCommentSpan
 * builds the text and colour ranges, and the result is stored on the item, so the span is built
 * only on the first bind. The context and a default background colour come from the first parent
 * in onCreateViewHolder, and the span colours depend on that context. One click listener serves
 * all rows, with the position carried on the text view's tag.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.customviews.utils.CenteredImageSpan

class CommentChildAdapter(mTopicMainid: String): me.drakeet.multitype.ItemViewBinder<CommentChildBean.ListBean, CommentChildAdapter.ItemHolder>() {
    /**
     * Background colour for rows that are neither the first nor the last of a group; it is set
     * together with context and read with !! at bind.
     */
    private var defaultColor: Int? = null
    private var context: Context? = null
    /**
     * Compared with each reply's userId to decide whether the replier gets the poster badge.
     */
    private var topicId: String? = mTopicMainid
    private val clickListener = ReplyClickListener(this)
    var listener: OnReplyClickListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        if (context == null){
            context = parent.context
            defaultColor = parent.context.resources.getColor(R.color.color_F4F4F4)
        }
        val ret = inflater.inflate(R.layout.adapter_comment_child, parent, false)
        val holder = ItemHolder(ret)

        holder.replyText?.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ItemHolder, item: CommentChildBean.ListBean) {
        // "start" and "end" get top- or bottom-rounded backgrounds so a group of replies reads as
        // one block; any other tag gets the flat colour.
        when(item.positionTag){
            "end" -> holder.replayLayout?.setBackgroundResource(R.drawable.cornors_f4f4f4_bottom_solid2)
            "start" -> holder.replayLayout?.setBackgroundResource(R.drawable.cornors_f4f4f4_top_solid2)
            else -> holder.replayLayout?.setBackgroundColor(defaultColor!!)
        }

        // item.comment caches the span, so once it is set, later changes to the item's fields do
        // not show.
        if (item.comment == null){
            val nickName = item.nickName
            val referenceUserName = item.referenceUserNickName
            val content = item.content
            item.comment = buildCommentSpan(nickName, referenceUserName, content, item.userId.equals(topicId), false)
        }

        holder.replyText?.text = item.comment

        holder.replyText?.tag = holder.adapterPosition
    }

    // 昵称 + 楼主标签 + " 回复 " + 被回复人 + 内容，分段着色
    private fun buildCommentSpan(nickName: String, referenceUserName: String? = null, content: String, isLandlord: Boolean, isToviced: Boolean): SpannableString{

        // Example with nickName "Ann", a poster and replied-to "Bo": "Ann " gives nickIndex 4, the
        // two-character badge makes landIndex 6, the four-character " 回复 " spans 6 to 10, "Bo: "
        // makes moreIndex 4 and spans 10 to 14, and the content runs from 14 to the end. Without
        // the badge landIndex equals nickIndex, so the reply word starts at 4.
        val sb = StringBuilder()
        val nickIndex = sb.append(nickName)
                .append(" ").length
        var landIndex = nickIndex
        val landword = when {
            isLandlord -> {
                "楼主".apply {
                    sb.append(this)
                    landIndex = sb.length
                }
            }
            else -> ""
        }

        sb.append(" 回复 ")
        var moreIndex = 0
        val more = when {
            TextUtils.isEmpty(referenceUserName) -> {
                ""
            }
            else -> "$referenceUserName: ".apply {
                sb.append(this)
                // With no replied-to name moreIndex stays 0, so the pink span for it is empty.
                moreIndex = moreIndex + length
            }
        }
        sb.append(content)
        val ret = SpannableString(sb.toString())
        // With no context, or a colour that resolves to 0, Color.BLUE is used instead; grayColor
        // falls back to Color.GRAY the same way.
        val pinkColor = context?.resources?.getColor(R.color.main_pink_color) ?: 0
        ret.setSpan(ForegroundColorSpan(if (pinkColor != 0) pinkColor else Color.BLUE), 0, nickIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // landIndex is at least nickIndex, which counts the trailing space, so it is never 0 here;
        // the badge characters are covered by a CenteredImageSpan.
        if (isLandlord && landIndex != 0){
            ret.setSpan(CenteredImageSpan(context, R.drawable.tag_main_comments), nickIndex,
                    landIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val grayColor = context?.resources?.getColor(R.color.color_666666) ?: 0
        ret.setSpan(ForegroundColorSpan(if (grayColor != 0) grayColor else Color.GRAY), landIndex, landIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ret.setSpan(ForegroundColorSpan(if (pinkColor != 0) pinkColor else Color.BLUE), landIndex + 4, landIndex + 4 + moreIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ret.setSpan(ForegroundColorSpan(if (grayColor != 0) grayColor else Color.GRAY), landIndex + 4 + moreIndex, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ret
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var replayLayout: View? = null
            private set
        var replyText: TextView? = null
            private set

        init {
            bindViews(itemView)
        }

        fun bindViews(itemView: View) {
            replayLayout = itemView.findViewById(R.id.replay_layout)
            replyText = itemView.findViewById(R.id.tv_replay)
        }
    }

    interface OnReplyClickListener{
        fun onReplyClick(position: Int)
    }
}

/*
 * Renders second-level comment replies for a MultiType list. onBindViewHolder chooses the padding
 * and background of the reply block from item.viewType. It then builds one styled line from the
 * replier's name, an optional tag image, " 回复 ", the replied-to name and the content, and attaches
 * a click listener that receives this binder, the holder and the item. The context given to the
 * constructor is used for dp conversion, colors and the tag image.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brasanix.customviews.utils.CenteredImageSpan
import com.brasanix.personal.R
import com.brasanix.personal.entry.ChildCommentBean
import com.brasanix.tools.util.DensityUtils
import me.drakeet.multitype.ItemViewBinder
import android.support.v7.widget.RecyclerView

/**
 * 二级评论adatper
 */
class ChildCommentAdapter(context: Context):ItemViewBinder<ChildCommentBean,ChildCommentAdapter.ItemHolder>(){
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemClicker:ChildCommentItemClickListener
    private var context:Context?=context

    interface ChildCommentItemClickListener{
        fun onItemClick(position:Int, bean:ChildCommentBean)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val rootView=inflater.inflate(R.layout.item_child_comment_layout,parent,false)
        return ItemHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: ChildCommentBean) {
        //处理UI
        val type=item.viewType
        // Types 1 and 3 leave the bottom padding at 0, while 2 and 4 add 10dp at the bottom of
        // both the parent and the reply block. 1, 2 and 4 use drawables and 3 uses a flat F4F4F4
        // color. Any other value changes nothing, so a recycled holder keeps its earlier padding
        // and background.
        when(type){
            1->{
                holder.parentLayout?.setPadding(0, 0, 0, 0)
                holder.replayLayout?.setPadding(
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context), 0)
                holder.replayLayout?.setBackgroundResource(R.drawable.cornors_f4f4f4_top_solid2)

            }
            2->{
                holder.parentLayout?.setPadding(0, 0, 0, DensityUtils.dp2px(10, context))
                holder.replayLayout?.setPadding(
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context))
                holder.replayLayout?.setBackgroundResource(R.drawable.cornors_f4f4f4_bottom_solid2)

            }
            3->{
                holder.parentLayout?.setPadding(0,0, 0, 0)
                holder.replayLayout?.setPadding(
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context), 0)
                holder.replayLayout?.setBackgroundColor(context?.resources?.getColor(R.color.color_F4F4F4)!!)

            }
            4->{
                holder.parentLayout?.setPadding(0, 0, 0, DensityUtils.dp2px(10, context))
                holder.replayLayout?.setPadding(
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context),
                        DensityUtils.dp2px(10, context))
                holder.replayLayout?.setBackgroundResource(R.drawable.cornors_f4f4f4_solid2)
            }
        }
        //构建文本
        val nickName=item.nickName
        val replyName=item.referenceUserNickName
        val content=item.content
        // Only isEmp equal to exactly "2" marks the author and adds the tag image.
        val emp=item.isEmp.equals("2")

        val contentSpan=buildContentSpan(nickName,replyName,content,emp)
        holder.replyView?.setText(contentSpan)
        holder.itemView.setOnClickListener(ChildCommentClickListener(this,holder,item))
    }

    /**
     * Span offsets come from the length of each appended piece. For nickName "Ann", emp true,
     * replyName "Bo" and content "hi": "Ann " covers 0..4, the tag covers 4..6, " 回复 " covers
     * 6..10, "Bo: " covers 10..14 and "hi" covers 14..16.
     */
    private fun buildContentSpan(nickName: String, replyName: String?, content: String, emp: Boolean): SpannableString? {
        val builder=StringBuilder()
        var powerNickName="$nickName "
        var nickNameEndIndex=powerNickName.length
        builder.append("$powerNickName")

        var tag = ""
        var tagEndIndex = 0
        if (emp){
            tag = "楼主"
            // This is the length of the two tag characters, which the image span below draws over.
            tagEndIndex=2
            builder.append(tag)
        }

        var reply = " 回复 "
        builder.append(reply)

        var asName: String
        var asNameEndIndex = 0
        // With a null or empty replyName nothing is appended and asNameEndIndex stays 0. The
        // reply-name span is then empty and the content follows " 回复 " directly.
        if (!TextUtils.isEmpty(replyName)) {
            asName = replyName + ": "
            asNameEndIndex = asName.length
            builder.append(asName)
        }

        builder.append(content)
        val resultContent = builder.toString()
        //构造sppan
        val contentSpan = SpannableString(resultContent)
        //设置颜色
        val colorPrimary = context?.resources?.getColor(R.color.main_pink_color) ?: 0

        //设置主色
        contentSpan.setSpan(ForegroundColorSpan(if (colorPrimary == 0) Color.BLUE else colorPrimary),
                0, nickNameEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置楼主小图片
        if (!TextUtils.isEmpty(tag)) {
            // Covers only the tag characters, so the tag text is shown as the tag_main_comments
            // image.
            contentSpan.setSpan(CenteredImageSpan(context, R.drawable.tag_main_comments),
                    nickNameEndIndex, nickNameEndIndex + tagEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Secondary color used for " 回复 " and the content, falling back to Color.GRAY when it
        // resolves to 0.
        val others = context?.resources?.getColor(R.color.color_666666) ?: 0
        //回复的颜色
        val anotherStart = nickNameEndIndex+tagEndIndex
        var anotherEnd = anotherStart+reply.length
        contentSpan.setSpan(ForegroundColorSpan(if (others == 0) Color.GRAY else others),
                anotherStart, anotherEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //设置回复者颜色
        contentSpan.setSpan(ForegroundColorSpan(if (colorPrimary == 0) Color.BLUE else colorPrimary),
                anotherEnd, anotherEnd + asNameEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // anotherEnd now marks where the content begins, after the reply name if there is one.
        anotherEnd = anotherEnd + asNameEndIndex

        // The content, from that point to the end of the text, uses the secondary color.
        contentSpan.setSpan(ForegroundColorSpan(if (others == 0) Color.GRAY else others),
                anotherEnd, resultContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return contentSpan
    }

    /**
     * Views are resolved once in the constructor by bindViews. An id missing from the layout
     * leaves its field null, and the ?. calls in onBindViewHolder skip it.
     */
    inner class ItemHolder:RecyclerView.ViewHolder{

        var replayLayout:View?=null
            private set //子评论布局
        var replyView:TextView?=null
            private set //回复信息
        var parentLayout:View?=null
            private set //父布局

        constructor(itemView:View):super(itemView){
            bindViews(itemView)
        }

        fun bindViews(itemView:View){
            parentLayout=itemView.findViewById(R.id.parent_layout)
            replayLayout=itemView.findViewById(R.id.replay_layout)
            replyView=itemView.findViewById(R.id.tv_replay)
        }
    }
}

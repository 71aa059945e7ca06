/*
 * Shows a list of notices where someone answered the user's question or commented on the user's
 * answer, each with the sender's avatar, name, time and two lines of content. Rows come from the
 * mutable `items` list, and every lookup treats a null list as empty. Binding stores each row's
 * position as a view tag. The single `NoticeClickListener` shared by all rows reads that tag back
 * to find the item that was tapped. `imageSize` is 0 until `onAdapterReady` runs, and the avatar
 * thumbnail request uses that value for both sides.
 */
package com.brasanix.question_answer

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.CommentanswerListBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class NoticeAdapter : QABaseAdapter<NoticeAdapter.ViewHolder>() {
    companion object {
        private val TYPE_BATTLE = 1
        private val TYPE_COMMENT = 2
    }

    /**
     * Backing data, read by index both here and in `NoticeClickListener`; null means an empty
     * list.
     */
    var items: ArrayList<CommentanswerListBean.ResultBean>? = null
    /**
     * Avatar edge in pixels, set from 25dp in `onAdapterReady`.
     */
    private var imageSize = 0
    /**
     * One listener instance serves every row and branches on the clicked view's id.
     */
    private val clickListener = NoticeClickListener(this)

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Only an exact "COMMENT" `msgType` gives `TYPE_COMMENT`. A null item or null `msgType` makes
     * the equals check false, so it falls to `TYPE_BATTLE`, as does any other type such as
     * "QUESTION_ANSWER".
     */
    override fun getItemViewType(position: Int): Int {
        val bean = items?.get(position)
        return if (!bean?.msgType.equals("COMMENT")) TYPE_BATTLE else TYPE_COMMENT
    }

    /**
     * The position tag under `tag_one` is how the click listener maps a tapped view back to an
     * index in `items`. It must be refreshed on every bind because holders are recycled across
     * positions.
     */
    override fun bindData(holder: ViewHolder, position: Int) {
        holder.headImage.setTag(R.id.tag_one, position)
        holder.itemView.setTag(R.id.tag_one, position)
    }

    override fun onAdapterReady() {
        imageSize = DensityUtils.dpToPx(context, 25f)
    }

    /**
     * The two view types inflate different layouts into the same base holder shape, so both
     * layouts must contain every id that `ViewHolder` looks up.
     */
    override fun createViewHolder(viewType: Int): ViewHolder {
        val view: View
        return when (viewType) {
            TYPE_BATTLE -> {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_notice_answer, parent, false)
                AnswerViewHolder(view)
            }
            TYPE_COMMENT -> {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_notice_comments, parent, false)
                CommentsViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_notice_answer, parent, false)
                AnswerViewHolder(view)
            }
        }
    }

    /**
     * The listeners are attached once per holder; the per-position data arrives later through the
     * tags set in `bindData`.
     */
    override fun setupViewHolder(holder: ViewHolder) {
        holder.headImage.setOnClickListener(clickListener)
        holder.itemView.setOnClickListener(clickListener)
        holder.headImage.setOnClickListener(clickListener)
    }

    /**
     * A status of "0" shows the real text. "1" shows the owner-deleted notice, and "2" or "3" show
     * the possibly-violating-and-hidden notice. The two status fields are judged independently for
     * the two content lines.
     */
    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items?.get(position)
        if (bean != null) {
            holder.nameText.text = bean.senderName
            holder.timeText.text = bean.sendTime
            Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.senderHeadImgUrl, imageSize, imageSize)).into(holder.headImage)
            if (bean.msgType == "COMMENT") {
                // Label meaning "commented on your answer".
                holder.typeText.text = "评论了你的回答"
                if (bean.themeStatus == "0") {
                    holder.contentOneText.text = bean.content
                } else if (bean.themeStatus == "1") {
                    holder.contentOneText.text = "该内容已被主人删除"
                } else if (bean.themeStatus == "2" || bean.themeStatus == "3") {
                    holder.contentOneText.text = "该内容可能存在违规，已被隐藏"
                }
                if (bean.resourceStatus == "0") {
                    holder.contentTwoText.text = bean.themeName
                } else if (bean.resourceStatus == "1") {
                    holder.contentTwoText.text = "该内容已被主人删除"
                } else if (bean.resourceStatus == "2" || bean.resourceStatus == "3") {
                    holder.contentTwoText.text = "该内容可能存在违规，已被隐藏"
                }
            } else if (bean.msgType == "QUESTION_ANSWER") {
                // Label meaning "answered your question".
                holder.typeText.text = "回答了你的问题"
                if (bean.themeStatus == "0") {
                    holder.contentOneText.text = bean.content
                } else if (bean.themeStatus == "1") {
                    holder.contentOneText.text = "该内容已被主人删除"
                } else if (bean.themeStatus == "2" || bean.themeStatus == "3") {
                    holder.contentOneText.text = "该内容可能存在违规，已被隐藏"
                }
                if (bean.resourceStatus == "0") {
                    holder.contentTwoText.text = bean.themeName
                } else if (bean.resourceStatus == "1") {
                    holder.contentTwoText.text = "该内容已被主人删除"
                } else if (bean.resourceStatus == "2" || bean.resourceStatus == "3") {
                    holder.contentTwoText.text = "该内容可能存在违规，已被隐藏"
                }
            } else {
                holder.typeText.text = ""
                holder.contentOneText.text = ""
                holder.contentTwoText.text = ""
            }
        }
        // Hides the divider only under the last row; with 5 items, position 4 gets GONE and
        // positions 0–3 stay VISIBLE.
        holder.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Lookups run once at construction. If a layout lacks an id, the non-null property type makes
     * construction fail.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headImage: ImageView = view.findViewById(R.id.head)
        val nameText: TextView = view.findViewById(R.id.name)
        val typeText: TextView = view.findViewById(R.id.type)
        val timeText: TextView = view.findViewById(R.id.time)
        val line: View = view.findViewById(R.id.line)
        val contentOneText: TextView = view.findViewById(R.id.content_one)
        val contentTwoText: TextView = view.findViewById(R.id.content_two)
    }

    class AnswerViewHolder(view: View) : NoticeAdapter.ViewHolder(view)
    class CommentsViewHolder(view: View) : NoticeAdapter.ViewHolder(view)
}

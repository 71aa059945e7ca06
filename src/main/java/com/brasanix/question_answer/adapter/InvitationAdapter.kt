/*
 * Shows invitation rows of ListItemUnifiedBean items: avatar, name and time, an answer count
 * label, and the question title laid out by an AskViews holder with no image, one image or a
 * picture group. onAdapterReady computes pixel sizes and two text widths, and bindData picks one
 * by how many media entries an item has. Two listeners, both built with this adapter, are attached
 * once per holder in setupViewHolder: one for the row, the answer view and the avatar, the other
 * for the circle picture view. The row position is written to those views on every bind so
 * recycled holders carry their current row.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.holder.AskViews
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

class InvitationAdapter : QABaseAdapter<InvitationAdapter.ViewHolder>() {

    var items: ArrayList<ListItemUnifiedBean>? = null
    private var avatarSize = 0
    private var mediaWidth = 0
    private var mediaHeight = 0
    private var fullTextWidth = 0
    private var textWidth = 0

    private val clickListener = InvitationClickListener(this)
    private val picClickListener = InvitationPicClickListener(this)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.answer.tag = position
        // The avatar keeps its position under the R.id.tag_one key rather than in its plain tag.
        holder.avatar.setTag(R.id.tag_one, position)
    }

    override fun onAdapterReady() {

        // All values here are pixels. Example: if dip2px gives 45 for 15 and 300 for 100 on a
        // 1080-pixel-wide screen, fullTextWidth is 1080 - 90 = 990 and textWidth is 990 - 300 - 45
        // = 645.
        avatarSize = DensityUtils.dip2px(context, 25f)
        mediaWidth = DensityUtils.dip2px(context, 100f)
        mediaHeight = DensityUtils.dip2px(context, 65f)

        // screen width minus the horizontal margins
        fullTextWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 15f) * 2
        // room left for the text beside a single image
        textWidth = fullTextWidth - mediaWidth - DensityUtils.dip2px(context, 15f)
    }

    override fun createViewHolder(position: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_invitation, parent, false)
        return ViewHolder(view)
    }

    override fun setupViewHolder(holder: ViewHolder) {
        // The circle picture view gets its own listener; its tag is set to the row only in the
        // three-or-more media branch of bindData.
        holder.askAnswer.askCirclePic.setOnCirclePicItemLensenter(picClickListener)

        holder.itemView.setOnClickListener(clickListener)
        holder.answer.setOnClickListener(clickListener)
        holder.avatar.setOnClickListener(clickListener)
    }

    override fun bindData(holder: ViewHolder, position: Int) {

        val item = items?.get(position)

        if (item != null) {

            holder.time.text = item.createTime
            holder.name.text = item.appUserName

            Glide.with(context)
                .load(
                    AppUtils.buildThumbnailUrl(
                        item.appUserHeadImg,
                        avatarSize, avatarSize
                    )
                )
                .into(holder.avatar)

            // An empty or null answerCount and a parsed count of zero both show the no-answers
            // text; "3" shows 3 followed by the answers suffix.
            if (TextUtils.isEmpty(item.answerCount)) {
                holder.number.text = "暂无回答"
            } else {
                val number = Integer.parseInt(item.answerCount)
                holder.number.text = if (number > 0) "$number" + "个回答" else "暂无回答"
            }

            // Zero media: no image and the title spans fullTextWidth. One or two: only media[0] is
            // shown in askRoundImage, so with two entries the second is not displayed, and the
            // title wraps in the narrower textWidth beside it. Three or more: askCirclePic is
            // filled from circlePicBeans, not from media, and the title uses fullTextWidth.
            val media = item.media
            if (media.size <= 0) {

                // Both image views are hidden because a recycled holder may still show them from
                // an earlier row.
                holder.askAnswer.askRoundImage.visibility = View.GONE
                holder.askAnswer.askCirclePic.visibility = View.GONE
                holder.askAnswer.askContent.setTextWithWidth(item.articleTitle, TextView.BufferType.NORMAL, fullTextWidth)

            } else if (media.size <= 2) {

                holder.askAnswer.askCirclePic.visibility = View.GONE
                holder.askAnswer.askRoundImage.visibility = View.VISIBLE

                Glide.with(context)
                    .load(
                        AppUtils.buildThumbnailUrl(
                            media[0].imageUrl,
                            mediaWidth, mediaHeight
                        )
                    )
                    .into(holder.askAnswer.askRoundImage)

                holder.askAnswer.askContent.setTextWithWidth(item.articleTitle, TextView.BufferType.NORMAL, textWidth)

            } else {

                holder.askAnswer.askCirclePic.visibility = View.VISIBLE
                holder.askAnswer.askRoundImage.visibility = View.GONE

                holder.askAnswer.askContent.setTextWithWidth(item.articleTitle, TextView.BufferType.NORMAL, fullTextWidth)

                // setDataMaxThree receives circlePicBeans, while the branch choice counts media,
                // so the two lists come from the same item but are read separately.
                holder.askAnswer.askCirclePic.setDataMaxThree(item.circlePicBeans)
                holder.askAnswer.askCirclePic.tag = position
            }
        }

        // Only the last row hides its divider, e.g. position 4 of 5 items; this runs even when the
        // item is null.
        holder.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val time: TextView = itemView.findViewById(R.id.time)
        val avatar: ImageView = itemView.findViewById(R.id.head)
        val name: TextView = itemView.findViewById(R.id.name)
        val number: TextView = itemView.findViewById(R.id.number)
        val answer: View = itemView.findViewById(R.id.answer)
        /**
         * AskViews wraps the included ask_answer_ask layout and supplies askContent, askRoundImage
         * and askCirclePic to bindData.
         */
        val askAnswer: AskViews = AskViews(itemView.findViewById(R.id.ask_answer_ask))

        val divider: View = itemView.findViewById(R.id.line)
    }
}

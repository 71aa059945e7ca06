/*
 * Binds followed questions, each row showing the asker's avatar, name and time, a summary of good
 * answers and the question title with its pictures. onAdapterReady converts fixed dp sizes and the
 * screen width to pixels that bindData uses for the avatar request, the good-answer avatar strip
 * and text wrapping. Clicks on the row, the answer area, the avatar and the title all go to one
 * FocusItemClickListener built with this adapter. preBindViewHolder writes the current position
 * into each of those views so a click can be matched to an index in items, while picture-grid taps
 * go to an AvatarClickListener.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.customviews.HeadListView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.holder.AskViews
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

class MyFocusQuestionAnswerAdapter : QABaseAdapter<MyFocusQuestionAnswerAdapter.ViewHolder>() {

    /**
     * Null is shown as zero rows, and bindData then only sets the divider.
     */
    var items: ArrayList<ListItemUnifiedBean>? = null

    private var iconSize= 0
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var padding: Int = 0
    private var margin: Int = 0
    private var fullTextWidth: Int = 0
    private var sideTextWidth: Int = 0

    private var itemClickListener = FocusItemClickListener(this)
    private var picItemListener = AvatarClickListener(this)

    override fun getItemCount(): Int = items?.let { it.size } ?: 0

    /**
     * The avatar keeps its position under tag_one rather than the plain tag, while the other three
     * views use the plain tag; all are rewritten on each bind because holders are reused.
     */
    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        holder.answerView.tag = position
        holder.itemView.tag = position
        holder.headImage.setTag(R.id.tag_one, position)
        holder.askHolder.askContent.tag = position
    }

    override fun onAdapterReady() {
        iconSize = DensityUtils.dp2px(context, 37f)
        imageWidth = DensityUtils.dp2px(context, 100f)
        imageHeight = DensityUtils.dp2px(context, 65f)
        // padding and margin are used only as arguments to bindHeadImages and for the text widths
        // below.
        padding = DensityUtils.dp2px(context, 20f)
        margin = DensityUtils.dp2px(context, 15f)
        // e.g. a 1080 px screen where 15 dp is 45 px and 100 dp is 300 px gives 990 here and 990 -
        // 300 - 45 = 645 for sideTextWidth.
        fullTextWidth = ScreenUtils.getScreenWidth(context) - margin * 2
        // text width left beside a single thumbnail
        sideTextWidth = fullTextWidth - imageWidth - margin
    }

    override fun createViewHolder(position: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_my_focus_question_answer, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * All four clickable views share itemClickListener, which tells them apart only through the
     * tags set in preBindViewHolder.
     */
    override fun setupViewHolder(holder: ViewHolder) {
        holder.answerView.setOnClickListener(itemClickListener)
        holder.itemView.setOnClickListener(itemClickListener)
        holder.headImage.setOnClickListener(itemClickListener)
        holder.askHolder.askContent.setOnToolClickListener(itemClickListener)
        holder.askHolder.askCirclePic.setOnCirclePicItemLensenter(picItemListener)
    }

    override fun bindData(holder: ViewHolder, position: Int) {
        val bean = items?.let { it.get(position) }

        bean?.let {
            holder.timeView.text = it.createTime
            holder.nameView.text = it.appUserName
            // The avatar is requested as a square thumbnail iconSize pixels on each side.
            Glide.with(context).load(AppUtils.buildThumbnailUrl(it.appUserHeadImg, iconSize, iconSize)).into(holder.headImage)
            // A positive count shows the strip of good-answer avatars and "N个优质回答"; an empty, zero
            // or negative count hides the strip and shows the encouragement text instead. A count
            // that is not an integer makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(it.answerCount)) {
                if (Integer.parseInt(it.answerCount) > 0) {
                    holder.humanList.visibility = View.VISIBLE
                    holder.describeView.text = "${it.answerCount}个优质回答"
                    holder.humanList.bindHeadImages(it.goodAnswerImgList, R.layout.qa_item_head_view, margin, padding)
                } else {
                    holder.humanList.visibility = View.GONE
                    holder.describeView.text = "期待你的优质回复哦"
                }
            } else {
                holder.humanList.visibility = View.GONE
                holder.describeView.text = "期待你的优质回复哦"
            }

            val mediaList = it.media
            // No media leaves the title at full width; one or two items show the first as a single
            // thumbnail with the title narrowed to sideTextWidth; three or more show a grid filled
            // from circlePicBeans with the title at full width. Each branch sets both image views
            // because holders are reused.
            if (mediaList.size <= 0) {
                holder.askHolder.askRoundImage.visibility = View.GONE
                holder.askHolder.askCirclePic.visibility = View.GONE
                holder.askHolder.askContent.setText(it.articleTitle, TextView.BufferType.NORMAL, fullTextWidth)
            } else {
                if (mediaList.size <= 2) {
                    holder.askHolder.askCirclePic.visibility = View.GONE
                    holder.askHolder.askRoundImage.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(AppUtils.buildThumbnailUrl(mediaList[0].imageUrl, imageWidth, imageHeight))
                        .into(holder.askHolder.askRoundImage)
                    holder.askHolder.askContent.setText(it.articleTitle,
                        TextView.BufferType.NORMAL,
                        sideTextWidth)
                } else {
                    holder.askHolder.askCirclePic.visibility = View.VISIBLE
                    holder.askHolder.askRoundImage.visibility = View.GONE
                    holder.askHolder.askContent.setText(it.articleTitle,
                        TextView.BufferType.NORMAL,
                        fullTextWidth)
                    holder.askHolder.askCirclePic.setDataMaxThree(it.circlePicBeans)
                    // Only the plain position tag is set here, with no tag_one marker on the grid.
                    holder.askHolder.askCirclePic.setTag(position)
                }
            }
        }
        // Hidden only under the last row, judged by itemCount at bind time.
        holder.dividerView.visibility = if (position == (itemCount - 1)) View.GONE else View.VISIBLE
    }

    /**
     * Looks each view up once per holder; askHolder wraps the question section's root.
     */
    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val headImage: ImageView = root.findViewById(R.id.head)
        val nameView: TextView = root.findViewById(R.id.name)
        val timeView: TextView = root.findViewById(R.id.time)
        val humanList: HeadListView = root.findViewById(R.id.human_root)
        val describeView: TextView = root.findViewById(R.id.describe)
        val answerView: View = root.findViewById(R.id.answer)
        val dividerView: View = root.findViewById(R.id.segmentation)
        val askHolder: AskViews = AskViews(root.findViewById(R.id.ask_answer_ask))
    }
}

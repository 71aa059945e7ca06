/*
 * Binds a list of ListItemUnifiedBean rows into holders built from question, answer and action
 * sub-views. Each row shows either a question still waiting for an answer or a question together
 * with one answer. onAdapterReady turns fixed dp sizes and the screen width into pixel sizes that
 * bindData later uses for thumbnails and text wrapping; until it has run they stay zero.
 * setupViewHolder attaches the shared clickListener to a holder's clickable views, and
 * preBindViewHolder writes the current position into their tags so a click can be traced back to
 * an index in items. Picture taps go to a MyAskAnswerPicClickListener built with this adapter.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.holder.ActionViews
import com.brasanix.question_answer.holder.AnswerViews
import com.brasanix.question_answer.holder.AskViews
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

class MyAskAnswerAdapter : QABaseAdapter<MyAskAnswerAdapter.ViewHolder>() {

    /**
     * Rows to show; null counts as zero rows in getItemCount and leaves bindData with only the
     * divider to set.
     */
    var items: ArrayList<ListItemUnifiedBean>? = null
    /**
     * Read only in setupViewHolder, so it has to be assigned before holders are set up; holders
     * set up while it is null get no handlers from it.
     */
    var clickListener: ControlledClickListener? = null

    private var iconSize: Int = 0
    private var margin: Int = 0
    private var smallMargin: Int = 0
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var fullTextWidth: Int = 0
    private var sideTextWidth: Int = 0
    private var userId: String = ""

    /**
     * Shared by the question and answer picture grids of every holder; bindData marks each grid
     * with a tag_one value of "ask" or "answer" plus its row position.
     */
    private var picItemListener = MyAskAnswerPicClickListener(this)

    override fun getItemCount(): Int = items?.let { it.size } ?: 0

    /**
     * Holders are reused for different rows, so the position tags are rewritten here; the eleven
     * views tagged are exactly the ones setupViewHolder wires to clickListener.
     */
    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        holder.menuHolder.praiseIcon.tag = position
        holder.menuHolder.messageIcon.tag = position
        holder.menuHolder.shareIcon.tag = position
        holder.menuHolder.menuIcon.tag = position
        holder.itemView.tag = position
        holder.answerHolder.answerContent.tag = position
        holder.askHolder.askContent.tag = position
        holder.menuEdit.tag = position
        holder.menuDelete.tag = position
        holder.invitation.tag = position
        holder.edit.tag = position
    }

    override fun onAdapterReady() {
        iconSize = DensityUtils.dp2px(context, 37f)
        margin = DensityUtils.dp2px(context, 15f)
        smallMargin = DensityUtils.dp2px(context, 20f)
        imageWidth = DensityUtils.dp2px(context, 100f)
        imageHeight = DensityUtils.dp2px(context, 65f)
        // Screen width minus a 15 dp margin on each side; e.g. a 1080 px screen where 15 dp is 45
        // px and 100 dp is 300 px gives 990 here and 990 - 300 - 45 = 645 for sideTextWidth.
        fullTextWidth = ScreenUtils.getScreenWidth(context) - margin * 2
        // text width left beside a single thumbnail
        sideTextWidth = fullTextWidth - imageWidth - margin
        userId = SpUtils.getString("userID")
    }

    override fun createViewHolder(position: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_my_ask_answer, parent, false)
        val holder = ViewHolder(itemView)
        // INVISIBLE keeps the icon's space in the layout; bindData never changes it, so the icon
        // stays hidden on every reused holder too.
        holder.menuHolder.menuIcon.visibility = View.INVISIBLE
        return holder
    }

    override fun setupViewHolder(holder: ViewHolder) {
        // When clickListener is null nothing below is attached, and assigning it later does not
        // reach holders that were already set up.
        clickListener?.let {
            holder.itemView.setOnClickListener(it)
            holder.answerHolder.answerContent.setOnToolClickListener(it)
            holder.askHolder.askContent.setOnToolClickListener(it)
            holder.invitation.setOnClickListener(it)
            holder.menuHolder.praiseIcon.setOnClickListener(it)
            holder.menuHolder.messageIcon.setOnClickListener(it)
            holder.menuHolder.shareIcon.setOnClickListener(it)
            holder.menuHolder.menuIcon.setOnClickListener(it)
            holder.menuEdit.setOnClickListener(it)
            holder.menuDelete.setOnClickListener(it)
            holder.edit.setOnClickListener(it)
        }
        // The picture listener is attached whether or not clickListener is set.
        holder.askHolder.askCirclePic.setOnCirclePicItemLensenter(picItemListener)
        holder.answerHolder.answerCirclePic.setOnCirclePicItemLensenter(picItemListener)
    }

    override fun bindData(holder: ViewHolder, position: Int) {
        val bean = items?.let { it.get(position) }

        bean?.let {
            val answerBean = it.answerRes
            holder.time.text = it.createTime
            // A row counts as unanswered when answerRes is null or its id prints as an empty
            // string; that branch shows the question with its time menu and answer count, and the
            // other branch shows the answer card and action bar.
            if (answerBean == null || TextUtils.isEmpty(answerBean.id.toString())) {
                holder.timeMenu.visibility = View.VISIBLE
                holder.answerEdit.visibility = View.GONE

                val mediaList = it.media
                // One or two media items show only the first as a single thumbnail, with the title
                // narrowed to sideTextWidth; three or more switch to the picture grid at full
                // width, filled from circlePicBeans rather than mediaList. Both image views get an
                // explicit visibility in every branch because a reused holder may still show the
                // previous row's pictures.
                if (mediaList != null && mediaList.size > 0) {
                    if (mediaList.size <= 2) {
                        holder.askHolder.askRoundImage.visibility = View.VISIBLE
                        holder.askHolder.askCirclePic.visibility = View.GONE
                        Glide.with(context)
                            .load(AppUtils.buildThumbnailUrl(mediaList[0].imageUrl, imageWidth, imageHeight))
                            .into(holder.askHolder.askRoundImage)
                        holder.askHolder.askContent.setText(it.articleTitle,
                            TextView.BufferType.NORMAL, sideTextWidth)
                    } else {
                        holder.askHolder.askRoundImage.visibility = View.GONE
                        holder.askHolder.askCirclePic.visibility = View.VISIBLE
                        holder.askHolder.askContent.setText(it.articleTitle,
                            TextView.BufferType.NORMAL,
                            fullTextWidth)
                        holder.askHolder.askCirclePic.setDataMaxThree(it.circlePicBeans)
                        // tag_one marks the grid as belonging to the question, and the plain tag
                        // carries the row, replacing whatever plain tag the grid had before.
                        holder.askHolder.askCirclePic.setTag(R.id.tag_one, "ask")
                        holder.askHolder.askCirclePic.setTag(position)
                    }
                } else {
                    holder.askHolder.askRoundImage.visibility = View.GONE
                    holder.askHolder.askCirclePic.visibility = View.GONE
                    holder.askHolder.askContent.setText(it.articleTitle,
                        TextView.BufferType.NORMAL,
                        fullTextWidth)
                }

                // Hidden here and shown again in the answered branch, since the same holder can
                // move between both kinds of row.
                holder.answerHolder.rootView.visibility = View.GONE
                holder.menuHolder.rootView.visibility = View.GONE

                // An empty count, or one that parses to zero or less, shows the no-answer text;
                // "3" shows "3个回答". A count that is not an integer makes parseInt throw
                // NumberFormatException.
                holder.number.text = if (TextUtils.isEmpty(it.answerCount)) {
                    "暂无回答"
                } else {
                    if (Integer.parseInt(it.answerCount) > 0) {
                        "${it.answerCount}个回答"
                    } else {
                        "暂无回答"
                    }
                }
            } else {
                // The question's picture views are hidden so only the answer's media appears, and
                // the title always wraps at the full width.
                holder.timeMenu.visibility = View.GONE
                holder.answerHolder.rootView.visibility = View.VISIBLE
                holder.menuHolder.rootView.visibility = View.VISIBLE
                holder.askHolder.askRoundImage.visibility = View.GONE
                holder.askHolder.askCirclePic.visibility = View.GONE
                holder.answerEdit.visibility = View.VISIBLE

                holder.askHolder.askContent.setText(it.articleTitle, TextView.BufferType.NORMAL, fullTextWidth)
                val mediaList = answerBean.media
                // Same thumbnail-or-grid choice as for the question, applied to the answer's media
                // and its extract text.
                if (mediaList != null && mediaList.size > 0) {
                    if (mediaList.size <= 2) {
                        holder.answerHolder.answerRoundImage.visibility = View.VISIBLE
                        holder.answerHolder.answerCirclePic.visibility = View.GONE
                        Glide.with(context)
                                .load(AppUtils.buildThumbnailUrl(mediaList[0].imageUrl, imageWidth, imageHeight))
                                .into(holder.answerHolder.answerRoundImage)
                        holder.answerHolder.answerContent.setText(answerBean.articleExtractContent, TextView.BufferType.NORMAL, sideTextWidth)
                    } else {
                        holder.answerHolder.answerRoundImage.visibility = View.GONE
                        holder.answerHolder.answerCirclePic.visibility = View.VISIBLE
                        holder.answerHolder.answerContent.setText(answerBean.articleExtractContent, TextView.BufferType.NORMAL, fullTextWidth)
                        holder.answerHolder.answerCirclePic.setDataMaxThree(answerBean.circlePicBeans)
                        // Marked "answer" so it can be told apart from the question grid that
                        // shares picItemListener.
                        holder.answerHolder.answerCirclePic.setTag(R.id.tag_one, "answer")
                        holder.answerHolder.answerCirclePic.setTag(position)
                    }
                } else {
                    holder.answerHolder.answerRoundImage.visibility = View.GONE
                    holder.answerHolder.answerCirclePic.visibility = View.GONE
                    holder.answerHolder.answerContent.setText(answerBean.articleExtractContent, TextView.BufferType.NORMAL, fullTextWidth)
                }

                holder.menuHolder.praiseCountText.text = answerBean.likeCount
                holder.menuHolder.messageCountText.text = answerBean.commentCount
                holder.menuHolder.shareCountText.text = answerBean.shareCount

                // Stores the count text view on the icon under tag_three, so whatever handles the
                // praise click can reach the number beside it.
                holder.menuHolder.praiseIcon.setTag(R.id.tag_three, holder.menuHolder.praiseCountText)
                // The filled drawable is used only when isLike is exactly "1"; any other value,
                // null included, shows the plain one.
                holder.menuHolder.praiseIcon.setImageResource(if ("1" == answerBean.isLike) R.drawable.praise_s else R.drawable.praise)
            }
        }
        // The divider is hidden only under the last row, judged by itemCount at bind time.
        holder.line.visibility = if (position == (itemCount - 1)) View.GONE else View.VISIBLE
    }

    /**
     * Looks each view up once per holder; the three sub-holders wrap the roots of the menu, answer
     * and question sections.
     */
    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val menuHolder: ActionViews = ActionViews(root.findViewById(R.id.ask_answer_menu))
        val answerHolder: AnswerViews = AnswerViews(root.findViewById(R.id.ask_answer_answer))
        val askHolder: AskViews = AskViews(root.findViewById(R.id.ask_answer_ask))

        val invitation: TextView = root.findViewById(R.id.invitation)
        val answerEdit: View = root.findViewById(R.id.answerEdit)
        val menuEdit: TextView = root.findViewById(R.id.menuEdit)
        val menuDelete: TextView = root.findViewById(R.id.menuDelete)
        val time: TextView = root.findViewById(R.id.time)
        val number: TextView = root.findViewById(R.id.number)
        val edit: TextView = root.findViewById(R.id.edit)
        val line: View = root.findViewById(R.id.line)
        val timeMenu: View = root.findViewById(R.id.timeMenu)
    }
}

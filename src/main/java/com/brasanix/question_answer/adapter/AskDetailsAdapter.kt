/*
 * Binds a list of answers to a RecyclerView. Each row shows the author's name, time and avatar,
 * the answer text, an image grid when there is media, and like, comment and share counts.
 * onAdapterReady computes pixel sizes, and setupViewHolder registers shared listeners and fixed
 * view settings once per holder. bindData stores the row position in view tags, and
 * preBindViewHolder fills in the row. Clicks are read back from those tags and reported to the
 * optional listener.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brasanix.customviews.CirclePicView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.holder.ActionViews
import com.brasanix.question_answer.holder.AnswerViews
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class AskDetailsAdapter : QABaseAdapter<AskDetailsAdapter.ViewHolder>() {

    /**
     * Rows to show; getItemCount treats null as an empty list.
     */
    var items: ArrayList<ListItemUnifiedBean>? = null

    private var avatarSize: Int = 0
    private var imageSize: Int = 0
    private var imageSmallSize: Int = 0

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Receives click events; while it is null, clicks are dropped.
     */
    var listener: AskDetailsActionListener? = null

    interface AskDetailsActionListener {
        fun onItemClick(ad: AskDetailsAdapter, position: Int)
        fun onMenuClick(ad: AskDetailsAdapter, childPosition: Int)
        fun onAnswerClick(ad: AskDetailsAdapter, childPosition: Int)
        fun onAskClick(ad: AskDetailsAdapter, childPosition: Int)
        fun onHeadClick(ad: AskDetailsAdapter, parentPosition: Int)
    }

    /**
     * Only whole-row clicks (onItemClick) and head clicks (onHeadClick) are reported. Other views
     * that register this listener match neither branch, so their clicks produce no callback.
     */
    inner private class AskDetailsClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The head keeps its position under tag_one; other views keep it in the plain tag, which must hold an Int.
            val position = (if (v?.id == R.id.head) v?.getTag(R.id.tag_one) else v?.tag) as Int
            when (v?.id) {
                R.id.item_ask_answer -> {
                    listener?.onItemClick(this@AskDetailsAdapter, position)
                }
                R.id.head -> {
                    listener?.onHeadClick(this@AskDetailsAdapter, position)
                }
            }
        }
    }

    private var clickListener = AskDetailsClickListener()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val head: ImageView = view.findViewById(R.id.head)
        val name: TextView = view.findViewById(R.id.name)
        val time: TextView = view.findViewById(R.id.time)
        val answerView: AnswerViews = AnswerViews(view.findViewById(R.id.ask_answer_answer))
        val menuView: ActionViews = ActionViews(view.findViewById(R.id.item_ask_answer_menu))
        val segmentation: View = view.findViewById(R.id.segmentation)
    }

    /**
     * Here the grid's plain tag gets the position on every row, because picItemListener reads it
     * whatever grid mode the row is in.
     */
    override fun bindData(holder: ViewHolder, position: Int) {
        val root = holder.itemView
        root.setTag(position)
        holder.answerView.answerContent.tag = position
        holder.menuView.shareIcon.tag = position
        holder.menuView.messageIcon.tag = position
        holder.menuView.menuIcon.tag = position
        holder.menuView.praiseIcon.tag = position
        holder.answerView.answerCirclePic.tag = position
        holder.head.setTag(R.id.tag_one, position)
    }

    /**
     * avatarSize sizes the head thumbnail request; all three sizes stay 0 until this runs.
     */
    override fun onAdapterReady() {
        avatarSize = DensityUtils.dip2px(context, 37.0f)
        imageSize = DensityUtils.dip2px(context, 100.0f)
        imageSmallSize = DensityUtils.dip2px(context, 65.0f)
    }

    override fun createViewHolder(position: Int): ViewHolder {
        // Inflated against the RecyclerView parent without attaching, so the layout root keeps its
        // own layout params and RecyclerView adds the view itself.
        val root = LayoutInflater.from(context).inflate(R.layout.adapter_ask_details, parent, false)
        return ViewHolder(root)
    }

    override fun setupViewHolder(holder: ViewHolder) {
        holder.itemView.setOnClickListener(clickListener)
        holder.answerView.answerContent.setOnToolClickListener(clickListener)
        holder.menuView.praiseIcon.setOnClickListener(clickListener)
        holder.menuView.messageIcon.setOnClickListener(clickListener)
        holder.menuView.shareIcon.setOnClickListener(clickListener)
        holder.menuView.menuIcon.setOnClickListener(clickListener)
        // These view settings do not depend on the row, so they are applied once per holder here
        // instead of on every bind.
        holder.answerView.answerContent.setMaxLinesOnShrink(8)
        holder.answerView.answerCirclePic.setOnCirclePicItemLensenter(picItemListener)
        holder.answerView.answerCirclePic.setOneModel(10)
        holder.head.setOnClickListener(clickListener)
    }

    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        val list = items?.get(position)
        if (list != null) {
            // A null item leaves the recycled views unchanged apart from the divider.
            holder.name.text = list.getAppUserName()
            holder.time.text = list.createTime
            Glide.with(context).load(AppUtils.buildThumbnailUrl(list.appUserHeadImg, avatarSize, avatarSize)).into(holder.head)
            (holder.answerView.answerContent).setText(list.getArticleExtractContent(), TextView.BufferType.NORMAL)

            // Any media at all shows the grid, and the single round image is hidden in both cases,
            // unlike AskAnswerAdapter, which uses it for one or two items.
            if (list.media.size == 0) {
                (holder.answerView.answerRoundImage).setVisibility(View.GONE)
                (holder.answerView.answerCirclePic).setVisibility(View.GONE)
            } else {
                (holder.answerView.answerRoundImage).setVisibility(View.GONE)
                (holder.answerView.answerCirclePic).setVisibility(View.VISIBLE)
                (holder.answerView.answerCirclePic).setDataMaxThree(list.circlePicBeans)
            }
            (holder.menuView.praiseCountText).text = list.likeCount
            (holder.menuView.messageCountText).text = list.commentCount
            (holder.menuView.shareCountText).text = list.shareCount
            (holder.menuView.praiseIcon).setTag(R.id.tag_three, holder.menuView.praiseCountText)
            (holder.menuView.praiseIcon).setImageResource(if ("1" == (list.getIsLike())) R.drawable.praise_s else R.drawable.praise)
        }
        // The divider is hidden only on the last row.
        holder.segmentation.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Every grid click goes to onAnswerClick with the row's plain tag position. A null grid view
     * throws on !!.
     */
    private var picItemListener = object : CirclePicView.OnItemClickListener {
        override fun onItemClick(circlePicView: CirclePicView?, imageView: ImageView?, position: Int, data: CirclePicView.CirclePicBean?) {
            listener?.onAnswerClick(this@AskDetailsAdapter, circlePicView!!.tag as Int)
        }
    }
}

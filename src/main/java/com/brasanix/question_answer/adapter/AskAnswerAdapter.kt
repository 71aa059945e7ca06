/*
 * Binds a list of question rows to a RecyclerView. Each row shows either a question with one
 * answer, when the item carries an answer whose id is above zero, or the bare question.
 * onAdapterReady turns dp sizes into pixels and works out the two text widths that later binds
 * use. setupViewHolder wires one shared click listener and one grid listener into every holder,
 * bindData writes the row position into view tags, and preBindViewHolder fills in text, images and
 * visibility. Clicks read the position back out of those tags and report it to the optional
 * listener as item, head, ask, answer or child-action events.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brasanix.customviews.CircleImageView
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.HeadListView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.MediaBean
import com.brasanix.question_answer.holder.ActionViews
import com.brasanix.question_answer.holder.AnswerViews
import com.brasanix.question_answer.holder.AskViews
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

class AskAnswerAdapter : QABaseAdapter<AskAnswerAdapter.ViewHolder>() {

    /**
     * Rows to show. getItemCount treats null as an empty list, and preBindViewHolder reads the
     * list by position.
     */
    var items: ArrayList<ListItemUnifiedBean>? = null

    /**
     * These pixel sizes are filled by onAdapterReady and all stay 0 until it runs.
     */
    private var avatarSize: Int = 0
    private var padding: Int = 0
    private var spacing: Int = 0

    private var imageSize: Int = 0
    private var imageSmallSize: Int = 0
    private var topMargin: Int = 0

    private var bottomMargin: Int = 0

    /**
     * Text widths in pixels. contentWidth is the full row width inside the side padding;
     * narrowContentWidth also leaves room for one image and a gap beside the text.
     */
    private var contentWidth: Int = 0
    private var narrowContentWidth: Int = 0

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Receives every click event; while it is null, clicks are dropped.
     */
    var listener: AskAnswerActionListener? = null

    /**
     * In onItemChildClick, childPosition is an action code chosen by AskAnswerClickListener. In
     * onAskClick and onAnswerClick it is the row position read from the grid's plain tag.
     */
    interface AskAnswerActionListener {
        fun onItemClick(ad: AskAnswerAdapter, position: Int)
        fun onItemChildClick(ad: AskAnswerAdapter, parentPosition: Int, childPosition: Int)
        fun onMenuClick(ad: AskAnswerAdapter, childPosition: Int)
        fun onAnswerClick(ad: AskAnswerAdapter, childPosition: Int)
        fun onAskClick(ad: AskAnswerAdapter, childPosition: Int)
        fun onHeadClick(ad: AskAnswerAdapter, parentPosition: Int)
    }

    /**
     * One instance serves every view of every row, so it must learn the row from the clicked
     * view's tag rather than from a captured holder. Being inner gives it access to listener.
     */
    inner private class AskAnswerClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The head keeps its position under tag_one (Glide uses its plain tag); other views keep
            // it in the plain tag, which must hold an Int.
            val parentPosition = (if (v?.id == R.id.head) v.getTag(R.id.tag_one) else v?.tag) as Int
            // Stays 0 for any view id not listed below, which reports the same code as a click on
            // the question text.
            var childPosition = 0
            // Codes: 0 question text, 1 answer text, 2 comment or praise, 3 share, 4 menu. Head
            // and whole-row clicks return early with their own callbacks instead of a code.
            when (v?.id) {
                R.id.menu_comment_root, R.id.menu_praise_root -> {
                    childPosition = 2
                }
                R.id.menu_share_root -> {
                    childPosition = 3
                }
                R.id.menu_root -> {
                    childPosition = 4
                }
                R.id.ask_answer_ask -> {
                    childPosition = 0
                }
                R.id.ask_answer_answer -> {
                    childPosition = 1
                }
                R.id.head -> {
                    listener?.onHeadClick(this@AskAnswerAdapter, parentPosition)
                    return
                }
                R.id.item_ask_answer -> {
                    listener?.onItemClick(this@AskAnswerAdapter, parentPosition)
                    return
                }
            }
            listener?.onItemChildClick(this@AskAnswerAdapter, parentPosition, childPosition)
        }
    }

    private var clickListener = AskAnswerClickListener()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val menuView: ActionViews = ActionViews(view.findViewById(R.id.ask_answer_menu))
        val answerView: AnswerViews = AnswerViews(view.findViewById(R.id.ask_answer_answer))
        val askView: AskViews = AskViews(view.findViewById(R.id.ask_answer_ask))

        val head: CircleImageView = view.findViewById(R.id.head)
        val name: TextView = view.findViewById(R.id.name)
        val time: TextView = view.findViewById(R.id.time)
        val humanRoot: HeadListView = view.findViewById(R.id.human_root)
        val describe: TextView = view.findViewById(R.id.describe)
        val answerContainer: View = view.findViewById(R.id.answer)
        val segmentation: View = view.findViewById(R.id.segmentation)
        val bottomDescribe: View = view.findViewById(R.id.bottomDescribe)
    }

    /**
     * Writes the row position into every clickable view so the shared listener can map a click
     * back to its row; the head's position goes under tag_one as the click listener expects. The
     * image grids are not tagged here, because preBindViewHolder tags them only when a grid is
     * shown.
     */
    override fun bindData(holder: ViewHolder, position: Int) {
        val root = holder.itemView
        holder.menuView.praiseIcon.tag = position
        holder.menuView.messageIcon.tag = position
        holder.menuView.shareIcon.tag = position
        holder.menuView.menuIcon.tag = position
        holder.askView.askContent.tag = position
        holder.answerView.answerContent.tag = position
        holder.head.setTag(R.id.tag_one, position)
        holder.answerContainer.tag = position
        root.tag = position
    }

    /**
     * Example: at a density where 15dp is 45px and 100dp is 300px, a 1080px screen gives
     * contentWidth 1080 - 90 = 990 and narrowContentWidth 990 - 300 - 45 = 645.
     */
    override fun onAdapterReady() {
        avatarSize = DensityUtils.dip2px(context, 37.0f)
        padding = DensityUtils.dip2px(context, 15.0f)
        spacing = DensityUtils.dip2px(context, 20.0f)

        imageSize = DensityUtils.dip2px(context, 100.0f)
        imageSmallSize = DensityUtils.dip2px(context, 65.0f)
        topMargin = DensityUtils.dip2px(context, 8.0f)
        bottomMargin = DensityUtils.dip2px(context, 13.0f)

        val screenWidth = ScreenUtils.getScreenWidth(context)
        contentWidth = screenWidth - padding * 2
        narrowContentWidth = contentWidth - imageSize - padding
    }

    override fun createViewHolder(position: Int): ViewHolder {
        // Inflating with no parent drops the layout root's own layout params, so the following
        // step sets full-width, wrap-content params in their place.
        val root = LayoutInflater.from(context).inflate(R.layout.adapter_ask_answer, null)
        val holder = ViewHolder(root)
        holder.itemView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        return holder
    }

    /**
     * Runs once per holder and only registers listeners, so per-row data must come from the tags
     * set in bindData and preBindViewHolder.
     */
    override fun setupViewHolder(holder: ViewHolder) {
        holder.itemView.setOnClickListener(clickListener)
        holder.askView.askContent.setOnToolClickListener(clickListener)
        holder.answerView.answerContent.setOnToolClickListener(clickListener)
        holder.menuView.praiseIcon.setOnClickListener(clickListener)
        holder.menuView.messageIcon.setOnClickListener(clickListener)
        holder.menuView.shareIcon.setOnClickListener(clickListener)
        holder.menuView.menuIcon.setOnClickListener(clickListener)
        holder.answerContainer.setOnClickListener(clickListener)
        holder.head.setOnClickListener(clickListener)
        holder.askView.askCirclePic.setOnCirclePicItemLensenter(picItemListener)
        holder.answerView.answerCirclePic.setOnCirclePicItemLensenter(picItemListener)
    }

    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item skips the whole branch, leaving the recycled views as they were except for
        // the divider.
        val list = items?.get(position)
        if (list != null) {
            var describeSupportList: TextView
            var media: ArrayList<*>?
            var describeSupport: String
            val answerBean = list.answerRes
            holder.time.text = list.createTime
            // The avatar strip is shown only for a non-null, non-empty head image list.
            if (list.headImagesList != null && list.headImagesList.size > 0) {
                holder.humanRoot.visibility = View.VISIBLE
                holder.humanRoot.bindHeadImages(list.headImagesList, R.layout.qa_item_head_view, padding, spacing)
            } else {
                holder.humanRoot.visibility = View.GONE
            }
            // Each branch sets the visibility of every view the other branch changes, so a
            // recycled holder never keeps the previous row's layout.
            if (answerBean != null && answerBean.id > 0) {
                holder.answerView.rootView.visibility = View.VISIBLE
                holder.menuView.rootView.visibility = View.VISIBLE
                holder.askView.askRoundImage.visibility = View.GONE
                holder.askView.askCirclePic.visibility = View.GONE

                // In this branch, the name and avatar come from the answer's author, not from the
                // question's.
                holder.name.text = answerBean.appUserName
                Glide.with(context).load(AppUtils.buildThumbnailUrl(answerBean.appUserHeadImg, avatarSize, avatarSize)).into(holder.head)

                holder.askView.askContent.setTextWithWidth(list.articleTitle, TextView.BufferType.NORMAL, contentWidth)

                media = answerBean.media
                describeSupport = "期待你的优质回复哦"
                describeSupportList = holder.describe
                // When answerCount is not empty it must parse as a number. The count shown
                // excludes the displayed answer: "5" gives 4 here, while the question-only branch
                // shows 5.
                if (!TextUtils.isEmpty(list.answerCount) && Integer.parseInt(list.answerCount) > 0) {
                    describeSupport = "还有${Integer.parseInt(list.answerCount) - 1}个优质的回答"
                }
                describeSupportList.text = describeSupport
                // One or two media items show the first as a single image beside narrower text.
                // Three or more show the grid with text at full width, and no media shows text
                // alone at full width.
                if (media != null && media.size > 0) {
                    if (media.size <= 2) {
                        holder.answerView.answerRoundImage.visibility = View.VISIBLE
                        holder.answerView.answerCirclePic.visibility = View.GONE
                        Glide.with(context).load((media[0] as MediaBean).imageUrl).into(holder.answerView.answerRoundImage)
                        holder.answerView.answerContent.setTextWithWidth(answerBean.articleExtractContent, TextView.BufferType.NORMAL, narrowContentWidth)
                    } else {
                        holder.answerView.answerRoundImage.visibility = View.GONE
                        holder.answerView.answerCirclePic.visibility = View.VISIBLE
                        holder.answerView.answerContent.setTextWithWidth(answerBean.articleExtractContent, TextView.BufferType.NORMAL, contentWidth)
                        holder.answerView.answerCirclePic.setDataMaxThree(answerBean.circlePicBeans)
                        // tag_one tells picItemListener which callback to use, and the plain tag
                        // carries the row position it reports.
                        holder.answerView.answerCirclePic.setTag(R.id.tag_one, "answer")
                        holder.answerView.answerCirclePic.tag = position
                    }
                } else {
                    holder.answerView.answerRoundImage.visibility = View.GONE
                    holder.answerView.answerCirclePic.visibility = View.GONE
                    holder.answerView.answerContent.setTextWithWidth(answerBean.articleExtractContent, TextView.BufferType.NORMAL, contentWidth)
                }
                (holder.bottomDescribe.layoutParams as LinearLayout.LayoutParams).setMargins(0, topMargin, 0, padding)

                holder.menuView.praiseCountText.text = answerBean.likeCount
                holder.menuView.messageCountText.text = answerBean.commentCount
                holder.menuView.shareCountText.text = answerBean.shareCount

                holder.answerContainer.visibility = View.GONE

                // The praise icon carries its count TextView under tag_three, so code handling the
                // praise click can reach that view.
                holder.menuView.praiseIcon.setTag(R.id.tag_three, holder.menuView.praiseCountText)
                // isLike equal to "1" selects the filled praise drawable; any other value,
                // including null, shows the plain one.
                holder.menuView.praiseIcon.setImageResource(if ("1" == answerBean.isLike) R.drawable.praise_s else R.drawable.praise)
            } else {
                holder.name.text = list.appUserName
                Glide.with(context).load(AppUtils.buildThumbnailUrl(list.appUserHeadImg, avatarSize, avatarSize)).into(holder.head)
                media = list.media
                describeSupport = "期待你的优质回复哦"
                describeSupportList = holder.describe
                if (!TextUtils.isEmpty(list.answerCount) && Integer.parseInt(list.answerCount) > 0) {
                    describeSupport = "${Integer.parseInt(list.answerCount)}个优质的回答"
                }
                describeSupportList.text = describeSupport
                if (media != null && media.size > 0) {
                    if (media.size <= 2) {
                        holder.askView.askRoundImage.visibility = View.VISIBLE
                        holder.askView.askCirclePic.visibility = View.GONE
                        // The question image is requested as a thumbnail of imageSize by
                        // imageSmallSize pixels, whereas the answer image above loads its URL
                        // unchanged.
                        Glide.with(context).load(AppUtils.buildThumbnailUrl((media[0] as MediaBean).imageUrl, imageSize, imageSmallSize)).into(holder.askView.askRoundImage)
                        holder.askView.askContent.setTextWithWidth(list.articleTitle, TextView.BufferType.NORMAL, narrowContentWidth)
                    } else {
                        holder.askView.askRoundImage.visibility = View.GONE
                        holder.askView.askCirclePic.visibility = View.VISIBLE
                        holder.askView.askContent.setTextWithWidth(list.articleTitle, TextView.BufferType.NORMAL, contentWidth)
                        holder.askView.askCirclePic.setDataMaxThree(list.circlePicBeans)
                        holder.askView.askCirclePic.setTag(R.id.tag_one, "ask")
                        holder.askView.askCirclePic.tag = position
                    }
                } else {
                    holder.askView.askRoundImage.visibility = View.GONE
                    holder.askView.askCirclePic.visibility = View.GONE
                    holder.askView.askContent.setTextWithWidth(list.articleTitle, TextView.BufferType.NORMAL, contentWidth)
                }

                // The question-only layout hides the answer and action bar and shows
                // answerContainer, which the answer branch hides.
                holder.answerView.rootView.visibility = View.GONE
                holder.menuView.rootView.visibility = View.GONE
                holder.answerContainer.visibility = View.VISIBLE

                (holder.bottomDescribe.layoutParams as LinearLayout.LayoutParams).setMargins(0, bottomMargin, 0, padding)
            }
        }
        // The divider is hidden only on the last row.
        holder.segmentation.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Dispatches on the tag_one label. Other values are ignored. A null grid view throws on !!.
     */
    private var picItemListener = object : CirclePicView.OnItemClickListener {
        override fun onItemClick(circlePicView: CirclePicView?, imageView: ImageView?, position: Int, data: CirclePicView.CirclePicBean?) {
            // These tags exist only on grids shown through the three-or-more branch of
            // preBindViewHolder. The plain tag then holds the row position, which the Int casts
            // below require.
            when (circlePicView!!.getTag(R.id.tag_one)) {
                "ask" -> {
                    listener?.onAskClick(this@AskAnswerAdapter, circlePicView.tag as Int)
                }
                "answer" -> {
                    listener?.onAnswerClick(this@AskAnswerAdapter, circlePicView.tag as Int)
                }
            }
        }
    }
}

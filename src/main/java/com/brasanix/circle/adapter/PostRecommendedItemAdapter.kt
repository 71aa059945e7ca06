/*
 * Turns a mixed feed list into rows of seven layouts: posts with media, text posts with a featured
 * comment, articles, questions, answers, community cards, and a nested horizontal list.
 * getItemViewType picks a type from each entry's runtime class and mediaType. onCreateViewHolder
 * sets layoutId before calling super and attaches the adapter's shared listener objects.
 * onBindViewHolder fills the views, with bindTopicAndSource building on bindCommonFields. The row
 * position is saved as an R.id.tag_one view tag so those shared listeners can find the row. The
 * first onCreateViewHolder computes the pixel sizes that binding reads, and the first bind caches
 * derived data on each item.
 */
package com.brasanix.circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.support.constraint.ConstraintLayout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.miteria.common.utils.FileLogger
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CirclePicView.CirclePicBean
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.HeadListView
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.SlidingRecyclerView
import com.brasanix.customviews.TopicTextView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * The view-type getters below let callers and listeners compare against getItemViewType results;
 * the nested-list type has no public getter.
 */
class PostRecommendedItemAdapter(context: Context) : BaseDelegateAdapter(context, SingleLayoutHelper(), 0, 0, 0) {
    val mContext: Context = context
    /**
     * The type ids run from 1 to 7, and 0 is left for entries that match nothing. Those unknown
     * entries fall through to the base holder in onCreateViewHolder, and onBindViewHolder binds
     * none of their views.
     */
    private val viewTypeOne = 1
    private val viewTypeTwo = 2
    private val viewTypeMain = 3
    private val viewTypeArticle = 4
    private val viewTypeQuestion = 5
    private val viewTypeAnswers = 6
    private val viewTypeCircle = 7

    val oneViewType: Int
        get() = viewTypeOne

    val twoViewType: Int
        get() = viewTypeTwo

    val articleViewType: Int
        get() = viewTypeArticle

    val questionViewType: Int
        get() = viewTypeQuestion

    val answersViewType: Int
        get() = viewTypeAnswers

    val circleViewType: Int
        get() = viewTypeCircle

    /**
     * Each element is either a RecommendedBean.ResultBean or a List whose first element is a
     * CommendListBean.ResultBean; any other object maps to view type 0. A null list gives a count
     * of 0.
     */
    var dataList: ArrayList<Any>? = ArrayList()
    /**
     * onCreateViewHolder treats a colorGray value of 0 as "not yet initialised" and fills both
     * colours and all pixel sizes in one pass.
     */
    private var colorWhite: Int? = 0
    private var colorGray: Int? = 0

    /**
     * internal visibility lets the listener classes in this module read it. itemListenerProperty
     * is only a pass-through accessor for the same field.
     */
    internal var itemListener: ItemActionListener? = null
    private var leaderListener: LeaderItemListener? = null

    var itemListenerProperty: ItemActionListener?
        get() = itemListener
        set(value) {
            itemListener = value
        }

    /**
     * The leader listener reaches the nested adapter only when that adapter is first created in
     * onBindViewHolder. Setting it after the main row has been bound does not update the existing
     * nested adapter.
     */
    fun setOnLeaderItemListener(listener: LeaderItemListener?) {
        leaderListener = listener
    }

    /**
     * postTop visibility changes only while showTopFlag is true. The two clickable flags are read
     * once per holder in onCreateViewHolder, so changing them later leaves existing holders as
     * they are.
     */
    private var showTopFlag = false
    private var fromLayoutClickable = true
    private var circleTagClickable = true
    /**用户头像大小*/
    private var avatarSize = 0
    /**
     * These pixel sizes stay 0 until the first onCreateViewHolder. The thumbnail URLs built during
     * binding depend on them: 110x65dp for images, 10dp and 20dp for head-list spacing.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    private var smallSpacing = 0
    private var largeSpacing = 0

    /**
     * Each callback gets this adapter and the row position that the click listeners read back from
     * the clicked view's tag.
     */
    interface ItemActionListener {
        fun onAvatarClick(adapter: PostRecommendedItemAdapter, position: Int)
        fun onRoomClick(adapter: PostRecommendedItemAdapter, position: Int)
        fun onPraiseClick(adapter: PostRecommendedItemAdapter, position: Int)
        fun onMessageClick(adapter: PostRecommendedItemAdapter, position: Int)
        fun onShareClick(adapter: PostRecommendedItemAdapter, position: Int)
        fun onMenuClick(adapter: PostRecommendedItemAdapter, position: Int)
        fun onTagClick(adapter: PostRecommendedItemAdapter, position: Int)
    }

    /**
     * Caches the article cover box in pixels as [width, height]. Width is the screen width minus
     * 30dp, and height is width / 2.3, truncated. For example, a 1080px screen at density 3 gives
     * 1080 − 90 = 990 and 990 / 2.3 ≈ 430.4, so 430. A width of 0 means the values are not
     * computed yet.
     */
    private val articleSize = arrayListOf(0, 0)

    /**
     * 是否可以点击区域入口
     */
    fun isClickEnabled(): Boolean {
        return fromLayoutClickable
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * For a ResultBean, known mediaType strings choose question, answer, article or community. Any
     * other mediaType becomes type one when media has at least one entry, otherwise type two. For
     * example, mediaType "image" with two media entries gives 1, and with no media gives 2. This
     * method is also called again inside onBindViewHolder and bindCommonFields.
     */
    override fun getItemViewType(position: Int): Int {
        FileLogger.verbose("DaLongCircle", "getItemViewType")
        // With a null dataList, o is null and the else branch returns 0.
        val o = dataList?.get(position)
        return when (o) {
            is RecommendedBean.ResultBean -> {
                when (o.mediaType) {
                    "question" -> viewTypeQuestion
                    "answer" -> viewTypeAnswers
                    "article" -> viewTypeArticle
                    "community" -> viewTypeCircle
                    else -> {
                        if (null != o.media && o.media!!.size > 0) {
                            viewTypeOne
                        } else
                            viewTypeTwo
                    }
                }
            }
            is List<*> -> {
                // Only the first element is checked. An empty list or a list of other beans maps
                // to 0.
                if (o.size > 0 && o[0] is CommendListBean.ResultBean) {
                    viewTypeMain
                } else {
                    0
                }
            }
            else -> 0
        }
    }

    /**
     * These listener objects are built once with this adapter and shared by every holder. They
     * rely on the position tags set during binding, not on one instance per row.
     */
    private var topicListener = PostTopicClickListener(this)

    private var clickListener = PostRecommendedClickListener(this)

    /**
     * Builds "nick：content" with a full-width colon. The nickname and colon are bold and both
     * parts share one colour. For example, nick "Ann" and content "hi" give "Ann：hi" with
     * nickNameLength 4, so bold and colour cover 0..4 and colour alone covers 4..6. A null
     * nickName or content is appended as the text "null".
     */
    private fun buildCommentSpan(nickName: String?, content: String?): SpannableString {
        val builder = StringBuilder()
        builder.append(nickName + "：")
        val nickNameLength = builder.length

        builder.append(content)
        val result = SpannableString(builder.toString())
        // When the context is unavailable the chain yields 0, and both spans fall back to
        // Color.GRAY.
        val textColor = context?.resources?.getColor(R.color.color_666666) ?: 0
        result.setSpan(ForegroundColorSpan(if (textColor != 0) textColor else Color.GRAY), 0, nickNameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        result.setSpan(StyleSpan(Typeface.BOLD), 0, nickNameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        result.setSpan(ForegroundColorSpan(if (textColor != 0) textColor else Color.GRAY), nickNameLength, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return result
    }


    private var circlePicListener = PostRecommendedPicClickListener(this)
    private var videoListener = PostVideoClickListener(this)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val viewType = getItemViewType(position)
        // Records the position on the whole row as well as on the individual clickable views.
        holder.itemView.setTag(R.id.tag_one, position)

        // The nested row keeps one child adapter per holder. The isInit flag on the list's first
        // bean marks that this list object has already been pushed into the child adapter. A
        // replacement list, such as one from a refresh, arrives with isInit false; it is assigned
        // with the row position and notifyDataSetChanged is called. A list already marked is not
        // reassigned.
        if (viewType == viewTypeMain) {
            holder as ViewHolderMain
            val listData = dataList?.get(position) as List<CommendListBean.ResultBean>
            if (holder.recyclerView.adapter == null) {
                val adapter = createLeaderAdapter(listData).apply {
                    selectedIndex = position
                }
                adapter.listener = leaderListener
                holder.recyclerView.adapter = adapter
                // 加载
                listData[0].isInit = true
            } else {
                if (listData[0].isInit) {
                    FileLogger.verbose("DaLongCircle", "重复加载")
                } else {
                    FileLogger.verbose("DaLongCircle", "下拉刷新过啦")
                    listData[0].isInit = true
                    (holder.recyclerView.adapter as RecommendedCircleLeaderAdapter).beans = listData
                    (holder.recyclerView.adapter as RecommendedCircleLeaderAdapter).selectedIndex = position
                    holder.recyclerView.adapter!!.notifyDataSetChanged()
                }
            }
            return
        }

        // Every non-nested type is backed by a ResultBean, so this cast matches every type except
        // 0 and the nested type.
        val item = dataList?.get(position) as RecommendedBean.ResultBean
        val itemViewType = getItemViewType(position)

        // Type one shows either an image grid or a video cover, chosen by mediaType. Any other
        // mediaType hides both.
        if (itemViewType == viewTypeOne) {
            bindTopicAndSource(holder, item, position)

            holder as ViewHolderOne

            if (item.mediaType == "image") {
                // The CirclePicBean list is built on the first bind and saved on the list entry,
                // so later binds and recycling reuse it. toFloat().toInt() truncates fractional
                // sizes, so 720.6 becomes 720.
                if (null == item.circlePicBeans) {
                    val list = ArrayList<CirclePicBean>()
                    item.media?.forEach {
                        val circlePicBean = CirclePicBean()
                        circlePicBean.height = it.height.toFloat().toInt()
                        circlePicBean.width = it.width.toFloat().toInt()
                        circlePicBean.url = it.imageUrl

                        list.add(circlePicBean)
                    }
                    (dataList?.get(position) as RecommendedBean.ResultBean).circlePicBeans = list
                }
                holder.circleVideoView.visibility = View.GONE
                holder.circlePicView.visibility = View.VISIBLE
                holder.circlePicView.setData(item.circlePicBeans)
                holder.circlePicView.position = position
            } else if (item.mediaType == "video") {
                holder.circlePicView.visibility = View.GONE
                // Only the first media entry is used for video. Its cover URL, play URL, truncated
                // size and row position go to the video view.
                if (item.media != null && item.media!!.size > 0) {
                    val bean = item.media!![0]
                    holder.circleVideoView.loadVideoCover(
                        bean.imageUrl, bean.playUrl, bean.width.toFloat().toInt(), bean.height.toFloat().toInt(), position
                    )
                } else {
                    holder.circleVideoView.visibility = View.GONE
                }
            } else {
                holder.circlePicView.visibility = View.GONE
                holder.circleVideoView.visibility = View.GONE
            }

            // The position is kept both as the picture view's plain tag and in its position
            // property.
            holder.circlePicView.tag = position

        } else if (itemViewType == viewTypeTwo) {
            bindTopicAndSource(holder, item, position)

            holder as ViewHolderTwo

            // The comment JSON is parsed with fastjson only once, and the span is built and stored
            // on the parsed bean. An empty string stores a blank bean so the null check skips
            // parsing next time. That bean has no spannableString, so the row shows "--".
            if (null == item.mainCommentContentBean) {
                if (!TextUtils.isEmpty(item.mainCommentContent)) {
                    item.mainCommentContentBean = JSON.parseObject(item.mainCommentContent, RecommendedBean.ResultBean.MainCommentContent::class.java)
                    item.mainCommentContentBean!!.spannableString = buildCommentSpan(item.mainCommentUserName,item.mainCommentContentBean!!.content)
                } else {
                    item.mainCommentContentBean = RecommendedBean.ResultBean.MainCommentContent()
                }
            }
            val imageUrl = item.mainCommentContentBean?.imageUrl

            if (TextUtils.isEmpty(imageUrl)) {
                holder.commentImage.visibility = View.GONE
            } else {
                holder.commentImage.visibility = View.VISIBLE
                // The thumbnail is requested at imageWidth x imageHeight, which is 110x65dp in
                // pixels.
                Glide.with(mContext)
                    .load(AppUtils.buildThumbnailUrl(item.mainCommentContentBean?.imageUrl, imageWidth, imageHeight))
                    .into(holder.commentImage)
            }
            holder.commentContent.text = if (TextUtils.isEmpty(item.mainCommentContentBean!!.spannableString)) "--" else item.mainCommentContentBean?.spannableString

        } else if (itemViewType == viewTypeCircle) {
            // Community cards skip bindCommonFields entirely and tag only roomView, the one
            // clickable view wired for this type.
            holder as ViewHolderCircle
            holder.roomView.setTag(R.id.tag_one, position)
            holder.titleText.text = item.communityName
            holder.contentText.text = item.communityDesc
            Glide.with(mContext)
                .load(AppUtils.buildThumbnailUrl(item.communityCoverImgUrl, imageWidth, imageHeight))
                .into(holder.bgImage)
            Glide.with(mContext)
                .load(AppUtils.buildThumbnailUrl(item.communityImg, avatarSize, avatarSize))
                .into(holder.headImage)
            // The member avatars are laid out with the 10dp and 20dp spacings computed in
            // onCreateViewHolder.
            holder.humanRoot.bindHeadImages(item.communityMemberImgArr, R.layout.item_head_view, smallSpacing, largeSpacing)
            holder.countText.text = "${item.communityMemberNowNum}人"
        } else if (itemViewType == viewTypeArticle) {
            bindTopicAndSource(holder, item, position)
            holder as ViewHolderArticle

            // bindTopicAndSource may have shown the topic tag, but article rows hide it again
            // here.
            holder.circleTag.visibility = View.GONE

            // The same lazy size guard appears in onCreateViewHolder, so whichever runs first
            // fills articleSize.
            if (articleSize[0] == 0) {
                articleSize[0] = DisplayUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 30f)
                articleSize[1] = (articleSize[0] / 2.3f).toInt()
            }
            val layoutParams = holder.articleLayout.layoutParams
            layoutParams.width = articleSize[0]
            layoutParams.height = articleSize[1]
            holder.articleLayout.layoutParams = layoutParams
            holder.contentView.visibility = if (TextUtils.isEmpty(item.articleExtractContent)) View.GONE else View.VISIBLE
            holder.contentView.text = item.articleExtractContent
            holder.articleContent.text = item.articleTitle
            // The cover is fetched at 345x150dp regardless of articleSize. The layout box is what
            // controls the displayed size.
            Glide.with(mContext)
                .load(
                    AppUtils.buildThumbnailUrl(
                        item.articleCoverImgUrl,
                        DensityUtils.dip2px(mContext, 345f),
                        DensityUtils.dip2px(mContext, 150f)
                    )
                )
                .into(holder.articleImage)

            // Only the exact string "1" shows the title icon.
            if (item.isPingCe == "1") {
                holder.titleLibIcon.visibility = View.VISIBLE
            } else {
                holder.titleLibIcon.visibility = View.GONE
            }

        } else if (itemViewType == viewTypeQuestion) {
            // Question holders do not extend ViewHolder, so they get only the common fields and
            // have no topic tag or source layout.
            bindCommonFields(holder, item, position)

            holder as ViewHolderQuestion
            holder.questionButton.setTag(R.id.tag_one, position)

            // contentView starts hidden and each picture branch below decides whether to show it
            // again.
            holder.contentView.visibility = View.GONE
            holder.humanRoot.bindHeadImages(item.goodAnswerImgList, R.layout.item_head_view, smallSpacing, largeSpacing)
            val goodAnswerNum = item.goodAnswerNum?.toInt()
            // A count of 1 or more shows the number of good answers, and 0 or below shows the
            // invitation text.
            if (goodAnswerNum!! > 0) {
                holder.questionText.text = "共" + item.goodAnswerNum + "个优质回答"
            } else {
                holder.questionText.text = "期待你的优质回复哦"
            }
            // Unlike type one, this conversion also copies each image's tagList.
            if (null == item.circlePicBeans) {
                val list = ArrayList<CirclePicBean>()
                item.media?.forEach {
                    val circlePicBean = CirclePicBean()
                    circlePicBean.height = it.height.toFloat().toInt()
                    circlePicBean.width = it.width.toFloat().toInt()
                    circlePicBean.url = it.imageUrl
                    circlePicBean.tagList = it.tagList
                    list.add(circlePicBean)
                }
                item.circlePicBeans = list
            }
            // Three or more images show a grid of at most three through setDataMaxThree. One or
            // two images show only the first as a 110x65dp thumbnail beside the title. No images
            // show the title text alone.
            if (item.circlePicBeans!!.size > 0) {
                if (item.circlePicBeans!!.size >= 3) {
                    holder.contentView.visibility = View.VISIBLE
                    holder.circlePicView.visibility = View.VISIBLE
                    holder.circlePicView.setDataMaxThree(item.circlePicBeans)
                    holder.circlePicView.position = position
                    holder.contentView.visibility = View.VISIBLE
                    holder.contentView.text = item.articleTitle
                    holder.singleLayout.visibility = View.GONE
                } else {
                    holder.circlePicView.visibility = View.GONE
                    holder.singleLayout.visibility = View.VISIBLE
                    holder.singleText.text = item.articleTitle
                    holder.contentView.visibility = View.GONE

                    Glide.with(mContext)
                        .load(AppUtils.buildThumbnailUrl(item.circlePicBeans!![0].url, DensityUtils.dip2px(mContext, 110f), DensityUtils.dip2px(mContext, 65f)))
                        .into(holder.singleImage)
                }
            } else {
                holder.contentView.text = item.questionContent
                holder.contentView.visibility = View.VISIBLE
                holder.contentView.text = item.articleTitle
                holder.singleLayout.visibility = View.GONE
                holder.circlePicView.visibility = View.GONE
            }
        } else if (itemViewType == viewTypeAnswers) {
            bindCommonFields(holder, item, position)

            holder as ViewHolderAnswers
            holder.questionText.setTag(R.id.tag_one, position)
            holder.moreQuestionLayout.setTag(R.id.tag_one, position)

            holder.contentView.visibility = View.GONE
            holder.questionText.text = item.questionContent
            holder.humanRoot.bindHeadImages(item.goodAnswerImgList, R.layout.item_head_view, smallSpacing, largeSpacing)
            val goodAnswerNum = item.goodAnswerNum?.toInt()
            // The text counts the other answers, so it needs at least two. For example,
            // goodAnswerNum 5 shows 4, while 1 or 0 shows the invitation text.
            if (goodAnswerNum!! - 1 > 0) {
                holder.moreAnswersText.text = "还有" + (item.goodAnswerNum.toInt() - 1) + "个优质的回答"
            } else {
                holder.moreAnswersText.text = "期待你的优质回复哦"
            }
            if (null == item.circlePicBeans) {
                val list = ArrayList<CirclePicBean>()
                // At most the first nine media entries are converted (indices 0..8), and the
                // result is cached on the item.
                item.media?.forEachIndexed { index, mediaBean ->
                    if (index < 9) {
                        val circlePicBean = CirclePicBean()
                        circlePicBean.height = mediaBean.height.toFloat().toInt()
                        circlePicBean.width = mediaBean.width.toFloat().toInt()
                        circlePicBean.url = mediaBean.imageUrl
                        circlePicBean.tagList = mediaBean.tagList
                        list.add(circlePicBean)
                    }
                }
                item.circlePicBeans = list
            }
            // This uses the same three-way picture layout as questions, but the text shown is
            // articleExtractContent instead of the title.
            if (item.circlePicBeans!!.size > 0) {
                if (item.circlePicBeans!!.size >= 3) {
                    holder.contentView.visibility = View.VISIBLE
                    holder.circlePicView.visibility = View.VISIBLE
                    holder.circlePicView.setDataMaxThree(item.circlePicBeans)
                    holder.circlePicView.position = position
                    holder.contentView.visibility = View.VISIBLE
                    holder.contentView.text = item.articleExtractContent
                    holder.singleLayout.visibility = View.GONE
                } else {
                    holder.circlePicView.visibility = View.GONE
                    holder.singleLayout.visibility = View.VISIBLE
                    holder.singleText.text = item.articleExtractContent
                    holder.contentView.visibility = View.GONE

                    Glide.with(mContext)
                        .load(AppUtils.buildThumbnailUrl(item.circlePicBeans!![0].url, DensityUtils.dip2px(mContext, 110f), DensityUtils.dip2px(mContext, 65f)))
                        .into(holder.singleImage)
                }
            } else {
                holder.contentView.text = item.questionContent
                holder.contentView.visibility = View.VISIBLE
                holder.contentView.text = item.articleExtractContent
                holder.singleLayout.visibility = View.GONE
                holder.circlePicView.visibility = View.GONE
            }
        }

    }

    /**
     * Colours and pixel sizes are read once, on the first holder creation, while colorGray is
     * still 0. Sizes are converted with mContext rather than the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (colorGray != null && colorGray!! == 0) {
            parent.context.run {
                this.run {
                    colorGray = resources.getColor(R.color.color_999999)
                    colorWhite = resources.getColor(R.color.white)
                    avatarSize = DensityUtils.dip2px(mContext, 30f)
                    imageWidth = DensityUtils.dip2px(mContext, 110f)
                    imageHeight = DensityUtils.dip2px(mContext, 65f)
                    smallSpacing = DensityUtils.dip2px(mContext, 10f)
                    largeSpacing = DensityUtils.dip2px(mContext, 20f)
                }
            }
        }
        // Each branch assigns layoutId right before super.onCreateViewHolder, then wraps the
        // returned itemView in the holder class that matches the type.
        var holder: BaseViewHolder
        if (viewType == viewTypeMain) {
            layoutId = R.layout.adapter_recommended_circle_main
            holder = super.onCreateViewHolder(parent, viewType)
            holder = ViewHolderMain(holder.itemView)
            FileLogger.verbose("DaLongCircle", "CreateHolder")
        } else if (viewType == viewTypeOne) {
            layoutId = R.layout.adapter_recommended
            holder = super.onCreateViewHolder(parent, viewType)
            holder = ViewHolderOne(holder.itemView)
            // The picture and video views report clicks to listener objects shared by all rows.
            holder.circlePicView.setOnCirclePicItemLensenter(circlePicListener)
            holder.circleVideoView.setOnCircleVideoItemLensenter(videoListener)
            bindClickListeners(holder)
            // The source and topic views get listeners only if the flags allowed it when this
            // holder was created.
            if (fromLayoutClickable) holder.fromLayout.setOnClickListener(clickListener)
            if (circleTagClickable) holder.circleTag.setOnClickListener(clickListener)
        } else if (viewType == viewTypeTwo) {
            layoutId = R.layout.adapter_recommended_two
            holder = super.onCreateViewHolder(parent, viewType)
            holder = ViewHolderTwo(holder.itemView)
            bindClickListeners(holder)
            if (fromLayoutClickable) holder.fromLayout.setOnClickListener(clickListener)
            if (circleTagClickable) holder.circleTag.setOnClickListener(clickListener)
        } else if (viewType == viewTypeQuestion) {
            layoutId = R.layout.adapter_recommend_question
            holder = super.onCreateViewHolder(parent, viewType)
            holder = ViewHolderQuestion(holder.itemView)
            holder.circlePicView.setOnCirclePicItemLensenter(circlePicListener)
            bindClickListeners(holder)
            holder.questionButton.setOnClickListener(clickListener)
        } else if (viewType == viewTypeAnswers) {
            layoutId = R.layout.adapter_recommend_follow_answers
            holder = super.onCreateViewHolder(parent, viewType)
            holder = ViewHolderAnswers(holder.itemView)
            holder.circlePicView.setOnCirclePicItemLensenter(circlePicListener)
            holder.questionText.setOnClickListener(clickListener)
            holder.moreQuestionLayout.setOnClickListener(clickListener)
            bindClickListeners(holder)
        } else if (viewType == viewTypeCircle) {
            layoutId = R.layout.adapter_postrecommend_circle
            holder = super.onCreateViewHolder(parent, viewType)
            holder = ViewHolderCircle(holder.itemView)
            // Community cards wire only roomView. The praise, message, share and menu views are
            // never attached.
            bindCircleClick(holder)
        } else if (viewType == viewTypeArticle) {
            layoutId = R.layout.adapter_recommended_three
            holder = super.onCreateViewHolder(parent, viewType)
            holder = ViewHolderArticle(holder.itemView)

            // This fills articleSize early so the first bind already has the box dimensions.
            if (articleSize[0] == 0) {
                articleSize[0] = DisplayUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 30f)
                articleSize[1] = (articleSize[0] / 2.3f).toInt()
            }
            if (fromLayoutClickable) holder.fromLayout.setOnClickListener(clickListener)
            if (circleTagClickable) holder.circleTag.setOnClickListener(clickListener)
            bindClickListeners(holder)
        } else {
            // Type 0 and any unknown type get the base holder with whatever layoutId was last set.
            holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    /**
     * All six views share one listener, which tells them apart at click time. bindCommonFields
     * must have set their tag_one positions for that lookup to work.
     */
    fun bindClickListeners(viewHolder: MyBaseViewHolder) {
        viewHolder.headImage.setOnClickListener(clickListener)
        viewHolder.praiseLayout.setOnClickListener(clickListener)
        viewHolder.messageLayout.setOnClickListener(clickListener)
        viewHolder.shareLayout.setOnClickListener(clickListener)
        viewHolder.menuIcon.setOnClickListener(clickListener)
        viewHolder.roomView.setOnClickListener(clickListener)
    }

    /**
     * Community rows have no MyBaseViewHolder views, so only roomView is wired.
     */
    fun bindCircleClick(viewHolder: ViewHolderCircle) {
        viewHolder.roomView.setOnClickListener(clickListener)
    }

    /**
     * Fills the author header, the counters, the praise icon and the position tags used by every
     * MyBaseViewHolder type. Counts above 9999 are shown in units of ten thousand with "w+": 25000
     * becomes "2w+", 9999 stays "9999", and a null count shows "0".
     */
    fun bindCommonFields(holder: BaseViewHolder, item: RecommendedBean.ResultBean, position: Int) {
        holder as MyBaseViewHolder
        holder.contentView.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        holder.contentView.text = item.content
        holder.roomView.setTag(R.id.tag_one, position)
        var count = item.likeCount?.toInt() ?: 0
        var countStr = ""
        if (count > 9999) {
            countStr = "${count / 10000}w+"
        } else {
            countStr = count.toString()
        }
        holder.praiseCountText.text = countStr

        count = item.commentCount?.toInt() ?: 0
        countStr = ""
        if (count > 9999) {
            countStr = "${count / 10000}w+"
        } else {
            countStr = count.toString()
        }
        holder.messageCountText.text = countStr

        count = item.shareCount?.toInt() ?: 0
        countStr = ""
        if (count > 9999) {
            countStr = "${count / 10000}w+"
        } else {
            countStr = count.toString()
        }
        holder.shareCountText.text = countStr

        holder.praiseIcon.setImageResource(
            if (item.isLike.equals("1")) R.drawable.praise_s else R.drawable.praise
        )

        // The divider is hidden on the last row only.
        holder.lineView.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        // Besides the position, the praise view carries its icon and count views under tag_two and
        // tag_three, so a click can update them without rebinding.
        holder.praiseLayout.setTag(R.id.tag_one, position)
        holder.praiseLayout.setTag(R.id.tag_two, holder.praiseIcon)
        holder.praiseLayout.setTag(R.id.tag_three, holder.praiseCountText)
        holder.messageLayout.setTag(R.id.tag_one, position)
        holder.shareLayout.setTag(R.id.tag_one, position)
        holder.headImage.setTag(R.id.tag_one, position)
        holder.menuIcon.setTag(R.id.tag_one, position)

        holder.nameText.text = item.appUserName
        // The user avatar is requested first. The community branch below sends a second request
        // into the same ImageView.
        val avatarRequest = Glide.with(mContext)
            .load(AppUtils.buildThumbnailUrl(item.appUserHeadImg, avatarSize, avatarSize))
        avatarRequest.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        avatarRequest.into(holder.headImage)

        // Community notes restyle the header: a 50dp image with 5f corners, larger name text,
        // member count and owner name, and a divider and arrow. The header click is bound to this
        // row through PositionClickListener.
        if (item.isCommunityNote == "1") {
            holder.headImage.layoutParams.width = DisplayUtils.dpToPx(50f)
            holder.headImage.layoutParams.height = DisplayUtils.dpToPx(50f)
            holder.headImage.setCornerRadii(5f, 5f, 5f, 5f)
            holder.nameText.textSize = 17f
            val communityRequest = Glide.with(mContext)
                .load(AppUtils.buildThumbnailUrl(item.communityImg, avatarSize, avatarSize))
            communityRequest.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
            communityRequest.into(holder.headImage)
            holder.tagIcon.visibility = View.GONE
            holder.userCountText.textSize = 12f
            holder.timeText.textSize = 12f
            holder.userLineView.visibility = View.VISIBLE
            holder.userRightIcon.visibility = View.VISIBLE
            holder.nameText.text = item.communityName
            holder.userCountText.text = item.communityMemberNowNum.toString() + "人"
            holder.timeText.text = item.communityOwnerName
            holder.officialIcon.visibility = View.GONE
            holder.tagIcon.visibility = View.GONE

            holder.headLayout.setOnClickListener(PositionClickListener(this, position))
        } else {
            // The action label follows the row type; community cards and unknown types get an
            // empty label.
            val type = getItemViewType(position)
            if (type == viewTypeOne || type == viewTypeTwo) {
                holder.userCountText.text = "发表了帖子"
            } else if (type == viewTypeArticle) {
                holder.userCountText.text = "发表了文章"
            } else if (type == viewTypeAnswers) {
                holder.userCountText.text = "回答了问题"
            } else if (type == viewTypeQuestion) {
                holder.userCountText.text = "发表了问题"
            } else {
                holder.userCountText.text = ""
            }
            val userRequest = Glide.with(mContext)
                .load(AppUtils.buildThumbnailUrl(item.appUserHeadImg, avatarSize, avatarSize))
            userRequest.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
            userRequest.into(holder.headImage)

            // Recycled holders may carry the community styling. This branch resets size, corners,
            // text sizes, the divider and arrow, and the header click back to the user form.
            holder.headImage.layoutParams.width = DisplayUtils.dpToPx(37f)
            holder.headImage.layoutParams.height = DisplayUtils.dpToPx(37f)
            holder.headImage.setCornerRadii(50f, 50f, 50f, 50f)
            holder.nameText.textSize = 14f
            holder.nameText.text = item.appUserName
            holder.userCountText.textSize = 11f
            holder.timeText.textSize = 11f
            holder.userRightIcon.visibility = View.GONE
            holder.userLineView.visibility = View.GONE
            holder.headLayout.setOnClickListener(null)
            holder.headLayout.isClickable = false
            // showTime is preferred and createTime is used only when it is empty.
            if (TextUtils.isEmpty(item.showTime)) {
                holder.timeText.text = item.createTime
            } else {
                holder.timeText.text = item.showTime
            }
            holder.officialIcon.visibility = View.GONE
            // The official badge shows only when officialType is the String "1".
            if (item.officialType is String && item.officialType.equals("1")) {
                holder.officialIcon.visibility = View.VISIBLE
            }
            holder.tagIcon.visibility = View.GONE
            // The level badge needs a non-null honor other than "0" and a non-empty ownerLevelImg.
            // Otherwise it stays hidden.
            if (null != item.communityOwnerHonor) {
                holder.tagIcon.visibility = View.VISIBLE
                when (item.communityOwnerHonor) {
                    "0" -> {
                        holder.tagIcon.visibility = View.GONE
                    }
                    else -> if (TextUtils.isEmpty(item.ownerLevelImg)) {
                        holder.tagIcon.visibility = View.GONE
                    } else {
                        Glide.with(context).load(item.ownerLevelImg).into(holder.tagIcon)
                    }
                }
            }
        }
    }

    /**
     * Used for types one, two and article, whose holders extend ViewHolder. It runs
     * bindCommonFields first, then adds the topic tag, the inline topics and the source community.
     */
    fun bindTopicAndSource(holder: BaseViewHolder, item: RecommendedBean.ResultBean, position: Int) {
        this.bindCommonFields(holder, item, position)
        holder as ViewHolder
        // The "#name#" tag appears only when both topicId and topicName are non-empty.
        if (!TextUtils.isEmpty(item.topicId) && !TextUtils.isEmpty(item.topicName)) {
            holder.circleTag.text = "#" + item.topicName + "#"
            holder.circleTag.visibility = View.VISIBLE
        } else {
            holder.circleTag.visibility = View.GONE
        }

        // Inline topic clicks go to one listener shared by all rows.
        holder.contentView.setTopics(item.topicNames)
        holder.contentView.setOnTopicClickListener(topicListener)

        if (TextUtils.isEmpty(item.communityName)) {
            holder.fromLayout.visibility = View.GONE
        } else {
            holder.fromLayout.visibility = View.VISIBLE
            holder.framText.text = item.communityName
        }
        // When showTopFlag is false, postTop keeps whatever visibility the layout or an earlier
        // bind gave it.
        if (showTopFlag) {
            if (item.isTop.equals("1")) {
                holder.postTop.visibility = View.VISIBLE
            } else {
                holder.postTop.visibility = View.GONE
            }
        }

        // Pinned items make circleTagInvisible INVISIBLE, which keeps its space in the layout.
        // Other items make it GONE, which removes the space.
        if (item.isTop == "1") {
            holder.circleTagInvisible.visibility = View.INVISIBLE
        } else {
            holder.circleTagInvisible.visibility = View.GONE
        }

        holder.circleTag.setTag(R.id.tag_one, position)
        holder.fromLayout.setTag(R.id.tag_one, position)
    }

    interface LeaderItemListener {
        fun onItemPositionChanged(fromPosition: Int, toPosition: Int)
    }

    /**
     * The returned adapter has neither listener nor selectedIndex set; the caller in
     * onBindViewHolder sets both.
     */
    private fun createLeaderAdapter(listData: List<CommendListBean.ResultBean>): RecommendedCircleLeaderAdapter {
        val adapter = RecommendedCircleLeaderAdapter(listData)
        return adapter
    }

    /**
     * Looks up the views shared by the post, question and answer layouts once per holder.
     * findViewById returns null for any id a layout lacks.
     */
    open class MyBaseViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val tagIcon = itemView.findViewById<ImageView>(R.id.tag)// 标签
        val roomView = itemView.findViewById<View>(R.id.roomView)
        val headLayout = itemView.findViewById<ConstraintLayout>(R.id.rlHead)// 头像
        val headImage = itemView.findViewById<RoundImageView>(R.id.head)// 头像
        val nameText = itemView.findViewById<TextView>(R.id.name)// 用户名
        val timeText = itemView.findViewById<TextView>(R.id.time)// 时间
        val praiseLayout = itemView.findViewById<View>(R.id.praise)// 点赞view
        val praiseIcon = itemView.findViewById<ImageView>(R.id.praiseImg)// 点赞icon
        val praiseCountText = itemView.findViewById<TextView>(R.id.praiseCount)// 点赞count
        val messageLayout = itemView.findViewById<View>(R.id.message)// 评论view
        private val messageIcon = itemView.findViewById<ImageView>(R.id.messageImg)// 评论icon
        val messageCountText = itemView.findViewById<TextView>(R.id.messageCount)// 评论count

        val shareLayout = itemView.findViewById<View>(R.id.share)// 分享view
        private val shareIcon = itemView.findViewById<ImageView>(R.id.shareImg)// 分享icon
        val shareCountText = itemView.findViewById<TextView>(R.id.shareCount)// 分享count

        val menuIcon = itemView.findViewById<ImageView>(R.id.itemMenu)// 菜单按钮
        val lineView = itemView.findViewById<View>(R.id.line)// 分割线
        val contentView = itemView.findViewById<TopicTextView>(R.id.content)// 内容描述
        val officialIcon = itemView.findViewById<ImageView>(R.id.isOfficial)// 官方标记
        val userCountText = itemView.findViewById<TextView>(R.id.tvUserCount)
        val userRightIcon = itemView.findViewById<ImageView>(R.id.ivUserRight)
        val userLineView = itemView.findViewById<View>(R.id.vUserLine)
    }

    /**
     * Adds the views used by bindTopicAndSource. Only the type one, type two and article holders
     * extend it.
     */
    open class ViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        private val topView = itemView.findViewById<View>(R.id.topView)
        val circleTagInvisible = itemView.findViewById<View>(R.id.circleTagInvisible)
        val postTop = itemView.findViewById<View>(R.id.postTop)
        val fromLayout = itemView.findViewById<View>(R.id.fromLayout)
        val framText = itemView.findViewById<TextView>(R.id.fram_text)
        val circleTag = itemView.findViewById<TextView>(R.id.circleTag)// 话题标签
    }

    class ViewHolderArticle(itemView: View) : ViewHolder(itemView) {
        val articleContent: TextView = itemView.findViewById(R.id.tvArticleContent)// 文章标题
        val articleLayout: RelativeLayout = itemView.findViewById(R.id.rlArticleContent)// 容器layout
        val articleImage: ImageView = itemView.findViewById(R.id.ivArticle)// 文章封面
        val titleLibIcon: ImageView = itemView.findViewById(R.id.ivTitleLib)
    }

    class ViewHolderTwo(itemView: View) : ViewHolder(itemView) {
        val commentContent: TextView = itemView.findViewById(R.id.commentContent)// 评论内容
        val commentImage: ImageView = itemView.findViewById(R.id.commentImage)// 评论插图
    }

    class ViewHolderOne(itemView: View) : ViewHolder(itemView) {
        val circlePicView = itemView.findViewById<CirclePicView>(R.id.circlePicView)// 图片
        val circleVideoView = itemView.findViewById<CircleVideoView>(R.id.circleVideoView)// 视频
    }

    class ViewHolderQuestion(itemView: View) : MyBaseViewHolder(itemView) {
        val questionButton: TextView = itemView.findViewById(R.id.btnQuestion)

        val circlePicView = itemView.findViewById<CirclePicView>(R.id.circlePicView)// 图片

        val humanRoot: HeadListView = itemView.findViewById(R.id.human_root)
        val questionText: TextView = itemView.findViewById(R.id.tvQuestion)// 回答/追答个数
        val singleLayout: RelativeLayout = itemView.findViewById(R.id.rlSingleContent)
        val singleText: TextView = itemView.findViewById(R.id.tvSingleContent)
        val singleImage: ImageView = itemView.findViewById(R.id.ivSingleContent)// 问题图片
    }

    class ViewHolderAnswers(itemView: View) : MyBaseViewHolder(itemView) {
        val humanRoot: HeadListView = itemView.findViewById(R.id.human_root)
        val questionText: TextView = itemView.findViewById(R.id.tvQuestion)// 问题
        val moreAnswersText: TextView = itemView.findViewById(R.id.tvAnswersMore)// 其余回答/追答个数
        val circlePicView = itemView.findViewById<CirclePicView>(R.id.circlePicView)// 图片

        val singleLayout: RelativeLayout = itemView.findViewById(R.id.rlSingleContent)
        val singleText: TextView = itemView.findViewById(R.id.tvSingleContent)// 回答内容
        val singleImage: ImageView = itemView.findViewById(R.id.ivSingleContent)// 回答图片

        val moreQuestionLayout: LinearLayout = itemView.findViewById(R.id.llMoreQuestion)
    }

    /**
     * Holds the nested horizontal list. Construction turns off its focusable-in-touch-mode setting
     * and asks it for focus.
     */
    class ViewHolderMain(itemView: View) : BaseViewHolder(itemView) {
        val recyclerView: SlidingRecyclerView = itemView.findViewById(R.id.recyclerView)

        init {
            recyclerView.isFocusableInTouchMode = false
            recyclerView.requestFocus()
        }
    }

    /**
     * Community cards do not extend MyBaseViewHolder, so none of the shared author or counter
     * views exist here.
     */
    class ViewHolderCircle(itemView: View) : BaseViewHolder(itemView) {
        val roomView = itemView.findViewById<View>(R.id.roomView)
        val humanRoot: HeadListView = itemView.findViewById(R.id.human_root)
        val titleText: TextView = itemView.findViewById(R.id.tvTitle)// 标题
        val contentText: TextView = itemView.findViewById(R.id.tvContent)
        val bgImage = itemView.findViewById<ImageView>(R.id.ivBg)
        val headImage: ImageView = itemView.findViewById(R.id.head)
        val countText: TextView = itemView.findViewById(R.id.tvCount)
    }
}

/*
 * Supplies feed rows from recommendedBeans, choosing one of four layouts and holder classes from
 * each item's mediaType. onCreateViewHolder builds the holder and attaches shared click listeners
 * once per holder. On its first call it also captures the context and the pixel sizes that binding
 * reads, so it must run before any bind. onBindViewHolder fills the counters and the author block,
 * then the body for the row's type, and stores the row position on clickable views as tags for
 * those listeners. Image lists are converted from item media once and cached back on the item, and
 * any exception during binding is swallowed, leaving that row partly bound.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.miteria.common.utils.FileLogger
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.HeadListView
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.TopicTextView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * getItemCount, getItemViewType and onBindViewHolder all index recommendedBeans by adapter
 * position, so replacing or reordering that list has to be followed by an adapter refresh.
 */
class RecommendedAdapter : BaseDelegateAdapter(null, SingleLayoutHelper(), 0, 0, 0) {
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; each code maps to one layout and one holder class, so a new code needs a
     * branch in all three.
     */
    val MyTypeNormal = 1
    val MyTypeArticle = 4
    val MyTypeQuestion = 5
    val MyTypeAnswers = 6

    /**
     * Article banner size in pixels as [width, height], computed lazily as screen width minus 30dp
     * and that width divided by 2.3; 0 in the first slot means not yet computed. Example: a 1080px
     * screen at density 3 gives 1080 − 90 = 990 wide and 990 / 2.3 = 430.4, truncated to 430 high.
     */
    private val articleWidthOrHeight = arrayListOf(0, 0)
    /**
     * Null or empty gives zero rows. Binding writes lazily built circlePicBeans back into these
     * items, so the list also holds that cache.
     */
    var recommendedBeans: ArrayList<RecommendedBean.ResultBean>? = null

    /**
     * Resolved from resources once, on the first onCreateViewHolder call.
     */
    private var grayColor: Int? = 0
    private var whiteColor: Int? = 0
    /**
     * Avatar thumbnail request size, 40dp in pixels, set on the first onCreateViewHolder and 0
     * until then.
     */
    private var avatarSize = 0
    private var smallSpacing = 0

    /**
     * 问与答展示图片的宽高
     */
    private var headWidth = 0
    /**
     * Like headWidth, fixed on the first onCreateViewHolder (10dp wide, 20dp high in pixels) and
     * passed to bindHeadImages for question and answer rows.
     */
    private var headHeight = 0

    /**
     * One instance of each is shared by every holder; the row a click belongs to is not captured
     * here but read from the R.id.tag_one tags written during binding.
     */
    private val topicClickListener = RecommendedTopicListener(this)
    private val clickListener = RecommendedClickListener(this)
    private val circlePicListener = RecommendedAdapterPicClickListener(this)
    private val circleVideoListener = RecommendedVideoClickListener(this)

    /**
     * Called for community-row header taps; null means those taps do nothing, since the call is
     * made with a safe call.
     */
    var recommendedListener: RecommendedAdapterListener? = null

    /** 是否可以点击圈子名字 */
    var fromClickable = true
    /** 是否可以点击话题 */
    var tagClickable = true
    /** 是否展示置顶标签,默认不展示 */
    var showTopLabel = false
    var showDivider = true
    var topEnabled = false
    /** RecommendedClickListener answers clicks only while this is true; no list clears it. */
    var isJoined = true
    /** Handed to CommentsListActivity as is_skip_circle, whose own default is true. */
    var isSkipCircle = true

    /**
     * Set once from the parent of the first created holder and never changed afterwards; every
     * Glide request and dp conversion in binding uses it, so it is null only before the first
     * onCreateViewHolder.
     */
    var itemContext: Context? = null
        private set

    override fun getItemCount() = recommendedBeans?.size ?: 0

    /**
     * Maps mediaType "question", "answer" and "article" to their codes; anything else, including
     * "image", "video", plain text and a null item, is MyTypeNormal. onBindViewHolder calls this
     * again, so it also logs on every bind.
     */
    override fun getItemViewType(position: Int): Int {
        FileLogger.verbose("DaLongCircle", "getItemViewType")
        val item = recommendedBeans?.get(position)
        return if (item != null) {
            when (item.mediaType) {
                "question" -> MyTypeQuestion
                "answer" -> MyTypeAnswers
                "article" -> MyTypeArticle
                else -> MyTypeNormal
            }
        } else {
            MyTypeNormal
        }
    }

    /**
     * Binds in three stages: counters and click tags common to all rows, then the author block
     * (community or ordinary), then the body for the row's view type. All of it runs inside one
     * try, so a cast, conversion or index failure stops binding there and the row keeps whatever
     * its recycled views held.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            @Suppress("NAME_SHADOWING")
            val holder: MyBaseViewHolder = holder as? MyBaseViewHolder ?: return
            val item = recommendedBeans?.getOrNull(position) ?: return

            // 赞,评论,分享
            val likeNum = (item.likeCount?.toInt() ?: 0)
            holder.praiseCount.text = if (likeNum > 9999) {
                "${likeNum / 10000}w+"
            } else {
                likeNum.toString()
            }
            // Comments and shares use the same ten-thousand formatting as likes.
            val commentNum = (item.commentCount?.toInt() ?: 0)
            holder.messageCount.text = if (commentNum > 9999) {
                "${commentNum / 10000}w+"
            } else {
                commentNum.toString()
            }
            val shareNum = (item.shareCount?.toInt() ?: 0)
            holder.shareCount.text = if (shareNum > 9999) {
                "${shareNum / 10000}w+"
            } else {
                shareNum.toString()
            }
            // The filled icon appears only when isLike is exactly "1"; any other value, including
            // null, shows the empty icon.
            holder.praiseImg.setImageResource(
                    if (item.isLike == "1") {
                        R.drawable.praise_s
                    } else {
                        R.drawable.praise
                    }
            )

            // The last row hides its divider. itemCount is read at bind time, so a row that stops
            // being last gets its divider back only when it is bound again.
            holder.line.visibility = if (position == itemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // 点击事件
            holder.praise.setTag(R.id.tag_one, position)
            // The praise view also carries its icon and count views, so a handler given only the
            // clicked view can reach them without the holder.
            holder.praise.setTag(R.id.tag_two, holder.praiseImg)
            holder.praise.setTag(R.id.tag_three, holder.praiseCount)
            // Each clickable view stores the row position under tag_one because the listeners are
            // attached once per holder; these tags must be rewritten on every bind, or recycled
            // views would report a stale position.
            holder.head.setTag(R.id.tag_one, position)
            holder.message.setTag(R.id.tag_one, position)
            holder.share.setTag(R.id.tag_one, position)
            holder.itemMenu.setTag(R.id.tag_one, position)
            holder.itemView.setTag(R.id.tag_one, position)
            holder.roomView.setTag(R.id.tag_one, position)

            // Community rows reuse the author header to show the community: a 50dp avatar with
            // corner radii of 5, larger text, member count and owner name, plus a right arrow and
            // divider that ordinary rows hide. Each property set here is set again in the else
            // branch because holders are recycled between both kinds of row.
            if (item.isCommunityNote == "1") {
                //社区数据
                (holder.head.layoutParams).width = DisplayUtils.dpToPx(50.toFloat())
                (holder.head.layoutParams).height = DisplayUtils.dpToPx(50.toFloat())
                holder.head.setCornerRadii(5f, 5f, 5f, 5f)
                // The thumbnail is requested at avatarSize (40dp), not at the 50dp view size, with
                // the default head as placeholder.
                AppUtils.buildThumbnailUrl(item.communityImg, avatarSize, avatarSize).let {
                    val request = Glide.with(itemContext).load(it)
                    request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
                    request.into(holder.head)
                }

                holder.name.textSize = 17f
                holder.tvUserCount.textSize = 12f
                holder.time.textSize = 12f

                holder.vUserLine.visibility = View.VISIBLE
                holder.ivUserRight.visibility = View.VISIBLE
                holder.name.text = item.communityName
                holder.tvUserCount.text = "${item.communityMemberNowNum.toString()}人"
                holder.time.setText(item.communityOwnerName)
                holder.tag.visibility = View.GONE
                holder.isOfficial.visibility = View.GONE
                // A new lambda is made on each bind and captures this row's position directly,
                // unlike the tag-based listeners.
                holder.rlHead.setOnClickListener { v -> recommendedListener?.onUserHeaderClick(this, position) }
            } else {//普通数据
                // The label comes from the view type. The final else is never reached, because
                // getItemViewType returns only the four codes.
                val itemViewType = getItemViewType(position)
                if (itemViewType == MyTypeNormal) {
                    holder.tvUserCount.text = "发表了帖子"
                } else if (itemViewType == MyTypeArticle) {
                    holder.tvUserCount.text = "发表了文章"
                } else if (itemViewType == MyTypeAnswers) {
                    holder.tvUserCount.text = "回答了问题"
                } else if (itemViewType == MyTypeQuestion) {
                    holder.tvUserCount.text = "发表了问题"
                } else {
                    holder.tvUserCount.text = ""
                }
                holder.isOfficial.visibility = View.VISIBLE
                // Ordinary avatars are 37dp and fully rounded with radii of 50, undoing a
                // community row's sizing on a recycled holder.
                holder.head.layoutParams.width = DisplayUtils.dpToPx(37.toFloat())
                holder.head.layoutParams.height = DisplayUtils.dpToPx(37.toFloat())
                AppUtils.buildThumbnailUrl(item.appUserHeadImg, avatarSize, avatarSize).let {
                    val request = Glide.with(itemContext).load(it)
                    request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
                    request.into(holder.head)
                }
                holder.head.setCornerRadii(50f, 50f, 50f, 50f)
                holder.name.textSize = 14f
                holder.name.text = item.appUserName
                holder.tvUserCount.textSize = 11f
                holder.time.textSize = 11f
                holder.tag.visibility = View.GONE
                holder.ivUserRight.visibility = View.GONE
                holder.vUserLine.visibility = View.GONE
                // showTime is shown when non-empty; otherwise createTime is shown.
                if (TextUtils.isEmpty(item.showTime)) {
                    holder.time.text = item.createTime
                } else {
                    holder.time.text = item.showTime
                }

                // 认证图标
                holder.isOfficial.visibility = View.GONE
                // The badge ends up visible only for officialType "1"; the VISIBLE set at the top
                // of this branch is always overridden here.
                when (item.officialType) {
                    "1" -> {
                        // 展示V
                        holder.isOfficial.visibility = View.VISIBLE
                    }
                }

                // Replaces the onUserHeaderClick listener a community row may have left on this recycled
                // header, so an ordinary row's header does nothing when tapped.
                holder.rlHead.setOnClickListener(NoOpClickListener)
                // Level icon: a null honor leaves it hidden by the earlier GONE, "0" hides it, and
                // any other value loads ownerLevelImg, or hides the icon when that URL is empty.
                item.communityOwnerHonor?.let {
                    holder.tag.visibility = View.VISIBLE
                    when (it) {
                        "0" -> holder.tag.visibility = View.GONE
                        else ->
                            if (TextUtils.isEmpty(item.ownerLevelImg)) {
                                holder.tag.visibility = View.GONE
                            } else {
                                // context is the base-class property that onCreateViewHolder set
                                // to the same value as itemContext.
                                Glide.with(context).load(item.ownerLevelImg).into(holder.tag)
                            }
                    }
                }
            }
            // The view type is recomputed from the item. onCreateViewHolder chose the holder class
            // from the same code, which is what lets the unchecked casts below hold.
            when (getItemViewType(position)) {
                MyTypeNormal -> {
                    bindCommonFields(holder, item, position)
                    val holderOne = holder as ViewHolderOne

                    holderOne.circlePicView.setTag(position)
                    if (item.mediaType == "image") {
                        // circlePicBeans is built once per item and cached: null means not yet
                        // built, and an empty list means built from no media. Sizes are truncated
                        // to whole pixels, e.g. 720.6 becomes 720.
                        if (item.circlePicBeans == null) {
                            val circlePicBeans = ArrayList<CirclePicView.CirclePicBean>()
                            if (item.media != null) {
                                for (it in item.media) {
                                    val bean = CirclePicView.CirclePicBean()
                                    bean.setHeight(it.height.toFloat().toInt())
                                    bean.setWidth(it.width.toFloat().toInt())
                                    bean.setUrl(it.imageUrl)
                                    bean.tagList = it.tagList
                                    circlePicBeans.add(bean)
                                }
                            }
                            // Writes the cache through the list; item is the same element, so
                            // later binds of this row skip the rebuild.
                            recommendedBeans?.get(position)?.circlePicBeans = circlePicBeans
                        }
                        holderOne.circleVideoView.visibility = View.GONE
                        holderOne.circlePicView.visibility = View.VISIBLE
                        holderOne.circlePicView.setData(item.circlePicBeans)
                        holderOne.circlePicView.position = position
                    } else if (item.mediaType == "video") {
                        holderOne.circlePicView.visibility = View.GONE
                        if (item.media?.size ?: 0 > 0) {
                            // This return leaves onBindViewHolder, but since the type body is the
                            // last step, nothing else is skipped.
                            val circleItem = item.media?.get(0) ?: return
                            val coverUrl = circleItem.imageUrl
                            val playUrl = circleItem.playUrl
                            val width = circleItem.width.toFloat().toInt()
                            val height = circleItem.height.toFloat().toInt()
                            holderOne.circleVideoView.loadVideoCover(coverUrl, playUrl, width, height, position)
                        } else {
                            holderOne.circleVideoView.visibility = View.GONE
                        }
                    } else {//纯文本
                        // Plain-text posts hide both media views.
                        holderOne.circlePicView.visibility = View.GONE
                        holderOne.circleVideoView.visibility = View.GONE
                    }
                }
                MyTypeArticle -> {
                    bindCommonFields(holder, item, position)

                    val holderTwo = holder as ViewHolderArticle
                    // Article rows never show the topic tag, overriding what bindCommonFields just
                    // set.
                    holderTwo.circleTag.visibility = View.GONE

                    //文章 articleWidthOrHeight = width*1/2.3
                    if (articleWidthOrHeight[0] == 0) {
                        // The same lazy computation runs in onCreateViewHolder; whichever runs
                        // first fills the pair.
                        articleWidthOrHeight[0] = (DisplayUtils.getScreenWidth(itemContext) -
                                DensityUtils.dp2px(itemContext, 30f))
                        articleWidthOrHeight[1] = (articleWidthOrHeight[0] / 2.3f).toInt()
                    }
                    // Every article banner gets this one fixed size whatever the cover image's own
                    // dimensions.
                    var layoutParams = holderTwo.rlArticleContent.layoutParams
                    layoutParams.width = articleWidthOrHeight[0]
                    layoutParams.height = articleWidthOrHeight[1]
                    holderTwo.rlArticleContent.layoutParams = layoutParams
                    holderTwo.tvArticleContent.text = item.articleTitle
                    // Replaces the post content that bindCommonFields put in content with the
                    // article excerpt, so this must stay after that call.
                    holderTwo.content.visibility = if (TextUtils.isEmpty(item.articleExtractContent)) View.GONE else View.VISIBLE
                    holderTwo.content.text = item.articleExtractContent

                    val coverUrl = item.articleCoverImgUrl
                    // The cover thumbnail is requested at 345×150dp in pixels, not at the banner
                    // size computed above.
                    val thumbnailUrl = AppUtils.buildThumbnailUrl(coverUrl, DensityUtils.dp2px(itemContext, 345f),
                            DensityUtils.dp2px(itemContext, 150f))
                    Glide.with(itemContext).load(thumbnailUrl).into(holderTwo.ivArticle)

                    //是否测评
                    if (item.isPingCe == "1") {
                        holderTwo.ivTitleLib.visibility = View.VISIBLE
                    } else {
                        holderTwo.ivTitleLib.visibility = View.GONE
                    }
                }
                MyTypeQuestion -> {
                    // Question rows skip bindCommonFields: their holder is not a ViewHolder and
                    // has no topic or community views.
                    val holderTwo = holder as ViewHolderQuestion
                    holderTwo.btnQuestion.setTag(R.id.tag_one, position)

                    // content starts hidden and is shown again only by the three-or-more-images
                    // branch and the no-image branch.
                    holderTwo.content.visibility = View.GONE
                    holderTwo.humanRoot.bindHeadImages(item.goodAnswerImgList, R.layout.item_head_view,
                            headWidth, headHeight)
                    // For example, a goodAnswerNum of 3 gives "共3个优质回答", and 0 or less gives the
                    // invitation text.
                    if (item.goodAnswerNum.toInt() > 0) {
                        holderTwo.tvQuestion.text = "共" + item.goodAnswerNum + "个优质回答"
                    } else {
                        holderTwo.tvQuestion.text = "期待你的优质回复哦"
                    }

                    // Unlike answer rows, every media entry is converted here with no upper limit,
                    // and setDataMaxThree receives the full list.
                    if (item.circlePicBeans == null) {
                        val circlePicBeans = ArrayList<CirclePicView.CirclePicBean>()
                        if (item.media != null) {
                            for (it in item.media) {
                                val bean = CirclePicView.CirclePicBean()
                                bean.setHeight(it.height.toFloat().toInt())
                                bean.setWidth(it.width.toFloat().toInt())
                                bean.setUrl(it.imageUrl)
                                bean.tagList = it.tagList
                                circlePicBeans.add(bean)
                            }
                        }
                        item.circlePicBeans = circlePicBeans
                    }

                    // Layout by image count: 3 or more uses the picture grid with the title in
                    // content; 1 or 2 shows only the first image at 110×65dp beside the title; 0
                    // shows the title alone in content.
                    if (item.circlePicBeans?.size ?: 0 > 0) {
                        //1、图片
                        if (item.circlePicBeans?.size ?: 0 >= 3) {//三张以上 使用三宫格展示
                            holderTwo.content.visibility = View.VISIBLE
                            holderTwo.circlePicView.visibility = View.VISIBLE
                            holderTwo.circlePicView.setDataMaxThree(item.circlePicBeans)
                            holderTwo.circlePicView.position = position

                            holderTwo.content.visibility = View.VISIBLE
                            holderTwo.content.text = item.articleTitle

                            holderTwo.rlSingleContent.visibility = View.GONE
                        } else { //少于三张,只展示第一张
                            holderTwo.circlePicView.visibility = View.GONE
                            holderTwo.rlSingleContent.visibility = View.VISIBLE
                            holderTwo.tvSingleContent.setText(item.articleTitle)

                            holderTwo.content.visibility = View.GONE

                            Glide.with(itemContext).load(AppUtils.buildThumbnailUrl(item.circlePicBeans[0].url,
                                    DensityUtils.dp2px(itemContext, 110f),
                                    DensityUtils.dp2px(itemContext, 65f))).into(holderTwo.ivSingleContent)

                        }
                    } else {
                        //2、文字
                        holderTwo.content.text = item.questionContent
                        holderTwo.content.visibility = View.VISIBLE
                        // content ends up holding articleTitle; the questionContent assignment
                        // just before it is replaced before anything is drawn.
                        holderTwo.content.text = item.articleTitle
                        holderTwo.rlSingleContent.visibility = View.GONE
                        holderTwo.circlePicView.visibility = View.GONE
                    }
                }
                MyTypeAnswers -> {
                    // Answer rows also skip bindCommonFields. The question text and the
                    // more-answers row carry the position for clickListener.
                    val holderTwo = holder as ViewHolderAnswers
                    holderTwo.tvQuestion.setTag(R.id.tag_one, position)
                    holderTwo.llMoreQuestion.setTag(R.id.tag_one, position)

                    holderTwo.content.visibility = View.GONE
                    holderTwo.tvQuestion.text = item.questionContent
                    // Clears the old head views before binding new ones, since the holder may be
                    // recycled from another answer row.
                    holderTwo.humanRoot.removeAllViews()
                    holderTwo.humanRoot.bindHeadImages(item.goodAnswerImgList, R.layout.item_head_view,
                            headWidth, headHeight)
                    // Heads and the count appear only when there are at least two good answers,
                    // and the count leaves out the one already shown: a goodAnswerNum of 4 shows
                    // "还有3个优质的回答", while 1 or 0 hides the heads and shows the invitation.
                    if (item.goodAnswerNum.toInt() - 1 > 0) {
                        holderTwo.humanRoot.visibility = View.VISIBLE
                        holderTwo.tvAnswersMore.text = "还有" + (item.goodAnswerNum.toInt() - 1) + "个优质的回答"
                    } else {
                        //q、如果只有一个就不显示了
                        holderTwo.humanRoot.visibility = View.GONE
                        holderTwo.tvAnswersMore.text = "期待你的优质回复哦"
                    }

                    if (item.circlePicBeans == null) {
                        val circlePicBeans = ArrayList<CirclePicView.CirclePicBean>()
                        // imgIndex counts every media entry, but only the first nine are
                        // converted: 12 entries yield 9 beans.
                        var imgIndex = 0
                        if (item.media != null) {
                            //只显示9张图片
                            for (it in item.media) {
                                if (imgIndex < 9) {
                                    val bean = CirclePicView.CirclePicBean()
                                    bean.setHeight(it.height.toFloat().toInt())
                                    bean.setWidth(it.width.toFloat().toInt())
                                    bean.setUrl(it.imageUrl)
                                    bean.tagList = it.tagList
                                    circlePicBeans.add(bean)
                                }
                                imgIndex++
                            }
                        }
                        item.circlePicBeans = circlePicBeans
                    }
                    // Same three-way layout by image count as question rows, but the text shown is
                    // articleExtractContent.
                    if (item.circlePicBeans?.size ?: 0 > 0) {
                        //1、图片
                        if (item.circlePicBeans?.size ?: 0 >= 3) {//三张以上 使用三宫格展示
                            holderTwo.content.visibility = View.VISIBLE
                            holderTwo.circlePicView.visibility = View.VISIBLE
                            holderTwo.circlePicView.setDataMaxThree(item.circlePicBeans)
                            holderTwo.circlePicView.position = position

                            holderTwo.content.visibility = View.VISIBLE
                            holderTwo.content.text = item.articleExtractContent

                            holderTwo.rlSingleContent.visibility = View.GONE
                        } else { //少于三张,只展示第一张
                            holderTwo.circlePicView.visibility = View.GONE
                            holderTwo.rlSingleContent.visibility = View.VISIBLE
                            holderTwo.tvSingleContent.text = item.articleExtractContent

                            holderTwo.content.visibility = View.GONE

                            Glide.with(itemContext).load(AppUtils.buildThumbnailUrl(item.circlePicBeans[0].url,
                                    DensityUtils.dp2px(itemContext, 110f),
                                    DensityUtils.dp2px(itemContext, 65f))).into(holderTwo.ivSingleContent)

                        }
                    } else {
                        //2、文字
                        holderTwo.content.text = item.questionContent
                        holderTwo.content.visibility = View.VISIBLE
                        // As with questions, content ends up holding articleExtractContent,
                        // replacing the questionContent set just before.
                        holderTwo.content.text = item.articleExtractContent
                        holderTwo.rlSingleContent.visibility = View.GONE
                        holderTwo.circlePicView.visibility = View.GONE
                    }
                }
            }
        } catch (e: Throwable) {
            // 数据异常时跳过该条目的绑定
        }
    }

    /**
     * 绑定公共状态
     */
    fun bindCommonFields(holder: MyBaseViewHolder, item: RecommendedBean.ResultBean, position: Int) {
        // Only ViewHolderOne and ViewHolderArticle extend ViewHolder, so this must be called only
        // for normal and article rows; any other holder throws here, and onBindViewHolder's catch
        // abandons that bind.
        val holder2: ViewHolder = holder as ViewHolder

        holder.content.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        holder.content.text = item.content
        (holder.content as TopicTextView).setTopics(item.topicNames)
        // The preceding cast smart-casts content to TopicTextView, which is what lets this call
        // compile; a layout whose content view is not a TopicTextView fails at that cast.
        holder.content.setOnTopicClickListener(topicClickListener)

        // The #name# tag needs both topicName and topicId; if either is empty, the tag is hidden.
        if (!TextUtils.isEmpty(item.topicName) && !TextUtils.isEmpty(item.topicId)) {
            holder2.circleTag.text = "#" + item.topicName + "#"
            holder2.circleTag.visibility = View.VISIBLE
        } else {
            holder2.circleTag.visibility = View.GONE
        }
        if (TextUtils.isEmpty(item.communityName)) {
            holder2.fromLayout.visibility = View.GONE
        } else {
            holder2.fromLayout.visibility = View.VISIBLE
            holder2.framText.text = item.communityName
        }

        //是否置顶标签
        if (showTopLabel) {
            // postTop is changed only when showTopLabel is on; with it off, the view keeps its
            // layout default or whatever an earlier bind left.
            if (item.isTop.equals("1")) {
                holder2.postTop.visibility = View.VISIBLE
            } else {
                holder2.postTop.visibility = View.GONE
            }
        }

        // Independent of showTopLabel: a top item keeps an invisible placeholder that still takes
        // space, and other items collapse it.
        if (item.isTop == "1") {
            holder2.circleTagInvisible.visibility = View.INVISIBLE
        } else {
            holder2.circleTagInvisible.visibility = View.GONE
        }

        // Positions for clickListener, which is attached to these views at creation only when
        // fromClickable and tagClickable allow it.
        holder2.circleTag.setTag(R.id.tag_one, position)
        holder2.fromLayout.setTag(R.id.tag_one, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Runs only for the first holder created: captures the context and converts fixed dp sizes
        // to pixels. Binding reads these values, so no row can be bound before a holder exists,
        // and a later change in screen density is not picked up.
        if (itemContext == null) {
            itemContext = parent.context
            // context belongs to the base class; the level-icon load in onBindViewHolder uses it.
            context = itemContext
            val resources = parent.context.resources
            grayColor = resources.getColor(R.color.color_999999)
            whiteColor = resources.getColor(R.color.white)
            avatarSize = DensityUtils.dp2px(itemContext, 40f)
            smallSpacing = DensityUtils.dp2px(itemContext, 30f)

            //q、问与答
            headWidth = DensityUtils.dp2px(itemContext, 10f)
            headHeight = DensityUtils.dp2px(itemContext, 20f)
        }
        when (viewType) {
            MyTypeNormal -> {//纯文本、图片、视频
                // layoutId is assigned right before super.onCreateViewHolder, and the typed holder
                // then wraps the itemView that super returns; keep that order when adding a type.
                layoutId = R.layout.adapter_recommended
                val baseHolder = super.onCreateViewHolder(parent, viewType)
                val holder = ViewHolderOne(baseHolder.itemView)

                //点击事件
                holder.circlePicView.setOnCirclePicItemLensenter(circlePicListener)
                holder.circleVideoView.setOnCircleVideoItemLensenter(circleVideoListener)
                // Listeners are attached once per holder and shared; the row they act on comes
                // from the position tags written in onBindViewHolder.
                setItemClickListeners(holder)
                // fromClickable and tagClickable are read here at creation, so changing them later
                // affects only holders created afterwards.
                if (fromClickable) {
                    holder.fromLayout.setOnClickListener(clickListener)
                }
                if (tagClickable) {
                    holder.circleTag.setOnClickListener(clickListener)
                }

                return holder
            }
            MyTypeArticle -> {
                layoutId = R.layout.adapter_recommended_three
                val baseHolder = super.onCreateViewHolder(parent, viewType)
                val holder = ViewHolderArticle(baseHolder.itemView)

                //文章 articleWidthOrHeight = width*1/2.3
                if (articleWidthOrHeight[0] == 0) {
                    // Computed here too, so the size is ready before the first article row is
                    // bound.
                    articleWidthOrHeight[0] = (DisplayUtils.getScreenWidth(itemContext) -
                            DensityUtils.dp2px(itemContext, 30f))
                    articleWidthOrHeight[1] = (articleWidthOrHeight[0] / 2.3f).toInt()
                }

                setItemClickListeners(holder)
                if (fromClickable) {
                    holder.fromLayout.setOnClickListener(clickListener)
                }
                if (tagClickable) {
                    holder.circleTag.setOnClickListener(clickListener)
                }
                return holder
            }
            // Question rows get no community or topic listeners; the answer button reports through
            // clickListener using its tag_one position.
            MyTypeQuestion -> {//q、问与答
                layoutId = R.layout.adapter_recommend_question
                val baseHolder = super.onCreateViewHolder(parent, viewType)
                val holder = ViewHolderQuestion(baseHolder.itemView)

                holder.circlePicView.setOnCirclePicItemLensenter(circlePicListener)
                setItemClickListeners(holder)
                holder.btnQuestion.setOnClickListener(clickListener)
                return holder
            }
            MyTypeAnswers -> {//q、关注的回答
                layoutId = R.layout.adapter_recommend_follow_answers
                val baseHolder = super.onCreateViewHolder(parent, viewType)
                val holder = ViewHolderAnswers(baseHolder.itemView)

                holder.circlePicView.setOnCirclePicItemLensenter(circlePicListener)
                holder.tvQuestion.setOnClickListener(clickListener)
                holder.llMoreQuestion.setOnClickListener(clickListener)
                setItemClickListeners(holder)
                return holder
            }
        }
        // Not reached for the four codes getItemViewType returns. A holder from here is bound only
        // if it is a MyBaseViewHolder.
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * 设置点击事件
     */
    fun setItemClickListeners(viewHolder: MyBaseViewHolder) {
        // These six views exist in every row layout, and each reads its position from the tag_one
        // set during binding.
        viewHolder.head.setOnClickListener(clickListener)
        viewHolder.praise.setOnClickListener(clickListener)
        viewHolder.message.setOnClickListener(clickListener)
        viewHolder.share.setOnClickListener(clickListener)
        viewHolder.itemMenu.setOnClickListener(clickListener)
        viewHolder.roomView.setOnClickListener(clickListener)
    }

    /**
     * Views common to all four layouts, looked up once per holder. A lookup without !! yields null
     * when a layout lacks the id, and binding code that touches that view then throws inside
     * onBindViewHolder's try.
     */
    open class MyBaseViewHolder(view: View) : BaseViewHolder(view) {
        val head = view.findViewById<RoundImageView>(R.id.head)
        val rlHead = view.findViewById<ConstraintLayout>(R.id.rlHead)
        val name = view.findViewById<TextView>(R.id.name)
        val time = view.findViewById<TextView>(R.id.time)
        val praise = view.findViewById<View>(R.id.praise)
        val praiseImg = view.findViewById<ImageView>(R.id.praiseImg)
        val praiseCount = view.findViewById<TextView>(R.id.praiseCount)
        val message = view.findViewById<View>(R.id.message)
        private val messageImg = view.findViewById<ImageView>(R.id.messageImg)
        val messageCount = view.findViewById<TextView>(R.id.messageCount)
        val share = view.findViewById<View>(R.id.share)
        private val shareImg = view.findViewById<ImageView>(R.id.shareImg)
        val shareCount = view.findViewById<TextView>(R.id.shareCount)
        val itemMenu = view.findViewById<ImageView>(R.id.itemMenu)
        val line = view.findViewById<View>(R.id.line)
        val content = view.findViewById<TextView>(R.id.content)
        //v图标
        val isOfficial = view.findViewById<ImageView>(R.id.isOfficial)
        //等级图标
        val tag = view.findViewById<ImageView>(R.id.tag)
        val roomView = view.findViewById<View>(R.id.roomView)
        //发表了帖子等
        val tvUserCount = view.findViewById<TextView>(R.id.tvUserCount)
        val ivUserRight = view.findViewById<ImageView>(R.id.ivUserRight)
        val vUserLine = view.findViewById<View>(R.id.vUserLine)
    }

    /**
     * topic、from
     */
    open class ViewHolder(view: View) : MyBaseViewHolder(view) {
        private val topView = view.findViewById<View>(R.id.topView)
        val circleTagInvisible = view.findViewById<View>(R.id.circleTagInvisible)
        val postTop = view.findViewById<View>(R.id.postTop)
        val fromLayout = view.findViewById<View>(R.id.fromLayout)
        val framText = view.findViewById<TextView>(R.id.fram_text)
        val circleTag = view.findViewById<TextView>(R.id.circleTag)
    }

    /**
     * 纯文本、图片、视频
     */
    class ViewHolderOne(view: View) : ViewHolder(view) {
        val circlePicView = view.findViewById<CirclePicView>(R.id.circlePicView)
        val circleVideoView = view.findViewById<CircleVideoView>(R.id.circleVideoView)
    }

    /**
     * article
     */
    class ViewHolderArticle(view: View) : ViewHolder(view) {
        /**
         * These !! lookups throw inside onCreateViewHolder, outside any try, if the article layout
         * lacks one of these ids.
         */
        val tvArticleContent = view.findViewById<TextView>(R.id.tvArticleContent)!!
        val rlArticleContent = view.findViewById<RelativeLayout>(R.id.rlArticleContent)!!
        val ivArticle = view.findViewById<ImageView>(R.id.ivArticle)!!
        val ivTitleLib = view.findViewById<ImageView>(R.id.ivTitleLib)!!
    }

    // q、问与答
    class ViewHolderQuestion(view: View) : MyBaseViewHolder(view) {
        /**
         * The same !! rule applies here; circlePicView is the one lookup in this holder without
         * it.
         */
        val btnQuestion = view.findViewById<TextView>(R.id.btnQuestion)!!
        val circlePicView = view.findViewById<CirclePicView>(R.id.circlePicView)
        val humanRoot = view.findViewById<HeadListView>(R.id.human_root)!!
        val tvQuestion = view.findViewById<TextView>(R.id.tvQuestion)!!
        val rlSingleContent = view.findViewById<RelativeLayout>(R.id.rlSingleContent)!!
        val tvSingleContent = view.findViewById<TextView>(R.id.tvSingleContent)!!
        val ivSingleContent = view.findViewById<ImageView>(R.id.ivSingleContent)!!
    }

    // q、关注的回答
    class ViewHolderAnswers(view: View) : MyBaseViewHolder(view) {
        /**
         * Like the question holder, every view here except circlePicView must exist in the layout,
         * or creation throws.
         */
        val humanRoot = view.findViewById<HeadListView>(R.id.human_root)!!
        val tvQuestion = view.findViewById<TextView>(R.id.tvQuestion)!!
        val tvAnswersMore = view.findViewById<TextView>(R.id.tvAnswersMore)!!
        val circlePicView = view.findViewById<CirclePicView>(R.id.circlePicView)
        val rlSingleContent = view.findViewById<RelativeLayout>(R.id.rlSingleContent)!!
        val tvSingleContent = view.findViewById<TextView>(R.id.tvSingleContent)!!
        val ivSingleContent = view.findViewById<ImageView>(R.id.ivSingleContent)!!
        val llMoreQuestion = view.findViewById<LinearLayout>(R.id.llMoreQuestion)!!
    }

    /**
     * Within this class, only onUserHeaderClick is invoked, when a community row's header is tapped, with
     * the adapter and that row's position.
     */
    interface RecommendedAdapterListener {
        fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int)

        fun onTopicClick(adapter: RecommendedAdapter, position: Int)

        fun onStatusClick(adapter: RecommendedAdapter, position: Int)

        fun onCommunityClick(adapter: RecommendedAdapter, position: Int)

        fun onCommentClick(adapter: RecommendedAdapter, position: Int)

        fun onMoreClick(adapter: RecommendedAdapter, position: Int)

        fun onMenuClick(adapter: RecommendedAdapter, position: Int)
    }
}

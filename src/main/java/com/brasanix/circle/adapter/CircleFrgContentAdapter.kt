/*
 * Fills a vertical vlayout section with community posts from the public beans list. Posts whose
 * mediaType is "article" get the article layout (view type 2); all others get the topic layout
 * (type 1). getItemCount, getItemViewType and onBindViewHolder all read beans directly, so the
 * list has to match what the RecyclerView was last told about. onCreateViewHolder records the
 * Context and derives pixel sizes that binding reuses. Clicks go to four listener objects shared
 * by every row, and binding records each row's position in view tags.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.TopicTextView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class CircleFrgContentAdapter : DelegateAdapter.Adapter<CircleFrgContentAdapter.ViewHolder>() {
    var beans: ArrayList<RecommendedBean.ResultBean>? = null
    var context: Context? = null
        private set
    private var showTopView = false
    private var picSize = 0
    var listener: OnItemActionListener? = null
    val showLine = true
    private val showTag = true
    val showCount = true
    /**
     * Declared as Int? so the size list holds nullable Ints, which is why its reads use !!; 0
     * marks a size not yet computed.
     */
    private val zero: Int? = 0
    private val initialSize = zero
    // Cached article cover size: [width, height]
    private val articleWidthOrHeight = arrayListOf(initialSize, initialSize)

    /**
     * Each listener is built once per adapter and attached to every holder, so a clicked view
     * identifies its row only through the tags written in onBindViewHolder.
     */
    private val topicClickListener = CircleFrgTopicClickListener(this@CircleFrgContentAdapter)
    private val itemClickListener = CircleFrgContentClickListener(this@CircleFrgContentAdapter)
    private val picItemListener = CircleFrgContentPicClickListener(this@CircleFrgContentAdapter)
    private val videoItemListener = CircleVideoClickListener(this@CircleFrgContentAdapter)

    /**
     * A null list reports zero rows, so nothing is created or bound until beans is assigned.
     */
    override fun getItemCount(): Int {
        return if (beans != null) beans!!.size else 0
    }

    /**
     * Only the string "article" selects type 2; "image", "video", any other value, a null
     * mediaType or a null list entry all map to type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = if (beans != null) beans!![position] else null
        return when (bean?.mediaType) {
            "article" -> 2
            else -> 1
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * The first call fixes context and picSize (45dp in pixels) for the adapter's lifetime; later
     * parents are not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            picSize = DensityUtils.dpToPx(context, 45f)
        }

        var viewHolder: ViewHolder
        // Type 1 and the else branch build identical topic holders, so an unexpected view type
        // still gets a usable row.
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_content_topic, parent, false)
                viewHolder = TopicViewHolder(view)
                viewHolder.circlePic.setOnCirclePicItemLensenter(picItemListener)
                viewHolder.circleVideo.setOnCircleVideoItemLensenter(videoItemListener)
                bindClickListeners(viewHolder)
            }
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_content_article, parent, false)
                viewHolder = ArticleViewHolder(view)
                // Computed only once: width is screen width minus 30dp, and height is width / 2.3
                // truncated. For example, a 1080px screen where 30dp is 90px gives 990, and 990 /
                // 2.3 = 430.4, giving 430.
                if (articleWidthOrHeight[0] == 0) {
                    articleWidthOrHeight[0] = DisplayUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 30f)
                    articleWidthOrHeight[1] = (articleWidthOrHeight[0]!! / 2.3f).toInt()
                }
                bindClickListeners(viewHolder)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_content_topic, parent, false)
                viewHolder = TopicViewHolder(view)
                viewHolder.circlePic.setOnCirclePicItemLensenter(picItemListener)
                viewHolder.circleVideo.setOnCircleVideoItemLensenter(videoItemListener)
                bindClickListeners(viewHolder)
            }
        }
        return viewHolder
    }

    /**
     * All six views share one listener, which has no row identity of its own; the matching
     * position tags are set in onBindViewHolder.
     */
    fun bindClickListeners(holder: ViewHolder) {
        holder.praise.setOnClickListener(itemClickListener)
        holder.message.setOnClickListener(itemClickListener)
        holder.share.setOnClickListener(itemClickListener)
        holder.itemMenu.setOnClickListener(itemClickListener)
        holder.itemView.setOnClickListener(itemClickListener)
        holder.circleItem.setOnClickListener(itemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = if (beans != null) beans!![position] else null
        if (bean != null) {
            // Hidden when content is null or empty, so the text view takes no space.
            holder.content.visibility = if (TextUtils.isEmpty(bean.content)) View.GONE else View.VISIBLE
            holder.content.text = bean.content

            // A missing count shows 0. Values above 9999 are shown in units of ten thousand, using
            // integer division and a "w+" suffix: 12345 gives "1w+", 29999 gives "2w+", and 9999
            // stays "9999". Message and share counts below follow the same rule.
            val praiseCount = if (bean.likeCount != null) bean.likeCount?.toInt() else 0
            holder.praiseCount.text = if (praiseCount!! > 9999) (praiseCount / 10000).toString() + "w+" else praiseCount.toString()

            val messageCount = if (bean.commentCount != null)
                bean.commentCount?.toInt()
            else
                0
            holder.messageCount.text = if (messageCount!! > 9999)
                (messageCount / 10000).toString() + "w+"
            else
                messageCount.toString()

            val shareCount = if (bean.shareCount != null) bean.shareCount?.toInt() else 0
            holder.shareCount.text = if (shareCount!! > 9999) (shareCount / 10000).toString() + "w+" else shareCount.toString()

            // Only the exact string "1" in isLike shows the selected praise icon; null or any
            // other value shows the plain one.
            holder.praiseImg.setImageResource(if ("1" == bean.isLike) R.drawable.praise_s else R.drawable.praise)

            // The divider is hidden only on the row that is last by the current item count.
            holder.line.visibility = if ((position == itemCount - 1)) View.GONE else View.VISIBLE

            holder.circleName.text = bean.communityName
            holder.count.text = bean.communityMemberNowNum + "人"
            holder.circleMain.text = bean.communityOwnerName
            // The community avatar is requested as a square thumbnail picSize pixels on each side,
            // the size fixed in onCreateViewHolder.
            Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.communityImg, picSize, picSize)).into(holder.src)
            // topView is only touched when showTopView is set; it then shows on row 0 alone,
            // otherwise the layout's own visibility stands.
            if (showTopView) {
                holder.topView.visibility = if ((position == 0)) View.VISIBLE else View.GONE
            }

            // The praise view carries its row position plus this row's icon and count views under
            // tag_two and tag_three, letting code that receives only the view reach them.
            holder.praise.setTag(R.id.tag_one, position)
            holder.praise.setTag(R.id.tag_two, holder.praiseImg)
            holder.praise.setTag(R.id.tag_three, holder.praiseCount)

            holder.message.setTag(R.id.tag_one, position)
            holder.share.setTag(R.id.tag_one, position)
            holder.itemMenu.setTag(R.id.tag_one, position)
            holder.itemView.setTag(R.id.tag_one, position)
            holder.circleItem.setTag(R.id.tag_one, position)
            // The casts below depend on this type matching the holder built in onCreateViewHolder
            // for the same position.
            when (getItemViewType(position)) {
                1 -> {
                    val holder_general = holder as TopicViewHolder
                    (holder.content as TopicTextView).setTopics(bean.topicNames)
                    holder.content.setOnTopicClickListener(topicClickListener)
                    holder_general.circlePic.tag = position
                    if (bean.mediaType == "image") {
                        // Picture beans are built once per post and cached on the bean, so
                        // rebinding the same post reuses them instead of converting media again.
                        if (bean.circlePicBeans == null) {
                            val cbb = ArrayList<CirclePicView.CirclePicBean>()
                            if (bean.media != null) {
                                for (i in bean.media) {
                                    val circlePicBean = CirclePicView.CirclePicBean()
                                    // Dimensions pass through toFloat().toInt(), which truncates
                                    // fractional values: 640.7 becomes 640.
                                    circlePicBean.height = i.height.toFloat().toInt()
                                    circlePicBean.width = i.width.toFloat().toInt()
                                    circlePicBean.url = i.imageUrl
                                    circlePicBean.tagList = i.tagList
                                    cbb.add(circlePicBean)
                                }
                            }
                            if (beans != null) {
                                // This is the same element read at the top of the method, so the
                                // cache lands on bean itself and setData below sees it.
                                val bean2 = beans!![position]
                                bean2?.circlePicBeans = cbb
                            }
                        }
                        holder_general.circleVideo.visibility = View.GONE
                        holder_general.circlePic.visibility = View.VISIBLE
                        holder_general.circlePic.setData(bean.circlePicBeans)
                        holder_general.circlePic.padding = position
                    } else if (bean.mediaType == "video") {
                        holder_general.circlePic.visibility = View.GONE
                        // Only the first media entry is used for a video; an empty or missing
                        // media list hides the video view.
                        if (bean.media != null && bean.media.size > 0) {
                            val data = bean.media[0]
                            holder_general.circleVideo.loadVideoCover(data.imageUrl, data.playUrl, data.width.toFloat().toInt(), data.height.toFloat().toInt(), position)
                        } else {
                            holder_general.circleVideo.visibility = View.GONE
                        }
                    } else {
                        holder_general.circlePic.visibility = View.GONE
                        holder_general.circleVideo.visibility = View.GONE
                    }
                }
                2 -> {
                    val articleHolder = holder as ArticleViewHolder
                    if (bean != null && articleWidthOrHeight[0] == 0) {
                        articleWidthOrHeight[0] = DisplayUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 30f)
                        articleWidthOrHeight[1] = (articleWidthOrHeight[0]!! / 2.3f).toInt()
                    }
                    // Every article row gets the same container size, taken from the cached width
                    // and height.
                    val layoutParams = articleHolder.articleContainer.layoutParams
                    layoutParams.width = articleWidthOrHeight[0]!!
                    layoutParams.height = articleWidthOrHeight[1]!!
                    articleHolder.articleContainer.layoutParams = layoutParams
                    articleHolder.articleContent.text = bean.articleTitle
                    // The excerpt line collapses when the excerpt is null or empty.
                    articleHolder.content.visibility =
                            if ((!TextUtils.isEmpty(if (bean != null) bean.articleExtractContent else null))) View.VISIBLE else View.GONE
                    articleHolder.content.text = bean.articleExtractContent
                    // The cover thumbnail is requested at a fixed 345 by 150dp, whatever container
                    // size was computed above.
                    Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.articleCoverImgUrl,
                            DensityUtils.dpToPx(context, 345f), DensityUtils.dpToPx(context, 150f))).into(articleHolder.articleImage)
                }
            }
        } else {
            // Reached when beans is null or holds null at this position.
            throw NullPointerException()
        }

    }

    /**
     * Callbacks receive the adapter and the row position. Only onViewClick has a default empty
     * body, so implementers must supply the other seven.
     */
    interface OnItemActionListener {
        fun onPraiseClick(adapter: CircleFrgContentAdapter, position: Int)
        fun onCommentClick(adapter: CircleFrgContentAdapter, position: Int)
        fun onShareClick(adapter: CircleFrgContentAdapter, position: Int)
        fun onMenuClick(adapter: CircleFrgContentAdapter, position: Int)
        fun onViewClick(adapter: CircleFrgContentAdapter, position: Int) {}
        fun onItemClick(adapter: CircleFrgContentAdapter, position: Int)
        fun onAvatarClick(adapter: CircleFrgContentAdapter, position: Int)
        fun onTopicClick(adapter: CircleFrgContentAdapter, position: Int)
    }

    /**
     * Looks up the views common to both row layouts; each id must exist in both, since a missing
     * one fails while the holder is being constructed.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val praise: View = itemView.findViewById(R.id.praise)
        val praiseImg: ImageView = itemView.findViewById(R.id.praiseImg)
        val praiseCount: TextView = itemView.findViewById(R.id.praiseCount)
        val message: View = itemView.findViewById(R.id.message)
        val messageImg: ImageView = itemView.findViewById(R.id.messageImg)
        val messageCount: TextView = itemView.findViewById(R.id.messageCount)
        val share: View = itemView.findViewById(R.id.share)
        val shareImg: ImageView = itemView.findViewById(R.id.shareImg)
        val shareCount: TextView = itemView.findViewById(R.id.shareCount)
        val itemMenu: ImageView = itemView.findViewById(R.id.itemMenu)
        val line: View = itemView.findViewById(R.id.line)
        val content: TextView = itemView.findViewById<View>(R.id.content) as TextView
        val topView: View = itemView.findViewById(R.id.topView)
        val src: ImageView = itemView.findViewById<View>(R.id.src) as ImageView
        val circleName: TextView = itemView.findViewById<View>(R.id.circleName) as TextView
        val circleMain: TextView = itemView.findViewById<View>(R.id.circleMain) as TextView
        val count: TextView = itemView.findViewById<View>(R.id.count) as TextView
        val circleItem: View = itemView.findViewById(R.id.circleItem)

    }

    /**
     * Adds the picture grid and video views that only the topic layout has.
     */
    class TopicViewHolder(view: View) : ViewHolder(view) {
        val circlePic: CirclePicView = itemView.findViewById<View>(R.id.circlePicView) as CirclePicView
        val circleVideo: CircleVideoView = itemView.findViewById<View>(R.id.circleVideoView) as CircleVideoView

    }

    /**
     * Adds the article title, the resizable cover container and the cover image from the article
     * layout.
     */
    class ArticleViewHolder(view: View) : ViewHolder(view) {
        val articleContent: TextView = itemView.findViewById<View>(R.id.tvArticleContent) as TextView
        val articleContainer: RelativeLayout = itemView.findViewById<View>(R.id.rlArticleContent) as RelativeLayout
        val articleImage: ImageView = itemView.findViewById<View>(R.id.ivArticle) as ImageView
    }

    companion object
}

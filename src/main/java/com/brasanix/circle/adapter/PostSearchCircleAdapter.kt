/*
 * Turns post search results into RecyclerView rows of two layouts: article rows for items whose
 * mediaType is "article", and default rows that show images, a video cover or text only. The
 * nullable items list drives the row count, the view type and every bind. The first
 * onCreateViewHolder call captures the context and avatar size, and the first article row also
 * caches the article box size. Every holder shares one instance of each listener, built with this
 * adapter. onBindViewHolder stores the row position under tag_one on clickable views, fills the
 * common fields, then calls bindHeader and the binding for its media type.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.miteria.common.utils.FileLogger
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.PostSearchCircleBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.HeadListView
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.TopicTextView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * 搜索帖子结果适配器
 */
class PostSearchCircleAdapter : CircleBaseAdapter<PostSearchCircleAdapter.MyBaseViewHolder>() {
    /**
     * Null counts as an empty list. Binding writes the image list it builds back into these
     * elements, so entries are changed in place.
     */
    var items:ArrayList<PostSearchCircleBean.ResultBean>? = null

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    /**
     * Only a mediaType of "article" selects the article layout. Any other value, a null mediaType,
     * or a null list all fall back to the default layout.
     */
    override fun getItemViewType(position: Int): Int {
        FileLogger.verbose("DaLongCircle", "getItemViewType")
        val circleBean = items?.get(position)
        if(null != circleBean){
            when(circleBean.mediaType){
                "article" -> return viewTypeArticle
            }
        }
        return viewTypeDefault
    }


    /**
     * The context null check makes the setup below run once, on the first holder created, because
     * context is set only here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        if (context == null) {
            context = parent.context
            grayColor = parent.context.resources.getColor(R.color.color_999999)
            whiteColor = parent.context.resources.getColor(R.color.white)
            avatarSize = DensityUtils.toPixels(context, 40f)
        }
        var viewHolder: ViewHolder? = null
        when(viewType){
            viewTypeDefault -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_recommended, null)
                viewHolder = ViewHolderOne(view)
                viewHolder.circlePic.setOnCirclePicItemLensenter(picItemListener)
                viewHolder.circleVideo.setOnCircleVideoItemLensenter(videoItemListener)
            }

            viewTypeArticle -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_recommended_three, null)
                viewHolder = ViewHolderArticle(view)
                // A zero width means the size is not cached yet. For a 1080 px wide screen at
                // density 3, the width is 1080 - 90 = 990 px and the height is 990 / 2.3 = 430.4,
                // truncated to 430.
                if(articleWidthOrHeight[0]==0){
                    articleWidthOrHeight[0] = DisplayUtils.getScreenWidth(context) - DensityUtils.toPixels(context, 30f)
                    articleWidthOrHeight[1] =(articleWidthOrHeight[0]!!/2.3f).toInt()
                }
            }

        }
        // Only the two known types get click wiring here. Any other type is delegated to the base
        // class's createViewHolder and cast to MyBaseViewHolder.
        if(viewType == viewTypeDefault || viewType == viewTypeArticle){
            bindClickListeners(viewHolder!!)
            viewHolder.circleTag.setOnClickListener(clickListener)
            viewHolder.fromLayout.setOnClickListener(clickListener)
            return viewHolder
        }
        return super.createViewHolder(parent, viewType) as MyBaseViewHolder
    }

    override fun onBindViewHolder(iholder: MyBaseViewHolder, i: Int) {
        // Holders are reused, so each field below is set or reset on every bind rather than only
        // when it changes.
        super.onBindViewHolder(iholder, i)
        val item = items?.get(i)
        iholder.content.visibility = if(TextUtils.isEmpty(item?.content)) View.GONE else View.VISIBLE
        iholder.content.text = item?.content
        val praiseCount = if (item?.likeCount != null) item.likeCount.toInt() else 0
        // Counts above 9999 are shown in units of ten thousand with "w+", using integer division:
        // 25000 shows as "2w+" and 9999 shows as "9999". A null count shows as 0.
        iholder.praiseCount.text = if (praiseCount > 9999) (praiseCount / 10000).toString() + "w+" else praiseCount.toString()
        val messageCount = if (item?.commentCount != null) item.commentCount.toInt() else 0
        iholder.messageCount.text = if (messageCount > 9999)   (messageCount / 10000).toString() + "w+" else messageCount.toString()
        val shareCount = if (item?.shareCount != null) item.shareCount.toInt() else 0
        iholder.shareCount.text = if (shareCount > 9999)  (shareCount / 10000).toString() + "w+" else  shareCount.toString()
        // The filled praise icon is used only when isLike is exactly "1". A null item or a null
        // flag shows the plain icon.
        iholder.praiseImg.setImageResource(if (item?.isLike.equals("1")) R.drawable.praise_s else R.drawable.praise)
        val requestManager = com.bumptech.glide.Glide.with(context)
        // The avatar thumbnail is requested at avatarSize for both width and height, 40 dp in
        // pixels, with the default head image as placeholder.
        val requestBuilder = requestManager.load(AppUtils.buildThumbnailUrl(item?.headImgUrl,avatarSize, avatarSize))
        requestBuilder.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        requestBuilder.into(iholder.avatar)
        //是否显示底部分割线
        if (i == itemCount - 1) {
            // The divider is hidden only under the last row. The else branch restores it on
            // holders recycled from that position.
            iholder.line.visibility = View.GONE
        } else {
            iholder.line.visibility = View.VISIBLE
        }

        //点赞、帖子身份绑定数据
        iholder.praise.setTag(R.id.tag_one,i)
        // The praise view also carries its icon and count views under tag_two and tag_three, next
        // to the position in tag_one, so a click handler given only the view can reach them.
        iholder.praise.setTag(R.id.tag_two,iholder.praiseImg)
        iholder.praise.setTag(R.id.tag_three,iholder.praiseCount)
        iholder.avatar.setTag(R.id.tag_one,i)
        iholder.message.setTag(R.id.tag_one,i)
        iholder.share.setTag(R.id.tag_one,i)
        iholder.itemMenu.setTag(R.id.tag_one,i)
        iholder.itemView.setTag(R.id.tag_one,i)
        iholder.name.text = item?.nickName
        // These user-count views are always hidden and cleared in search results, whatever the
        // item holds.
        iholder.ivUserRight.visibility = View.GONE
        iholder.vUserLine.visibility = View.GONE
        iholder.tvUserCount.text = ""

        iholder.time.text = item?.updateTime
        //运营圈标识
        iholder.isOfficial.visibility = View.GONE
        // The official badge is hidden first and shown only when officialType equals "1", so a
        // recycled holder does not keep a badge from an earlier item.
        if(item?.officialType != null
                && item.officialType.equals("1")) {
            iholder.isOfficial.visibility = View.VISIBLE
        }
        // The view type is worked out again from the item, because the holder type alone does not
        // say which branch applies.
        val viewType = getItemViewType(i)
        if(viewType == viewTypeDefault){
            // A null item cannot be bound. The explicit throw lets the compiler treat item as
            // non-null from here on.
            if(item==null) throw NullPointerException()
            bindHeader(iholder,item,i)
            val viewHolderOne = iholder as ViewHolderOne
            if (item.mediaType.equals("image")) {
                // The image list is built once per item and cached on the item, so later binds of
                // the same row skip the conversion. When mediaBeans is null, an empty list is
                // cached.
                if (null == item.circlePicBeans) {
                    //判断是否是尺寸逻辑
                    val circlePicBeans = ArrayList<CirclePicView.CirclePicBean>()
                    if (null != item.mediaBeans) {
                        for (mediaBean in item.mediaBeans) {
                            val circlePicBean = CirclePicView.CirclePicBean()
                            // Each size goes through toFloat then toInt, so a fractional size such
                            // as 720.6 is truncated to 720.
                            circlePicBean.height = mediaBean.height.toFloat().toInt()
                            circlePicBean.width = mediaBean.width.toFloat().toInt()
                            circlePicBean.url = mediaBean.imageUrl
                            circlePicBean.tagList = mediaBean.tagList
                            circlePicBeans.add(circlePicBean)
                        }
                    }
                    if (null != items){
                        // items[i] is the same object as item, so the cached list is visible
                        // through item.circlePicBeans on the setData call below.
                        items!![i].circlePicBeans = circlePicBeans
                    }
                }
                viewHolderOne.circleVideo.visibility = View.GONE
                viewHolderOne.circlePic.visibility = View.VISIBLE
                //用多少，展示多少
                viewHolderOne.circlePic.setData(item.circlePicBeans)
                viewHolderOne.circlePic.position = i
            } else if (item.mediaType.equals("video")) {
                viewHolderOne.circlePic.visibility = View.GONE
                // Only the first media entry is used for a video. Its cover, play URL, truncated
                // size and row position go to the video view. With no media, the video view is
                // hidden.
                if (item.mediaBeans != null && item.mediaBeans!!.size > 0) {
                    val mediaBeans = item.mediaBeans
                    if(null == mediaBeans) throw NullPointerException()
                    val videoModel = item.mediaBeans.get(0)
                    viewHolderOne.circleVideo.loadVideoCover(videoModel.imageUrl, videoModel.playUrl, videoModel.width.toFloat().toInt(), videoModel.height.toFloat().toInt(), i)
                } else {
                    viewHolderOne.circleVideo.visibility = View.GONE
                }

            } else {
                // Any mediaType other than image or video, including null, shows text only, with
                // both media views hidden.
                viewHolderOne.circlePic.visibility = View.GONE
                viewHolderOne.circleVideo.visibility = View.GONE
            }
            //图片
            viewHolderOne.circlePic.setTag(i)
        }else if(viewType == viewTypeArticle){
            if(item==null) throw NullPointerException()
            bindHeader(iholder,item,i)
            val articleView = iholder as ViewHolderArticle
            // This repeats the lazy size setup from onCreateViewHolder with the same formula, so
            // the box gets a size even if the cache is still zero when binding.
            if(articleWidthOrHeight[0]==0){
                articleWidthOrHeight[0] = DisplayUtils.getScreenWidth(context) - DensityUtils.toPixels(context, 30f)
                articleWidthOrHeight[1] =(articleWidthOrHeight[0]!!/2.3f).toInt()
            }
            // The content box is resized on every bind to the cached width and height, the 2.3:1
            // ratio computed above.
            val layoutParams =articleView.articleContentLayout.layoutParams
            layoutParams.width = articleWidthOrHeight[0]!!
            layoutParams.height= articleWidthOrHeight[1]!!
            articleView.articleContentLayout.layoutParams = layoutParams
            articleView.articleContent.text = item.articleTitle
            //帖子内容
            articleView.circleTag.visibility = View.GONE
            // Article rows show the extracted text in content, replacing the post text set earlier
            // in this method. The topic tag just hidden above overrides what bindHeader set.
            articleView.content.visibility = if(TextUtils.isEmpty(item.articleExtractContent)) View.GONE else View.VISIBLE
            articleView.content.text = item.articleExtractContent
            // The article cover is requested as a 345 x 150 dp thumbnail.
            com.bumptech.glide.Glide.with(context)
                    .load(AppUtils.buildThumbnailUrl(item.articleCoverImgUrl, DensityUtils.toPixels(context, 345f), DensityUtils.toPixels(context, 150f)))
                    .into(articleView.articleImage)
        }
    }

    /**
     * Holds the views found in both the default and article layouts. Fields are looked up once
     * when the holder is created.
     */
    open class MyBaseViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val avatar = itemView.findViewById<RoundImageView>(R.id.head)
        val name = itemView.findViewById<TextView>(R.id.name)
        val time = itemView.findViewById<TextView>(R.id.time)
        val praise = itemView.findViewById<View>(R.id.praise)
        val praiseImg = itemView.findViewById<ImageView>(R.id.praiseImg)
        val praiseCount = itemView.findViewById<TextView>(R.id.praiseCount)
        val message = itemView.findViewById<View>(R.id.message)
        private val messageImg = itemView.findViewById<ImageView>(R.id.messageImg)
        val messageCount = itemView.findViewById<TextView>(R.id.messageCount)
        val share = itemView.findViewById<View>(R.id.share)
        private val shareImg = itemView.findViewById<ImageView>(R.id.shareImg)
        val shareCount = itemView.findViewById<TextView>(R.id.shareCount)
        val itemMenu = itemView.findViewById<ImageView>(R.id.itemMenu)
        val line = itemView.findViewById<View>(R.id.line)
        val content = itemView.findViewById<TextView>(R.id.content)
        val isOfficial = itemView.findViewById<ImageView>(R.id.isOfficial)
        val tvUserCount = itemView.findViewById<TextView>(R.id.tvUserCount)
        val ivUserRight = itemView.findViewById<ImageView>(R.id.ivUserRight)
        val vUserLine = itemView.findViewById<View>(R.id.vUserLine)
    }

    /**
     * Adds the header views that bindHeader casts to and that onCreateViewHolder wires to the
     * shared click listener.
     */
    open class ViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val tagImage = itemView.findViewById<ImageView>(R.id.tag)
        private val topView = itemView.findViewById<View>(R.id.topView)
        private val circleTagInvisible = itemView.findViewById<View>(R.id.circleTagInvisible)
        private val postTop = itemView.findViewById<View>(R.id.postTop)
        //来自圈子
        val fromLayout = itemView.findViewById<View>(R.id.fromLayout)
        val framText = itemView.findViewById<TextView>(R.id.fram_text)
        //话题
        val circleTag = itemView.findViewById<TextView>(R.id.circleTag)
    }

    /**
     * 单图,多图,视频[切换]
     */
    class ViewHolderOne(itemView: View) : ViewHolder(itemView) {
        //图片
        val circlePic = itemView.findViewById<CirclePicView>(R.id.circlePicView)
        //视频
        val circleVideo = itemView.findViewById<CircleVideoView>(R.id.circleVideoView)
    }

    /**
     * 评论[单图]
     */
    class ViewHolderTwo(itemView: View) : ViewHolder(itemView) {
        private val commentText = itemView.findViewById<TextView>(R.id.commentContent)
        private val commentImage = itemView.findViewById<ImageView>(R.id.commentImage)
    }

    /**
     * 问题[单图]
     */
    class ViewHolderQuestion(itemView: View) : MyBaseViewHolder(itemView) {
        private val questionButton = itemView.findViewById<TextView>(R.id.btnQuestion)
        private val circlePic = itemView.findViewById<CirclePicView>(R.id.circlePicView)
        private val singleContentLayout = itemView.findViewById<RelativeLayout>(R.id.rlSingleContent)
        private val singleContent = itemView.findViewById<TextView>(R.id.tvSingleContent)
        private val singleImage = itemView.findViewById<ImageView>(R.id.ivSingleContent)
    }

    /**
     * 答案[单图]
     */
    class ViewHolderAnswers(itemView: View) : MyBaseViewHolder(itemView) {
        private val humanRoot = itemView.findViewById<HeadListView>(R.id.human_root)
        private val question = itemView.findViewById<TextView>(R.id.tvQuestion)
        private val answersMore = itemView.findViewById<TextView>(R.id.tvAnswersMore)
        private val circlePic = itemView.findViewById<CirclePicView>(R.id.circlePicView)
        private val singleContentLayout = itemView.findViewById<RelativeLayout>(R.id.rlSingleContent)
        private val singleContent = itemView.findViewById<TextView>(R.id.tvSingleContent)
        private val singleImage = itemView.findViewById<ImageView>(R.id.ivSingleContent)
    }

    /**
     * The article layout's title, resizable content box and cover image, filled in the article
     * branch of onBindViewHolder.
     */
    class ViewHolderArticle(itemView: View): ViewHolder(itemView) {
        val articleContent = itemView.findViewById<TextView>(R.id.tvArticleContent)
        val articleContentLayout = itemView.findViewById<RelativeLayout>(R.id.rlArticleContent)
        val articleImage = itemView.findViewById<ImageView>(R.id.ivArticle)
    }

    /**
     * Callbacks that receive this adapter and a row position. They are stored in the public
     * listener field.
     */
    interface ItemClickListener {
        fun onAvatarClick(adapter: PostSearchCircleAdapter, position: Int)

        fun onNameClick(adapter: PostSearchCircleAdapter, position: Int)

        fun onPraiseClick(adapter: PostSearchCircleAdapter, position: Int)

        fun onMessageClick(adapter: PostSearchCircleAdapter, position: Int)

        fun onShareClick(adapter: PostSearchCircleAdapter, position: Int)

        fun onItemMenuClick(adapter: PostSearchCircleAdapter, position: Int)

        fun onLineClick(adapter: PostSearchCircleAdapter, position: Int)

    }


    /**
     * The public getter exposes the context captured from the first parent view. Glide loads in
     * this adapter use it.
     */
    var context: Context? = null
        private set
    /**
     * The avatar edge length in pixels, 40 dp, used to size avatar thumbnail requests.
     */
    private var avatarSize = 0
    /**
     * 点击事件代理类
     */
    var listener: ItemClickListener? = null
    /**
     * item类型[默认单图]
     */
    private val viewTypeDefault = 1
    /**
     * item类型[文章]
     */
    private val viewTypeArticle = 4
    private var whiteColor: Int? = 0
    private var grayColor: Int? = 0
    /**
     * Index 0 is the width and index 1 is the height. Zero means not yet computed. The values are
     * shared by all article rows.
     */
    private val articleWidthOrHeight = arrayListOf<Int?>(0,0) //0- width; 1- height

    /**
     * One instance of each listener serves every row. Each gets this adapter at construction, and
     * the click listener reads the row position from the tag_one tags set during binding.
     */
    private val picItemListener = PostSearchCirclePicClickListener(this)
    private val videoItemListener = VideoClickListener(this)
    private val topicListener = PostSearchCircleTopicClickListener(this)
    private val clickListener = PostActionClickListener(this)

    /**
     * Requires a ViewHolder, so the cast throws ClassCastException for any other holder, and
     * requires the content view to be a TopicTextView. The topic tag appears only when both
     * topicId and topicName are non-empty. For example, the name Travel is shown as "#Travel#".
     */
    fun bindHeader(holder: MyBaseViewHolder, item: PostSearchCircleBean.ResultBean, position: Int) {
        val temp = holder as ViewHolder
        //话题
        if (!TextUtils.isEmpty(item.topicId) && !TextUtils.isEmpty(item.topicName)) {
            temp.circleTag.text = "#" + item.topicName + "#"
            temp.circleTag.visibility = View.VISIBLE
        } else {
            temp.circleTag.visibility = View.GONE
        }
        //话题列表
        (holder.content as TopicTextView).setTopics(item.topicNames)
        holder.content.setOnTopicClickListener(topicListener)
        //圈子名称
        if (TextUtils.isEmpty(item.communityName)) {
            //不显示：来自
            temp.fromLayout.visibility = View.GONE
        } else {
            //显示：来自  圈子名称
            temp.fromLayout.visibility = View.VISIBLE
            temp.framText.text = item.communityName
        }
        //圈主等级标识
        temp.tagImage.visibility = View.GONE
        // The owner level badge is shown only when isOwner is "1" and ownerLevelImg is non-empty.
        // Otherwise it stays hidden from the reset above.
        if(item.isOwner != null
                && item.isOwner.equals("1")
                && !TextUtils.isEmpty(item.ownerLevelImg)) {
            temp.tagImage.visibility = View.VISIBLE
            com.bumptech.glide.Glide.with(context)
                    .load(item.ownerLevelImg)
                    .into(temp.tagImage)
        }

        //来自，话题绑定数据
        temp.circleTag.setTag(R.id.tag_one,position)
        // Position tags for the topic tag and the source-circle views, which onCreateViewHolder
        // wires to the shared click listener.
        temp.fromLayout.setTag(R.id.tag_one,position)
    }

    /**
     * Puts the same click listener instance on six views of the row, including the whole item
     * view. Each of them carries the row position under tag_one after binding.
     */
    fun bindClickListeners(viewHolder: MyBaseViewHolder) {
        viewHolder.avatar.setOnClickListener(clickListener)
        viewHolder.praise.setOnClickListener(clickListener)
        viewHolder.message.setOnClickListener(clickListener)
        viewHolder.share.setOnClickListener(clickListener)
        viewHolder.itemMenu.setOnClickListener(clickListener)
        viewHolder.itemView.setOnClickListener(clickListener)
    }

}

/*
 * Turns a list of post entries into cards whose views sit in a staggered grid, each card showing
 * author, avatar, like count, title and a cover picture sized to a fixed column width.
 * getItemViewType sorts each entry into a media, comment, article or text kind, and
 * onBindViewHolder uses that kind to choose how the picture is sized and loaded. Taps go through
 * one shared click handler, which reads back the position and views that bind stored as view tags.
 * The handler flips the like state on the bean itself and then tells the listener. Parsed comment
 * data and built picture lists are stored on the beans, so later binds reuse them.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * The context is kept as a property because init uses it for pixel sizes and colors, and bind uses
 * it for every Glide request.
 */
class GoodsReviewItemAdapterBack(val context: Context) : BaseDelegateAdapter(context, SingleLayoutHelper(), 0, 0, 0){

    /**
     * These codes are returned by getItemViewType; onBindViewHolder has branches only for MEDIA,
     * COMMENT and ARTICLE.
     */
    private val TYPE_MEDIA: Int = 1          //带图 视频
    private val TYPE_COMMENT: Int = 2        //带评论
    private val TYPE_TEXT: Int = 3           //纯文字
    private val TYPE_ARTICLE = 4             //文章

    /**
     * Only this class can replace the list, so callers change the entries through the list itself;
     * a null list counts as zero rows.
     */
    var items: ArrayList<Any?>? = ArrayList()
        private set
    private var whiteColor: Int? = 0
    private var grayColor: Int? = 0

    /**
     * Starts true and is only read back through isExpanded.
     */
    private var expanded = true

    private var visible = true
    private var pairValues = arrayListOf<Int>(0, 0)
    private var positionCache = HashMap<Int, Int>()
    private var avatarSize = 0
    private var coverSize = 0
    /**
     * Both are set in init; imageWidth is the fixed picture width from which every cover height is
     * scaled.
     */
    private var smallImageHeight: Int
    internal var imageWidth: Int

    val isExpanded: Boolean
        get() = expanded


    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    /**
     * Order matters: an "article" media type wins even when media is present; a non-empty media
     * list then gives MEDIA, any other ResultBean gives COMMENT, and anything else gives TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        FileLogger.verbose("DaLongCircle", "getItemViewType")
        val bean = items?.get(position)
        if (bean is RecommendedBean.ResultBean) {
            if (bean.getMediaType() == "article") {
                return TYPE_ARTICLE
            }
            val list = bean.getMedia()
            if (list != null && list.size > 0) {
                return TYPE_MEDIA
            }
            return TYPE_COMMENT
        } else {
            return TYPE_TEXT
        }
    }

    /**
     * All three views share the one itemClickHandler, so the handler tells them apart by view id
     * and by the tags set in bind.
     */
    fun setClickListeners(viewHolder: ViewHolder) {
        viewHolder.headImage!!.setOnClickListener(itemClickHandler)
        viewHolder.praiseView!!.setOnClickListener(itemClickHandler)
        viewHolder.itemView!!.setOnClickListener(itemClickHandler)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        Log.e("OnBindViewHolder", "onBindViewHolder----------:" + position)
        getItemViewType(position)
        holder as ViewHolder
        val bean = items?.get(position) as RecommendedBean.ResultBean
        // A null likeCount is shown as 0.
        var praiseCount: Int = if (bean.likeCount != null) bean.likeCount.toInt() else 0
        // Counts above 9999 are shown in units of ten thousand, rounded down: 12345 gives 12345 /
        // 10000 = 1, shown as "1w+", while 9999 is shown as is.
        holder.praiseCountView!!.text = if (praiseCount > 9999) (praiseCount / 10000).toString() + "w+" else praiseCount.toString()

        // "1" marks an entry the user has liked, and it selects the filled heart.
        holder.praiseImage!!.setImageResource(if ("1" == bean.getIsLike()) R.drawable.praise_heart_s else R.drawable.praise_heart)
        // Listeners are attached once per holder, not once per bind, so the current position and
        // the two views to update travel to the handler in these tags.
        holder.praiseView!!.setTag(R.id.tag_one, position)
        holder.praiseView!!.setTag(R.id.tag_two, holder.praiseImage)
        holder.praiseView!!.setTag(R.id.tag_three, holder.praiseCountView)

        // The avatar and the whole card carry only a position, so a tap on them takes the
        // handler's plain onItemClick path.
        holder.headImage!!.setTag(R.id.tag_one, position)
        holder.itemView!!.setTag(R.id.tag_one, position)
        holder.nameView!!.text = bean.getAppUserName()


        // An empty or null title hides the title row, so a recycled card does not keep an older
        // title.
        if (TextUtils.isEmpty(bean.getArticleTitle())) {
            holder.titleView!!.visibility = View.GONE
        } else {
            holder.titleView!!.visibility = View.VISIBLE
            holder.titleView!!.setText(bean.getArticleTitle())
        }

        // The avatar is requested as an avatarSize square thumbnail and shows the default head
        // until it loads.
        val headRequest = com.bumptech.glide.Glide.with(context)
            .load(AppUtils.buildThumbnailUrl(bean.getAppUserHeadImg(), avatarSize, avatarSize))
        headRequest.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        headRequest.into(holder.headImage)


        val lp = holder.itemView!!.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The picture width is preset to imageWidth; branches with nothing to size reset it to
        // MATCH_PARENT.
        val frameLayoutParams: ViewGroup.LayoutParams = holder.commentImage.layoutParams
        frameLayoutParams.width = imageWidth
        val viewType2: Int = getItemViewType(position)
        // MEDIA is chosen only when the media list is non-empty, so index 0 exists in the image
        // and video paths below.
        if (viewType2 == TYPE_MEDIA) {
            //带图
            val listMedia = bean.getMedia()
            Log.e("mediaType", "TYPE_MEDIA")
            if ("image" == bean.getMediaType()) {
                // On the first bind the media entries are copied into picture beans and stored on
                // the bean, so later binds take the cached branch.
                if (bean.getCirclePicBeans() == null) {
                    val circlePicBeans = ArrayList<CirclePicView.CirclePicBean>()
                    if (listMedia != null) {
                        for (mediaBean in listMedia) {
                            val picBean = CirclePicView.CirclePicBean().also {
                                it.height = mediaBean.getHeight().toFloat().toInt()
                                it.width = mediaBean.getWidth().toFloat().toInt()
                                it.url = mediaBean.getImageUrl()
                            }
                            circlePicBeans.add(picBean)
                        }
                    }
                    bean.circlePicBeans = circlePicBeans


                    val width: Float = circlePicBeans[0].width.toFloat()
                    val height: Float = circlePicBeans[0].height.toFloat()
                    // Height keeps the first picture's aspect ratio at the fixed width: if
                    // imageWidth is 332 and the picture is 1080 by 1440, 332 / 1080 * 1440 =
                    // 442.67, which becomes 442.
                    val realImageHeight = (imageWidth / width * height).toInt()
                    frameLayoutParams.height = realImageHeight
                    holder.commentImage.layoutParams = frameLayoutParams
                    com.bumptech.glide.Glide.with(context).load(AppUtils.buildThumbnailUrl(circlePicBeans[0].url, imageWidth, realImageHeight)).into(holder.commentImage)
                } else {
                    val cachedPicBeans = bean.getCirclePicBeans()
                    // Same scaling as the first-bind path, using the cached first picture.
                    val realImageHeight = (imageWidth / cachedPicBeans[0].width.toFloat() * cachedPicBeans[0].height.toFloat()).toInt()
                    frameLayoutParams.height = realImageHeight
                    holder.commentImage.layoutParams = frameLayoutParams
                    com.bumptech.glide.Glide.with(context).load(AppUtils.buildThumbnailUrl(cachedPicBeans[0].url, imageWidth, realImageHeight)).into(holder.commentImage)
                }
            } else if ("video" == bean.mediaType) {
                if (listMedia == null || listMedia.size <= 0) {
                    frameLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    frameLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    val mediaBean = listMedia[0]
                    Log.e("mediaType", mediaBean.imageUrl)
                    val width: Float = mediaBean.width.toFloat()
                    val height: Float = mediaBean.height.toFloat()
                    val realImageHeight = (imageWidth / width * height).toInt()
                    frameLayoutParams.height = realImageHeight
                    holder.commentImage.layoutParams = frameLayoutParams
                    com.bumptech.glide.Glide.with(context).load(AppUtils.buildThumbnailUrl(mediaBean.imageUrl, imageWidth, realImageHeight)).into(holder.commentImage)
                }
            } else {
                frameLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                frameLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                Log.e("mediaType", "TYPE_MEDIA  no image video")
            }
        } else if (viewType2 == TYPE_COMMENT) {
            //带评论
            if (bean.mainCommentContentBean == null && !TextUtils.isEmpty(bean.mainCommentContent)) {

                    bean.mainCommentContentBean = JSON.parseObject(
                        bean.mainCommentContent,
                        RecommendedBean.ResultBean.MainCommentContent::class.java
                    )
                bean.mainCommentContentBean.spannableString = buildNameSpan(
                    bean.mainCommentUserName,
                    bean.mainCommentContentBean.content
                )
            } else if (bean.mainCommentContentBean == null) {
                bean.mainCommentContentBean = RecommendedBean.ResultBean.MainCommentContent()
            }
            // With no comment image, the pending or shown image is cleared so a recycled card does
            // not show another entry's picture.
            if (TextUtils.isEmpty(bean.mainCommentContentBean?.imageUrl)) {
                Log.e("ImgUrl-1-null", "null")
                com.bumptech.glide.Glide.with(context).clear(holder.commentImage)
                frameLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                frameLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                holder.commentImage.visibility = View.VISIBLE
                // The loaded bitmap is handed to ResourceSizeTarget with this adapter, the layout
                // params, the holder and the bean.
                com.bumptech.glide.Glide.with(context).asBitmap()
                    .load(bean.mainCommentContentBean?.imageUrl)
                    .into(
                        ResourceSizeTarget(
                        this,
                        frameLayoutParams,
                        holder,
                        bean
                    ))
                Log.e(
                    "ImgUrl-1-1",
                    "url: " + bean.mainCommentContentBean!!.imageUrl!!
                )
                // Only logs the thumbnail URL; the request above loads the full imageUrl.
                Log.e(
                    "ImgUrl-1-2",
                    "url: " + AppUtils.buildThumbnailUrl(bean.mainCommentContentBean?.imageUrl, imageWidth, smallImageHeight)
                )
            }
        } else if (viewType2 == TYPE_ARTICLE) {
            //文章
            com.bumptech.glide.Glide.with(context).asBitmap()
                .load(bean.articleCoverImgUrl)
                .into(
                    BitmapResizeTarget(
                    bean,
                    this,
                    frameLayoutParams,
                    holder
                )
                )
            // The article cover was handed above to BitmapResizeTarget with the bean, this
            // adapter, the layout params and the holder; these lines only log the URLs.
            Log.e("ImgUrl-2-1", "url: " + bean.articleCoverImgUrl)
            Log.e(
                "ImgUrl-2-2",
                "url: " + AppUtils.buildThumbnailUrl(bean.articleCoverImgUrl, imageWidth, smallImageHeight)
            )
        }
    }

    /**
     * layoutId is set before calling super, so the base class inflates this card layout; the
     * result is wrapped in ViewHolder, which finds the child views once.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        layoutId = R.layout.adapter_goods_review
        var holder = super.onCreateViewHolder(parent, viewType)
        var holder2 = ViewHolder(holder.itemView)
        setClickListeners(holder2)
        return holder2
    }

    /**
     * Handler calls are skipped while this is null.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(adapter: GoodsReviewItemAdapterBack?, position: Int)

        fun onItemLongClick(adapter: GoodsReviewItemAdapterBack?, position: Int)
    }

    /**
     * The name and a full-width colon form a prefix that gets bold and grey, and the content gets
     * the same grey: name "Amy" with content "nice" gives "Amy：nice", with the prefix covering 0
     * to 4 and the content 4 to 8.
     */
    private fun buildNameSpan(name: String, content: String): SpannableString {
        val builder = StringBuilder()
        builder.append("$name：")
        val hightLightUpper = builder.length
        builder.append(content)
        val ss = SpannableString(builder.toString())
        // Falls back to Color.GRAY when the context is missing or the color resolves to 0.
        var grey = mContext?.resources?.getColor(R.color.color_666666) ?: 0
        grey = if (grey != 0) grey else Color.GRAY
        ss.setSpan(ForegroundColorSpan(grey), 0, hightLightUpper, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, hightLightUpper, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(if (grey == 0) Color.GRAY else grey), hightLightUpper, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }


    /**
     * Each child view is looked up once when the holder is made, so binds do not search the view
     * tree again.
     */
    open class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var headImage: ImageView? = null
            private set
        var nameView: TextView? = null
            private set
        var titleView: TextView? = null
            private set
        var praiseView: View? = null
            private set
        var praiseImage: ImageView? = null
            private set
        var praiseCountView: TextView? = null
            private set
        private var contentView: TextView? = null
        val commentImage: ImageView

        init {
            headImage = itemView.findViewById(R.id.head)
            nameView = itemView.findViewById(R.id.name)
            titleView = itemView.findViewById(R.id.tvTitle)
            praiseView = itemView.findViewById(R.id.praise)
            praiseImage = itemView.findViewById(R.id.praiseImg)
            praiseCountView = itemView.findViewById(R.id.praiseCount)
            contentView = itemView.findViewById(R.id.content)
            commentImage = itemView.findViewById(R.id.commentImage)
        }
    }


    /**
     * Pixel sizes come from dp once: a 30 dp avatar, a 110 dp cover, a 65 dp small height and the
     * 166 dp picture width.
     */
    init {
        grayColor = context.resources.getColor(R.color.color_999999)
        whiteColor = context.resources.getColor(R.color.white)
        avatarSize = DensityUtils.dip2px(context, 30f)
        coverSize = DensityUtils.dip2px(context, 110f)
        smallImageHeight = DensityUtils.dip2px(context, 65f)
        imageWidth = DensityUtils.dip2px(context, 166f)
    }


    /**
     * item 点击事件
     */
    private val itemClickHandler = GoodsReviewItemClickListener(this)
    /**
     * One instance serves every card, so lastClickTime is shared: a like tap on one card also
     * blocks like taps on other cards for 500 ms.
     */
    class GoodsReviewItemClickListener(private val adapter: GoodsReviewItemAdapterBack):View.OnClickListener{
        var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            // The tag holds the position written by the latest bind of this holder.
            val lastPress = view!!.getTag(R.id.tag_one)

            // Views without an Int position tag are ignored.
            if (null != lastPress && lastPress is Int) {
                val position = lastPress as Int
                if (view.id == R.id.praise) {
                    var resultBean: RecommendedBean.ResultBean? = null
                    val items = adapter.items
                    if (position != -1 && items != null) {
                        resultBean = items[position] as RecommendedBean.ResultBean
                    }
                    if (null != resultBean) {


                        // A like tap counts only if more than 500 ms have passed since the
                        // previous like tap.
                        val curTime = System.currentTimeMillis()
                        val dit = curTime - lastClickTime
                        if (dit > 500) {
                            // The icon is flipped before the bean changes: "0" becomes the filled
                            // heart, and any other value, including empty, becomes the empty
                            // heart.
                            if (!TextUtils.isEmpty(resultBean.getIsLike()) && resultBean.getIsLike().equals("0")) {
                                (view.getTag(R.id.tag_two) as? ImageView)?.setImageResource(R.drawable.praise_heart_s)
                            } else {
                                (view.getTag(R.id.tag_two) as? ImageView)?.setImageResource(R.drawable.praise_heart)
                            }

                            //1代表已点赞
                            if (!TextUtils.isEmpty(resultBean.getIsLike()) && resultBean.getIsLike().equals("0")) {
                                // Liking adds 1 and sets "1"; otherwise 1 is taken away and "0" is
                                // set, so repeated accepted taps toggle between the two states.
                                resultBean.setLikeCount((resultBean.getLikeCount().toInt() + 1).toString() + "")
                                resultBean.setIsLike("1")
                            } else {
                                resultBean.setLikeCount((resultBean.getLikeCount().toInt() - 1).toString() + "")
                                resultBean.setIsLike("0")
                            }


                            // Uses the same ten-thousand formatting as bind, written directly into
                            // the tagged count view with no rebind.
                            val praiseCount: Int = resultBean.getLikeCount().toInt()
                            (view.getTag(R.id.tag_three) as? TextView)?.let {
                                it.setText(if (praiseCount > 9999) (praiseCount / 10000).toString() + "w+" else praiseCount.toString())
                            }

                            // The listener hears about a like only after the bean and the views
                            // have changed, and only for accepted taps.
                            if (null != adapter.listener) {
                                adapter.listener!!.onItemClick(adapter, position)
                            }
                        }
                        // Updated on every like tap, even a rejected one, so steady rapid tapping
                        // keeps being ignored.
                        lastClickTime = curTime

                    }

                } else {
                    // Taps on the avatar or the card pass the position straight to the listener,
                    // with no 500 ms check.
                    if (null != adapter.listener) {
                        adapter.listener!!.onItemClick(adapter, position)
                    }
                }
            }

        }

    }

    /**
     * 图片item 点击事件
     */
    private val picClickListener: CirclePicView.OnPicClickListener = object : CirclePicView.OnPicClickListener {
        override fun onPicClick(position: Int) {

        }

    }



}

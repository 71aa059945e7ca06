/*
 * Binds review entries into one vlayout section, where each row shows an avatar, a name, an
 * optional title, like state and one image. Rows are classified by getItemViewType as article,
 * media, comment or unknown, and onBindViewHolder repeats that check to choose how the image is
 * sized and loaded. Media images and video covers get a height computed right away from the
 * media's own width and height. Comment and article images are loaded as bitmaps into
 * ReviewImageTarget or ArticleImageTarget, which receive the layout params, holder, item and
 * position. The item count stays zero until setItems supplies a list, and every row shares one
 * click listener, with per-row data carried in view tags.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToolsUtils

/**
 * parentWidth becomes itemWidth, the pixel width every row image is laid out to.
 */
class GoodsReviewItemAdapter(context : Context, parentWidth : Int) : BaseDelegateAdapter(context, SingleLayoutHelper(), 0, 0, 0) {

    internal var context3 : Context
    /**
     * Image heights are scaled against this width so each picture keeps its aspect ratio.
     */
    internal var itemWidth : Int = 0
    /**
     * View type codes returned by getItemViewType; TYPE_UNKNOWN covers any entry that is not a
     * RecommendedBean.ResultBean.
     */
    private val TYPE_MEDIA = 1
    private val TYPE_COMMENT = 2
    private val TYPE_UNKNOWN = 3
    private val TYPE_ARTICLE = 4
    internal var callback: AdapterCallback? = null
    internal var itemListener: ItemActionListener? = null

    /**
     * A null list is allowed and reported as zero rows by getItemCount.
     */
    internal var items : ArrayList<Any>? = ArrayList()

    private var colorPrimary: Int = 0
    private var greyColor: Int = 0
    private var enabled: Boolean = true
    private var expanded: Boolean = true

    private var positions : ArrayList<Int> = arrayListOf(0, 0)
    private var sizeCache = HashMap<Int, Int>()

    /**
     * Converted from dp once here, so binding works in pixels; avatarSize is used as both the
     * width and the height requested in the avatar URL.
     */
    private var avatarSize : Int = 0
    private var imageMaxHeight : Int = 0

    private var tileHeight : Int = 0

    /**
     * Each adapter creates one listener instance, and the same instance is attached to every row
     * in setClickListeners.
     */
    private var clickListener = GoodsReviewClickListener(this)
    private var picClickListener = PicClickToTagListener(this)

    init {
        this.context3 = context
        this.itemWidth = parentWidth

        val resources = context.resources
        greyColor = resources.getColor(R.color.color_999999)
        colorPrimary = resources.getColor(R.color.white)
        avatarSize = DensityUtils.dp2px(context, 30f)
        imageMaxHeight = DensityUtils.dp2px(context, 110f)
        tileHeight = DensityUtils.dp2px(context, 65f)

        Log.e("computeWidth", "itemWidth: $itemWidth")
    }

    interface AdapterCallback {
    }

    fun getItemWidth() : Int = itemWidth
    fun setItemListener(listener : ItemActionListener?) {
        itemListener = listener
    }

    interface ItemActionListener {
        fun onItemClick(adapter : GoodsReviewItemAdapter, pos : Int)
        fun onItemChildClick(adapter : GoodsReviewItemAdapter, pos: Int)
    }

    /**
     * Views are looked up once when the holder is created and reused on every rebind.
     */
    open class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        private var headImage: ImageView = itemView.findViewById(R.id.head)
        private var nameView: TextView = itemView.findViewById(R.id.name)
        private var titleView: TextView = itemView.findViewById(R.id.tvTitle)
        private var praiseView: View = itemView.findViewById(R.id.praise)
        private var praiseImage: ImageView = itemView.findViewById(R.id.praiseImg)
        private var praiseCountView: TextView = itemView.findViewById(R.id.praiseCount)
        private var contentView: TextView = itemView.findViewById(R.id.content)
        private var commentImage : ImageView = itemView.findViewById(R.id.commentImage)

        fun getCommentImage(): ImageView {
            return commentImage
        }

        fun getHeadImage(): ImageView {
            return headImage
        }

        fun getNameView(): TextView {
            return nameView
        }

        fun getTitleView() : TextView {
            return titleView
        }

        fun getPraiseView(): View {
            return praiseView
        }

        fun getPraiseCountView(): TextView {
            return praiseCountView
        }

        fun getPraiseImage(): ImageView {
            return praiseImage
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(itemList : ArrayList<Any>?) {
        items = itemList
    }

    /**
     * "article" wins over media, so an article that also has media entries is still TYPE_ARTICLE.
     * Other result beans are TYPE_MEDIA with at least one media entry and TYPE_COMMENT with a null
     * or empty media list.
     */
    override fun getItemViewType(position: Int): Int {

        FileLogger.verbose("DaLongCircle", "getItemViewType")

        val item = items?.get(position)
        if (item is RecommendedBean.ResultBean) {
            if (item.mediaType == "article") {
                return TYPE_ARTICLE
            } else {
                val media = item.media
                if (media != null && media.size > 0) {
                    return TYPE_MEDIA
                } else {
                    return TYPE_COMMENT
                }
            }

        }
        return TYPE_UNKNOWN
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
        Log.e("OnBindViewHolder", "onBindViewHolder----------:$position")
        getItemViewType(position)
        // Both casts rely on onCreateViewHolder returning this ViewHolder and on every bound entry
        // being a ResultBean.
        val viewholder = holder as ViewHolder
        val item = items?.get(position) as RecommendedBean.ResultBean
        var likesCount = item?.likeCount?.toInt() ?: 0
        // Counts above 9999 are shown in units of ten thousand, truncated: 25000 becomes "2w+" and
        // 9999 stays "9999".
        viewholder.getPraiseCountView().text = if (likesCount > 9999) "${likesCount / 10000}w+" else "$likesCount"
        viewholder.getPraiseImage().setImageResource(if (item?.isLike == "1") R.drawable.praise_heart_s else R.drawable.praise_heart)
        // The row position, praise image and count view ride on the praise view itself, because
        // the shared listener instance is the same for every row.
        viewholder.getPraiseView().setTag(R.id.tag_one, position)
        viewholder.getPraiseView().setTag(R.id.tag_two, viewholder.getPraiseImage())
        viewholder.getPraiseView().setTag(R.id.tag_three, viewholder.getPraiseCountView())
        viewholder.getHeadImage().setTag(R.id.tag_one, position)
        holder.itemView.setTag(R.id.tag_one, position)
        viewholder.getNameView().text = item?.appUserName

        // The title is hidden for empty or null titles and made visible again otherwise, so a
        // recycled row never keeps the previous row's state.
        if (TextUtils.isEmpty(item.articleTitle)){
            viewholder.getTitleView().visibility = View.GONE
        }else{
            viewholder.getTitleView().visibility = View.VISIBLE
            viewholder.getTitleView().text = item.articleTitle
        }

        val request = com.bumptech.glide.Glide.with(context3).load(ToolsUtils.getImageUrl(item?.appUserHeadImg, avatarSize, avatarSize))
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        request.into(viewholder.getHeadImage())

        var p = holder.itemView.layoutParams
        // These params are changed in place and reassigned below; the cast requires the image's
        // parent to be a LinearLayout.
        var l : LinearLayout.LayoutParams = viewholder.getCommentImage().layoutParams as LinearLayout.LayoutParams

        var url = ""

        // Every branch starts from the full item width; the fallback branches then switch to -1
        // and -2.
        l.width = itemWidth
        val type = getItemViewType(position)
        if (type == TYPE_MEDIA) {
            if (item?.mediaType == "image"){
                // The list is built locally and never stored on the item, so this branch runs on
                // every bind. Its element 0 exists because TYPE_MEDIA requires a non-empty media
                // list.
                if (item?.circlePicBeans == null) {
                    var circlePicBeans = ArrayList<CirclePicView.CirclePicBean>()
                    var media = item?.media
                    if (media != null) {
                        for (bean in media) {
                            var cpb = CirclePicView.CirclePicBean()
                            // Width and height are truncated to whole pixels.
                            cpb.height = bean.height.toFloat().toInt()
                            cpb.width = bean.width.toFloat().toInt()
                            cpb.url = bean.imageUrl
                            circlePicBeans.add(cpb)
                        }
                    }

                    var cpb = circlePicBeans[0]
                    // The height is scaled to keep the aspect ratio, for example itemWidth 1080
                    // and a 540×720 image give 1080 / 540 × 720 = 1440.
                    var h = (itemWidth.toFloat() / cpb.width * cpb.height).toInt()
                    l.height = h
                    viewholder.getCommentImage().layoutParams = l

                    url = ToolsUtils.getImageUrl(circlePicBeans[0]?.url, itemWidth, h)
                    com.bumptech.glide.Glide.with(context3).load(url).into(viewholder.getCommentImage())
                    Log.e("Url-1", "p: ${position} / $url")
                } else {
                    // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants of
                    // ViewGroup.LayoutParams.
                    l.width = -1
                    l.height = -2
                    viewholder.getCommentImage().layoutParams = l
                }
            } else if (item?.mediaType == "video"){
                if (item?.media != null && item.media.size > 0) {
                    var cpb = item?.media!![0]
                    Log.e("mediaType", cpb.imageUrl)
                    // The video cover from the first media entry is scaled the same way as an
                    // image, for example a 1920×1080 cover at itemWidth 1080 gives 607.
                    var h = (itemWidth.toFloat() / cpb.width.toFloat() * cpb.height.toFloat()).toInt()
                    l.height = h
                    viewholder.getCommentImage().layoutParams = l

                    url = ToolsUtils.getImageUrl(cpb.imageUrl, itemWidth, h)
                    com.bumptech.glide.Glide.with(context3).load(url).into(viewholder.getCommentImage())
                    Log.e("Url-2", "p: ${position} / $url")
                } else {
                    l.width = -1
                    l.height = -2
                    viewholder.getCommentImage().layoutParams = l
                }
            } else {
                l.width = -1
                l.height = -2
                viewholder.getCommentImage().layoutParams = l
                Log.e("mediaType", "TYPE_MEDIA  no image video")
            }
        } else if (type == TYPE_COMMENT) {

            // The JSON comment is parsed once and cached on the item together with its styled
            // text, so later binds reuse the bean.
            if (item?.mainCommentContentBean == null) {
                if (!TextUtils.isEmpty(item?.mainCommentContent)) {
                    item.mainCommentContentBean = JSON.parseObject(item?.mainCommentContent, RecommendedBean.ResultBean.MainCommentContent::class.java)
                    // A missing user name or parsed content is treated as empty text.
                    item?.mainCommentContentBean!!.spannableString = buildSpannableString(item?.mainCommentUserName ?: "", item?.mainCommentContentBean!!.content ?: "")
                } else {
                    // An empty bean is stored so that a blank comment is not checked again on the
                    // next bind.
                    item.mainCommentContentBean = RecommendedBean.ResultBean.MainCommentContent()
                }

            }
            var urlImg = item?.mainCommentContentBean?.imageUrl
            if (TextUtils.isEmpty(urlImg)) {
                Log.e("ImgUrl-1-null", "null")
                // The Glide request is cleared and the drawable removed so that a recycled row
                // cannot show, or later receive, the previous row's image.
                com.bumptech.glide.Glide.with(context3).clear(viewholder.getCommentImage())
                viewholder.getCommentImage().setImageDrawable(null)
                l.width = -1
                l.height = -2
                viewholder.getCommentImage().layoutParams = l
            } else {
                viewholder.getCommentImage().visibility = View.VISIBLE

                // The layout params, URL and item are boxed in Ref.ObjectRef holders before being
                // passed to the target, which sizes and fills the image once the full bitmap
                // arrives.
                com.bumptech.glide.Glide.with(context3).asBitmap().load(item?.mainCommentContentBean?.imageUrl).into(ReviewImageTarget(this, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { r -> r.element = l }, holder, kotlin.jvm.internal.Ref.ObjectRef<String>().also { r -> r.element = url }, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { r -> r.element = item }, position))//加载原图

                Log.e("ImgUrl-1-1", "url: ${item?.mainCommentContentBean?.imageUrl!!}")
                Log.e("ImgUrl-1-2", "url: ${ToolsUtils.getImageUrl(item?.mainCommentContentBean?.imageUrl, itemWidth, tileHeight)}")
            }

        } else if (type == TYPE_ARTICLE) {

            if (item != null) {

                // The cover is loaded as a bitmap so ArticleImageTarget can lay out the row from
                // the real image size, using the same boxed arguments as the comment path.
                com.bumptech.glide.Glide.with(context3).asBitmap().load(item.articleCoverImgUrl).into(ArticleImageTarget(item, this, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { r -> r.element = l }, holder, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { r -> r.element = url }, position))//加载原图
                Log.e("ImgUrl-2-1", "url: ${item.articleCoverImgUrl}")
                Log.e("ImgUrl-2-2", "url: ${ToolsUtils.getImageUrl(item.articleCoverImgUrl, itemWidth, tileHeight)}")
            }

        }
    }

    fun getContext(): Context? {
        return context3
    }

    fun getItemListener(): ItemActionListener? {
        return itemListener
    }

    fun getItems(): ArrayList<Any>? {
        return items
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // layoutId is set before the super call so the base adapter inflates adapter_goods_review;
        // the resulting item view is then wrapped in this adapter's ViewHolder.
        layoutId = R.layout.adapter_goods_review
        val item = super.onCreateViewHolder(parent, viewType)
        val viewHolder = ViewHolder(item.itemView)
        setClickListeners(viewHolder)
        return viewHolder
    }

    fun setCallback(callback: AdapterCallback?) {
        this.callback = callback
    }

    /**
     * Listeners are attached once per holder, not on each bind, and the tags set in
     * onBindViewHolder keep them pointing at the current row.
     */
    fun setClickListeners(viewHolder: ViewHolder) {
        viewHolder.getHeadImage().setOnClickListener(clickListener)
        viewHolder.getPraiseView().setOnClickListener(clickListener)
        viewHolder.itemView.setOnClickListener(clickListener)
    }

    // Builds "name：content" with the name part in bold
    private fun buildSpannableString(nickName: String, content: String) : SpannableString {
        val sb = StringBuilder()
        sb.append("$nickName：")
        // colonIndex marks the end of the name and the full-width colon; for name "Ann" and
        // content "hi" the text is "Ann：hi", colonIndex is 4, the name span covers 0–4 and the
        // content span covers 4–6.
        val colonIndex = sb.length
        sb.append(content)
        val ss = SpannableString(sb.toString())

        // If the adapter's context or the color lookup gives 0, both spans fall back to
        // Color.GRAY.
        val mainColor = context?.resources?.getColor(R.color.color_666666) ?: 0
        ss.setSpan(ForegroundColorSpan(if (mainColor != 0) mainColor else Color.GRAY), 0, colonIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, colonIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(if (mainColor == 0) Color.GRAY else mainColor), colonIndex, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

}

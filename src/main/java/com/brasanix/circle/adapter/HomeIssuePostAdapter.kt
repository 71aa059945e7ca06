/*
 * Shows the user's just-released post as a single row in a vlayout DelegateAdapter list, taking
 * avatar and nickname from AppPrefs rather than from the post. The row count stays 0 until a
 * caller sets count, and binding does nothing while post.id is null or empty. Binding switches
 * between an article layout, whose box size is measured once and cached, and a picture-or-video
 * layout. For images, the post's media list is converted once into CirclePicBeans and cached on
 * the post itself. The click, topic, picture and video listeners are each created once with this
 * adapter and shared by every holder.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.SavePostBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.TopicTextView
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * 功    能：发布帖子View系列 （只有文章和图片视频类型）
 */
class HomeIssuePostAdapter(var post:SavePostBean = SavePostBean()) : DelegateAdapter.Adapter<HomeIssuePostAdapter.ViewHolder>() {
    /**
     * Captured from the first parent in onCreateViewHolder and used by Glide while binding; null
     * until a holder has been created.
     */
    var context:Context?= null
        private set
    /**
     * This is the row count reported to the layout. It starts at 0 (nothing is released yet), and
     * a released post sets it to 1.
     */
    var count = 0

    /**
     * Cached article box size in pixels: index 0 is width, index 1 is height, and a width of 0
     * means not yet measured.
     */
    private var articleWidthOrHeight:ArrayList<Int> = arrayListOf(0,0)
    private val topicListener = HomeIssuePostTopicClickListener(this)
    private val clickListener = HomeIssueClickListener(this)
    private val picItemListener = HomePicItemListener(this)
    private val videoItemListener = HomeVideoItemListener(this)

    /**
     * Lays the content out as one single item.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount(): Int =count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (this.context == null){
            this.context = parent.context
        }
        val view = LayoutInflater.from(this.context).inflate(R.layout.adapter_home_issuepost,null)
        val holder = ViewHolder(view)
        val width  = articleWidthOrHeight[0]
        // Measured only once: width is the screen width minus 30dp and height is width / 2.3, e.g.
        // a 1080px screen at density 3 gives 1080 - 90 = 990 wide and (990 / 2.3).toInt() = 430
        // high.
        if (width==0){
            articleWidthOrHeight[0] = (DisplayUtils.getScreenWidth(this.context)- DensityUtils.dp2px(context,30f))
            articleWidthOrHeight[1] = (articleWidthOrHeight[0]/2.3f).toInt()
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Without an id there is no released post to show, so the holder is left as inflated.
        if (this.post.id.isNullOrEmpty()) return
        setItemClickListeners(holder)
        // The stored head image is requested as a 40dp square thumbnail, with the default head
        // shown as placeholder.
        val request = Glide.with(context).load(AppUtils.buildThumbnailUrl(AppPrefs.getString("user_headimage"), DisplayUtils.dpToPx(40f),DisplayUtils.dpToPx(40f)))
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        request.into(holder.headView)
        holder.nameView.text = AppPrefs.getString("user_nickname")
        holder.timeTextView.text = "刚刚  你发布了帖子"

        // Hidden first so a recycled holder does not keep an earlier community line; it is shown
        // only when both community id and name are non-empty.
        holder.fromLayout.visibility = View.GONE
        if (this.post.communityId.isNotEmpty()&&this.post.communityName.isNotEmpty()){
            holder.fromLayout.visibility = View.VISIBLE
            // The cast requires fromLayout's parent to be a RelativeLayout; margins are 15dp left
            // and right and 10dp top and bottom.
            val params = holder.fromLayout.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(DisplayUtils.dpToPx(15f), DisplayUtils.dpToPx(10f),DisplayUtils.dpToPx(15f),DisplayUtils.dpToPx(10f))
            holder.fromLayout.layoutParams = params
            holder.framTextView.text = this.post.communityName
        }
        // Only "article" picks the article layout; every other mediaType goes to the
        // picture-or-video branch.
        val isArticle = this.post.mediaType=="article"
        if (isArticle){//文章
            holder.articleLayout.visibility = View.VISIBLE
            holder.picOrVideoLayout.visibility = View.GONE
            holder.contentView.text = this.post.content
            (holder.contentView as TopicTextView).setTopics(this.post.topicNames)
            holder.contentView.setOnTopicClickListener(topicListener)
            holder.articleTitleView.text = this.post.articleTitle
            val layoutParams = holder.articleLayout.layoutParams
            layoutParams.width = articleWidthOrHeight[0]
            layoutParams.height = articleWidthOrHeight[1]
            holder.articleLayout.layoutParams = layoutParams
            // The cover thumbnail is requested at 345x150dp, independent of the measured box size.
            Glide.with(context).load(AppUtils.buildThumbnailUrl(post.articleCoverImgUrl, DensityUtils.dp2px(context,345f),DensityUtils.dp2px(context,150f)))
                    .into(holder.articleImageView)
        }else{//图片视频发帖
            holder.picOrVideoLayout.visibility = View.VISIBLE
            holder.articleLayout.visibility = View.GONE
            holder.contentView.text = this.post.content
            (holder.contentView as TopicTextView).setTopics(this.post.topicNames)
            holder.contentView.setOnTopicClickListener(topicListener)
            holder.circlePicView.setOnCirclePicItemLensenter(picItemListener)
            holder.circleVideoView.setOnCircleVideoItemLensenter(videoItemListener)
            if (this.post.mediaType=="image"){//图片发帖
                // Conversion runs only while the cache is null, so later changes to media are not
                // picked up; null media yields an empty list.
                if (post.circlePicBeans==null){
                    var bean: CirclePicView.CirclePicBean
                    val list = ArrayList<CirclePicView.CirclePicBean>()
                    if (post.media!=null) {
                        for (b in post.media!!) {
                            bean = CirclePicView.CirclePicBean()
                            // Dimensions go through toFloat() then toInt(), which truncates, e.g.
                            // 720.9 becomes 720.
                            bean.height = b.height.toFloat().toInt()
                            bean.width = b.width.toFloat().toInt()
                            bean.url = b.imageUrl
                            // The tag list is copied into a new ArrayList, or stays null.
                            bean.tagList = b.tagList?.let { ArrayList(it) }
                            list.add(bean)
                        }
                    }
                    post.circlePicBeans = list
                }
                holder.circleVideoView.visibility = View.GONE
                holder.circlePicView.visibility = View.VISIBLE
                holder.circlePicView.setData(post.circlePicBeans)
                holder.circlePicView.position = position
            } else if (this.post.mediaType == "video"){//视频发帖
                holder.circlePicView.visibility = View.GONE
                // Only the first media entry is used as the video; with no media the video view is
                // hidden.
                if (this.post.media!=null&&this.post.media!!.count()>0){
                    val videoBean = this.post.media!![0]
                    holder.circleVideoView.loadVideoCover(videoBean.imageUrl,videoBean.playUrl,videoBean.width.toFloat().toInt() ,videoBean.height.toFloat().toInt(),position)
                }else{
                    holder.circleVideoView.visibility = View.GONE
                }
            }else {
                // Unrecognised media types hide both the picture and video views, leaving only the
                // text.
                holder.circlePicView.visibility = View.GONE
                holder.circleVideoView.visibility = View.GONE
            }
        }
    }

    /**
     * The avatar, the community line and the whole row share one HomeIssueClickListener; this is
     * reapplied on every bind.
     */
    fun setItemClickListeners(viewHolder: ViewHolder){
        viewHolder.headView.setOnClickListener(clickListener)
        viewHolder.fromLayout.setOnClickListener(clickListener)
        viewHolder.itemView.setOnClickListener(clickListener)
    }

    /**
     * Finds all row views once per inflated layout.
     */
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val headView = itemView.findViewById<RoundImageView>(R.id.head)
        val nameView = itemView.findViewById<TextView>(R.id.name)
        val timeTextView = itemView.findViewById<TextView>(R.id.time)
        private val lineView = itemView.findViewById<View>(R.id.line)
        val contentView = itemView.findViewById<TextView>(R.id.content)
        private val officialView = itemView.findViewById<ImageView>(R.id.isOfficial)
        val fromLayout = itemView.findViewById<View>(R.id.fromLayout)
        val framTextView = itemView.findViewById<TextView>(R.id.fram_text)
        val circlePicView = itemView.findViewById<CirclePicView>(R.id.circlePicView)
        val circleVideoView = itemView.findViewById<CircleVideoView>(R.id.circleVideoView)
        val articleTitleView: TextView = itemView.findViewById(R.id.tvArticleContent)
        val articleLayout: RelativeLayout = itemView.findViewById(R.id.rlArticleContent)
        val picOrVideoLayout: RelativeLayout = itemView.findViewById(R.id.picOrVideo)
        val articleImageView: ImageView = itemView.findViewById(R.id.ivArticle)
    }

}

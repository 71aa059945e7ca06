/*
 * Builds and fills the header of a post detail screen from a CommentsListDetailBean. inflateHead
 * must run first: it inflates view_post_head, stores each child view in a nullable field and keeps
 * the context that bindData later uses for Glide and dp conversion. setClickListeners sends the
 * avatar, follow, topic tag, praise, comment, share, menu and (optionally) source-row taps to one
 * shared ControlledClickListener. It also gives this instance to the picture and video handlers.
 * bindData stores the bean in detailBean and then sets counts, author info, badges, media,
 * community name, body text and topic tag. The praise and follow views are readable from outside.
 */
package com.brasanix.circle.dismantling

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.TopicTextView
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class PostHeadView {

    /**
     * Set only by inflateHead and null until then; before that every view field is also null, so
     * the safe calls in setClickListeners do nothing.
     */
    var rootView: View? = null
        private set

    var context: Context? = null
        private set

    private var headImage: ImageView? = null
    private var tagImage: ImageView? = null
    private var nameText: TextView? = null
    private var officialImage: ImageView? = null
    private var timeText: TextView? = null
    private var rightFocusLayout: LinearLayout? = null
    var focusText: TextView? = null
        private set
    private var circleTagText: TextView? = null
    private var contentText: TopicTextView? = null
    private var picView: CirclePicView? = null
    private var videoView: CircleVideoView? = null
    private var fromLayout: LinearLayout? = null
    private var communityNameText: TextView? = null

    private var bottomMenu: LinearLayout? = null
    private var praiseLayout: LinearLayout? = null
    var praiseImage: ImageView? = null
        private set
    var praiseCountText: TextView? = null
        private set
    private var messageLayout: LinearLayout? = null
    private var messageImage: ImageView? = null
    var messageCountText: TextView? = null
        private set

    private var shareLayout: LinearLayout? = null
    private var shareImage: ImageView? = null
    private var shareCountText: TextView? = null

    private var itemMenuImage: ImageView? = null

    /**
     * Last bean passed to bindData; null before the first bind.
     */
    var detailBean: CommentsListDetailBean? = null
        private set


    /**
     * Inflates with a null parent, so the layout root's own layout attributes have no parent to
     * resolve against until the caller adds rootView to a container. Views are bound before
     * rootView and context are assigned.
     */
    fun inflateHead(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_post_head, null)
        bindViews(view)
        rootView = view
        this.context = context
    }

    /**
     * Looks up each id under the given view and stores the result; an id missing from the layout
     * leaves its field null, and the safe calls elsewhere skip it. Returns the same view it was
     * given.
     */
    private fun bindViews(rootView: View): View {

        headImage = rootView.findViewById(R.id.head)
        tagImage = rootView.findViewById(R.id.tag)
        nameText = rootView.findViewById(R.id.name)
        officialImage = rootView.findViewById(R.id.isOfficial)
        timeText = rootView.findViewById(R.id.time)
        rightFocusLayout = rootView.findViewById(R.id.right_focus)
        focusText = rootView.findViewById(R.id.focus)
        circleTagText = rootView.findViewById(R.id.circleTag)
        contentText = rootView.findViewById(R.id.content)
        picView = rootView.findViewById(R.id.circlePicView)
        videoView = rootView.findViewById(R.id.circleVideoView)
        fromLayout = rootView.findViewById(R.id.fromLayout)
        communityNameText = rootView.findViewById(R.id.fram_text)

        bottomMenu = rootView.findViewById(R.id.bottom_menu)
        praiseLayout = rootView.findViewById(R.id.praise)
        praiseImage = rootView.findViewById(R.id.praiseImg)
        praiseCountText = rootView.findViewById(R.id.praiseCount)
        messageLayout = rootView.findViewById(R.id.message)
        messageImage = rootView.findViewById(R.id.messageImg)
        messageCountText = rootView.findViewById(R.id.messageCount)
        shareLayout = rootView.findViewById(R.id.share)
        shareImage = rootView.findViewById(R.id.shareImg)
        shareCountText = rootView.findViewById(R.id.shareCount)

        itemMenuImage = rootView.findViewById(R.id.itemMenu)

        return rootView
    }

    /**
     * Every plain tap goes to the one listener, which has to tell the views apart itself. With
     * isCanJump false, fromLayout gets no listener from here. The picture and video handlers are
     * built around this instance rather than the listener.
     */
    fun setClickListeners(isCanJump: Boolean, onToolClickListener: ControlledClickListener) {
        headImage?.setOnClickListener(onToolClickListener)
        focusText?.setOnClickListener(onToolClickListener)
        circleTagText?.setOnClickListener(onToolClickListener)
        praiseLayout?.setOnClickListener(onToolClickListener)
        messageLayout?.setOnClickListener(onToolClickListener)
        shareLayout?.setOnClickListener(onToolClickListener)
        itemMenuImage?.setOnClickListener(onToolClickListener)

        if (isCanJump) {
            fromLayout?.setOnClickListener(onToolClickListener)
        }

        picView?.setOnCirclePicItemLensenter(PicClickHandler(this))
        videoView?.setOnCircleVideoItemLensenter(VideoClickHandler(this))
    }

    fun bindData(data: CommentsListDetailBean) {
        detailBean = data
        val detailResult = data.result
        DensityUtils.dip2px(context, 26f)

        // Counts above 9999 are shown in whole units of ten thousand with a w+ suffix, rounded
        // down: 9999 shows as 9999 and 25600 as 2w+. A missing count shows 0. The comment and
        // share counts below follow the same rule.
        val praiseCount = (detailResult?.likeCount?.toInt() ?: 0)
        praiseCountText?.text = if (praiseCount > 9999) "${praiseCount /10000}w+" else "$praiseCount"

        val commentCount = (detailResult?.commentCount?.toInt() ?: 0)
        messageCountText?.text = if (commentCount > 9999) "${commentCount /10000}w+" else "$commentCount"

        val shareCount = (detailResult?.shareCount?.toInt() ?: 0)
        shareCountText?.text = if (shareCount > 9999) "${shareCount /10000}w+" else "$shareCount"

        // Only the exact string 1 selects the filled praise icon; any other value, null included,
        // selects the plain one.
        val drawable = if (detailResult?.isLike == "1") R.drawable.praise_s else R.drawable.praise
        praiseImage?.setImageResource(drawable)

        // These views are made visible on every bind, whatever an earlier state left them as.
        headImage?.visibility = View.VISIBLE
        nameText?.visibility = View.VISIBLE
        timeText?.visibility = View.VISIBLE

        rightFocusLayout?.visibility = View.VISIBLE

        // When the author id equals the stored userID, the follow button is hidden with INVISIBLE
        // rather than GONE, so it still takes up its space in the right-side layout.
        if (detailResult?.appUserid == AppPrefs.getString("userID")) {
            focusText?.visibility = View.INVISIBLE
        } else {
            focusText?.visibility = View.VISIBLE
        }

        // The avatar URL asks for a square thumbnail whose side is 40dp converted to pixels.
        val glide = Glide.with(context)
        val headSize = DensityUtils.dip2px(context, 40f)
        glide.load(AppUtils.buildThumbnailUrl(detailResult?.appUserHeadImg, headSize, headSize)).into(headImage)

        nameText?.text = detailResult?.appUserName

        timeText?.text = detailResult?.createTime

        // Reset to GONE first and shown only for officialType 1, so a rebind never keeps an
        // earlier badge.
        officialImage?.visibility = View.GONE
        if (detailResult?.officialType == "1") {
            officialImage?.visibility = View.VISIBLE
        }

        // The level tag shows only when communityOwnerHonor is non-null and not 0 and
        // ownerLevelImg is non-empty; in that case Glide loads the image into it. Example: honor 2
        // with an empty ownerLevelImg stays hidden, and a null honor leaves it GONE.
        tagImage?.visibility = View.GONE
        val ownerHonor = detailResult?.communityOwnerHonor
        if (ownerHonor != null) {
            tagImage?.visibility = View.VISIBLE
            if (ownerHonor != "0") {
                if (TextUtils.isEmpty(detailResult.ownerLevelImg)) {
                    tagImage?.visibility = View.GONE
                } else {
                    glide.load(detailResult.ownerLevelImg).into(tagImage)
                }
            } else {
                tagImage?.visibility = View.GONE
            }
        }

        // Image posts hide the video view and pass every media entry to picView. Sizes go through
        // Float to Int, which drops the fraction, so a width of 720.6 becomes 720.
        if (detailResult?.mediaType == "image") {
            videoView?.visibility = View.GONE
            picView?.tag = 0
            val elementList = arrayListOf<CirclePicView.CirclePicBean>()
            detailResult?.media?.forEach { x ->
                val element = CirclePicView.CirclePicBean().apply {
                    height = x.height.toFloat().toInt()
                    width = x.width.toFloat().toInt()
                    url = x.imageUrl
                    tagList = x.tagList
                }
                elementList.add(element)
            }
            picView?.setData(elementList)
        } else if (detailResult?.mediaType == "video") {
            picView?.visibility = View.GONE
            detailResult?.media!!.run {
                if (size != 0) {
                    val mediaBean = this[0]
                    val videoUrl = mediaBean.playUrl
                    val image = mediaBean.imageUrl

                    videoView?.loadVideoCover(image, videoUrl, mediaBean.width.toFloat().toInt(), mediaBean.height.toFloat().toInt(), 0)
                } else{
                    videoView?.visibility = View.GONE
                }
            }
        }

        // An empty or null community name hides the whole source row. Otherwise only the text is
        // set, so the row keeps whatever visibility it already had.
        if (TextUtils.isEmpty(detailResult?.communityName)) {
            fromLayout?.visibility = View.GONE
        } else {
            communityNameText?.text = detailResult?.communityName
        }

        contentText?.visibility = if (TextUtils.isEmpty(detailResult?.content)) View.GONE else View.VISIBLE

        contentText?.text = detailResult?.content

        // Topic names are applied after the text is set. The topic handler and the long-click copy
        // listener are rebuilt on every bind, and the copy listener gets a holder whose element is
        // this bind's result bean.
        contentText?.setTopics(detailResult?.topicNames)

        contentText?.setOnTopicClickListener(TopicClickHandler(this))

        contentText?.setOnLongClickListener(LongClickCopyListener(kotlin.jvm.internal.Ref.ObjectRef<CommentsListDetailBean.ResultBean>().also { it.element = detailResult }))

        // The tag's visibility depends on topicId, but its text comes from topicName wrapped in #
        // signs; a null topicName is printed as #null#.
        if (TextUtils.isEmpty(detailResult?.topicId)) {
            circleTagText?.visibility = View.GONE
        } else {
            circleTagText?.visibility = View.VISIBLE
            circleTagText?.text = "#${detailResult?.topicName}#"
        }

    }


}

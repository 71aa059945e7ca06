/*
 * Binds interaction notices (replies, comments, likes, invitations to answer, answers) into list
 * rows. convert picks a verb label and title and body text by msgType, then sets the time and
 * registers the avatar for child clicks. The view holder looks up its views once when built, and
 * convert and bindThemeInfo only write to those cached references. For REPLY, COMMENT and
 * QUESTION_ANSWER, bindThemeInfo runs last and decides the body. Status "0" keeps the real text,
 * "1" gives a deleted-by-owner notice and any other value a hidden-for-violation notice.
 */
package com.zallalin.smthealth.im.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.camrea.R
import com.brasanix.customviews.CircleImageView
import com.brasanix.personal.entry.InteractionMsgBean

class InteractionMsgdapter(resultBeans: List<InteractionMsgBean.ResultBean?>?) : BaseQuickAdapter<InteractionMsgBean.ResultBean?, InteractionMsgdapter.CommentViewHolder?>(R.layout.item_interactive_message, resultBeans) {
    override fun convert(
        viewHolder: CommentViewHolder?,
        resultBean: InteractionMsgBean.ResultBean?
    ) {
        // A null holder ends binding before any view is written.
        if (viewHolder == null) {
            return
        }
        // The avatar is loaded even when resultBean is null, passing a null URL in that case.
        viewHolder.avatar?.loadUrlWithPlaceholder(resultBean?.senderHeadImgUrl, R.drawable.icon_default_head)
        if (resultBean != null) {
            // An msgType matching no branch sets only the avatar, the time and the avatar click
            // target.
            when (resultBean.msgType) {
                "REPLY" -> {
                    //社区回复了你
                    viewHolder.title?.visibility =
                        if (resultBean.content.toString().trim { it <= ' ' }.isEmpty()) {
                            // trim with it <= ' ' strips leading and trailing spaces, newlines and
                            // control characters, so content "\n  \n" trims to "" and hides the
                            // title, while " Hi\n" shows "Hi".
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    //标题内容重写需要去除空行
                    viewHolder.title?.text = resultBean.content.toString().trim { it <= ' ' }
                    // The sendTime view receives the sender's name here, as in every branch.
                    viewHolder.sendTime?.text = resultBean.senderName
                    viewHolder.content?.text = "回复了你"
                    // Runs after the title is set and fills the body with the original theme text
                    // or a media placeholder.
                    bindThemeInfo(viewHolder, resultBean)
                }
                "COMMENT" -> {
                    //社区评论了你
                    viewHolder.title?.visibility = View.VISIBLE
                    viewHolder.sendTime?.text = resultBean.senderName
                    viewHolder.content?.text = "评论了你"

                    //评论状态判断
                    if (resultBean.resourceStatus == "0"){
                        // Status "0" shows the trimmed content and keeps the title only if that
                        // text is non-blank.
                        viewHolder.title?.text = resultBean.content.toString().trim { it <= ' ' }
                        viewHolder.title?.visibility =
                            if (resultBean.content.toString().trim { it <= ' ' }.isEmpty()){
                                View.GONE
                            } else{
                                View.VISIBLE
                            }
                    }else if (resultBean.resourceStatus == "1"){
                        // Status "1" shows the deleted-by-owner notice, and any other value, null
                        // included, the hidden-for-violation notice; in both the title stays
                        // visible from the earlier assignment.
                        viewHolder.title?.text = "该内容已被主人删除"
                    }else{
                        viewHolder.title?.text = "该内容可能存在违规，已被隐藏"
                    }

                    //原主题内容
                    bindThemeInfo(viewHolder, resultBean)
                }
                "LIKE" -> {
                    //社区点赞了你
                    viewHolder.title?.visibility = View.GONE
                    // Likes show the liked content untrimmed in the body and never call
                    // bindThemeInfo.
                    viewHolder.body?.visibility = View.VISIBLE
                    viewHolder.body?.text = resultBean.content
                    viewHolder.sendTime?.text = resultBean.senderName
                    // The verb defaults to the comment-like text, and only themeType "SNF"
                    // switches on mediaType: SNF with "video" gives the post-like text, while a
                    // non-SNF "article" keeps the comment-like text.
                    var content: String? = "赞了你的评论"
                    if ("SNF" == resultBean.themeType) {
                        if ("article" == resultBean.mediaType) {
                            content = "赞了你的文章"

                        } else if ("answer" == resultBean.mediaType) {
                            content = "赞了你的回答"
                        } else {
                            content = "赞了你的帖子"
                        }
                    }
                    viewHolder.content?.text = content
                }
                "INVITATION_TO_ANSWER" -> {
                    // 问答 邀请回答
                    if (resultBean.themeStatus == "0"){
                        // Invitations read themeStatus rather than resourceStatus and write to the
                        // body, with the title hidden.
                        viewHolder.body?.text = resultBean.content.toString().trim { it <= ' ' }
                    }else if (resultBean.themeStatus == "1"){
                        viewHolder.body?.text = "该内容已被主人删除"
                    }else{
                        viewHolder.body?.text = "该内容可能存在违规，已被隐藏"
                    }
                    viewHolder.title?.visibility = View.GONE
                    viewHolder.body?.visibility = View.VISIBLE
                    viewHolder.sendTime?.text = resultBean.senderName
                    viewHolder.content?.text = "邀请你回答问题"
                }
                "QUESTION_ANSWER" -> {
                    // 问答 回答了你的问题
                    viewHolder.title?.visibility = View.VISIBLE
                        //回答状态判断
                        if (resultBean.themeStatus == "0"){
                            // Answers judge the title by themeStatus, the same field bindThemeInfo
                            // checks for the body.
                            viewHolder.title?.text = resultBean.content.toString().trim { it <= ' ' }
                            viewHolder.title?.visibility =
                                if (resultBean.content.toString().trim { it <= ' ' }.isEmpty()){
                                    View.GONE
                                } else{
                                    View.VISIBLE
                                }
                        }else if (resultBean.themeStatus == "1"){
                            viewHolder.title?.text = "该内容已被主人删除"
                        }else{
                            viewHolder.title?.text = "该内容可能存在违规，已被隐藏"
                        }


                    viewHolder.sendTime?.text = resultBean.senderName
                    viewHolder.content?.text = "回答了你的问题"
                    //原主题内容
                    bindThemeInfo(viewHolder, resultBean)
                }
            }
        }
        // Time text is set for every message, including unknown types and a null bean.
        viewHolder.timeText?.text = resultBean?.sendTime
        // Registers the avatar id for the adapter's child-click callback, the same id bindViews
        // registers at construction.
        viewHolder.addOnClickListener(com.android.live.R.id.iv_head)

    }

    /**
     * Each view is cached in a nullable property with a private setter, so only bindViews, called
     * once from init, assigns them, and every use goes through a safe call.
     */
    inner class CommentViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var avatar: CircleImageView? = null
            private set
        var sendTime: TextView? = null
            private set
        var icon: ImageView? = null
            private set
        var content: TextView? = null
            private set
        var title: TextView? = null
            private set
        var body: TextView? = null
            private set
        var divider: View? = null
            private set
        var timeText: TextView? = null
            private set
        private fun bindViews(itemView: View) {
            avatar = getView(com.android.live.R.id.iv_head)
            sendTime = getView(R.id.tv_title)
            icon = getView(2131297221)
            content = getView(R.id.tv_name)
            title = getView(R.id.tvTitle)
            body = getView(R.id.tvContent)
            divider = getView(R.id.tv_status)
            timeText = getView(R.id.tv_time)
            addOnClickListener(com.android.live.R.id.iv_head)
        }

        init {
            bindViews(itemView)
        }
    }

    /**
     * A non-empty themeName takes precedence over media placeholders, and its status check applies
     * only for mediaType QUESTION_ANSWER or COMMENT.
     */
    fun bindThemeInfo(
        helper: CommentViewHolder,
        item: InteractionMsgBean.ResultBean
    ) {

        // Emptiness is tested before trimming, so themeName " " passes and leaves a visible but
        // empty body.
        if (item.themeName.isNotEmpty()) {
            helper.body?.visibility = View.VISIBLE
            helper.body?.text = item.themeName.toString().trim { it <= ' ' }
            //问答 回答判断问题状态
            if (item.mediaType== "QUESTION_ANSWER"){
                // themeStatus replaces the theme text the same way the status checks in convert
                // do.
                if (item.themeStatus == "0"){
                    helper.body?.text = item.themeName.toString().trim { it <= ' ' }
                }else if (item.themeStatus == "1"){
                    helper.body?.text = "该内容已被主人删除"
                }else{
                    helper.body?.text = "该内容可能存在违规，已被隐藏"
                }
            }else if (item.mediaType == "COMMENT"){
                //评论判断问题状态
                if (item.themeStatus == "0"){
                    helper.body?.text = item.themeName.toString().trim { it <= ' ' }
                }else if (item.themeStatus == "1"){
                    helper.body?.text = "该内容已被主人删除"
                }else{
                    helper.body?.text = "该内容可能存在违规，已被隐藏"
                }
            }
        } else if (item.mediaType== "image") {
            // With no themeName, "image" and "video" get bracketed placeholders.
            helper.body?.visibility = View.VISIBLE
            helper.body?.text = "[图片]"
        } else if (item.mediaType == "video") {
            helper.body?.visibility = View.VISIBLE
            helper.body?.text = "[视频]"
        } else {
            // Any other mediaType with an empty themeName hides the body.
            helper.body?.visibility = View.GONE
        }

    }
}

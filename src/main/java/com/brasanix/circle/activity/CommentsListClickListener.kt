/*
 * Dispatches each click on the comment-detail screen by view id to a single branch that navigates,
 * updates the activity's views, or calls its presenter. Several branches that act for the user
 * first check the login flag and send the user to the phone login route instead. Branches read and
 * write shared state on the activity: detailBean for the post being shown, replyComment and
 * replyChild for the reply target, and draftText and commentContent for the input. The message
 * branch clears the reply target so a later send goes down the top-level comment path. The like
 * branch sets isLike locally so repeat taps stop early.
 */
package com.brasanix.circle.activity

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.miteria.common.utils.AppUtils
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.dialog.ShareDialog
import com.brasanix.circle.other.addSelectedId
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.ToolSpUtils
import com.brasanix.tools.util.ToastUtil
import com.zallalin.share.MenuDialogHelper


class CommentsListClickListener internal constructor(
    private val activity: CommentsListActivity
) : ControlledClickListener() {

    override fun onClick(v: View) {
        super.onClick(v)
        val clickedId = clickedId
        if (clickedId == R.id.head) {
            // 头像点击，跳转到用户详情页
            val intent = activity.newIntentBuilder(PersonalDetailsActivity::class.java)
            // Requires detailBean.result.appUserid to be loaded; the non-null assertion throws
            // otherwise.
            val user_id = activity.detailBean?.result?.appUserid!!
            intent.putIntentExtra("user_id", user_id)
            intent.start()
        } else if (clickedId == R.id.focus || clickedId == R.id.titleFocus) {

            // A user who is not logged in is sent to the phone login route and nothing else
            // happens; the same guard repeats in the other account-bound branches.
            if (!ToolSpUtils.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                return
            }

            val bean = activity.detailBean?.result

            // Both follow controls are made unclickable before the request, so a second tap cannot
            // send another follow call.
            activity.commentHeadView?.focusText?.isClickable = false
            activity.findViewById<TextView>(R.id.titleFocus).isClickable = false

            // 用户关注
            if (null != bean && null != bean.isFollow && null != bean) {
                // The follow call receives the current isFollow value, so the presenter works from
                // the state before the tap to decide whether to follow or unfollow.
                bean.appUserid?.let { appUserid ->
                    activity.presenterOf()
                        ?.followUser(appUserid, bean.isFollow!!)
                }
            }

            activity.pageType?.let { pageType ->
                if (null != bean && null != bean.isFollow) {
                    // Analytics also uses the pre-tap state: isFollow "0" logs a follow event and
                    // any other value logs an unfollow. The event path is resolved from pageType
                    // and the two candidate string resources.
                    if (bean.isFollow == "0") {
                        AppUtils.getStringResAt(activity, pageType, R.string.EssayltemPage_concern_user, R.string.PostItemPage_concern_user)?.let { path ->
                            Tracker.trackClick(path)
                        }
                    } else {
                        AppUtils.getStringResAt(activity, pageType, R.string.EssayltemPage_cancel_concern_user, R.string.PostItemPage_cancel_concern_user)?.let { path ->
                            Tracker.trackClick(path)
                        }
                    }
                }
            }
        } else if (clickedId == R.id.circleTag) { // 跳转到话题首页
            // Opens the topic home page with the topic id and name taken from the loaded post.
            val intent =
                activity.newIntentBuilder(TopicHomeActivity::class.java).putIntentExtra(
                    TopicHomeActivity.getTopicIdKey(),
                    activity.detailBean?.result?.topicId
                )
                .putIntentExtra(TopicHomeActivity.getTopicNameKey(), activity.detailBean?.result?.topicName)
            intent.start()
        } else if (clickedId == R.id.praise) { // 点赞

            if (!ToolSpUtils.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                return
            }

            //是否已经点过赞
            if (activity.detailBean?.result?.isLike.orEmpty() == "1") {
                // Likes only go one way: a post already liked ignores the tap, and this branch has
                // no unlike path.
                return
            } else {
                activity.detailBean?.result?.let{
                    // The post id is recorded through addSelectedId before the views and the
                    // server are updated.
                    addSelectedId(it.id)
                }
            }

            // 点赞功能
            val count = (activity.detailBean?.result?.likeCount ?: "0").toInt() + 1
            // Both header variants are updated because either may be present; a null header is
            // skipped.
            activity.commentHeadView?.let {
                it.praiseCountText?.text = if (count > 9999) "${count / 10000}w+" else "${count}"
                it.praiseImage?.setImageResource(R.drawable.praise_s)
            }
            activity.articleHeadView?.let {
                it.praiseCount?.text = if (count > 9999) "${count / 10000}w+" else "${count}"
                it.praiseImage?.setImageResource(R.drawable.praise_s)
            }
            val detailBean = activity.detailBean
            // Setting isLike locally makes the next tap return at the check above, before the
            // server replies.
            detailBean?.result?.isLike = "1"

            // The server request follows the local update and needs the author id and post id to
            // be non-null.
            activity.presenterOf()
                ?.likeTopic(
                    activity.detailBean?.result?.appUserid!!,
                    activity.detailBean?.result?.id!!.toString()
                )
        } else if (clickedId == R.id.message || clickedId == R.id.commentsEditAuxiliary) { // 准备输入评论
            if (!ToolSpUtils.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                return
            }

            // Clearing both reply targets and setting replyPosition to -1 makes the send branch
            // fall through to activity.submitComment, which posts a top-level comment.
            activity.replyComment = null
            activity.replyChild = null
            activity.replyPosition = -1
            activity.findViewById<EditText>(R.id.commentsEdit).let {
                it.hint = "说点什么…"
                // A saved draft is restored with the cursor after its last character; an empty or
                // null draft leaves the field unchanged.
                if (!TextUtils.isEmpty(activity.draftText)) {
                    activity.findViewById<EditText>(R.id.commentsEdit)
                        .setText(activity.draftText)
                    activity.findViewById<EditText>(R.id.commentsEdit)
                        .setSelection(activity.draftText?.length!!)
                }
            }

            activity.showCommentInput(true)
        } else if (clickedId == R.id.share) { // 布局内的分享区
            if (!ToolSpUtils.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                return
            }
            ShareDialog(activity, 0).apply {
                setShareConfig(activity.listShareListener)
                show()
            }
        } else if (clickedId == R.id.itemMenu) { // 布局内的菜单区
            if (!ToolSpUtils.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                return
            }

            // Each MenuConfig entry is read as a title at index 0 and an icon resource at index 1.
            // Entries 1 and 3 become a two-item menu whose choices go to listShareListener.
            val firstMenu = MenuConfig.getMenuItem(1)
            val secondMenu = MenuConfig.getMenuItem(3)
            activity.menuDialog(
                0,
                0,
                arrayListOf(
                    firstMenu[0] as String,
                    secondMenu[0] as String
                ), arrayListOf(firstMenu[1] as Int, secondMenu[1] as Int),
                activity,
                activity.listShareListener
            )
        } else if (clickedId == R.id.back) { // 返回
            activity.finish()
        } else if (clickedId == R.id.editLl) {
            if (!ToolSpUtils.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                return
            }
            // Tapping the edit area hides the soft keyboard for the comment field.
            activity.hideKeyboard(activity.findViewById<EditText>(R.id.commentsEdit))
        } else if (clickedId == R.id.articleFromLayout || clickedId == R.id.fromLayout) { // 跳转到圈子详情页
            // Requires the post and its communityId to be loaded; the assertions throw otherwise.
            val id = activity.detailBean!!.result?.communityId!!
            activity.newIntentBuilder(CircleDetailsActivity::class.java).putIntentExtra(
                CircleDetailsActivity.circleIdKey,
                id
            ).start()
        } else if (clickedId == R.id.send) { // 发送,提交评论
            var commentContent = activity.findViewById<EditText>(R.id.commentsEdit).text.toString()
            // The trimmed text is stored on the activity, so input made only of spaces becomes
            // empty and is rejected below.
            activity.commentContent = commentContent.trim()

            //如果没有填写评论内容，不能提交
            if (TextUtils.isEmpty(activity.commentContent)) {
                ToastUtil.showOnMainThread("请填写评论内容")
                return
            }

            //不能连续点击
            activity.findViewById<TextView>(R.id.send).isClickable = false
            // 回复子评论
            if (activity.replyChild != null) {
                val detail = activity.detailBean?.result

                // replyChild is checked before replyComment, so a child reply wins when both are
                // set. It targets the child's author and id and passes the parent comment id last,
                // which becomes the text "null" if replyComment is null.
                activity.presenterOf()?.submitComment(
                    detail?.appUserid!!,
                    detail?.id!!.toString(),
                    activity.replyChild?.userId!!,
                    ToolSpUtils.getString("userID"),
                    activity.commentContent, "1",
                    activity.replyChild!!.id.toString(),
                    activity.replyComment?.id.toString()
                )
            } else if (activity.replyComment != null) { // 回复评论
                val detail = activity.detailBean?.result

                // A direct reply passes the comment's own id both as the replied-to id and as the
                // parent id.
                activity.presenterOf()?.submitComment(
                    detail?.appUserid!!,
                    detail?.id!!.toString(),
                    activity.replyComment?.userId!!,
                    ToolSpUtils.getString("userID"),
                    activity.commentContent, "1",
                    activity.replyComment?.id.toString(),
                    activity.replyComment?.id.toString()
                )
            } else {
                // With no reply target, the activity builds the top-level comment itself.
                activity.submitComment()
            }

            // The add-comment event is logged right after the submit call, on every path past the
            // empty-content check.
            activity.pageType?.let { pageType ->
                AppUtils.getStringResAt(activity, pageType, R.string.EssayltemPage_add_comment, R.string.PostItemPage_add_comment)?.let { path ->
                    Tracker.trackClick(path)
                }
            }
        } else if (clickedId == R.id.selectPic) {   // 选择图片
            // Picking a picture starts with a permission request for storage and camera, tagged
            // with request code 2019.
            activity.requestPermission(
                2019,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else if (clickedId == R.id.selectImg || clickedId == R.id.selectTxt) {
            // The image's tag holds the toggle state as the string "true" or "false". Both toggle
            // views become unclickable before the list reloads.
            val tag = activity.findViewById<ImageView>(R.id.selectImg).tag as String
            activity.findViewById<ImageView>(R.id.selectImg).isClickable = false
            activity.findViewById<TextView>(R.id.selectTxt).isClickable = false
            // "false" turns the filter on: highlighted icon, pink text, and a fragment reload with
            // list type "cat_poster". Any other tag resets the toggle and reloads "comments_list".
            if (tag == "false") {
                activity.findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.select_circle_s)
                activity.findViewById<ImageView>(R.id.selectImg).tag = "true"
                activity.findViewById<TextView>(R.id.selectTxt)
                    .setTextColor(activity.resources.getColor(R.color.main_pink_color))
                activity.commentsFragment?.apply {
                    listType = "cat_poster"
                    prepareData()
                }
            } else {
                activity.findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.select_n)
                activity.findViewById<ImageView>(R.id.selectImg).tag = "false"
                activity.findViewById<TextView>(R.id.selectTxt)
                    .setTextColor(activity.resources.getColor(R.color.color_999999))
                activity.commentsFragment?.apply {
                    listType = "comments_list"
                    prepareData()
                }
            }
        } else if (clickedId == R.id.qaMore) { // 点击全部回答
            activity.answerResult?.let {
                // The answer's parentId is passed as ask_id to open the full question page;
                // nothing happens when answerResult is null.
                ARouter.getInstance().build("/qa/ask/detail").withString("ask_id", it.parentId).navigation(activity.mContext)
            }
        } else if (clickedId == R.id.titleShare) { // 标题栏分享

            if (!ToolSpUtils.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                return
            }

            // Share items 13, 14 and 15 become a three-entry menu, read as a title at index 0 and
            // an icon at index 1. Unlike the in-layout menu, these choices go to commentsListener.
            val firstItem = MenuConfig.getShareItem(13)
            val secondItem = MenuConfig.getShareItem(14)
            val thirdItem = MenuConfig.getShareItem(15)
            val menuItem = arrayListOf(
                firstItem[0] as String,
                secondItem[0] as String,
                thirdItem[0] as String
            )
            val menuIcon = arrayListOf(
                firstItem[1] as Int,
                secondItem[1] as Int,
                thirdItem[1] as Int
            )

            MenuDialogHelper.showMenuDialog(
                activity,
                0,
                0,
                menuItem,
                menuIcon,
                activity,
                activity.commentsListener
            )
        }
    }

}

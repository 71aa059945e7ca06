/*
 * Routes taps inside one PostRecommendedItemAdapter row by the inherited clickedId, taking the
 * position from tag_one and casting each dataList entry to RecommendedBean.ResultBean. Plain taps
 * are forwarded to itemListener. Like, share, menu and ask-question first require a logged-in user
 * and otherwise open the phone-login route. The like branch updates the bean, count text and icon
 * before notifying the listener. Question links go through ARouter paths, while a roomView tap
 * picks its target from the row's view type.
 */
package com.brasanix.circle.adapter

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.other.addSelectedId
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

/**
 * Describe: 推荐页面点击事件
 */
internal class PostRecommendedClickListener(private val adapter: PostRecommendedItemAdapter) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        // Every clickable child must carry its adapter position as an Int under tag_one.
        val position = view?.getTag(R.id.tag_one) as Int
        if (clickedId == R.id.head) {//头像
            adapter.itemListener?.onShareClick(adapter, position)
        } else if (clickedId == R.id.circleTag) {//圈名称
            adapter.itemListener?.onRoomClick(adapter, position)
        } else if (clickedId == R.id.praise) {//点赞数
            if (AppPrefs.isLoggedIn()) {//已登陆
                // Liking happens once per item: an entry whose isLike is already "1" is left as
                // is.
                if ("1" != (adapter.dataList?.get(position) as RecommendedBean.ResultBean).isLike) {
                    val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
                    addSelectedId(cid.id)
                    (adapter.dataList?.get(position) as RecommendedBean.ResultBean).isLike = "1"
                    (adapter.dataList?.get(position) as RecommendedBean.ResultBean).likeCount = ((cid.likeCount?.toInt() ?: 0) + 1).toString()
                    // A null count is taken as 0 before adding one, so the shown value starts at
                    // 1.
                    val like_count = (adapter.dataList?.get(position) as RecommendedBean.ResultBean).likeCount?.toInt() ?: 0

                    val nameText = view.getTag(R.id.tag_three) as TextView

                    // Counts above 9999 are shown in units of 10000 using integer division, so
                    // 23456 becomes "2w+".
                    if (like_count > 9999) {
                        nameText.text = "${like_count.div(10000)}w+"
                    } else {
                        nameText.text = (like_count).toString()
                    }

                    (view.getTag(R.id.tag_two) as ImageView).setImageResource(R.drawable.praise_s)

                    // The listener runs after the local bean and views already show the new like.
                    adapter.itemListener?.onAvatarClick(adapter, position)
                }
            } else {
                ARouter.getInstance().build("/login/phone").navigation(adapter.mContext)
            }
        } else if (clickedId == R.id.message) {//评论
            adapter.itemListener?.onTagClick(adapter, position)
        } else if (clickedId == R.id.share) {//分享
            if (AppPrefs.isLoggedIn()) {//已登陆
                adapter.itemListener?.onMessageClick(adapter, position)
            } else {
                ARouter.getInstance().build("/login/phone").navigation(adapter.mContext)
            }
        } else if (clickedId == R.id.itemMenu) {//菜单
            if (AppPrefs.isLoggedIn()) {//已登陆
                adapter.itemListener?.onPraiseClick(adapter, position)
            } else {
                ARouter.getInstance().build("/login/phone").navigation(adapter.mContext)
            }
        } else if (clickedId == R.id.fromLayout) {//来自哪里
            adapter.itemListener?.onMenuClick(adapter, position)
        } else if (clickedId == R.id.btnQuestion) {//我要提问
            // The login check returns early, before the entry is read.
            if (!AppPrefs.isLoggedIn()) {
                ARouter.getInstance().build("/login/phone").navigation(adapter.mContext)
                return
            }
            val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
            // The question form receives the entry's own id and its articleTitle.
            ARouter.getInstance().build("/qa/ask/question")
                    .withString("ask_id", cid.id.toString())//问答Id
                    .withString("ask_title", cid.articleTitle).navigation(adapter.mContext)//问答标题
        } else if (clickedId == R.id.llMoreQuestion) {//全部问题
            val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
            // Both the more-questions link and the question title open the detail of parentId, not
            // of the entry's own id.
            ARouter.getInstance().build("/qa/ask/detail").withString("ask_id", cid.parentId.toString()).navigation(adapter.mContext)
        } else if (clickedId == R.id.tvQuestion) {//问题标题
            val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
            ARouter.getInstance().build("/qa/ask/detail").withString("ask_id", cid.parentId.toString()).navigation(adapter.mContext)
        } else if (clickedId == R.id.roomView) {//跳转
            // A view type not matched by any branch below makes the tap do nothing.
            val viewType = adapter.getItemViewType(position)
            if (viewType == adapter.circleViewType) {
                val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
                val intentBuilder = (adapter.mContext as Activity).newIntentBuilder(CircleDetailsActivity::class.java)
                // communityId is passed as it is, without toString.
                intentBuilder.putIntentExtra(CircleDetailsActivity.circleIdKey, cid.communityId)
                intentBuilder.start()
            } else if (viewType == adapter.oneViewType || viewType == adapter.twoViewType || viewType == adapter.articleViewType) {
                //跳转评论列表页，文章与动态的页面类型不同
                val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
                // A mediaType of "article" selects 22; any other value, null included, selects 11.
                val skipPageType: Int
                if (cid.mediaType == "article") {//文章
                    skipPageType = 22
                } else {//动态
                    skipPageType = 11
                }

                val builder = (adapter.mContext as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
                builder.putIntentExtra("post_id", cid.id.toString())
                builder.putIntentExtra("is_comments", false)
                // is_skip_circle takes its value from adapter.isClickEnabled().
                builder.putIntentExtra("is_skip_circle", adapter.isClickEnabled())
                builder.putIntentExtra("skip_page_type", skipPageType)
                builder.start()
            } else if (viewType == adapter.questionViewType) {
                val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
                // A question row opens the detail of its own id, while answer rows below open the
                // comment list with skip_page_type 33.
                ARouter.getInstance().build("/qa/ask/detail").withString("ask_id", cid.id.toString()).navigation(adapter.mContext)
            } else if (viewType == adapter.answersViewType) {
                val cid = adapter.dataList?.get(position) as RecommendedBean.ResultBean
                ARouter.getInstance().build("/circle/comment/list").withString("post_id", cid.id.toString()).withInt("skip_page_type", 33).navigation(adapter.mContext)
            }
        }
    }
}

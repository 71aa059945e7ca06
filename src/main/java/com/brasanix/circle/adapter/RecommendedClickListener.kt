/*
 * Dispatches taps inside RecommendedAdapter feed rows. Until the circle is joined, a toast asks
 * the user to join and the click stops there. Otherwise clickedId picks the action. Some taps go
 * to adapter.recommendedListener, some need login and open the login route when the user is logged
 * out, and others open a question, post or comment screen directly. A like updates the bean and
 * the row's views in place before the listener is told.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.other.addSelectedId
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.ToastUtil

internal class RecommendedClickListener(val adapter: RecommendedAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        // 先加入圈子
        if(!adapter.isJoined) {
            // Joined state is checked before any tag is read, so a blocked click never touches row
            // data.
            ToastUtil.show("请先加入圈子")
            return
        }

        // Every view wired to this listener needs its row position under R.id.tag_one, because the
        // cast to Int happens before the branch.
        val tag = v?.getTag(R.id.tag_one) as Int
        when(clickedId) {
            R.id.head -> {
                adapter.recommendedListener?.onUserHeaderClick(adapter, tag)
            }
            R.id.circleTag -> {
                adapter.recommendedListener?.onTopicClick(adapter, tag)
            }
            R.id.praise -> {
                // Liking needs login, and logged-out users are sent to /login/phone instead.
                if(SpUtils.isLoggedIn()) {
                    val item = adapter.recommendedBeans?.get(tag)
                    // Only an item whose isLike is null or not "1" is changed, so further taps on
                    // a liked post do nothing here.
                    if (!item?.isLike.equals("1")) {
                        val bean = adapter.recommendedBeans?.get(tag)
                        if (bean != null) {
                            addSelectedId(bean.id)
                        }
                        adapter.recommendedBeans?.get(tag)?.isLike = "1"
                        // The count is raised locally, so "41" becomes "42", and a missing count
                        // is treated as 0, giving "1".
                        adapter.recommendedBeans?.get(tag)?.likeCount = ((bean?.likeCount?.toInt() ?: 0).plus(1)).toString()
                        // R.id.tag_three holds the count TextView. Counts above 9999 are shown in
                        // units of 10000 using integer division, so 12345 shows "1w+" and 9999
                        // shows "9999".
                        v.getTag(R.id.tag_three).apply {
                            val i = adapter.recommendedBeans?.get(tag)?.likeCount?.toInt() ?: 0
                            (this as TextView).text = if(i > 9999) "${i/10000}w+" else "$i"}
                        // R.id.tag_two holds the praise ImageView, which switches to the liked
                        // drawable.
                        v.getTag(R.id.tag_two).apply { (this as ImageView).setImageResource(R.drawable.praise_s) }
                        // The listener is told of the like only after the bean and the views
                        // already show it.
                        adapter.recommendedListener?.onStatusClick(adapter, tag)
                    }
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.itemContext)
                }
            }
            R.id.message -> {
                adapter.recommendedListener?.onCommentClick(adapter, tag)
            }
            R.id.share -> {
                if(SpUtils.isLoggedIn()) {
                    adapter.recommendedListener?.onMoreClick(adapter, tag)
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.itemContext)
                }
            }
            R.id.itemMenu -> {
                if(SpUtils.isLoggedIn()) {
                    adapter.recommendedListener?.onMenuClick(adapter, tag)
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.itemContext)
                }
            }
            R.id.fromLayout -> {
                adapter.recommendedListener?.onCommunityClick(adapter, tag)
            }
            // Opens the ask-question route for this post, passing its id and articleTitle.
            R.id.btnQuestion -> {
                val item = adapter.recommendedBeans?.get(tag) as RecommendedBean.ResultBean

                ARouter.getInstance()
                        .build("/qa/ask/question")
                        .withString("ask_id", "${item.id}")
                        .withString("ask_title", item.articleTitle)
                        .navigation(adapter.itemContext)
            }
            // This branch and the question text both open the parent question, using parentId
            // rather than the post's own id.
            R.id.llMoreQuestion -> {
                val item = adapter.recommendedBeans?.get(tag) as RecommendedBean.ResultBean

                ARouter.getInstance()
                        .build("/qa/ask/detail")
                        .withString("ask_id", item.parentId.toString())
                        .navigation(adapter.itemContext)
            }
            R.id.tvQuestion -> {
                val item = adapter.recommendedBeans?.get(tag) as RecommendedBean.ResultBean

                ARouter.getInstance()
                        .build("/qa/ask/detail")
                        .withString("ask_id", item.parentId.toString())
                        .navigation(adapter.itemContext)
            }
            // The row body picks its target by the item's view type, and view types not listed do
            // nothing.
            R.id.roomView -> {
                val viewType = adapter.getItemViewType(tag)
                when(viewType) {
                    adapter.MyTypeNormal, adapter.MyTypeArticle -> {
                        val item = adapter.recommendedBeans?.get(tag) as RecommendedBean.ResultBean

                        // Articles use skip_page_type 22 and every other media type uses 11, so
                        // "video" gives 11.
                        val pageType = if(item.mediaType == "article") 22 else 11
                        (adapter.itemContext as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java).apply {
                            putIntentExtra("post_id", "${item.id}")
                            putIntentExtra("is_comments", false)
                            putIntentExtra("is_skip_circle", adapter.isSkipCircle)
                            putIntentExtra("skip_page_type", pageType)
                        }.start()
                    }
                    // Question rows open the question detail using the post's own id.
                    adapter.MyTypeQuestion -> {
                        val item = adapter.recommendedBeans?.get(tag) as RecommendedBean.ResultBean

                        ARouter.getInstance()
                                .build("/qa/ask/detail")
                                .withString("ask_id", "${item.id}")
                                .navigation(adapter.itemContext)
                    }
                    // Answer rows open the comment list route with skip_page_type 33.
                    adapter.MyTypeAnswers -> {
                        val item = adapter.recommendedBeans?.get(tag) as RecommendedBean.ResultBean

                        ARouter.getInstance()
                                .build("/circle/comment/list")
                                .withString("post_id", "${item.id}")
                                .withInt("skip_page_type", 33)
                                .navigation(adapter.itemContext)
                    }
                }
            }
        }
    }
}

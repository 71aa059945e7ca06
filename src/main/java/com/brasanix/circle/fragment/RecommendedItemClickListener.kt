/*
 * Routes each tap from the recommended feed adapter to a screen or a presenter call. Rows are
 * looked up by position in the adapter's list at the time of the tap. Taps on the header,
 * community and topic open detail screens, and a comment tap opens the comment list. The status
 * tap sends a like through the fragment's presenter. The more tap opens a share dialog, and the
 * menu tap opens a two-option popup whose choices go to RecommendedMenuClickListener.
 */
package com.brasanix.circle.fragment

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.dialog.ShareDialog

/**
 * The fragment is internal so RecommendedMenuClickListener, which gets this listener, can reach
 * it.
 */
class RecommendedItemClickListener(internal val fragment : RecommendedFragment) : RecommendedAdapter.RecommendedAdapterListener {
    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {
        // The share dialog is built with the row's position and the fragment's helper, so share
        // results can be tied back to that row.
        ShareDialog(fragment.context!!, position).apply {
            this.setShareConfig(fragment.helper)
        }.show()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans
        val bean = data?.get(position)
        // The media type picks the comment screen's page type: "article" gives 22, "answer" gives
        // 33, and any other value, null included, gives 11.
        val skipPageType = when (bean?.mediaType) {
            "article" -> 22
            "answer" -> 33
            else -> 11
        }
        //进入评论界面
        (fragment.context as AppCompatActivity)
            .newIntentBuilder(CommentsListActivity::class.java)
            .putIntentExtra("post_id", bean?.id.toString())
            .putIntentExtra("is_comments", true)
            .putIntentExtra("skip_page_type", skipPageType)
            .start()
    }

    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans
        val bean = data?.get(position)
        // Only the exact string "1" counts as a community note; then the circle screen opens
        // instead of the author's page.
        val isCommunityNote = bean?.isCommunityNote == "1"
        if (isCommunityNote) {//社区圈子笔记
            (fragment.context as Activity).newIntentBuilder(CircleDetailsActivity::class.java)
                .putIntentExtra(CircleDetailsActivity.circleIdKey,bean?.communityId)
                .start()
        } else {//非社区圈子笔记
            (fragment.context as AppCompatActivity)
                .newIntentBuilder(PersonalDetailsActivity::class.java)
                .putIntentExtra("user_id", bean?.appUserid!!)
                .start()
        }
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {
        // Each MenuConfig entry keeps the title at index 0 and the icon id at index 1, so the two
        // lists below line up by index.
        val softNot = MenuConfig.getMenuItem(1)
        val report = MenuConfig.getMenuItem(3)
        val options = arrayListOf(softNot[0] as String, report[0] as String)
        val optionIcons = arrayListOf(softNot[1] as Int, report[1] as Int)
        // Passing this and the adapter lets the menu listener act on the same row and fragment.
        MenuDialogHelper.showMenuDialog(
            fragment,
            0,
            position,
            options,
            optionIcons,
            fragment.context!!,
            RecommendedMenuClickListener(this, adapter)
        )
    }

    /**
     * Opens the circle screen for the row's community id.
     */
    override fun onCommunityClick(adapter: RecommendedAdapter, position: Int) {
        (fragment.context as AppCompatActivity)
            .newIntentBuilder(CircleDetailsActivity::class.java)
            .putIntentExtra(
                CircleDetailsActivity.circleIdKey,
                adapter.recommendedBeans?.get(position)?.communityId!!
            )
            .start()
    }

    override fun onStatusClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans
        val bean = data?.get(position)
        // The author id, position and post id all go to the presenter, so its reply can update the
        // right row.
        fragment.presenter?.likeNote(bean?.appUserid.toString(), position, bean?.id.toString())
    }

    /**
     * Both the topic id and name are passed, under the keys TopicHomeActivity provides.
     */
    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans
        val bean = data?.get(position)
        (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
            .putIntentExtra(TopicHomeActivity.getTopicIdKey(), bean?.topicId)
            .putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean?.topicName)
            .start()
    }

}

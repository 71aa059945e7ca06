/*
 * Handles the clicks raised by rows of a RecommendedAdapter. Most handlers read the row's bean
 * from adapter.recommendedBeans by position. They then either open an activity through
 * newIntentBuilder or pass ids and the position to the fragment's presenter. The fragment's
 * context must be an AppCompatActivity, because the casts rely on it.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.dialog.ShareDialog

internal class PostHiddenTopicAdapterListener(val fragment: PostHiddenTopicFragment) : RecommendedAdapter.RecommendedAdapterListener {
    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {
        // context!! throws if the fragment is detached. The dialog is given the position and the
        // fragment's helper.
        ShareDialog(fragment.context!!, position)
            .apply { setShareConfig(fragment.helper) }
            .show()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {
        val list = adapter.recommendedBeans
        val bean = list?.get(position)
        // "article" maps to 22 and "answer" to 33. Anything else, including a missing bean, maps
        // to 11, and a null bean also sends the id as the string "null".
        val articleType = when {
            (bean?.mediaType == "article") -> 22//如果是文章详情页
            (bean?.mediaType == "answer") -> 33
            else -> 11//如果是帖子详情页
        }
        (fragment.context as AppCompatActivity)
            .newIntentBuilder(CommentsListActivity::class.java)
            .putIntentExtra("post_id", bean?.id.toString())//noteID
            .putIntentExtra("is_comments", true)//是否评论
            .putIntentExtra("skip_page_type", articleType)//跳转类型
            .start()
    }

    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {
        val list = adapter.recommendedBeans
        // appUserid is unwrapped with !!, so a row without a user id throws instead of opening the
        // profile.
        val bean = list?.get(position)
        (fragment.context as AppCompatActivity)
            .newIntentBuilder(PersonalDetailsActivity::class.java)
            .putIntentExtra("user_id", bean?.appUserid!!)//用户Id
            .start()
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {
        val list = adapter.recommendedBeans
        val communityId = list?.get(position)?.communityId
        // A null community id throws at the !! before the presenter is reached.
        fragment.presenter?.loadCommunityInfo(
            communityId!!,
            position
        )
    }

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
        val list = adapter.recommendedBeans
        val bean = list?.get(position)
        // toString on a nullable value means a missing bean sends "null" for both ids rather than
        // failing.
        fragment.presenter?.likeTopic(bean?.appUserid.toString(),
            position, bean?.id.toString())
    }

    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        // topicId and topicName may be null and are put into the extras as they are.
        val bean = adapter.recommendedBeans?.get(position)
        (fragment.context as AppCompatActivity)
            .newIntentBuilder(TopicHomeActivity::class.java)
            .putIntentExtra(TopicHomeActivity.getTopicIdKey(), bean?.topicId)
            .putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean?.topicName)
            .start()
    }
}

/*
 * Routes clicks from RecommendedAdapter rows in a PostTopicHomeFragment. Each handler reads the
 * row's bean by position from adapter.recommendedBeans. It then opens a screen through
 * newIntentBuilder, shows a ShareDialog, or passes ids to the presenter to load community posts or
 * like a post. The handlers that cast fragment.context need the fragment attached to an
 * AppCompatActivity.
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

class MoreActionListener internal constructor(private val fragment: PostTopicHomeFragment) : RecommendedAdapter.RecommendedAdapterListener {

    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {
        // context!! throws if the fragment is detached. The dialog gets the row position and uses
        // the fragment's anchorListener as its share config.
        val shareDialog = ShareDialog(fragment.context!!, position)
        shareDialog.setShareConfig(fragment.anchorListener)
        shareDialog.show()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {
        // If the list is null, the bean is null and post_id becomes the string "null".
        val bean = adapter.recommendedBeans?.get(position)

        // page type passed to the comments screen, by media type of the post
        val commentType = when (bean?.mediaType) {
            "article" -> {
                // For example, "answer" sends 33, while a null bean or any other mediaType falls
                // to else and sends 11.
                22
            }
            "answer" -> {
                33
            }
            else -> 11
        }
        (fragment.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
                .putIntentExtra("post_id", bean?.id.toString())
                .putIntentExtra("is_comments", true)
                .putIntentExtra("skip_page_type", commentType)
                .start()
    }

    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {
        // appUserid!! throws when the bean or its appUserid is null.
        val bean = adapter.recommendedBeans?.get(position)
        (fragment.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
                .putIntentExtra("user_id", bean?.appUserid!!)
                .start()
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {
        val bean = adapter.recommendedBeans?.get(position)
        val communityId = bean?.communityId
        // communityId!! throws when the bean or its communityId is null. The row position goes to
        // the presenter along with the id.
        fragment.presenter?.loadCommunityPosts(communityId!!, position)
    }

    override fun onCommunityClick(adapter: RecommendedAdapter, position: Int) {
        (fragment.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
                .putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.recommendedBeans?.get(position)?.communityId!!)
                .start()
    }

    override fun onStatusClick(adapter: RecommendedAdapter, position: Int) {
        val bean = adapter.recommendedBeans?.get(position)
        // Both ids pass through toString, so missing values are sent as "null" instead of
        // throwing.
        fragment.presenter?.likePost(bean?.appUserid.toString(),
                position, bean?.id.toString())
    }

    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        // topicId and topicName may be null and are passed on unchanged.
        val bean = adapter.recommendedBeans?.get(position)
        (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
                .putIntentExtra(TopicHomeActivity.getTopicIdKey(), bean?.topicId)
                .putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean?.topicName)
                .start()
    }
}

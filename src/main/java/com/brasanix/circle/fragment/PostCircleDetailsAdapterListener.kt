/*
 * Handles taps on rows of a RecommendedAdapter shown in a PostCircleDetailsFragment. Most handlers
 * read the bean at the tapped position. Some then start another activity with the bean's fields as
 * intent extras, and others hand the work to the fragment's presenter. The more button opens a
 * share dialog configured with the fragment's callback. The fragment must be attached to an
 * AppCompatActivity, because several handlers cast its context to one.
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

class PostCircleDetailsAdapterListener(val fragment: PostCircleDetailsFragment) : RecommendedAdapter.RecommendedAdapterListener{
    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {
        // fragment.context!! throws if the fragment is detached; the dialog receives the tapped
        // position.
        val shareDialog = ShareDialog(fragment.context!!,position)
        shareDialog.setShareConfig(fragment.callback)
        shareDialog.show()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans?.get(position)
        // The item's mediaType sets the comments screen page type: "article" gives 22, "answer"
        // gives 33, and anything else, including a missing item, gives 11.
        val skipPageType = when {
            data?.mediaType == "article" -> 22
            data?.mediaType == "answer" -> 33
            else -> 11
        }
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
        // A missing item sends the string "null" as post_id, because a null id is stringified.
        intentBuilder.putIntentExtra("post_id",data?.id.toString())
        intentBuilder.putIntentExtra("is_comments",true)
        intentBuilder.putIntentExtra("skip_page_type",skipPageType)
        intentBuilder.start()
    }

    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans?.get(position)
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
        // appUserid!! throws if the item or its user id is missing.
        intentBuilder.putIntentExtra("user_id",data?.appUserid!!)
        intentBuilder.start()
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans?.get(position)
        val communityId=data?.communityId
        // communityId!! throws when the item or its community id is null; the row position goes to
        // the presenter with the id.
        fragment.presenter?.loadCommunityInfo(communityId!!,position)
    }

    override fun onCommunityClick(adapter: RecommendedAdapter, position: Int) {
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
        // The !! throws if the list, the item or its community id is null.
        intentBuilder.putIntentExtra(CircleDetailsActivity.circleIdKey,adapter.recommendedBeans?.get(position)?.communityId!!)
        intentBuilder.start()
    }

    override fun onStatusClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans?.get(position)
        // Both ids are stringified, so a missing item sends "null" for each, together with the row
        // position.
        fragment.presenter?.likeTopic(data?.appUserid.toString(),position,data?.id.toString())
    }

    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        val data = adapter.recommendedBeans?.get(position)
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
        // Topic id and name are passed as they are, even when null.
        intentBuilder.putIntentExtra(TopicHomeActivity.getTopicIdKey(),data?.topicId)
        intentBuilder.putIntentExtra(TopicHomeActivity.getTopicNameKey(),data?.topicName)
        intentBuilder.start()
    }
}

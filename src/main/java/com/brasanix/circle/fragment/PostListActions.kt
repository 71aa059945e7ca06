/*
 * Handles clicks from a RecommendedAdapter on the PostPersonalDetailsFragment post list. Clicks
 * open the share dialog, the comments screen, a menu dialog, the circle details or the topic home,
 * and the like action goes to the fragment's presenter. Navigation casts the fragment's context to
 * AppCompatActivity, so the fragment must be attached to such an activity when a click arrives.
 * The share and menu dialogs receive fragment.listener, so whatever the user picks there is
 * handled by the fragment.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.dialog.ShareDialog

class PostListActions(private val fragment: PostPersonalDetailsFragment) : RecommendedAdapter.RecommendedAdapterListener {
    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {
        // The position is handed to the dialog so that the selected share can be applied to that
        // row.
        val dialog = ShareDialog(fragment.context!!, position)
        dialog.setShareConfig(fragment.listener)
        dialog.show()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {
        val item = adapter.recommendedBeans?.get(position)
        // 页面类型：文章 22，回答 33，其余 11
        var typeArticle = 11
        if (item?.getMediaType() == "article") {
            typeArticle = 22
        } else if (item?.getMediaType() == "answer") {
            typeArticle = 33
        }
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, CommentsListActivity::class.java)
        // If the item is missing, the extra becomes the string "null", because toString is called
        // on a nullable value.
        builder.putIntentExtra("post_id", item?.getId().toString())
        builder.putIntentExtra("is_comments", true)
        builder.putIntentExtra("skip_page_type", typeArticle)
        builder.start()
    }

    /**
     * Clicks on the user avatar are ignored in this list.
     */
    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {
        // Each menu entry is read with the text at index 0 and the value at index 1. The casts
        // throw if an entry has another shape.
        var firstValues = MenuConfig.getMenuItem(1)
        var node = MenuConfig.getMenuItem(3)
        var menuTextList = arrayListOf(firstValues[0] as String, node[0] as String)
        var menuValueList = arrayListOf(firstValues[1] as Int, node[1] as Int)
        MenuDialogHelper.showMenuDialog(
                fragment,
                0,
                position,
                menuTextList,
                menuValueList,
                fragment.context!!,
                fragment.listener
        )
    }

    override fun onCommunityClick(adapter: RecommendedAdapter, position: Int) {
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, CircleDetailsActivity::class.java)
        // Throws if the list, the item or its community id is null.
        builder.putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.recommendedBeans?.get(position)?.getCommunityId()!!)
        builder.start()
    }

    override fun onStatusClick(adapter: RecommendedAdapter, position: Int) {
        val item = adapter.recommendedBeans?.get(position)
        // A missing item sends "null" for both the user id and the post id.
        fragment.presenter?.likeNote(item?.getAppUserid().toString(),
                position,
                item?.getId().toString())
    }

    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        val item = adapter.recommendedBeans?.get(position)
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, TopicHomeActivity::class.java)
        // Topic id and name may be null when the item is missing.
        builder.putIntentExtra(TopicHomeActivity.getTopicIdKey(), item?.getTopicId())
        builder.putIntentExtra(TopicHomeActivity.getTopicNameKey(), item?.getTopicName())
        builder.start()
    }
}

/*
 * Routes taps on recommended post items to the presenter, to dialogs or to other activities. Each
 * handler reads the tapped bean from the adapter's dataList by position and casts it to
 * RecommendedBean.ResultBean, which throws if dataList is null or holds another type. Navigation
 * casts the fragment's context to an activity, so a detached fragment throws.
 */
package com.brasanix.circle.fragment

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.dialog.ShareDialog

class PostRecommendedItemActionListener(val fragment: PostRecommendedItemFragment) : PostRecommendedItemAdapter.ItemActionListener {
    override fun onAvatarClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // An avatar tap calls likePost with the author id, the list position and the post id, in
        // that order.
        fragment.presenter
                ?.likePost(
                        bean.appUserid.toString(),
                        position,
                        bean.id.toString()
                )
    }

    override fun onRoomClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        newIntentBuilder(fragment.context as AppCompatActivity, TopicHomeActivity::class.java)
                .run {
                    // The topic id and name go under keys taken from TopicHomeActivity itself, so
                    // the sender and the receiver use the same key source.
                    putIntentExtra(TopicHomeActivity.getTopicIdKey(), bean.topicId)
                    putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean.topicName)
                    start()
                }
    }

    override fun onPraiseClick(adapter: PostRecommendedItemAdapter, position: Int) {
        // Menu items 1 and 3 each give a name at index 0 and an id at index 1, and both lists keep
        // the same order, collection first and report second.
        val collection = MenuConfig.getMenuItem(1)
        val report = MenuConfig.getMenuItem(3)
        val arrayNames = arrayListOf(collection[0] as String, report[0] as String)
        val arrayIds = arrayListOf(collection[1] as Int, report[1] as Int)
        // context!! throws if the fragment is detached, and the menu listener gets this listener
        // and the adapter so that the user's choice acts on the same fragment and data.
        MenuDialogHelper.showMenuDialog(this.fragment, 0, position, arrayNames, arrayIds, fragment.context!!, PostRecommendedMenuListener(this, adapter))
    }

    override fun onMessageClick(adapter: PostRecommendedItemAdapter, position: Int) {
        // This handler never reads the bean: the dialog gets only the position, and it takes the
        // fragment's recommendHelper as its share config.
        val shareDialog = ShareDialog(fragment.context!!, position)
        shareDialog.setShareConfig(fragment.recommendHelper)
        shareDialog.show()
    }

    override fun onShareClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // A note whose isCommunityNote is "1" opens the circle details page; every other value,
        // including null, opens the author's personal page.
        if (bean.isCommunityNote == "1") {
            // 跳转到圈子介绍页
            newIntentBuilder(fragment.context as Activity, CircleDetailsActivity::class.java)
                    .run {
                        putIntentExtra(CircleDetailsActivity.circleIdKey, bean.communityId)
                        start()
                    }
        } else {
            // 跳转到个人主页
            newIntentBuilder(fragment.context as AppCompatActivity, PersonalDetailsActivity::class.java)
                    .run {
                        // appUserid!! throws when the author id is null.
                        putIntentExtra("user_id", bean.appUserid!!)
                        start()
                    }
        }
    }

    override fun onMenuClick(adapter: PostRecommendedItemAdapter, position: Int) {
        newIntentBuilder(fragment.context as AppCompatActivity, CircleDetailsActivity::class.java)
                .run {
                    // communityId!! throws if the post has no circle id.
                    putIntentExtra(CircleDetailsActivity.circleIdKey, (adapter.dataList?.get(position) as RecommendedBean.ResultBean).communityId!!)
                    start()
                }
    }

    override fun onTagClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // A mediaType of "article" gives 22, "answer" gives 33, and anything else, including null,
        // keeps 11; the activity receives this value as skip_page_type.
        var skipPageType = 11
        if (bean.mediaType == "article") {
            skipPageType = 22
        } else if (bean.mediaType == "answer") {
            skipPageType = 33
        }
        newIntentBuilder(fragment.context as AppCompatActivity, CommentsListActivity::class.java)
                .run {
                    putIntentExtra("post_id", bean.id.toString())
                    putIntentExtra("is_comments", true)
                    putIntentExtra("skip_page_type", skipPageType)
                    start()
                }
    }
}

/*
 * Routes click callbacks from rows of the search-results adapter. Most read the row's bean from
 * adapter.items by position. They then either start an activity through newIntentBuilder with
 * extras, call the fragment's presenter, or open a dialog. The callback names do not match what
 * they do; for example onPraiseClick opens the author's personal page and onShareClick sends a
 * like.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.PostSearchCircleAdapter
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.dialog.ShareDialog

class PostSearchItemListener(private val fragment: PostSearchCircleFragment) : PostSearchCircleAdapter.ItemClickListener {

    override fun onAvatarClick(adapter: PostSearchCircleAdapter, position: Int) {
        // The dialog gets the row position and reports the chosen platform to presenterListener.
        val shareDialog = ShareDialog(fragment.context!!, position)
        shareDialog.setShareConfig(fragment.presenterListener)
        shareDialog.show()
    }

    override fun onNameClick(adapter: PostSearchCircleAdapter, position: Int) {
        val bean = adapter.items?.get(position)
        // skip_page_type is 11 for ordinary posts and 22 for articles.
        var type = 11
        if (bean?.mediaType == "article") {
            type = 22
        }
        // The context must be an AppCompatActivity or this cast throws, as in every handler that
        // starts an activity.
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, CommentsListActivity::class.java)
        builder.putIntentExtra("post_id", bean?.id.toString())
        builder.putIntentExtra("is_comments", true)
        builder.putIntentExtra("skip_page_type", type)
        builder.start()
    }

    override fun onPraiseClick(adapter: PostSearchCircleAdapter, position: Int) {
        val bean = adapter.items?.get(position)
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, PersonalDetailsActivity::class.java)
        // Throws if items is null, the row is missing or appUserid is null.
        builder.putIntentExtra("user_id", bean?.appUserid!!)
        builder.start()
    }

    override fun onMessageClick(adapter: PostSearchCircleAdapter, position: Int) {
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, CircleDetailsActivity::class.java)
        val key = CircleDetailsActivity.circleIdKey
        // The circle id must be non-null or the !! throws.
        builder.putIntentExtra(key, adapter.items?.get(position)?.communityId!!)
        builder.start()
    }

    override fun onShareClick(adapter: PostSearchCircleAdapter, position: Int) {
        val bean = adapter.items?.get(position)
        // The position is passed along with the author and note ids.
        fragment.presenter?.likeNote(bean?.appUserid.toString(), position, bean?.id.toString())
    }

    override fun onItemMenuClick(adapter: PostSearchCircleAdapter, position: Int) {
        val bean = adapter.items?.get(position)
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, TopicHomeActivity::class.java)
        // Topic id and name may be null here because the bean is read through safe calls.
        builder.putIntentExtra(TopicHomeActivity.getTopicIdKey(), bean?.topicId)
        builder.putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean?.topicName)
        builder.start()
    }

    override fun onLineClick(adapter: PostSearchCircleAdapter, position: Int) {
        // Each menu entry holds its text at index 0 and its icon at index 1
        val collect = MenuConfig.getMenuItem(1)
        val report = MenuConfig.getMenuItem(3)
        // Entries 1 and 3 become the dialog's two items; icons holds their texts, and menuIcon
        // holds the icons.
        val icons = arrayListOf(collect[0] as String, report[0] as String)
        val menuIcon = arrayListOf(collect[1] as Int, report[1] as Int)
        // The dialog's selection goes to fragment.eventListener with this position.
        MenuDialogHelper.showMenuDialog(fragment, 0, position, icons, menuIcon, fragment.context!!,
                fragment.eventListener)
    }
}

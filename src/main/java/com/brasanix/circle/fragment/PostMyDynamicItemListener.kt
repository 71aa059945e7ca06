/*
 * Handles the per-row actions of PostMyDynamicFragment's RecommendedAdapter list. Each callback
 * reads the bean at the tapped position from adapter.recommendedBeans. It then opens a screen
 * through newIntentBuilder (comments, user profile, circle details, topic home), asks the
 * fragment's presenter to like the item, or shows a dialog. The more button opens a ShareDialog
 * configured with the fragment's helper. The menu button shows a one-entry menu whose choice goes
 * to DeleteMenuListener together with the same position.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.dialog.ShareDialog

class PostMyDynamicItemListener(val fragment: PostMyDynamicFragment)
    : RecommendedAdapter.RecommendedAdapterListener {

    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {
        // context!! throws if the fragment is detached when the button is tapped.
        val dialog = ShareDialog(fragment.context!!, position)
        dialog.setShareConfig(fragment.helper)
        dialog.show()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {
        val bean: RecommendedBean.ResultBean? = adapter.recommendedBeans?.get(position)
        // The comment list page type depends on the media type
        var skipType = 11
        if ("article" == bean?.mediaType) {
            skipType = 22
        } else if ("answer" == bean?.mediaType) {
            skipType = 33
        }
        // The cast needs the fragment to be hosted by an AppCompatActivity, or it throws
        // ClassCastException. The other screen-opening callbacks here use the same cast.
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, CommentsListActivity::class.java)
        builder.putIntentExtra("post_id", bean?.id.toString())
        builder.putIntentExtra("is_comments", true)
        builder.putIntentExtra("skip_page_type", skipType)
        builder.start()
    }

    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {
        val bean: RecommendedBean.ResultBean? = adapter.recommendedBeans?.get(position)
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, PersonalDetailsActivity::class.java)
        // The !! needs both a non-null bean and a non-null appUserid before the profile can open.
        builder.putIntentExtra("user_id", bean?.appUserid!!)
        builder.start()
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {
        val bean: RecommendedBean.ResultBean? = adapter.recommendedBeans?.get(position)
        // Menu config 4 supplies a title at index 0 and an int id at index 1. Each is cast and
        // wrapped in a single-element list, so the dialog shows exactly one entry.
        val choices = MenuConfig.getMenuItem(4)
        MenuDialogHelper.showMenuDialog(
            fragment,
            0,
            position,
            arrayListOf(choices[0] as String),
            arrayListOf(choices[1] as Int),
            fragment.context!!,
            DeleteMenuListener(this, position)
        )
    }

    override fun onCommunityClick(adapter: RecommendedAdapter, position: Int) {
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, CircleDetailsActivity::class.java)
        // The !! throws when the list, the bean or its communityId is null.
        builder.putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.recommendedBeans?.get(position)?.communityId!!)
        builder.start()

    }

    override fun onStatusClick(adapter: RecommendedAdapter, position: Int) {
        val bean: RecommendedBean.ResultBean? = adapter.recommendedBeans?.get(position)
        // A null bean turns both ids into the text "null", because toString is called on a
        // nullable value.
        fragment.presenter?.likeItem(
            bean?.appUserid.toString(),
            position,
            bean?.id.toString()
        )
    }

    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        val bean: RecommendedBean.ResultBean? = adapter.recommendedBeans?.get(position)
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, TopicHomeActivity::class.java)
        // The extra keys come from TopicHomeActivity's own accessors. A null bean puts null values
        // under both keys.
        builder.putIntentExtra(TopicHomeActivity.getTopicIdKey(), bean?.topicId)
        builder.putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean?.topicName)
        builder.start()
    }


}

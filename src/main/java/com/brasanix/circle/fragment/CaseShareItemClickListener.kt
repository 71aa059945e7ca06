/*
 * Routes the action buttons of a recommended post row to their handlers: most handlers read the
 * row's RecommendedBean.ResultBean from the adapter by position, then call the fragment's
 * presenter, open a dialog, or start an activity with extras built from the bean. Navigation casts
 * the fragment's context to AppCompatActivity, so these handlers expect the fragment to be
 * attached to one.
 */
package com.brasanix.circle.fragment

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

class CaseShareItemClickListener constructor(internal val fragment: CaseShareItemFragment) :
        PostRecommendedItemAdapter.ItemActionListener {
    override fun onAvatarClick(adapter: PostRecommendedItemAdapter, position: Int) {
        // A null data list makes this cast throw, because null cannot be cast to the non-null bean
        // type.
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // The row position is passed along with the author and post ids.
        fragment.presenter?.likeNote(bean.appUserid.toString(), position, bean.id.toString())
    }

    override fun onRoomClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java).apply {
            putIntentExtra(TopicHomeActivity.getTopicIdKey(), bean.topicId)
            putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean.topicName)
            start()
        }
    }

    override fun onPraiseClick(adapter: PostRecommendedItemAdapter, position: Int) {
        // Each menu item from MenuConfig is read as a pair, with the label String at index 0 and
        // the icon Int at index 1, as the casts below require.
        val firstMenu = MenuConfig.getMenuItem(1)
        val secondMenu = MenuConfig.getMenuItem(3)
        // The row position is passed as menuId, and the selection goes to a CaseShareMenuListener
        // built from this listener and the adapter; context!! throws if the fragment is detached.
        MenuDialogHelper.showMenuDialog(fragment, 0, menuId = position,
                names = arrayListOf(firstMenu[0] as String, secondMenu[0] as String),
                icons = arrayListOf(firstMenu[1] as Int, secondMenu[1] as Int),
                context = fragment.context!!,
                onSelectItemClickLesenter = CaseShareMenuListener(this, adapter))
    }

    override fun onMessageClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // The dialog is created with the row position and configured from the fragment's share
        // helper before it is shown.
        ShareDialog(fragment.context!!, position).apply {
            setShareConfig(fragment.helper)
            show()
        }
    }

    override fun onShareClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        (fragment.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java).apply {
            // appUserid!! throws if the post has no author id.
            putIntentExtra("user_id", bean.appUserid!!)
            start()
        }
    }

    override fun onMenuClick(adapter: PostRecommendedItemAdapter, position: Int) {
        (fragment.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java).apply {
            // communityId!! throws when the post has no community id.
            putIntentExtra(CircleDetailsActivity.circleIdKey, (adapter.dataList?.get(position) as RecommendedBean.ResultBean).communityId!!)
            start()
        }
    }

    override fun onTagClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // The media type picks the page type sent to the comments screen: "article" gives 22,
        // "answer" 33, and anything else, including null, gives 11.
        val pageType = when (bean.mediaType) {
            "article" -> 22
            "answer" -> 33
            else -> 11
        }
        (fragment.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java).apply {
            putIntentExtra("post_id", bean.id.toString())
            putIntentExtra("is_comments", true)
            putIntentExtra("skip_page_type", pageType)
            start()
        }
    }
}

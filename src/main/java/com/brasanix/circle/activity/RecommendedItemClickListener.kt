/*
 * Routes each row action of the recommended-post list on the search-and-share screen. Handlers
 * cast the row at the given position to RecommendedBean.ResultBean. They then ask the presenter to
 * like a note, open the topic home, personal details, circle details or comment list pages, or
 * show a dialog. The menu dialog sends its choice to RecommendedItemMenuListener, and the share
 * dialog uses the activity's own share listener.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.dialog.ShareDialog

internal class RecommendedItemClickListener(val activity:SearchCaseShareActivity):
        PostRecommendedItemAdapter.ItemActionListener{
    override fun onAvatarClick(adapter:PostRecommendedItemAdapter, position: Int) {
        // A null dataList or an item of another type makes this cast throw, as it does in the
        // other handlers.
        var bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        activity.presenterOf()?.likeNote(bean.appUserid.toString(),position,bean.id.toString())
    }

    override fun onRoomClick(adapter:PostRecommendedItemAdapter, position: Int) {
        var bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        var builder=activity.newIntentBuilder(TopicHomeActivity::class.java)
        builder.putIntentExtra(TopicHomeActivity.getTopicIdKey(),bean.topicId)
        builder.putIntentExtra(TopicHomeActivity.getTopicNameKey(),bean.topicName)
        builder.start()
    }

    override fun onPraiseClick(adapter: PostRecommendedItemAdapter, position: Int) {
        // Each menu entry is read as a pair, with its text at index 0 and an Int at index 1. This
        // keeps strings and ints in the same order: entry 1 first, entry 3 second.
        val choices= MenuConfig.getMenuItem(1)
        val contentChoices=MenuConfig.getMenuItem(3)
        var strings= arrayListOf(choices[0] as String,contentChoices[0] as String)
        var ints= arrayListOf(choices[1] as Int,contentChoices[1] as Int)
        MenuDialogHelper.showMenuDialog(activity,0,position, strings, ints, activity, RecommendedItemMenuListener(this,adapter))
    }

    override fun onMessageClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean=adapter.dataList?.get(position) as RecommendedBean.ResultBean
        var dialog= ShareDialog(activity,position)
        dialog.setShareConfig(SearchCaseShareActivity.listenerOf(activity))
        dialog.show()
    }

    override fun onShareClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean=adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // appUserid!! throws when the row has no user id.
        activity.newIntentBuilder(PersonalDetailsActivity::class.java)
                .putIntentExtra("user_id",bean.appUserid!!)
                .start()
    }

    override fun onMenuClick(adapter: PostRecommendedItemAdapter, position: Int) {
        activity.newIntentBuilder(CircleDetailsActivity::class.java)
                .putIntentExtra(CircleDetailsActivity.circleIdKey,
                        (adapter.dataList?.get(position) as RecommendedBean.ResultBean).communityId!!).start()
    }

    override fun onTagClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean=adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // Page type defaults to 11 and changes only to 22 for "article" or 33 for "answer", so a
        // null mediaType keeps 11.
        var type=11
        bean.apply {
            if(bean.mediaType=="article"){
                type=22
            }else if(bean.mediaType=="answer"){
                type=33
            }
        }
        activity.newIntentBuilder(CommentsListActivity::class.java)
                .putIntentExtra("post_id",bean.id.toString())
                .putIntentExtra("is_comments",true)
                .putIntentExtra("skip_page_type",type).start()
    }
}

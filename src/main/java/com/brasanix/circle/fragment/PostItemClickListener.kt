/*
 * Handles the actions on each item of PostRecommendedItemAdapter inside ClassificationFragment.
 * Each handler looks up the item at the given position and then calls the fragment's presenter,
 * opens an activity through an intent builder on the fragment's context, or shows a menu dialog.
 * The menu choices are handled by ReportOrCollectListener or by the fragment's helper.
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
import kotlin.jvm.internal.Ref

internal class PostItemClickListener(val fragment: ClassificationFragment) : PostRecommendedItemAdapter.ItemActionListener {

    override fun onAvatarClick(adapter: PostRecommendedItemAdapter, position: Int) {
        // The cast fails if dataList is null or the item is not a ResultBean; the author id,
        // position and post id go to the presenter's likeItem.
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        fragment.presenter?.likeItem(bean.appUserid.toString(),position,bean.id.toString())
    }
    override fun onRoomClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // fragment.context must be an AppCompatActivity for newIntentBuilder; the topic id and
        // name go under the keys that TopicHomeActivity defines.
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
        intentBuilder.putIntentExtra(TopicHomeActivity.getTopicIdKey(),bean.topicId)
        intentBuilder.putIntentExtra(TopicHomeActivity.getTopicNameKey(),bean.topicName)
        intentBuilder.start()
    }

    override fun onPraiseClick(adapter: PostRecommendedItemAdapter, position: Int) {
        // The item is wrapped in a Ref so that ReportOrCollectListener reads it when a menu entry
        // is picked, not when the dialog is built.
        val ref = Ref.ObjectRef<Any?>()
        ref.element = adapter.dataList?.get(position)

        // Each menu entry is an array whose element 0 is the label and element 1 the drawable id;
        // entries 1 and 3 give two-item lists in matching order.
        val collection = MenuConfig.getMenuItem(1)
        val report = MenuConfig.getMenuItem(3)

        val item = arrayListOf<String>(collection[0] as String,report[0] as String)
        val drawable = arrayListOf<Int>(collection[1] as Int,report[1] as Int)
        MenuDialogHelper.showMenuDialog(fragment, 0,position, item,drawable ,fragment.context!!,ReportOrCollectListener(this,ref))
    }

    override fun onMessageClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val hiShare = MenuConfig.getShareItem(MenuConfig.hiShareId)
        val wxCircle = MenuConfig.getShareItem(13)
        val qq = MenuConfig.getShareItem(14)
        val wb = MenuConfig.getShareItem(15)


        val item = arrayListOf<String>(hiShare[0] as String,wxCircle[0] as String,qq[0] as String,wb[0] as String)
        val drawable = arrayListOf<Int>(hiShare[1] as Int,wxCircle[1] as Int,qq[1] as Int,wb[1] as Int)

        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // Questions and answers drop the first share entry from both lists, so labels and
        // drawables stay aligned at three items; other media types keep all four.
        if (bean.mediaType == "question" || bean.mediaType == "answer") {
            item.removeAt(0)
            drawable.removeAt(0)
        }
        // The chosen entry goes to the fragment's helper, not to a listener built here.
        MenuDialogHelper.showMenuDialog(fragment, 0, position,
                item, drawable, fragment.context!!, fragment.helper)
    }

    override fun onShareClick(adapter: PostRecommendedItemAdapter, position: Int) {
        var bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
        // appUserid!! throws if the author id is null.
        intentBuilder.putIntentExtra("user_id",bean.appUserid!!)
        intentBuilder.start()
    }

    override fun onMenuClick(adapter: PostRecommendedItemAdapter, position: Int) {
        var bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
        intentBuilder.putIntentExtra(CircleDetailsActivity.circleIdKey,bean.communityId!!)
        intentBuilder.start()
    }

    override fun onTagClick(adapter: PostRecommendedItemAdapter, position: Int) {
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        // pageType defaults to 11 and becomes 22 for articles and 33 for answers; for example, a
        // question keeps 11.
        var pageType = 11
        when(bean.mediaType){
            "article" -> pageType = 22
            "answer" -> pageType = 33
        }
        val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
        intentBuilder.putIntentExtra("post_id",bean.id.toString())
        intentBuilder.putIntentExtra("is_comments",true)
        intentBuilder.putIntentExtra("skip_page_type",pageType)
        intentBuilder.start()
    }


}

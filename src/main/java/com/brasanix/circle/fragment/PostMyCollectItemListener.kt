/*
 * Handles taps on the post list shown by PostMyCollectFragment. Each adapter callback looks up the
 * bean at the tapped position in adapter.recommendedBeans. It then opens an activity through
 * newIntentBuilder, shows a share or menu dialog, or asks the fragment's presenter to like the
 * post. These callbacks rely on fragment.context being set.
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
import kotlin.jvm.internal.Ref

class PostMyCollectItemListener(internal val fragment:PostMyCollectFragment):RecommendedAdapter.RecommendedAdapterListener{

    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {
        // The dialog gets the row position and is configured from the fragment's helper before it
        // is shown.
        val dialog = ShareDialog(fragment.context!!, position)
        dialog.setShareConfig(fragment.helper)
        dialog.show()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {
        val adapterList = adapter.recommendedBeans
        val bean = adapterList?.get(position)
        // Maps mediaType to the code sent as skip_page_type. For example, mediaType "answer" sends
        // 33, while a null bean or any other type falls back to 11.
        val pageType = when (bean?.mediaType) {
            "article" -> 22//文章详情
            "answer" -> 33//回答详情
            else -> 11//帖子详情
        }
        (fragment.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
            .putIntentExtra("post_id", bean?.id.toString())
            .putIntentExtra("is_comments", true)
            .putIntentExtra("skip_page_type",pageType)
            .start()
    }

    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {
        val adapterList = adapter.recommendedBeans
        val bean = adapterList?.get(position)
        (fragment.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
            .putIntentExtra("user_id", bean?.appUserid!!)
            .start()
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {
        // The bean is wrapped in a Ref.ObjectRef so that CollectMenuListener receives the holder
        // rather than the bare bean.
        val beanRef = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        beanRef.element = adapter.recommendedBeans?.get(position)
        // each config entry is [title, drawable id]
        val choices = MenuConfig.getMenuItem(2)
        val addLabelChoice = MenuConfig.getMenuItem(3)
        // The dialog shows exactly two entries, menu item 2 then item 3, with each title and its
        // icon kept at the same index.
        val names = arrayListOf(choices[0] as String, addLabelChoice[0] as String)
        val drawableIds = arrayListOf(choices[1] as Int, addLabelChoice[1] as Int)
        MenuDialogHelper.showMenuDialog(fragment, 0, position, names, drawableIds, fragment.context!!, CollectMenuListener(this, beanRef))
    }

    override fun onCommunityClick(adapter: RecommendedAdapter, position: Int) {
        (fragment.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
            .putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.recommendedBeans?.get(position)?.communityId!!)
            .start()
    }

    override fun onStatusClick(adapter: RecommendedAdapter, position: Int) {
        val bean =adapter.recommendedBeans?.get(position)
        // A null bean turns both ids into the string "null", since toString is called on a
        // nullable value.
        fragment.presenter?.likeNote(bean?.appUserid.toString(), position, bean?.id.toString())
    }

    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        val bean =adapter.recommendedBeans?.get(position)
        (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
            .putIntentExtra(TopicHomeActivity.getTopicIdKey(),bean?.topicId)
            .putIntentExtra(TopicHomeActivity.getTopicNameKey(),bean?.topicName)
            .start()
    }

}

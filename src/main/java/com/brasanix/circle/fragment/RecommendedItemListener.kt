/*
 * Handles taps on rows of a RecommendedAdapter for PostAnnouncementManageFragment. Each callback
 * reads the row's bean from the adapter's recommendedBeans by position. It then either starts an
 * activity through newIntentBuilder, on the fragment's context cast to AppCompatActivity, or calls
 * the fragment's presenter with the post's ids and the row position. The menu callback builds a
 * one- or two-entry menu from MenuConfig and sends the chosen entry back to the presenter. Every
 * cast requires the fragment's context to be an AppCompatActivity.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.circle.dialog.ShareDialog
import com.brasanix.tools.prefs.AppPrefs

//item点击事件
class RecommendedItemListener(private val fragment: PostAnnouncementManageFragment): RecommendedAdapter.RecommendedAdapterListener {

    override fun onUserHeaderClick(adapter: RecommendedAdapter, position: Int) {

        val post = adapter.recommendedBeans?.get(position)

        val builder = (fragment.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
        // The !! throws when the list, the row or its appUserid is null, so
        // PersonalDetailsActivity is never started without a user id.
        builder.putIntentExtra("user_id", post?.appUserid!!)
        builder.start()
    }

    override fun onTopicClick(adapter: RecommendedAdapter, position: Int) {
        val post = adapter.recommendedBeans?.get(position)

        val builder = (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
        // Topic id and name may be null here; they are passed as they stand.
        builder.putIntentExtra(TopicHomeActivity.getTopicIdKey(), post?.topicId)
        builder.putIntentExtra(TopicHomeActivity.getTopicNameKey(), post?.topicName)
        builder.start()
    }

    override fun onStatusClick(adapter: RecommendedAdapter, position: Int) {
        val post = adapter.recommendedBeans?.get(position)

       // toString on a null user id or post id yields the text "null" rather than failing; the
       // position tells the presenter which row to update.
       fragment.presenter?.likePost(post?.appUserid.toString(), position, post?.id.toString())
    }

    override fun onCommunityClick(adapter: RecommendedAdapter, position: Int) {
        val builder = (fragment.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
        builder.putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.recommendedBeans?.get(position)?.communityId!!)
        builder.start()
    }

    override fun onCommentClick(adapter: RecommendedAdapter, position: Int) {

        val post = adapter.recommendedBeans?.get(position)

        // Maps mediaType to the page type extra: "article" gives 22, "answer" gives 33, and
        // anything else, including a null post, gives 11.
        val pageType = when (post?.mediaType) {
            "article"-> 22
            "answer"-> 33
            else-> 11
        }
        val builder = (fragment.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
        builder.putIntentExtra("post_id", post?.id.toString())
        builder.putIntentExtra("is_comments", true)
        builder.putIntentExtra("skip_page_type", pageType)
        builder.start()
    }

    override fun onMoreClick(adapter: RecommendedAdapter, position: Int) {

        // The dialog gets the item position and the fragment's share listener.
        ShareDialog(fragment.context!!, position ).apply {
            // The fragment's helper is set as the share configuration before the dialog is shown.
            setShareConfig(fragment.helper)
        }.show()
    }

    override fun onMenuClick(adapter: RecommendedAdapter, position: Int) {

        val bean = adapter.recommendedBeans?.get(position)


        // Menu item 12 is always offered; the code below reads its name at index 0 and its icon at
        // index 1.
        val array1 = MenuConfig.getMenuItem(12)

        // Menu item 4 is added only when the post's appUserid equals the "userID" string stored in
        // AppPrefs; otherwise array2 stays null and the menu has one entry.
        val array2 = when (bean != null && bean?.appUserid != null && (bean.appUserid == AppPrefs.getString("userID"))) {
            true -> {
                MenuConfig.getMenuItem(4)
            }else-> null
        }

        // 第0项为菜单名称，第1项为菜单图标
        val menuNames = if(array2 == null) {
            arrayListOf(array1[0] as String)
        }else {
            arrayListOf(array1[0] as String, array2[0] as String)
        }
        // Icons are collected in the same order as the names, so index n in both lists describes
        // the same entry.
        val menuIcons = if(array2 == null) {
            arrayListOf(array1[1] as Int)
        }else {
            arrayListOf(array1[1] as Int, array2[1] as Int)
        }

        // The listener matches menuId against drawable resource ids, so an entry is recognised by
        // its icon, not by its index.
        MenuDialogHelper.showMenuDialog(fragment, 0, position, menuNames, menuIcons, fragment.context!!, object : MenuSelectListener{
            // The presenter receives the position passed to this callback, which shadows the row
            // position of onMenuClick.
            override fun onMenuItemSelected(position: Int, menuId: Int) {
                when(menuId) {

                    // Choosing the delete icon first fetches the post detail for the row.
                    R.drawable.menu_delete_p-> fragment.presenter?.getPostDetail(bean?.id.toString(), position)

                    // Choosing the cancel-announcement icon calls setPostFlags with flag "0",
                    // empty strings and 7; communityId!! throws if the bean or its community id is
                    // null.
                    R.drawable.menu_cancel_announcement_p-> fragment.presenter?.setPostFlags(bean?.id.toString(), bean?.communityId!!, "0", "", "",
                            "", "", "", position, 7)

                }

            }


        })
    }

}

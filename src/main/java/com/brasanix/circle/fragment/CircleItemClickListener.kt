/*
 * Routes taps on a CircleFragment content row to actions; each handler looks up the bean at that
 * position in the adapter's beans list. Comment taps open CommentsListActivity, item taps open
 * TopicHomeActivity and topic taps open PersonalDetailsActivity. Avatar taps call the presenter's
 * likeNote, share taps show a two-entry menu dialog, and menu taps show a ShareDialog wired to the
 * fragment's footerListener. Every navigation casts fragment.context to AppCompatActivity, so it
 * throws when the host is not one.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.CircleFrgContentAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.dialog.ShareDialog

class CircleItemClickListener(private val fragment: CircleFragment)
    : CircleFrgContentAdapter.OnItemActionListener {
    override fun onCommentClick(adapter: CircleFrgContentAdapter, position: Int) {
        val bean = adapter.beans?.get(position)
        // skip_page_type is 22 for article beans and 11 for everything else, including a null
        // bean. A null bean also sends post_id as the text "null".
        var skipType = 11
        if (bean?.mediaType == "article") {
            skipType = 22
        }
        (fragment.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
                .putIntentExtra("post_id", bean?.id.toString())
                .putIntentExtra("is_comments", true)
                .putIntentExtra("skip_page_type", skipType)
                .start()

    }

    override fun onPraiseClick(adapter: CircleFrgContentAdapter, position: Int) {
    }

    override fun onShareClick(adapter: CircleFrgContentAdapter, position: Int) {


        // Entries come from MenuConfig items 1 and 3: index 0 of each is cast to the label and
        // index 1 to the icon resource, so the casts fail if either item is laid out differently.
        // The chosen entry goes to fragment.headerListener.
        val dialogValues = MenuConfig.getMenuItem(1)
        val setValues = MenuConfig.getMenuItem(3)
        val menus = arrayListOf<String>(dialogValues[0] as String,setValues[0] as String)
        val icons = arrayListOf<Int>(dialogValues[1] as Int,setValues[1] as Int)
        MenuDialogHelper.showMenuDialog(fragment,0,position,menus, icons,fragment.context!!,fragment.headerListener)

    }

    override fun onMenuClick(adapter: CircleFrgContentAdapter, position: Int) {

        // the cast fails when the position holds no bean
        val bean = adapter.beans?.get(position) as RecommendedBean.ResultBean
        val shareDialog = ShareDialog(fragment.context!!)
                .apply { setShareConfig(fragment.footerListener) }
        shareDialog.show()
    }

    override fun onItemClick(adapter: CircleFrgContentAdapter, position: Int) {
        val bean = adapter.beans?.get(position)
        (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
                .putIntentExtra(TopicHomeActivity.getTopicIdKey(),bean?.topicId!!)
                .start()
    }

    override fun onTopicClick(adapter: CircleFrgContentAdapter, position: Int) {
        val bean = adapter.beans?.get(position)
        (fragment.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
                .putIntentExtra("user_id",bean?.appUserid!!)
                .start()
    }

    override fun onAvatarClick(adapter: CircleFrgContentAdapter, position: Int) {
        val bean = adapter.beans?.get(position)
        // With a null bean, both the user id and the note id are passed as the text "null".
        fragment.presenter?.likeNote(bean?.appUserid.toString(),position,bean?.id.toString())
    }

}

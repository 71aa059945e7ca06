/*
 * Acts on the choice made in the menu dialog for a recommended post: the menu id decides between
 * asking the presenter to remove the post and opening ReportActivity for it. It reaches the
 * fragment through the action listener that created it.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener

class PostRecommendedMenuListener(private val listener: PostRecommendedItemActionListener, private val adapter: PostRecommendedItemAdapter) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        // The bean is looked up by position when the item is selected, from the adapter the menu
        // was built with; any other menu id does nothing.
        val bean = adapter.dataList?.get(position) as RecommendedBean.ResultBean
        when (menuId) {
            R.drawable.menu_collection_p -> {
                listener.fragment.presenter
                        ?.removePost(
                                bean.id.toString(),
                                position)
            }
            R.drawable.menu_report_p -> {
                newIntentBuilder(listener.fragment.context as AppCompatActivity, ReportActivity::class.java)
                    .run {
                        // The post id is sent under the topic_id key, and appUserid!! throws when
                        // the author id is null.
                        putIntentExtra("topic_id", bean.id.toString())
                        putIntentExtra("author_user_id", bean.appUserid!!)
                        start()
                    }
            }
        }
    }
}

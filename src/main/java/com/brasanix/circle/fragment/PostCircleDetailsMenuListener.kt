/*
 * Turns a menu choice on a post row into an action. The row's bean comes from the
 * RecommendedAdapter of the fragment's recyclerView. The menuId, a drawable resource id, picks the
 * action: presenter calls for collection, deletion or topic settings, or a ReportActivity launch.
 * Any other menu id does nothing.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView

class PostCircleDetailsMenuListener(val fragment: PostCircleDetailsFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        // fragment.view!! throws if the fragment has no view, and the cast throws if the adapter
        // is not a RecommendedAdapter.
        val recyclerView = fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
        val data = (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.get(position)
        when (menuId) {
            // Collection and delete both send the stringified post id, which is "null" for a
            // missing row, and the row position.
            R.drawable.menu_collection_p -> fragment.presenter?.loadNoteDetail(data?.id.toString(),position)
            R.drawable.menu_report_p -> {
                val intentBuilder = (fragment.context as AppCompatActivity).newIntentBuilder(ReportActivity::class.java)
                intentBuilder.putIntentExtra("topic_id",data?.id.toString())
                // appUserid!! throws if the row or its author id is missing.
                intentBuilder.putIntentExtra("author_user_id",data?.appUserid!!)
                intentBuilder.start()
            }
            R.drawable.menu_delete_p -> fragment.presenter?.loadTopicDetail(data?.id.toString(),position)
            // Each settings call passes the post id, the community id, six string flags and the
            // position, then a code from 0 to 7. One flag is "1" or "0" and the rest are empty.
            // Each on/off pair shares a flag slot: hide sets the third flag to "1" with code 0,
            // and show sets it to "0" with code 1.
            R.drawable.menu_hidden_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"","","1","","","",position,0)
            R.drawable.menu_show_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"","","0","","","",position,1)
            R.drawable.menu_set_essence_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"","1","","","","",position,2)
            R.drawable.menu_cancel_essence_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"","0","","","","",position,3)
            R.drawable.menu_top_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"","","","","","1",position,4)
            R.drawable.menu_cancel_top_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"","","","","","0",position,5)
            R.drawable.menu_set_announcement_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"1","","","","","",position,6)
            R.drawable.menu_cancel_announcement_p -> fragment.presenter?.updateTopicSettings(data?.id.toString(),
                    data?.communityId!!,"0","","","","","",position,7)
        }
    }
}

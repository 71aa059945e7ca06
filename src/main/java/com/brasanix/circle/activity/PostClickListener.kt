/*
 * Opens CommentsListActivity for the post whose id is stored as an Int in the clicked view's tag,
 * then records a click event with Tracker.
 */
package com.brasanix.circle.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.bean.DynamicCommunityNoticeBean
import com.brasanix.tools.listener.ControlledClickListener

class PostClickListener(val activity: CircleDetailsActivity, val list: ArrayList<DynamicCommunityNoticeBean.ResultBean>) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val postId = view?.tag as Int
        // Page type starts at 11 and becomes 22 when any list entry has the same id, compared as a
        // string, and mediaType "article". For example, tag 5 matching an article with id "5"
        // gives 22.
        var pageType = 11
        for (item in list) {
            if (item.id == postId.toString() && item.mediaType == "article") {
                pageType = 22
            }
        }
        newIntentBuilder(activity, CommentsListActivity::class.java)
                .putIntentExtra("post_id", postId.toString())
                .putIntentExtra("skip_page_type", pageType)
                .start()
        /**神策埋点*/
        Tracker.trackClick(activity.getString(R.string.GroupItemPage_view_group_bulletin))
    }
}

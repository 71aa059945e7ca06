/*
 * Share callback for Qzone on the case-share search screen. On start it asks the activity's
 * presenter to load the profile for the selected item's id. On success it passes the stored total
 * to prepare and resets that total to 0.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class SearchQzoneShareCallback(private val holder: SearchCaseShareMenuListener,
                             private val selectedItem: RecommendedBean.ResultBean
) : ShareCallback {
    override fun onStart() {
        val presenter = SearchCaseShareActivity.presenterOf(holder.activity)
        presenter?.loadUserProfile(selectedItem.id.toString())
    }

    override fun onSuccess() {
        val activity = holder.activity
        prepare(activity, SearchCaseShareActivity.totalOf(activity))
        SearchCaseShareActivity.setTotal(activity,0)
    }

    override fun onFailure(code: Int) {
    }

}

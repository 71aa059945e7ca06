/*
 * Share callback for the search screen, and itemRef must hold a RecommendedBean.ResultBean. When
 * sharing starts, the callback asks the presenter to load that item's user profile. On success it
 * passes the activity's total to prepare and then resets total to 0.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class SearchSinaShareCallback(private val ic: SearchCaseShareMenuListener, private val itemRef : Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {
        ic.activity.presenterOf()?.loadUserProfile((itemRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        prepare(ic.activity, ic.activity.total)
        ic.activity.total = 0
    }

    override fun onFailure(flag: Int) {

    }
}

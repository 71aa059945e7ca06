/*
 * Reacts to share events for the community held in communityRef. On start it asks the outer
 * activity's presenter to load manager details. On success it calls prepare with the activity's
 * current index and then resets that index to 0. A failure is ignored.
 */
package com.brasanix.circle.activity

import android.support.v7.app.AppCompatActivity
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.callback.ShareCallback
import kotlin.jvm.internal.Ref

internal class CircleManageCallback(val outer:ShareDialogItemListener<*>,
                                    val communityRef:Ref.ObjectRef<CommunityInfoBean.ResultBean?>)
    : ShareCallback {
    override fun onStart() {
        // communityRef.element must be set before onStart, since the !! throws on null.
        outer.activity.presenterOf()?.loadManagerDetail(communityRef.element!!.id.toString())
    }

    override fun onSuccess() {
        (outer.context as AppCompatActivity?)?.let { com.brasanix.circle.other.prepare(it, outer.activity.currentIndex) }
        // The reset comes after prepare, so prepare still sees the index that was in use.
        outer.activity.currentIndex = 0
    }

    override fun onFailure(code: Int) {

    }
}

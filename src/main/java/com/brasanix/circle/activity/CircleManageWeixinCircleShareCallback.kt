/*
 * Reacts to share events: start reloads the referenced community's manager detail, and success
 * passes the current index to prepare and then resets it to 0. Failure does nothing.
 */
package com.brasanix.circle.activity

import android.support.v7.app.AppCompatActivity
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.callback.ShareCallback
import kotlin.jvm.internal.Ref

internal class CircleManageWeixinCircleShareCallback(private val owner: ShareDialogItemListener<*>,
                                     private val communityRef: Ref.ObjectRef<CommunityInfoBean.ResultBean?>) : ShareCallback {

    override fun onSuccess() {
        (owner.context as AppCompatActivity?)?.let { com.brasanix.circle.other.prepare(it, owner.activity.currentIndex) }
        owner.apply {
            activity.currentIndex = 0
        }
    }

    override fun onStart() {
        // communityRef.element must be set before the share starts, or the !! throws.
        owner.activity.presenterOf()?.loadManagerDetail(communityRef.element!!.id.toString())
    }

    override fun onFailure(errorCode: Int) {

    }
}

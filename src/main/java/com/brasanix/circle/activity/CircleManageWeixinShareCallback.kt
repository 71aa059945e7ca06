/*
 * Share callback for the circle manage screen. On start it asks the activity's presenter to load
 * manager details for the id of the CommunityInfoBean.ResultBean held in the shared Ref. On
 * success it runs prepare with the activity's currentIndex, then resets that index to 0. Failures
 * are ignored.
 */
package com.brasanix.circle.activity

import android.support.v7.app.AppCompatActivity
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.callback.ShareCallback
import kotlin.jvm.internal.Ref

internal class CircleManageWeixinShareCallback(private val owner:ShareDialogItemListener<*>,private val communityRef:Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {
        owner.activity.presenterOf()?.loadManagerDetail((communityRef.element as CommunityInfoBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        (owner.context as AppCompatActivity?)?.let { com.brasanix.circle.other.prepare(it, owner.activity.currentIndex) }
        owner.activity.currentIndex = 0
    }

    override fun onFailure(errorCode: Int) {}
}

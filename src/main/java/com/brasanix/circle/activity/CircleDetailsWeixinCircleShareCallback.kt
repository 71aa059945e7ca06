/*
 * Reacts to a share's progress: on start it asks the owner activity's presenter to loadDetail for
 * the shared result's id, and on success it passes the owner's context and pendingTab to prepare
 * and then clears pendingTab.
 */
package com.brasanix.circle.activity

import android.support.v7.app.AppCompatActivity

import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.callback.ShareCallback
import kotlin.jvm.internal.Ref

/** 社区分享回调。 */
internal class CircleDetailsWeixinCircleShareCallback(
    private val owner: ShareDialogAdapter<*>,
    private val result: Ref.ObjectRef<CommunityInfoBean.ResultBean?>,
) : ShareCallback {
    override fun onStart() {
        // result.element must already be set when the share starts, because the !! throws on null;
        // with no presenter, nothing is loaded.
        owner.activity.getPresenter()?.loadDetail(result.element!!.id.toString())
    }

    /**
     * The cast throws if context is not an AppCompatActivity, while a null context skips prepare
     * but still resets pendingTab to 0.
     */
    override fun onSuccess() {
        (owner.context as AppCompatActivity?)?.let { com.brasanix.circle.other.prepare(it, owner.activity.pendingTab) }
        owner.activity.pendingTab = 0
    }

    override fun onFailure(i: Int) {
    }
}

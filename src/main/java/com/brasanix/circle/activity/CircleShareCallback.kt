/*
 * Reacts to poster sharing for a circle. On start it asks the detail presenter to reload the
 * circle by id. On success it runs prepare with the activity's pending tab and then resets that
 * tab to 0. Failures are ignored.
 */
package com.brasanix.circle.activity

import android.support.v7.app.AppCompatActivity
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

/**
 * 描述：分享圈子回调处理
 */
class CircleShareCallback(private val adapter: ShareDialogAdapter<*>,
                          private val ref: Ref.ObjectRef<CommunityInfoBean.ResultBean?>) : ShareCallback {
    override fun onStart() {
        adapter.activity.getPresenter()?.loadDetail(ref.element!!.id.toString())
    }

    override fun onSuccess() {
        val context = adapter.context as AppCompatActivity?
        if (context != null) {
            prepare(context, adapter.activity.getPendingTab())
        }
        adapter.activity.setPendingTab(0)
    }

    override fun onFailure(code: Int) {
    }
}

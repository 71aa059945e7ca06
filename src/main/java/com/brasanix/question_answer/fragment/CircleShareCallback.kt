/*
 * Callback for a WEIXIN_CIRCLE share from question detail. On start it updates points and reloads
 * the detail for the item held in ref. On success it records the share with the fragment's
 * updateTotal, then resets that total to zero.
 */
package com.brasanix.question_answer.fragment

import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.UploadStatusListener
import com.zallalin.share.record.ShareRecorder
import kotlin.jvm.internal.Ref

class CircleShareCallback(val listener: AskDetailsShareListener, val ref: Ref.ObjectRef<ListItemUnifiedBean>) : UploadStatusListener {
    override fun onSuccess() {
        listener.fragment.context?.let { ShareRecorder.validateContext(it, listener.fragment.updateTotal) }
        listener.fragment.updateTotal = 0

    }

    override fun onStart() {
        listener.fragment.presenter?.pointsTaskTypeUpdate()
        listener.fragment.presenter?.loadDetail(ref.element.id.toString())
    }

    override fun onFailure(errorCode: Int) {

    }
}

/*
 * Reacts to a share upload's status. On start it asks the presenter to update the points task and
 * reload the detail of the bean held in the ref, whose element must be set by then or !! throws.
 * On success it passes the fragment's integral to ShareRecorder.validateContext when a context
 * exists, then resets integral to 0; failures are ignored.
 */
package com.brasanix.question_answer.fragment

import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.UploadStatusListener
import com.zallalin.share.record.ShareRecorder
import kotlin.jvm.internal.Ref

class PointsCallbackA(val outer: AskAnswerMenuListener, val bean: Ref.ObjectRef<ListItemUnifiedBean?>) : UploadStatusListener {
    override fun onStart() {
        outer.fragment.presenter?.pointsTaskTypeUpdate()
        outer.fragment.presenter?.loadDetail(bean.element!!.id.toString())
    }

    override fun onSuccess() {
        outer.fragment.context?.let { ShareRecorder.validateContext(it, outer.fragment.integral) }
        outer.fragment.integral = 0
    }

    override fun onFailure(code: Int) {
    }
}

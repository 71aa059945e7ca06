/*
 * Listens for a share upload's status. onStart updates the points task through the presenter and
 * reloads the detail of the referenced bean, which must be non-null. onSuccess hands the
 * fragment's integral to ShareRecorder.validateContext if a context exists and then sets integral
 * to 0, while onFailure does nothing.
 */
package com.brasanix.question_answer.fragment

import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.UploadStatusListener
import com.zallalin.share.record.ShareRecorder
import kotlin.jvm.internal.Ref

class PointsCallbackB(val outer: AskAnswerMenuListener, val bean: Ref.ObjectRef<ListItemUnifiedBean?>) : UploadStatusListener {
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

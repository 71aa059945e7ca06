/*
 * Reacts to the WeChat friend share. On start it asks the presenter to check share tasks and
 * reload user detail for the shared item. On success it passes integralTotal to ShareRecorder and
 * resets it to 0.
 */
package com.brasanix.question_answer.activity

import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.UploadStatusListener
import com.zallalin.share.record.ShareRecorder
import kotlin.jvm.internal.Ref

// 分享 成功的操作
class ShareCompletionListener(private val outer: ShareItemSelectListener, private val itemRef: Ref.ObjectRef<ListItemUnifiedBean?>) : UploadStatusListener {
    override fun onStart() {
        outer.activity.presenter?.pointsTaskTypeUpdate() // 校验 是否完成分享的相关任务
        // With no item in the reference, the id sent is the text "null".
        outer.activity.presenter?.loadUserDetail("${itemRef.element?.id}")
    }

    override fun onSuccess() {
        ShareRecorder.validateContext(outer.activity, outer.activity.integralTotal)
        outer.activity.integralTotal = 0
    }

    override fun onFailure(code: Int) { }
}

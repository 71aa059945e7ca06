/*
 * Handles a share's upload status. On start it requests the points update and fetches the shared
 * row by id. On success, when the fragment still has a context, it validates the share data and
 * then resets the share state to 0.
 */
package com.brasanix.question_answer.fragment

import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.UploadStatusListener
import com.zallalin.share.record.ShareRecorder
import kotlin.jvm.internal.Ref

class ShareCallbackSecond internal constructor(private val owner: ShareMenuListener, private val beanRef: Ref.ObjectRef<*>) : UploadStatusListener {

    override fun onSuccess() {
        owner.fragment.context?.let { it1 -> ShareRecorder.validateContext(it1, MyAskAnswerFragment.getShareData(owner.fragment)) }
        MyAskAnswerFragment.resetShareState(owner.fragment, 0)
    }

    override fun onFailure(code : Int) {

    }

    override fun onStart() {
        MyAskAnswerFragment.getPresenter(owner.fragment)?.pointsTaskTypeUpdate()
        // The cast requires beanRef to hold a ListItemUnifiedBean by the time onStart runs.
        MyAskAnswerFragment.getPresenter(owner.fragment)?.fetchById((beanRef.element as ListItemUnifiedBean).id.toString())
    }
}

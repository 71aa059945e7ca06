/*
 * Hands a page of interest notes to the view, or on failure the error's string form, skipping
 * either when no view is attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.NoteEntityData

class NoteSubscriber(private val presenter : InterestNotesPresenter) : ErrorAwareCallback<NoteEntityData>() {

    override fun onNext(data: NoteEntityData) {
        presenter.viewOf()?.onNoteListResult(data)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError("$e")
    }
}

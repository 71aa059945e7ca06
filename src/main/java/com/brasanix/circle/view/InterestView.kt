package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.NoteEntityData

/**
 * The callbacks that NoviceItemFragment implements, called by the observers of InterestNotesPresenter.
 */
interface InterestView : BaseView {
    fun onNoteListResult(result: NoteEntityData)
    fun onLikeSuccess(position: Int, bean: IntegralBean?)
}

package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.NoteEntityData

/**
 * Alongside the note data, integral results arrive with a type Int beside the bean.
 */
interface InterestView : BaseView {

    fun onNoteLoaded(it: NoteEntityData)
    fun onIntegralLoaded(type: Int, it: IntegralBean)

}

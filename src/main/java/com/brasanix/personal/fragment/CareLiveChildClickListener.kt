/*
 * Forwards a child-view click in the care-live list to the fragment, storing the clicked row
 * before asking it to open its choice dialog.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class CareLiveChildClickListener(private val fragment: MyCareLiveFragment):BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // The position is stored before showChooseDialog runs, so the row index is already set
        // when the dialog opens.
        fragment.setCurrentPos(position)
        fragment.showChooseDialog()
    }
}

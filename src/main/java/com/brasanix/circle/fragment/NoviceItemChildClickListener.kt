/*
 * Handles taps on child views of a novice note row: the share layout opens a share dialog for that
 * row, the thumbs layout sends a like request unless the note is already liked, and other views
 * are ignored.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.circle.dialog.ShareDialog

internal class NoviceItemChildClickListener constructor(private val fragment: NoviceItemFragment) :
        BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View,
                                  position: Int) {
        // Every tap casts the row data first, so a non-ResultBean entry throws before the view id
        // is checked.
        val bean = adapter.data[position] as NoteEntityData.ResultBean

        when (view.id) {
            R.id.share_layout -> ShareDialog(fragment.context!!, position).apply {
                setShareConfig(fragment.helper)
                show()
            }
            R.id.thumbs_layout -> {
                val entity = adapter.data[position] as NoteEntityData.ResultBean
                if ("1" == entity.isLike) { // 已点赞，无需再次点赞
                    return
                }
                fragment.presenter?.likeInterest(entity.appUserid.toString(), position, entity.id.toString())
            }
            else -> {
            }
        }
    }
}

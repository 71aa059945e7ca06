/*
 * Hands the tapped sort category to the optional listener, then dismisses the dialog, so the
 * callback runs before the dialog closes.
 */
package com.brasanix.question_answer.dialog

import com.fensato.www.bean.SortBean
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter

class SortItemClickListener(private val listener: SortDialog.OnSortSelectedListener?) : TBaseAdapter.OnAdapterItemClickListener<SortBean.ResultBean> {


    override fun onItemClick(holder: BindViewHolder, position: Int, item: SortBean.ResultBean, tDialog: TDialog) {
        listener?.onSortSelected(item)
        tDialog.dismiss()
    }
}

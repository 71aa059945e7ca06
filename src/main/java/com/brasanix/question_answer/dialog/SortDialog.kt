/*
 * Builds and at once shows a bottom-anchored list dialog from the constructor, with one row per
 * sort category labelled by its categoryName. Picking a row goes through SortItemClickListener to
 * the caller's optional OnSortSelectedListener. The cancel view closes the dialog through
 * DismissDialogListener.
 */
package com.brasanix.question_answer.dialog

import android.app.Activity
import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import com.fensato.www.bean.SortBean
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog
import com.brasanix.question_answer.R

class SortDialog(context: Context?, list: List<SortBean.ResultBean>, listener: OnSortSelectedListener?) {

    init {
        val manager = LinearLayoutManager(context)

        // The context must be an AppCompatActivity; this cast gives the fragment manager, and the
        // Activity cast below depends on the same fact.
        val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
        builder.setListLayoutRes(R.layout.dialog_bottom_model_view
                , 1, manager)
        builder.setScreenWidthAspect(context as Activity, 1f)
        builder.setGravity(Gravity.BOTTOM)
        builder.setDialogAnimationRes(R.style.animate_dialog)
        // Only clicks on R.id.cancel reach DismissDialogListener, which just dismisses.
        builder.addOnClickListener(intArrayOf(R.id.cancel))
        builder.setOnViewClickListener(DismissDialogListener)
        builder.setAdapter(object : TBaseAdapter<SortBean.ResultBean>(R.layout.dialog_bottom_model_view_item, list) {
            override fun onBind(holder: BindViewHolder, position: Int, item: SortBean.ResultBean) {
                holder.setText(R.id.text, item.categoryName)
            }
        })
        builder.setOnAdapterItemClickListener(SortItemClickListener(listener))
        // Nothing is kept after show(), so constructing SortDialog is the whole call.
        builder.create()
                .show()

    }


    // 点击回调的接口
    interface OnSortSelectedListener {
         fun onSortSelected(result: SortBean.ResultBean)
    }

}

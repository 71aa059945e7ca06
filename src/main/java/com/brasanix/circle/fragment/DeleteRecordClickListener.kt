/*
 * Shows a confirmation dialog before the recent search records of CircleSearchFragment are
 * cleared, and only when the delete view is clicked; the dialog's confirm and cancel buttons get
 * listeners that hold this object.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.fensato.www.custom.JGDialogToast
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class DeleteRecordClickListener(val fragment: CircleSearchFragment) : ControlledClickListener() {



    override fun onClick(v: View?) {
        super.onClick(v)
        if (clickedId == R.id.delete){
            val adapter = fragment.getAdapter()
            // The dialog is skipped only when an adapter exists and holds zero items; a null
            // adapter still shows it.
            if (adapter == null || adapter.itemCount != 0){
                val builder = JGDialogToast.Builder(fragment.context)
                builder.setMessage("您确定要删除最近使用的记录吗?")
                builder.setPositiveButton("确定",SearchConfirmClickListener(this@DeleteRecordClickListener))
                builder.setNegativeButton("取消",CancelClickListener(this@DeleteRecordClickListener))
                builder.create().show()
            }
        }
    }

}

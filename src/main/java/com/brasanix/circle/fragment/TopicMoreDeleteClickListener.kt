/*
 * Guards the delete button: after the base click handling, it shows a confirmation dialog whose
 * confirm and cancel listeners both receive this listener.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.fensato.www.custom.JGDialogToast
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

/**
 * Asks for confirmation before deleting the recently used records.
 */
class TopicMoreDeleteClickListener(internal val topicMoreFragment: TopicMoreItemFragment) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        if (clickedId == R.id.delete) {
            val adapter = topicMoreFragment.getAdapter()
            // Only a present adapter with zero items skips the dialog; a null adapter still lets
            // the dialog open.
            if (adapter != null && adapter.getItemCount() == 0) {
                return
            }
            val builder = JGDialogToast.Builder(topicMoreFragment.getContext())
            builder.setMessage("您确定要删除最近使用的记录吗?")
            builder.setPositiveButton("确定", TopicMoreDialogConfirmListener(this))
            builder.setNegativeButton("取消", SearchCancelDialogListener(this))
            builder.create().show()
        }
    }
}

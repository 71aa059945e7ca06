/*
 * Confirms deleting a picked picture. It removes the item at the stored position from the
 * selectPicList adapter, rechecks whether posting is enabled, and closes the dialog.
 */
package com.brasanix.circle.activity

import android.content.DialogInterface
import android.support.v7.widget.RecyclerView
import com.brasanix.circle.R
import com.brasanix.circle.adapter.TopicReleaseAdapter

internal class DeletePicConfirmListener(
        private val parentHolder: PicturePickerCallback,
        private val position: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The position is captured when the dialog is built, so it indexes the list as it was at
        // that moment.
        val view = parentHolder.activity.findViewById<RecyclerView>(R.id.selectPicList)
        val adapter = view.adapter as TopicReleaseAdapter
        adapter.removeItem(position)
        parentHolder.activity.checkReleaseEnabled()
        dialog.dismiss()
    }
}

/*
 * Passes the tapped channel bean to the optional selection callback, then dismisses the dialog;
 * without a callback the tap only closes it.
 */
package com.brasanix.circle.dialog

import com.fensato.www.db.bean.ChannelOptionBean
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter

internal class ChannelItemClickListener(private val callback: ChannelSelectDialog.ChannelSelectListener?) : TBaseAdapter.OnAdapterItemClickListener<ChannelOptionBean> {

    override fun onItemClick(holder: BindViewHolder, position: Int, item: ChannelOptionBean, tDialog: TDialog) {
        callback?.onChannelSelected(item)
        tDialog.dismiss()
    }
}

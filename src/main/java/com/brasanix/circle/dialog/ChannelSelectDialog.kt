/*
 * Shows a bottom channel picker as soon as it is constructed: init loads every stored channel,
 * lists their names one per row, and forwards a tapped channel to the listener. Nothing needs
 * calling after the constructor; the instance keeps only the database service.
 */
package com.brasanix.circle.dialog

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import com.fensato.www.db.ChannelDbService
import com.fensato.www.db.bean.ChannelOptionBean
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog

/**
 * Description: 选择频道dialog
 */
class ChannelSelectDialog(context: Context?, listener: ChannelSelectDialog.ChannelSelectListener?) {

    /**
     * Lazy, but first read inside init, so it is created during construction.
     */
    val dbService: ChannelDbService by lazy {
        ChannelDbService()
    }

    init {

        // Runs on the constructing thread before the dialog exists; an empty result gives a list
        // with no rows.
        val datas = dbService.queryAll()

        val layoutManager = LinearLayoutManager(context)
        // A null or non-AppCompatActivity context makes this cast throw before anything is shown.
        val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
        builder.setListLayoutRes(R.layout.dialog_bottom_model_view, 1, layoutManager)
        builder.setScreenWidthAspect(context, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.setDialogAnimationRes(R.style.animate_dialog)
        builder.addOnClickListener(intArrayOf(R.id.cancel)) //点击消失
        // Shared stateless handler, so no new dismiss listener is created per dialog.
        builder.setOnViewClickListener(SingletonDismissListener)
        builder.setAdapter(object : TBaseAdapter<ChannelOptionBean>(R.layout.dialog_bottom_model_view_item, datas) {
            override fun onBind(holder: BindViewHolder, position: Int, item: ChannelOptionBean) {
                holder.setText(R.id.text, item.name)
            }

        })
        builder.setOnAdapterItemClickListener(ChannelItemClickListener(listener))
        builder.create().show()

    }


    interface ChannelSelectListener {
        fun onChannelSelected(channel: ChannelOptionBean)
    }
}

/*
 * When the dialog is dismissed, posts a PointMessage on the default EventBus, then asks the
 * activity to go back.
 */
package com.brasanix.circle.activity

import android.content.DialogInterface
import com.fensato.www.eventbus.PointMessage
import org.greenrobot.eventbus.EventBus

class PostReleaseDismissListener(private val activity: PostReleaseActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        EventBus.getDefault().post(PointMessage())
        activity.goBack()
    }

}

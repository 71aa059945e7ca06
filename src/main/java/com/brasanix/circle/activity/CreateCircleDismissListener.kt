/*
 * When the dialog closes, posts a PointMessage on the default EventBus, then reports RESULT_OK and
 * finishes CreateCircleActivity for whoever started it for a result.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.DialogInterface
import com.fensato.www.eventbus.PointMessage
import org.greenrobot.eventbus.EventBus

class CreateCircleDismissListener(private val activity:CreateCircleActivity) :DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
        EventBus.getDefault().post(PointMessage())
        activity.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

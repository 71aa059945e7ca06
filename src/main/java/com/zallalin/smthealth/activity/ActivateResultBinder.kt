/*
 * Fills in the activation result dialog. The one success flag picks both the message text and the
 * status icon, so a single binder serves both outcomes.
 */
package com.zallalin.smthealth.activity

import android.widget.ImageView
import com.brasanix.camrea.R
import com.brasanix.customviews.dialog.listener.DialogViewBinder
import com.brasanix.customviews.dialog.base.BindViewHolder

class ActivateResultBinder(private val activity: ZmhMainActivity, private val success: Boolean) : DialogViewBinder {
    override fun bindView(holder: BindViewHolder?) {
        holder?.setText(R.id.tvContent, if (success) "恭喜您激活成功" else "对不起激活失败")
        // The same flag picks the yes or no icon from the live module's drawables, so the icon
        // always matches the text set above.
        holder?.getView<ImageView>(R.id.ivStatus)!!.setImageDrawable(activity.resources.getDrawable(if (success) com.android.live.R.drawable.ic_activate_yes else com.android.live.R.drawable.ic_activate_no))
    }
}

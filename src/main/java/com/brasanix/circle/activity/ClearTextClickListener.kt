/*
 * Resets the title editor of CircleSettingEditActivity when the close icon is tapped.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.brasanix.circle.R

internal class ClearTextClickListener(private val activity: CircleSettingEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<EditText>(R.id.etTitle).setText("")
        activity.findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        activity.findViewById<EditText>(R.id.etTitle).setTextSize(12f)
        val etTitle = activity.findViewById<EditText>(R.id.etTitle)
        etTitle.paint.isFakeBoldText = false
        // Clearing isContent makes ConfirmSettingClickListener show the empty-content toast until
        // new text sets the flag again; initBtnColor then updates the button to match.
        activity.isContent = false

        activity.initBtnColor()
    }
}

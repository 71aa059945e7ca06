/*
 * Records "1" through ModifyInfoActivity.setContent and marks the male selector image selected
 * while clearing the female one, so only one appears chosen.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.ImageView
import com.brasanix.personal.R

internal class ModifyInfoMaleListener(private val activity: ModifyInfoActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        ModifyInfoActivity.setContent(activity, "1")
        var maleSelector=activity.findViewById<ImageView>(R.id.iv_male_selector)
        maleSelector.isSelected=true
        var femaleSelector=activity.findViewById<ImageView>(R.id.iv_female_selector)
        femaleSelector.isSelected=false
    }
}

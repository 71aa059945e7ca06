/*
 * Records "2" through ModifyInfoActivity.setContent and marks the female selector image selected
 * while clearing the male one, so only one appears chosen.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.ImageView
import com.brasanix.personal.R

internal class ModifyInfoFemaleListener(private val activity: ModifyInfoActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        ModifyInfoActivity.setContent(activity, "2")
        var maleSelector=activity.findViewById<ImageView>(R.id.iv_male_selector)
        maleSelector.isSelected=false
        var femaleSelector=activity.findViewById<ImageView>(R.id.iv_female_selector)
        femaleSelector.isSelected=true
    }
}

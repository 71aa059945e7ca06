package com.brasanix.circle.activity

import android.view.View

/**
 * Routes the title bar's back click to onBackPressed, which hands the chosen setting back.
 */
class CircleSettingBackClickListener(private val activity: CircleSettingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}

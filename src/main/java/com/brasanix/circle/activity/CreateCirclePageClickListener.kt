/*
 * Routes clicks on the create-circle page by clicked view id. Back finishes the activity, and the
 * two image views request storage and camera permissions under request codes 1003 and 1002. The
 * classification row opens the classification picker for result code 2008. Release disables itself
 * before a login check, and CreateCircleLoginCallback then either continues the submit or restores
 * the button.
 */
package com.brasanix.circle.activity

import android.Manifest
import android.view.View
import android.widget.TextView
import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class CreateCirclePageClickListener(val activity: CreateCircleActivity): ControlledClickListener(){
    override fun onClick(v: View) {
        super.onClick(v)
        when(clickedId){
            R.id.back->{
                activity.finish()
            }
            R.id.circleThemeImg->{
                activity.requestPermission(1003,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            }
            R.id.coverImg->{
                activity.requestPermission(1002,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            }
            R.id.circleClassificationLl->{
                val intentBuilder = activity.newIntentBuilder(SelectCircleClassificationActivity::class.java)
                // The current classification id is kept in the label's tag; with no tag an empty
                // string is sent, and a tag that is set must be a String for the cast below.
                val id = activity.findViewById<TextView>(R.id.circleClassification).tag?:""
                intentBuilder.putIntentExtra("circle_classification",id as String)
                intentBuilder.startForResult(2008)
            }
            R.id.releaseCircle->{
                // Disabling the button here keeps repeated taps from starting a second login check
                // and submit.
                activity.findViewById<TextView>(R.id.releaseCircle)?.isClickable=false
                ModelLinsenterHelper.getInstener().isLogin(CreateCircleLoginCallback(this))
            }
        }
    }
}

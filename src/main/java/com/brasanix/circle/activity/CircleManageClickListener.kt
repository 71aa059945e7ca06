/*
 * Closes the circle management screen on click, setting RESULT_OK with skip_circle_manage_value as
 * update_circle only when the activity's circleUpdated flag is true; otherwise it sets no result.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class CircleManageClickListener(val activity: CircleManageActivity):ControlledClickListener(){
    override fun onClick(v: View) {
        super.onClick(v)
        if(activity.circleUpdated){
            val intent = Intent()
            intent.putExtra("skip_circle_manage_value","update_circle")
            activity.setResult(Activity.RESULT_OK,intent)
        }
        activity.finish()
    }
}

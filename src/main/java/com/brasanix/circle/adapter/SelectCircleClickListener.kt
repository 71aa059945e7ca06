/*
 * Returns the tapped circle to the calling screen: the position tag picks a bean, its toString
 * text goes into the result intent under select_circle_value, and the hosting activity finishes
 * with RESULT_OK.
 */
package com.brasanix.circle.adapter

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

/**
 * Description   选择圈子的适配器的目前选择事件
 */
class SelectCircleClickListener(private val adapter: SelectCircleAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // Both branches do the same work, so tapping the select view or the rest of the row gives
        // the same result.
        if (clickedId == R.id.select) {
            val position = v?.tag as Int
            val activity:AppCompatActivity = adapter.context as AppCompatActivity
            val intent = Intent()
            intent.putExtra("select_circle_value", adapter.beans[position].toString())
            activity.setResult(Activity.RESULT_OK,intent)
            activity.finish()
        } else {
            val position = v?.tag as Int
            val activity:AppCompatActivity = adapter.context as AppCompatActivity
            val intent = Intent()
            intent.putExtra("select_circle_value", adapter.beans[position].toString())
            activity.setResult(Activity.RESULT_OK,intent)
            activity.finish()
        }
    }
}

/*
 * Click handler that calls the modify-info activity's returnResult, ignoring which view was
 * clicked.
 */
package com.brasanix.personal.activity

import android.view.View

internal class ModifyInfoClickListener(private val activity: ModifyInfoActivity
)  : View.OnClickListener{
    override fun onClick(v: View?) {

        activity.returnResult()
    }
}

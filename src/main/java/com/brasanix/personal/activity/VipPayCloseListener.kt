/*
 * Click listener that closes the given VipPayActivity on any click.
 */
package com.brasanix.personal.activity

import android.view.View

internal class VipPayCloseListener(private val activity: VipPayActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }

}

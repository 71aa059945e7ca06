/*
 * Any click whose clickedId is not -1 opens the create-circle route with skip_type "create",
 * navigating from the adapter's context; a click that leaves clickedId at -1 is ignored.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.tools.listener.ControlledClickListener

class InvitationCreateClickListener(private val adapter: InvitationCreateAdapter):ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        if (clickedId != -1) {
            ARouter.getInstance().build("/circle/create/circle")
                .withString("skip_type", "create").navigation(adapter.context)
        }
    }
}

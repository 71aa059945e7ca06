/*
 * Singleton click handler that ignores the clicked view and opens the "/app/chat" route through
 * ARouter.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object ChatClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/app/chat").navigation()
    }

}

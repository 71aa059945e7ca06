/*
 * Opens NameAuthenticationActivity and then finishes the apply screen, so going back does not
 * return to it.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder

/**
* Describe: 实名认证点击事件
*/
internal class NameAuthenticationClickListener(private val activity: ApplyOpenLiveActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val builder = activity.newIntentBuilder(NameAuthenticationActivity::class.java)
        builder.start()
        activity.finish()
    }
}

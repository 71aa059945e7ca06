/*
 * Runs when a dialog on the circle details screen closes: with dismiss key "1" the activity shows
 * its member UI, then passes updateTotal to prepare if the bean carries a result.
 */
package com.brasanix.circle.activity

import android.content.DialogInterface
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.other.prepare

internal class CircleDetailsDismissListener(private val activity: CircleDetailsActivity, private val dismissKey: String, private val bean: IntegralBean?) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        // Any other dismiss key leaves the activity unchanged.
        if (dismissKey == "1") {
            activity.showMemberUi()
            if (bean != null) {
                if (bean.result != null) {
                    prepare(activity, bean.result?.updateTotal!!)
                }

            }
        }
    }
}

/*
 * Finishes the live-list activity when the bound view is clicked.
 */
package com.zallalin.shop.activity

import android.view.View

internal class CloseClickListener(private val activity: MallLiveListActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }

}

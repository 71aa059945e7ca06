/*
 * A click on the reload view asks the presenter to load the authority again.
 */
package com.zallalin.shop.activity

import android.view.View

internal class LiveReloadClickListener(private val activity: MallLiveListActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.getPresenter()?.loadAuthority()
    }

}

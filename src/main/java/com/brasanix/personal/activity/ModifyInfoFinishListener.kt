package com.brasanix.personal.activity

import android.view.View

/**
 * The back arrow of the name and signature modes: closes the screen without a result.
 */
internal class ModifyInfoFinishListener(private val activity: ModifyInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

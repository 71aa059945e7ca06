package com.zallalin.smthealth.im

import android.view.View
import com.brasanix.customviews.DLTitleBar

/**
 * Finishes the given activity when the title bar's back is tapped.
 */
internal class ImHiBackListener(val activity: ImHiActivity) : DLTitleBar.OnBackListener {

    override fun setOnBack(view: View?) {
        activity.finish()
    }
}

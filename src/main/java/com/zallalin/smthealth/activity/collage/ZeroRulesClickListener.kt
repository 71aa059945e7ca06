/*
 * Opens the zero rules page. It appends a fixed path to tertiaryUrl, logs the full address and
 * hands it to the URL activity in a Bundle under the "url" key.
 */
package com.zallalin.smthealth.activity.collage

import android.os.Bundle
import android.view.View
import com.fensato.www.utils.config.ApiEndpoints
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.ActivityLauncher

internal class ZeroRulesClickListener(private val activity: CollageNewListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = StringBuilder(ApiEndpoints.tertiaryUrl)
        // The path is appended as is, so tertiaryUrl must supply any separator before it.
        url.append("zmhh5/zero-rules")
        LogUtils.logMessage(url.toString())
        val bundle = Bundle()
        bundle.putString("url", url.toString())
        ActivityLauncher.openUrlActivity(activity, bundle)
    }
}

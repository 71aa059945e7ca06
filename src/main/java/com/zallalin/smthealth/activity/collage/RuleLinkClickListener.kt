/*
 * Opens the group-buy rules page in the general web activity. The page type number and the title
 * are chosen from the list activity's current static type.
 */
package com.zallalin.smthealth.activity.collage

import android.view.View
import com.fensato.www.utils.common.ActivityNavigator
import com.fensato.www.utils.config.ApiEndpoints
import com.zallalin.smthealth.activity.GeneralWebActivity

internal class RuleLinkClickListener(private val activity: CollageNewListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        // The URL is built as tertiaryUrl + "html/PtRule.html?type=" + a number, e.g. ending
        // "PtRule.html?type=2" for the common type.
        val url = StringBuilder(ApiEndpoints.tertiaryUrl)
        url.append("html/PtRule.html?type=")
        var title = ""
        val currentType = CollageNewListActivity.staticType
        // The new guest type maps to 1, the common type to 2 and the colonel free type to 3. A
        // type matching none of these leaves the URL ending in "type=" and the title empty.
        when {
            currentType == CollageNewListActivity.getNewGuestType() -> {
                url.append(1)
                title = "新人专享拼团规则"
            }
            currentType == CollageNewListActivity.getCommonType() -> {
                url.append(2)
                title = "普通拼团规则"
            }
            currentType == CollageNewListActivity.getColonelFreeType() -> {
                url.append(3)
                title = "团长免单拼团规则"
            }
        }
        // Title and URL are passed as key-value extras under "title" and "url".
        ActivityNavigator.startActivity(activity, GeneralWebActivity::class.java, false, true,
                "title", title,
                "url", url.toString())
    }
}

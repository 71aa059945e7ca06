/*
 * Sends a report about a note on behalf of the stored user and lets ReportSubscriber tell
 * ReportView the result.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.SimpleRequest
import com.brasanix.circle.view.ReportView
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.request.ParamsBuilder

class ReportPresenter : BasePresenter<SimpleRequest, ReportView>() {

    /** Gives this presenter's subscribers access to the bound view. */
    fun viewOf(): ReportView? = mView

    fun reportNote(noteId: String, authorUserid: String, remark: String, reportReason: String) {
        val params = ParamsBuilder.build(
                "appUserid", SpUtils.getString("userID"),
                "noteId", noteId,
                "authorUserid", authorUserid) as HashMap<String, Any>

        // remark and reportReason are optional: an empty string leaves the key out, so a call with
        // both empty sends only appUserid, noteId and authorUserid.
        if (!TextUtils.isEmpty(remark)) {
            params["remark"] = remark
        }
        if (!TextUtils.isEmpty(reportReason)) {
            params["reportReason"] = reportReason
        }
        toSubscribe(mModel?.fetchData(params), ReportSubscriber(this))
    }

}

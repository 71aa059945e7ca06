/*
 * Builds per-page query maps for ListPresenter from two settings: listType 2 means a keyword
 * search, any other value means a user feed, and dataType chooses the content kind. Both setters
 * forward the new value to the model before storing it. loadDataList sends one extra request whose
 * success only hides the refresh indicator.
 */
package com.brasanix.circle.presenter

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.model.FeedListRequest
import com.brasanix.circle.middleUI.list.ListPresenter
import com.brasanix.circle.view.ContentListView
import com.brasanix.tools.prefs.AppPrefs

class ContentListPresenter : ListPresenter<FeedListRequest, ContentListView, Any>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    var keyword = ""

    override fun buildParams(page: Int): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Example: listType 2, dataType 1, keyword "tea", page 3 gives content=tea,
        // mediaType=article, limit=10, page=3; dataType 2 replaces mediaType with sort and ip
        // fields.
        if (listType == 2) {
            params["content"] = keyword
            when (dataType) {
                0 -> params["mediaType"] = "notArticle"
                1 -> params["mediaType"] = "article"
                2 -> {
                    params["user_id"] = AppPrefs.getString("userID")
                    params["ip"] = Tracker.getMIp()
                    params["sort_type"] = 1
                    params["sort_format"] = 2
                }
            }
            params["limit"] =  10
        } else {
            params["appUserid"] = AppPrefs.getString("userID")
            when (dataType) {
                0 -> params["dataType"] = "note"
                1 -> params["dataType"] = "article"
                2 -> params["dataType"] = "tbgoods"
                3 -> params["dataType"] = "goods"
                4 -> params["dataType"] = "community"
            }
            // Feed pages hold 5 items; a null or unlisted dataType adds no dataType key.
            params["limit"] = 5
        }
        params["page"] = page
        return params
    }

    /**
     * Initial values bypass the setters, so the model is only told once a value is assigned.
     */
    var listType: Int = 1
        set(value) {
            mModel?.setMode(value)
            field = value
        }
    var dataType: Int? = 3
        set(value) {
            mModel?.setListType(value)
            field = value
        }

    fun loadDataList() {
        val params = mutableMapOf<String, Any>()
        params["appUserid"] = AppPrefs.getString("userID")
        when (dataType) {
            0 -> params["dataType"] = "note"
            1 -> params["dataType"] = "article"
            2 -> params["dataType"] = "tbgoods"
            3 -> params["dataType"] = "goods"
            4 -> params["dataType"] = "community"
        }
        toSubscribe(mModel?.fetchJson(params), RefreshObserver(this))
    }

    /**
     * Only resets the model and hides refresh; it sends no request itself.
     */
    override fun reload() {
        mModel?.reset()
        mView?.hideRefresh()
    }
}

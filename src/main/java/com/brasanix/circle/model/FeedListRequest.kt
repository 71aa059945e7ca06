/*
 * Pages either recently browsed items or search results, picking the endpoint inside requestPage
 * from mode and listType. Unlike the other requests here, it extends ListModel. setMode and
 * setListType must be called before a page is requested, and each result is cast to
 * Observable<PageListBaseBean<Any>> without a check.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.middleUI.list.ListModel
import io.reactivex.Observable

class FeedListRequest : ListModel<CircleApi, Any>() {

    /**
     * Any value other than 2 takes the recently browsed branch.
     */
    private var mode = 1//1，最近浏览数据，2搜索数据
    /**
     * Stays null until setListType is called, and with mode 2 a null type makes requestPage return
     * null.
     */
    private var listType: Int? = null

    override fun reset() {

    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun requestPage(map: Map<String, Any>): Observable<PageListBaseBean<Any>>? {
        // Example: mode 2 with listType 3 calls searchShopList.
        if (mode == 2) {
            when (listType) {
                0 -> return api?.searchPostNotePage(map)!! as Observable<PageListBaseBean<Any>>
                1 -> {
                    return api?.getsearchNoteList(map)!! as Observable<PageListBaseBean<Any>>
                }
                3 -> {
                    return api?.searchShopList(map)!! as Observable<PageListBaseBean<Any>>
                }
                4 -> {
                    return api?.searchCommunityPage(map)!! as Observable<PageListBaseBean<Any>>
                }
            }
            // Reached for listType 2, null or any value not matched above.
            return null
        } else {
            return api?.getLatelyQuoteDataPage(map)!! as Observable<PageListBaseBean<Any>>
        }
    }

    /**
     * Deletes entries of recently browsed data.
     */
    fun fetchJson(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.deleteUserQuoteData(map)!!
    }

    fun setListType(listType: Int?) {
        this.listType = listType
    }
}

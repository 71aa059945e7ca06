/*
 * Brackets each request with onRequestStart and onRequestComplete; the search result comes as a
 * bean, collect and integral results carry the int position they belong to, and failures go to
 * onError13.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PostSearchCircleBean

/**
 * The callbacks that PostSearchCircleFragment implements, called by the observers of NotePresenter.
 */
interface NoteSearchView : BaseView {
    fun onError13(e: Throwable?)
    fun onCollected(data: JsonObject?, position: Int)
    fun onIntegralUpdated(position: Int, bean: IntegralBean?)
    fun onSearchResult(bean: PostSearchCircleBean?)
    fun onRequestStart()
    fun onRequestComplete()
}

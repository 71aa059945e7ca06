package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PostSearchCircleBean

/**
 * Search circle failures go to onSearchError. The JSON load reports a page Int along with its
 * result.
 */
interface NoteView2 : BaseView {

    fun onRefresh()

    fun onSearchCircleLoaded(it: PostSearchCircleBean)
    fun onSearchError(t: Throwable)
    fun onJsonLoaded(json: JsonObject, page: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onLoadFinished()

}

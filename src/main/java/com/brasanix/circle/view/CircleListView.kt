package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean
import com.google.gson.JsonObject

/**
 * First load, load-more and refresh each have their own success and error callback, so a failure
 * is tied to the request it belongs to.
 */
interface CircleListView : BaseView {

    fun onCircleListLoaded(it: CircleListBean)
    fun onCircleListMore(it: CircleListBean)
    fun onCircleListRefreshed(it: CircleListBean)
    fun onCircleListError(t: Throwable)
    fun onCircleListMoreError(t: Throwable)
    fun onCircleListRefreshError(t: Throwable)

}

interface CircleListView7:BaseView{
    fun onPageStart()
    /**
     * Every list payload is a nullable JsonObject, so implementers must handle null.
     */
    fun onListLoaded(json:JsonObject?)
    fun onListMore(json:JsonObject?)
    fun onListEmpty()
    fun onListEnd()
    fun onListRefreshed(json:JsonObject?)
}

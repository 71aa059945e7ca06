package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean
import com.google.gson.JsonObject

/**
 * The callbacks that FindHotFragment implements, called by the observers of CircleListPresenter.
 */
interface CircleListView : BaseView {
    fun onCircleListError(e: Throwable?)
    fun onCircleListRefreshError(e: Throwable?)
    fun onCircleListMoreError(e: Throwable?)
    fun showCircleList(bean: CircleListBean?)
    fun showCircleListRefreshed(bean: CircleListBean?)
    fun showCircleListMore(bean: CircleListBean?)
}

interface TopicEditView:BaseView{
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

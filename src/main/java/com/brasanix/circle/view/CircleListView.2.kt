package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

interface CircleListView:BaseView{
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

package com.brasanix.circle.view

import com.google.gson.r
import com.miteria.common.baseUI.BaseView

interface CircleListView:BaseView{
    fun onPageStart()
    /**
     * Every list payload is a nullable r, so implementers must handle null.
     */
    fun onListLoaded(json:r?)
    fun onListMore(json:r?)
    fun onListEmpty()
    fun onListEnd()
    fun onListRefreshed(json:r?)
}

/*
 * Implemented for LiveTypePresenter; showLiveListError gets only the throwable's message, and
 * createYuGaoSuccess's Boolean is the isYuGao flag.
 */
package com.android.live.mvp.viewI

import com.android.live.bean.AddLiveListBean
import com.android.live.bean.CreateLiveYuGaoBean
import com.android.live.bean.LastLiveBean
import com.miteria.common.baseUI.BaseView

interface LiveTypeViewI : BaseView {
    fun showLiveListSuccess(bean: AddLiveListBean)
    fun showLiveListError(msg: String)
    fun createYuGaoSuccess(bean: CreateLiveYuGaoBean, boolean: Boolean)
    fun getLastLiveSuccess(bean: LastLiveBean)
    fun getLastLiveError()
}

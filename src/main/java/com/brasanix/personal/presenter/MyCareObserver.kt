/*
 * Passes the follow list response from FollowPresenter to showFollowList. An error gives the view
 * its message, or an empty string when there is none.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.MyCareData

class MyCareObserver(private val presenter: FollowPresenter) : BaseObserver<MyCareData>(){


    override fun onNext(data: MyCareData?) {
       presenter.getView()?.showFollowList(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e?.message.orEmpty())
    }



}

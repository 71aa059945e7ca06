/*
 * Delivers rank data from RankPresenter.loadRank to the view's showPointsRankMore, and failure
 * messages to onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.PointsRankData

class PointsRankListSubscriber internal constructor(private val presenter: RankPresenter?) : BaseObserver<PointsRankData>() {

    override fun onNext(pointsRankListData: PointsRankData?) {
        super.onNext(pointsRankListData)
        // This subscriber shares PointsRankData with PointsRankSubscriber; only the view method it
        // calls differs.
        presenter?.attachedView?.showPointsRankMore(pointsRankListData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter?.attachedView?.onError(it) }
    }

}

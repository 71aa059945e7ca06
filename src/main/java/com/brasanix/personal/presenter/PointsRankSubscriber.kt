/*
 * Delivers rank data from RankPresenter.loadRankList to the view's showPointsRank, or a failure
 * message to onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.PointsRankData

class PointsRankSubscriber internal constructor(private val presenter: RankPresenter?) : BaseObserver<PointsRankData>() {

    override fun onNext(pointsRankData: PointsRankData?) {
        super.onNext(pointsRankData)
        // The !! requires a payload; a null one throws before showPointsRank.
        presenter?.attachedView?.showPointsRank(pointsRankData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Failures without a message are not shown on the view.
        e?.message?.let { presenter?.attachedView?.onError(it) }
    }

}

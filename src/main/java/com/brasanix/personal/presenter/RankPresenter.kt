package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.PointsRankView
import com.brasanix.personal.repository.PointsRankRepository

class RankPresenter : BasePresenter<PointsRankRepository, PointsRankView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: PointsRankView?
        get() = mView

    fun loadRankList() {
        // The summary feeds showPointsRank and the plain rank feeds showPointsRankMore; the
        // subscriber names do not follow the method names.
        toSubscribe(mModel?.getPointsRankSummary(), PointsRankSubscriber(this))
    }

    fun loadRank() {
        toSubscribe(mModel?.getPointsRank(), PointsRankListSubscriber(this))
    }

}

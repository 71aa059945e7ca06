/*
 * Requests the banners for one fixed banner position and the version the caller gives.
 * BannerClickSubscriber delivers the result, or the error, through getView.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.BannerClickRequest
import com.brasanix.circle.view.GoodsReviewBannerView
import com.brasanix.tools.params.ParamsBuilder

class GoodsReviewBannerPresenter : BasePresenter<BannerClickRequest, GoodsReviewBannerView>() {

    // Gives the subscribers of this presenter access to the attached view
    fun getView() = mView

    fun loadBanners(version:String) {
        // The position is constant, so only the version changes from call to call.
        val param = ParamsBuilder.build("bannerPosition", "102","version",version)
        toSubscribe(mModel?.fetchBannerClick(param),BannerClickSubscriber(this))
    }
}

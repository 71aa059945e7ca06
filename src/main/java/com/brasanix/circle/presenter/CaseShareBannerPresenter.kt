/*
 * Requests the banner list for a fixed banner position and hands the result to a BannerSubscriber,
 * which reaches the view through the viewOf extension.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CaseShareBannerRequest
import com.brasanix.circle.view.CaseShareBannerView
import com.brasanix.tools.params.ParamsBuilder

class CaseShareBannerPresenter : BasePresenter<CaseShareBannerRequest, CaseShareBannerView>() {
    fun loadBanners(version: String) {
        // The position "101" is fixed here; only the version comes from the caller.
        val params = ParamsBuilder.build("bannerPosition", "101",
                "version", version)
        // When no model is set, mModel?. yields null, and that null is what toSubscribe receives
        // as the source.
        toSubscribe(mModel?.fetchBannerClick(params), BannerSubscriber(this))
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun CaseShareBannerPresenter.viewOf(): CaseShareBannerView? = this.mView
    }
}

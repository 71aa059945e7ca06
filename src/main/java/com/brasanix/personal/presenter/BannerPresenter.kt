/*
 * Presenter for the invite-friends banner. loadBanners fetches the banner list and hands it to
 * BannerListObserver, and loadBannerData posts a stat map and hands the reply to
 * BannerDataObserver. Both pass mModel's stream to toSubscribe.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.ShareImageView
import com.brasanix.personal.repository.BannerRepository
import com.brasanix.tools.AppGlobals
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.util.SystemUtil

class BannerPresenter : BasePresenter<BannerRepository, ShareImageView>() {

    /**
     * Lets the observers reach the view; the result is null whenever mView is null.
     */
    fun getView(): ShareImageView? = mView

    fun loadBanners() {
        // Keys and values alternate: bannerPosition is INVITE_FRIENDS, then version comes from
        // SystemUtil.getVersionName.
        var params = ParamsBuilder.buildParams(
            "bannerPosition", "INVITE_FRIENDS",
            "version", SystemUtil.getVersionName(AppGlobals.mContext)
        )
        val observer = mModel?.clickBanner(params)
        val subscriber = BannerListObserver(this)
        toSubscribe(observer, subscriber)
    }


    fun loadBannerData(map: Map<String, Any>?) {
        val observer = mModel?.postBannerStat(map)
        val subscriber = BannerDataObserver(this)
        toSubscribe(observer, subscriber)
    }

}

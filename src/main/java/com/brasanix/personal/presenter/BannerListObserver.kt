/*
 * Turns the banner list from BannerPresenter.loadBanners into image URLs for the view's
 * showImageList.
 */
package com.brasanix.personal.presenter

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.function.BaseObserver

class BannerListObserver(private val mPresenter: BannerPresenter) : BaseObserver<BannerClickBean>() {

    override fun onNext(banners: BannerClickBean?) {
        // A null result still sends an empty list to the view; two beans give two URLs, in result
        // order.
        val images = ArrayList<String>()
        banners?.let {
            it.result.forEach { bean ->
                images.add(bean.bannerImageUrl)
            }
        }
        mPresenter.getView()?.showImageList(images)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { mPresenter.getView()?.onError(it) }
    }
}

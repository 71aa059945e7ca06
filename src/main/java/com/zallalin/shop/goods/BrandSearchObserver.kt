/*
 * Passes brand search results, which may be null, to the BrandSearchPresenter's view. When the
 * search fails, it calls the view's showError with no details.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.SearchBrandBean

class BrandSearchObserver(private val p: BrandSearchPresenter) : BaseObserver<SearchBrandBean>() {

    override fun onNext(t: SearchBrandBean?) {
        BrandSearchPresenter.viewOf(p)?.showSearchBrands(t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e!!)
        BrandSearchPresenter.viewOf(p)?.showError()
    }
}

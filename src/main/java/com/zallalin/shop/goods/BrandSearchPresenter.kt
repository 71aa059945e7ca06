/*
 * Builds the request parameters for a brand goods search and subscribes a BrandSearchObserver to
 * the repository call. viewOf lets that observer reach this presenter's view.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.tools.prefs.ToolSpUtils
import com.zallalin.shop.data.repository.SearchBrandRepository
import com.zallalin.shop.callback.SearchBrandView

class BrandSearchPresenter : BasePresenter<SearchBrandRepository, SearchBrandView>() {

    fun searchBrands(page: Int, searchStr: String, isGood: Int, brandId: String) {
        // LinkedHashMap keeps the parameters in the order they are inserted.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["page"] = page
        // The page size is fixed at 20 and sent as a string, while page and isGood are sent as
        // Ints.
        map["limit"] = "20"
        map["userId"] = ToolSpUtils.getString("userID")
        map["content"] = searchStr
        map["isGood"] = isGood
        // brandId is sent only when isGood is 0. For any other value the key is left out entirely.
        if (isGood == 0) {
            map["brandId"] = brandId
        }
        toSubscribe(mModel?.searchBrandGoods(map), BrandSearchObserver(this))
    }

    companion object {
        fun viewOf(p: BrandSearchPresenter): SearchBrandView? {
            return p.mView
        }
    }
}

/*
 * Callbacks for brand search: search results that may be null, or an error with no details.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.SearchBrandBean

interface SearchBrandView : BaseView {

    fun showSearchBrands(brand: SearchBrandBean?)
    fun showError()
}

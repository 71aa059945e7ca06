/*
 * Handles the category reply from CategoryPresenter.loadCategories. It caches the data as JSON in
 * AppPrefs under the key that loadCategories reads, then shows it only when the presenter found no
 * cached copy.
 */
package com.zallalin.shop.goods

import com.alibaba.fastjson.JSON
import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.zallalin.shop.bean.GoodTypeData
import com.brasanix.tools.prefs.AppPrefs

class GoodTypeObserver(
        private val presenter: CategoryPresenter
) : BaseObserver<GoodTypeData>() {
    override fun onNext(data: GoodTypeData?) {
        if (data != null) AppPrefs.putString3("api/fx/category/query.json", JSON.toJSONString(data))
        // With a cache present, the fresh list is saved for the next load but is not shown now.
        if (presenter.getGoodTypeData() == null)
            CategoryPresenter.viewOf(presenter)?.showGoodTypes(data?.result!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e!!)
        FileLogger.verbose("DaLong", "失败")
        CategoryPresenter.viewOf(presenter)?.onError(e.toString())
    }
}

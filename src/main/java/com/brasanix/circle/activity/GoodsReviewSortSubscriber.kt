/*
 * Stores the fetched tab list on the goods review activity, builds its view pager, then shows the
 * success state; a null bean or result throws at the force-unwrap.
 */
package com.brasanix.circle.activity

import com.fensato.www.bean.SortBean
import com.miteria.common.function.BaseObserver

//好物评测页tab接口订阅
class GoodsReviewSortSubscriber(private val activity: GoodsReviewActivity) : BaseObserver<SortBean>() {
    override fun onNext(detailBean: SortBean?) {
        activity.setChannelList(detailBean?.result!!)
        activity.setupViewPager()
        activity.showSuccess()
    }
}

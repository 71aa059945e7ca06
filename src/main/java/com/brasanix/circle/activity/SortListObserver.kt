/*
 * Stores the received sort channels on the activity, then builds its pager and shows the content.
 * A missing result throws NullPointerException.
 */
package com.brasanix.circle.activity

import com.fensato.www.bean.SortBean
import com.miteria.common.function.BaseObserver

class SortListObserver(private val activity: CaseShareActivity) : BaseObserver<SortBean>(){

    override fun onNext(bean: SortBean?) {
        activity.channelList = bean?.result ?: throw NullPointerException()
        CaseShareActivity.setupViewPager(activity)
        activity.showSuccess()
    }

}

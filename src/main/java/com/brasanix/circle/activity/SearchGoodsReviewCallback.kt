/*
 * Share callback for the goods search screen. When sharing starts, it asks the activity's
 * presenter to load detail for the RecommendedBean result held in bean. On success it passes the
 * activity's pageSize to prepare and then sets pageSize to 0. A failure does nothing.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class SearchGoodsReviewCallback(val holder: SearchGoodsShareListener,val bean:Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {
        val presenter = holder.activity.presenterOf()
        presenter?.loadDetail((bean.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        if (holder.activity!=null)
        prepare(holder.activity, holder.activity.pageSize)
        holder.activity.pageSize = 0
    }

    override fun onFailure(errorCode: Int) {

    }
}

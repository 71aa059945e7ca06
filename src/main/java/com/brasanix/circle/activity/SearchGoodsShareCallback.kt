/*
 * When a share starts, it asks the search activity's presenter to loadDetail for the shared item's
 * id; on success, it passes the activity and its pageSize to prepare and then sets pageSize to 0.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import kotlin.jvm.internal.Ref

/** 搜索商品分享回调。 */
internal class SearchGoodsShareCallback(
    private val owner: SearchGoodsShareListener,
    private val result: Ref.ObjectRef<RecommendedBean.ResultBean?>,
) : ShareCallback {
    override fun onStart() {
        // result.element must be filled before the share starts; the !! throws on null.
        owner.activity.presenterOf()?.loadDetail(result.element!!.id.toString())
    }

    override fun onSuccess() {
        owner.activity?.let { com.brasanix.circle.other.prepare(it, it.pageSize) }
        owner.activity.pageSize = 0
    }

    override fun onFailure(i: Int) {
    }
}

/*
 * Adapter callback for goods-review items that holds the search activity and a generic object
 * reference.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.adapter.GoodsReviewItemAdapter
import kotlin.jvm.internal.Ref

class SearchGoodsReviewListener internal constructor(
    private val activity: SearchGoodsReviewActivity,
    private val ref: Ref.ObjectRef<*>
) : GoodsReviewItemAdapter.AdapterCallback

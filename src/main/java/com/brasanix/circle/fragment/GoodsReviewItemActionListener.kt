/*
 * Holds a GoodsReviewItemFragment and a shared Ref.ObjectRef so that it can be registered as
 * GoodsReviewItemAdapter's AdapterCallback.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.adapter.GoodsReviewItemAdapter
import kotlin.jvm.internal.Ref

class GoodsReviewItemActionListener(val fragment: GoodsReviewItemFragment, val ref: Ref.ObjectRef<*>) :
    GoodsReviewItemAdapter.AdapterCallback {

}

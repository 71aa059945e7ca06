/*
 * Handles retry taps by refreshing the fragment's data, and ignores them while loadingInProgress
 * is set.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.adapter.ErrorEmptyAdapter

class RecommendedRetryListener(private val fragment: RecommendedFragment) : ErrorEmptyAdapter.RetryClickListener {
    override fun onClick() {
        if (fragment.loadingInProgress) return
        RecommendedFragment.refreshData(fragment)
    }
}

/*
 * Forwards a follow action from CircleHomeAdapter to RecommendedFragment's presenter as
 * followTarget(id, type). It does nothing while no presenter is set.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.adapter.CircleHomeAdapter

class RecommendedFragmentCircleListener(
    val fragment: RecommendedFragment
) : CircleHomeAdapter.DynamicActionListener {

    override fun onDynamicAction(id: String, type: String) {
        fragment.presenter?.followTarget(id, type)
    }

}

/*
 * Base fragment that passes hide/show changes and user-visible hints on to the Sensors analytics
 * Tracker. It reports itself as ignored and gives no page name or properties.
 */
package com.fensato.www.base

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerHelper
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerIgnore
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker

abstract class PointBaseFragment : Fragment(), ITrackerHelper, ITrackerIgnore {
    /**
     * Becomes true the first time the fragment is reported visible and never goes back to false.
     */
    private var hasBeenVisible = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Tracker.onHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A false hint reaches Tracker only after a true one has been passed on, so the false
        // hints a fragment gets before it is ever shown are dropped.
        if (!isVisibleToUser) {
            if (hasBeenVisible) {
                Tracker.setUserVisibleHint(this, isVisibleToUser)
            }
        } else {
            Tracker.setUserVisibleHint(this, isVisibleToUser)
            hasBeenVisible = true
        }
    }

    override fun getTrackName(context: Context): String? {
        return null
    }

    override fun getTrackProperties(context: Context): Map<String, *>? {
        return null
    }

    /**
     * Every subclass counts as ignored unless it overrides this.
     */
    override fun isIgnored(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

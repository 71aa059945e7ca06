/*
 * Base fragment that inflates its layout once and keeps it in rootView across view re-creation,
 * calling initView once per instance. prepareData runs a single time through performShowFragment,
 * on whichever comes last of onActivityCreated and a visible user hint. Visibility changes are
 * reported to the tracker, while the fragment tells the tracker to ignore it.
 */
package com.miteria.common.baseUI

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerHelper
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerIgnore
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker

abstract class BaseFragment : Fragment(), BaseView, ITrackerHelper, ITrackerIgnore {
    protected var isInitView: Boolean = false
    // 是否可见也就是所在的Fragment Tab是否可见
    protected var isVisibleToUser: Boolean = false
    // 是否初始化view
    protected var isViewInitiated: Boolean = false
    // 是否初始化数据
    protected var isDataInitiated: Boolean = false
    // 是否显示到用户（根据用户可见只初始化并显示Fragment）
    var mIsShown = false

    var rootView: View? = null
        protected set
    /**
     * get view by id
     */
    fun <T : View> findViewById(id: Int): T? {
        return rootView?.findViewById(id)
    }

    /**
     * Set by the first visible hint; until then, hidden hints are not reported to the tracker.
     */
    var isPoint = false

    // Custom Method for prepare the data for UI display
    abstract fun prepareData()

    abstract fun getLayoutUI(): Int

    open fun initParams() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A later onCreateView returns the same inflated view instead of inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutUI(), container, false);

        }
        // initParams runs only when arguments were set.
        arguments?.let {
            initParams()
        }
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because onViewCreated fires again when the kept rootView is reused.
        if (!isInitView) {
            initView()
            isInitView = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInitiated = true
        performShowFragment()
    }
    abstract fun initView();

    fun performHideFragment() {
    }

    fun onFragmentHidden() {
        mIsShown = false
    }

    fun onFragmentShow() {
        prepareData()
    }

    /**
     * Consider a tab fragment hinted visible before its activity is created: the hint does nothing
     * here, and the later call from onActivityCreated runs prepareData. isDataInitiated is never
     * reset in this class, so later hints do not load again.
     */
    fun performShowFragment() {

        // 当Fragment Tab 可见时 并且View已经初始化过
        if (userVisibleHint && isViewInitiated && !isDataInitiated) {
            onFragmentShow()
            isDataInitiated = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            if (isPoint) {
                Tracker.setUserVisibleHint(this, isVisibleToUser)
            }
        } else {
            isPoint = true
            Tracker.setUserVisibleHint(this, isVisibleToUser)
        }
        this.isVisibleToUser = isVisibleToUser
        performShowFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Tracker.onHiddenChanged(this, hidden)
    }

    override fun onError(error: String) {
        super<BaseView>.onError(error)
    }

    override fun onComplete() {
        super<BaseView>.onComplete()
    }

    open override fun onStartNet() {
        super<BaseView>.onStartNet()
    }

    override fun getTrackName(context: Context): String? {
        return null
    }

    override fun getTrackProperties(context: Context): MutableMap<String, Any>? {
        return null
    }

    override fun isIgnored(): Boolean {
        return true
    }

}

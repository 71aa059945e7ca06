/*
 * Wraps this MVP fragment's layout in a LoadSir LoadService so subclasses can switch between
 * loading, empty, error and success views. onCreateView inflates getLayoutUI() and registers it
 * with LoadSir, and its reload listener runs reloadData and then prepareData. It returns the
 * service's wrapper layout instead of the raw root. The show methods then change callbacks on that
 * one shared loadService. showEmpty and showNetWork first attach a transport that fills in their
 * text and image. observeActivity and onDestroy share activityObserver, so at most one observer
 * added here stays on the host activity.
 */
package com.fensato.www.base.model_circle

import android.arch.lifecycle.LifecycleObserver
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.annotation.DrawableRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import zqx.rj.com.mvvm.common.callback.EmptyCallback
import zqx.rj.com.mvvm.common.callback.ErrorCallback
import zqx.rj.com.mvvm.common.callback.LoadingCallback

/**
 * 没有实现View. 的抽象类
 */
abstract class CircleBaseFragment<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> : BaseMVPFragment<M, V, P>() {
    var hintText: String = ""
    var pageIndex = "1"
    var circleId: String? = null

    /**
     * Does nothing by default, so a call has no effect unless a subclass overrides it.
     */
    open fun setTitleText(content: String) {

    }

    /** The observer that observeActivity put on the host activity's lifecycle; removed at onDestroy. */
    private var activityObserver: LifecycleObserver? = null

    /**
     * Puts observer on the host activity's lifecycle in place of an earlier one, until this
     * fragment is destroyed. The host must be an AppCompatActivity, or the cast throws.
     */
    protected fun observeActivity(observer: LifecycleObserver) {
        val lifecycle = (context as AppCompatActivity).lifecycle
        // Removing the earlier observer first means repeated calls replace it rather than stack
        // observers on the same lifecycle.
        activityObserver?.let { lifecycle.removeObserver(it) }
        activityObserver = observer
        lifecycle.addObserver(observer)
    }

    override fun onDestroy() {
        // The safe cast leaves the observer attached if the activity is null or not an
        // AppCompatActivity, but the reference is still cleared.
        activityObserver?.let { (activity as? AppCompatActivity)?.lifecycle?.removeObserver(it) }
        activityObserver = null
        super.onDestroy()
    }

    override fun isIgnored(): Boolean {
        return true
    }

    override fun initView() {
    }

    open fun onBeforeInit() {
    }

    open fun onUserVisible(isVisibleToUser: Boolean) {
    }
    /**
     * Stays null until onCreateView runs with isCustomView true, so every show method before that
     * is a silent no-op.
     */
    private var loadService : LoadService<*>? = null

    open fun reloadData() {
        prepareData()
    }

    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    open fun showEmpty(emptyString: String, @DrawableRes imageRes: Int, showText: Boolean = true, showImage: Boolean = true) {
        // The transport writes the text and image into the empty view before showCallback makes it
        // visible, so the two calls must stay in this order.
        loadService?.setCallBack(
            EmptyCallback::class.java,
            CircleEmptyCallback(
                showText,
                emptyString,
                showImage,
                imageRes
            )
        )
        loadService?.showCallback(EmptyCallback::class.java)
    }

    open fun showError() {
        loadService?.showCallback(ErrorCallback::class.java)
    }

    open fun showSuccess() {
        loadService?.showCallback(SuccessCallback::class.java)
    }

    /**
     * Reuses the ErrorCallback slot, so emptyString ends up as the error view's text.
     */
    open fun showNetWork(emptyString: String, @DrawableRes imageRes: Int, showText: Boolean = true, showImage: Boolean = true) {
        loadService?.setCallBack(ErrorCallback::class.java, CircleErrorCallback(showText, emptyString, showImage, imageRes))
        loadService?.showCallback(ErrorCallback::class.java)
    }

    /**
     * When false, the root is registered without a reload listener, so tapping the callback views
     * does not call reloadData.
     */
    open fun isLoadServiceEnabled() = true

    open fun isCustomView() = true


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (isCustomView()) {
            // The layout is inflated and registered only once, so a recreated view reuses the same
            // rootView and loadService.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutUI(), container, false)
                loadService = if (isLoadServiceEnabled()) LoadSir.getDefault().register(rootView, Callback.OnReloadListener {
                    reloadData()
                }) else LoadSir.getDefault().register(rootView!!)
            }
            // initParams runs on every onCreateView that has arguments, even when the cached
            // rootView is reused.
            if (arguments != null) {
                initParams()
            }
            // Returns LoadSir's wrapper around rootView so the callbacks can take the content's
            // place.
            loadService?.loadLayout
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    companion object

}

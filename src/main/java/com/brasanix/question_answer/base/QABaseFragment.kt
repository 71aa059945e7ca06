/*
 * Base MVP fragment that wraps its layout in a LoadSir LoadService so subclasses can switch
 * between loading, error, empty and content states. onCreateView inflates getLayoutUI and
 * registers it with the default LoadSir. Unless isReloadEnabled is overridden to false, the
 * registration adds a reload listener that calls reloadData and through it prepareData. It then
 * returns the service's wrapper layout. The show methods go through the nullable loadService, so
 * they do nothing before registration.
 */
package com.brasanix.question_answer.base

import android.os.Bundle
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

abstract class QABaseFragment <M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> :BaseMVPFragment<M, V, P>() {

    private var loadService: LoadService<*>? = null


    open fun reloadData() {
        prepareData()
    }

    override fun initView() {
    }


    open fun showLoading5() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

     open fun showError() {
        loadService?.showCallback(ErrorCallback::class.java)
    }

     open fun showContent() {
        loadService?.showCallback(SuccessCallback::class.java)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (useLoadSir()) {
            // rootView survives view recreation, so inflation and registration happen only once
            // and later calls reuse the same LoadService.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutUI(), container, false)
                loadService = if (isReloadEnabled()) LoadSir.getDefault().register(rootView, Callback.OnReloadListener { reloadData() }) else
                    LoadSir.getDefault().register(rootView ?: throw KotlinNullPointerException())

            }
            // initParams runs on every onCreateView that has arguments, not only the first.
            if (arguments != null) {
                initParams()
            }

            loadService?.loadLayout
        } else {
            // With useLoadSir false, loadService stays null and every show method does nothing.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }



    open fun isReloadEnabled(): Boolean {
        return true
    }

    open fun useLoadSir(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

    override fun isIgnored(): Boolean {
        return true
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Each call rebinds the empty callback with a new EmptyStateCallback, so the latest text,
     * image and flags are used, and then shows it.
     */
    open fun showEmpty(emptyString: String, @DrawableRes imageResId: Int, showText: Boolean = true, showImage: Boolean = true) {
        loadService?.setCallBack(EmptyCallback::class.java, EmptyStateCallback(showText, emptyString, showImage,
                imageResId))
        loadService?.showCallback(EmptyCallback::class.java)
    }

    companion object
}

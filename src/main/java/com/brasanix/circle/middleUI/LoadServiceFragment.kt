/*
 * Shows loading, error, empty or success layouts over a target view through LoadSir. The service
 * registers lazily on first use and calls reload when the user triggers a reload from a shown
 * layout; by default this reruns prepareData. The showEmpty and showNetWork methods first attach a
 * handler that writes custom text and an image into the layout, then display that layout.
 */
package com.brasanix.circle.middleUI

import android.support.annotation.DrawableRes
import android.view.View
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import zqx.rj.com.mvvm.common.callback.EmptyCallback
import zqx.rj.com.mvvm.common.callback.ErrorCallback
import zqx.rj.com.mvvm.common.callback.LoadingCallback

abstract class LoadServiceFragment<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> : BaseMVPFragment<M, V, P>() {

    open fun reload() = prepareData()

    /**
     * Registration happens on first access, so targetView must already exist at that point.
     */
    val loadService by lazy { LoadSir.getDefault().register(targetView, object : Callback.OnReloadListener {
        override fun onReload(v: View?) {
            reload()
        }
    }) }

    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    open fun showError() {
        loadService?.showCallback(ErrorCallback::class.java)
    }

    open fun showContent() {
        loadService?.showCallback(SuccessCallback::class.java)
    }

    abstract val targetView: View

    /**
     * show empty callback
     *
     * @param emptyString empty string
     * @param imageRes image resource
     */
    open fun showEmpty(emptyString: String, @DrawableRes imageRes: Int, showText: Boolean = true, showImage: Boolean = true) {
        // The handler is attached before showing, so the empty layout already carries the given
        // text and image when it appears.
        loadService?.setCallBack(EmptyCallback::class.java, EmptyViewHandler(showText, emptyString, showImage, imageRes))
        loadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * show error callback
     *
     * @param emptyString error string
     * @param iconRes icon resource
     */
    open fun showNetWork(emptyString: String, @DrawableRes iconRes: Int, showText: Boolean = true, showImage: Boolean = true) {
        // Customizes the same ErrorCallback layout that showError displays.
        loadService?.setCallBack(ErrorCallback::class.java, ErrorViewHandler(showText, emptyString, showImage, iconRes))
        loadService?.showCallback(ErrorCallback::class.java)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


}

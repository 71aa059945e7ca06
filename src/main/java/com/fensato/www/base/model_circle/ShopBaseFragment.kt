/*
 * Registers the view from getLoadTargetView with LoadSir on the first access to loadService. Its
 * reload listener calls reloadData and then prepareData. The default getLoadTargetView returns
 * null, so subclasses override it before showEmpty is first called. setTitleText only stores the
 * content in hintText.
 */
package com.fensato.www.base.model_circle

import android.support.annotation.DrawableRes
import android.view.View
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView
import com.kingja.loadsir.core.LoadSir
import zqx.rj.com.mvvm.common.callback.EmptyCallback

abstract class ShopBaseFragment<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> : BaseMVPFragment<M, V, P>() {
    open var hintText: String = ""

    open fun setTitleText(content: String) {
        hintText = content
    }

    open fun getLoadTargetView(): View? {
        return null
    }

    /**
     * Because it is lazy, the target view is fixed at first access, and later changes to
     * getLoadTargetView do not register again.
     */
    val loadService by lazy { LoadSir.getDefault().register(getLoadTargetView()) { reloadData() } }

    open fun reloadData() {
        prepareData()
    }


    open fun showEmpty(emptyString: String, @DrawableRes imageRes: Int, showText: Boolean = true, showImage: Boolean = true) {
        // The transport fills in the empty view first, then showCallback shows it.
        loadService.setCallBack(EmptyCallback::class.java, ShopEmptyCallback(showText, emptyString, showImage, imageRes))
        loadService.showCallback(EmptyCallback::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

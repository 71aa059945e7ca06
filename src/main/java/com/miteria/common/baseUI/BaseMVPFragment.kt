/*
 * Fragment counterpart of BaseMVPActivity: the model and presenter come from the type arguments in
 * onCreate, and the presenter gets the application context.
 */
package com.miteria.common.baseUI

import android.os.Bundle
import com.miteria.common.utils.TUtils

abstract class BaseMVPFragment<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> : BaseFragment(), BaseView {

    protected var mModel: M? = null
    protected var mView: V? = null
    protected var mPresenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mModel = TUtils.getT(this, 0) as M?
        mView = this as V
        mPresenter = TUtils.getT(this, 2) as P?
        mPresenter?.setMV(mModel, mView)
        mPresenter?.setContext(activity?.applicationContext)
        super.onCreate(savedInstanceState)
    }

    /**
     * Presenter teardown follows the view's lifetime rather than the fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.onDestroy()
    }
}

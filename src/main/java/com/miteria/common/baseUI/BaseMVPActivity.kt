/*
 * Activity base that builds its model and presenter from its type arguments and links them, with
 * itself as the view, before the base onCreate runs.
 */
package com.miteria.common.baseUI

import android.os.Bundle
import com.miteria.common.utils.TUtils

abstract class BaseMVPActivity<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> : BaseActivity(), BaseView {
    protected var mModel: M? = null
    protected var mView: V? = null
    protected var mPresenter: P? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Indices 0 and 2 are the positions of M and P among the type parameters. The presenter is
        // wired before super.onCreate so that initView and initData can use it.
        mModel = TUtils.getT(this, 0) as M?
        mView = this as V
        mPresenter = TUtils.getT(this, 2) as P?
        mPresenter?.setMV(mModel, mView)
        mPresenter?.setContext(applicationContext)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
    }

    override fun onError(error: String) {
        super<BaseView>.onError(error)
    }

    override fun onComplete() {
        super<BaseView>.onComplete()
    }

    override fun onStartNet() {
        super<BaseView>.onStartNet()
    }
}

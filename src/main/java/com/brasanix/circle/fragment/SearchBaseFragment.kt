/*
 * Generic search fragment base that adds only a private query field, starting empty, and an
 * onDestroyView that just calls the parent.
 */
package com.brasanix.circle.fragment

import com.fensato.www.base.model_circle.CircleBaseFragment
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

abstract class SearchBaseFragment<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>>
    : CircleBaseFragment<M, V, P>() {

    private var query: String = ""

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

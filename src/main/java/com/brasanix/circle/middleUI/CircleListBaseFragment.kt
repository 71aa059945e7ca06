/*
 * Base for circle list fragments. It fixes the model, view and presenter to one shared item type S
 * and adds an overridable setContent hook; the lifecycle overrides only call through to super.
 */
package com.brasanix.circle.middleUI

import com.brasanix.circle.middleUI.list.ListBaseFragment
import com.brasanix.circle.middleUI.list.ListModel
import com.brasanix.circle.middleUI.list.ListPresenter
import com.brasanix.circle.middleUI.list.ListPageView

abstract class CircleListBaseFragment<M : ListModel<*, S>, V : ListPageView<S>, P : ListPresenter<M, V, S>, S> : ListBaseFragment<M, V, P, S>() {

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Does nothing by default; subclasses override it to receive content text.
     */
    open fun setContent(content: String) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }

}

package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleMembersBean

/**
 * The callbacks that CircleAdministratorActivity implements, called by the observers of CircleAdministratorPresenter.
 */
interface CircleAdministratorView : BaseView {
    fun onError(error: Throwable)
    fun onMembersLoaded(bean: CircleMembersBean?)
    fun onDeleteFailed()
    fun onAdministratorRemoved(position: Int)
}

package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PersonalDetailsBean

/**
 * The callbacks that PersonalDetailsActivity implements, called by the observers of UserStarPresenter.
 */
interface UserView : BaseView {
    fun addToBlackList(starUserid: String)
    fun onUserInfoError(e: Throwable)
    fun onIntegralLoaded(bean: IntegralBean?)
    fun onLoadError(e: Throwable)
    fun removeFromBlackList(starUserid: String)
    fun showUserInfo(userInfo: PersonalDetailsBean?)
}

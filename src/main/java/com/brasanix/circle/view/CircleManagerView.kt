package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.AuthorityData
import com.brasanix.circle.bean.CircleManagerBean
import com.brasanix.circle.bean.CommunityInfoBean

/**
 * The callbacks that CircleManageActivity implements, called by the observers of CircleManagerPresenter.
 */
interface CircleManagerView : BaseView {
    fun showError(throwable: Throwable)
    fun showManagerInfo(t: CircleManagerBean)
    fun onCircleInfoLoaded(bean: CommunityInfoBean?)
    fun handleAuthority(result: AuthorityData)
}

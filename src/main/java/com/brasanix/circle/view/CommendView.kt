package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean

/**
 * The callbacks that AllCircleMainFragment implements, called by the observers of UserFollowPresenter.
 */
interface CommendView : BaseView {
    fun showCommendList(commendBean: CommendListBean?)
    fun onError(th: Throwable?)
    fun onFollowResult(resultBean: IntegralBean?, position: Int)
    fun onFollowFailure(th: Throwable?, position: Int)
}

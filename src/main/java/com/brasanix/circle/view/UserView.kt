package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PersonalDetailsBean

/**
 * Follow and unfollow success both pass back the userId String. Both share onFollowError for
 * failure.
 */
interface UserView : BaseView {

    fun onPersonalLoaded(it: PersonalDetailsBean)
    fun onPersonalLoadError(t: Throwable)
    fun onFollowSuccess(userId: String)
    fun onUnfollowSuccess(userId: String)
    fun onFollowError(t: Throwable)
    fun onIntegralLoaded(it: IntegralBean)

}

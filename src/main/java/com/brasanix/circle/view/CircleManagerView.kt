package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.AuthorityData
import com.brasanix.circle.bean.CircleManagerBean
import com.brasanix.circle.bean.CommunityInfoBean

/**
 * onInfoError is the only failure callback declared. The manager, community info and authority
 * results each have their own success callback.
 */
interface CircleManagerView : BaseView {

    fun onManagerLoaded(it: CircleManagerBean)
    fun onInfoError(t: Throwable)
    fun onCommunityInfoLoaded(it: CommunityInfoBean)
    fun onAuthorityLoaded(it: AuthorityData)

}

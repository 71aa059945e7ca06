/*
 * Mute result callbacks: a LiveMember on success, nothing on failure.
 */
package com.android.live.mvp.viewI

import com.android.live.bean.LiveMember
import com.miteria.common.baseUI.BaseView

interface LiveMuteViewI : BaseView {
    fun showLiveMuteSuccess(bean: LiveMember)
    fun showLiveMuteError()
}

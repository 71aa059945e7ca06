/*
 * Callbacks for a live screen: the live list, sell data paired with one list entry and a flag, and
 * authority data.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.AuthorityData
import com.brasanix.circle.bean.LiveListBean
import com.zallalin.shop.bean.LiveSellData

interface LiveView : BaseView {

    fun showLiveList(data: LiveListBean)

    fun showLiveSell(sell:LiveSellData,bean: LiveListBean.ResultBean, flag:Boolean)

    fun showAuthority(authority: AuthorityData)
}

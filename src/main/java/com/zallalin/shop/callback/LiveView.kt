package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.AuthorityData
import com.zallalin.shop.bean.LiveListData
import com.zallalin.shop.bean.LiveSellData

interface LiveView : BaseView {

    fun showLiveList(data: LiveListData)

    /**
     * The list item is passed along so the sale result can be tied to it.
     */
    fun showLiveSell(sell:LiveSellData,bean: LiveListData.ResultBean, flag:Boolean)

    fun showAuthority(authority: AuthorityData)
}

package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.WalletBalanceDetailData
import com.brasanix.personal.entry.WithdrawDetailData

/**
 * 钱包明细视图回调
 */
interface WalletDetailView : BaseView{

    /**
     * 显示提现明细
     */
    fun showWithdrawDetail(data: WithdrawDetailData)

    /**
     * 显示钱包余额明细
     */
    fun showWalletBalanceDetail(data: WalletBalanceDetailData)

}

package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.WalletBalanceData
import com.brasanix.personal.entry.WalletTypeData
import com.brasanix.personal.entry.WithdrawListBean

/**
 * 提现视图回调
 */
interface WithdrawView : BaseView{

    /**
     * 提现列表
     */
    fun showWithdrawList(data: WithdrawListBean)

    /**
     * 钱包类型
     */
    fun showWalletType(data: WalletTypeData)

    /**
     * 钱包余额
     */
    fun showWalletBalance(data: WalletBalanceData)

}

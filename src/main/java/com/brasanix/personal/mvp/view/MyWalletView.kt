package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.MyWalletData
import com.brasanix.personal.entry.ReturnData

/**
 * 我的钱包视图回调
 */
interface MyWalletView : BaseView{

    /**
     * 显示我的钱包数据
     */
    fun showMyWallet(data: MyWalletData)

    /**
     * 显示我的钱包提现接口结果
     */
    fun showMyWalletResult(data: ReturnData)

}

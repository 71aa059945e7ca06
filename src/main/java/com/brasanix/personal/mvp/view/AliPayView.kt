package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.AliPayInfoData
import com.brasanix.personal.entry.BindAliData
import com.brasanix.personal.entry.ReturnData

/**
 * 支付宝视图回调
 */
interface AliPayView : BaseView {

    /**
     * 显示提现接口返回结果
     */
    fun showAliPayResult(data: ReturnData)

    /**
     * 支付宝列表
     */
    fun showAliPayInfo(data: AliPayInfoData)

    /**
     * 绑定支付宝
     */
    fun showBindAli(data: BindAliData)

    /**
     * 显示支付宝错误信息
     */
    fun showAliPayError(message: String)


}

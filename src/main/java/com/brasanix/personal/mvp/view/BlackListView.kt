package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.BlackListData

/**
 * 黑名单列表视图回调
 */
interface BlackListView : BaseView {

    /**
     * 显示加入黑名单列表
     */
    fun showBlackList(list: List<BlackListData.ResultBean>)

    /**
     * 显示黑名单解除结果
     */
    fun showUnblockResult(code: Int)

    /**
     * 显示黑名单列表错误信息
     */
    fun showBlackListError(code: Int)

}

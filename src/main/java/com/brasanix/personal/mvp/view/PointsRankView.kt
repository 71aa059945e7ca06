package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.PointsRankData

/**
 * 梦想排行视图回调
 */
interface PointsRankView : BaseView {

    /**
     * 显示梦想排行
     */
    fun showPointsRank(data: PointsRankData)

    /**
     * 显示更多梦想排行
     */
    fun showPointsRankMore(data: PointsRankData)

}

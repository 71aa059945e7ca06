/*
 * Declares the callbacks for loading, deleting and cancelling announcements and reporting integral
 * gains; all loaded payloads are nullable beans except the deleted item.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that PostAnnouncementManageFragment implements, called by the observers of PostPresenter.
 */
interface AnnouncementView : BaseView {
    fun onError(e: Throwable)
    fun onDataLoaded(bean: RecommendedBean?)
    fun onEmpty()
    fun onRetry()
    /**
     * The item is a non-null JsonObject, passed with its list position.
     */
    fun onItemDeleted(item: JsonObject, position: Int)
    fun onCountChanged(count: Int)
    fun onCancelAnnouncement(baseBean: IntegralBean?, position: Int, extra: Int)
    fun onIntegralGained(position: Int, baseBean: IntegralBean?)
}

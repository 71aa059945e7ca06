package com.brasanix.personal.mvp.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

/**
 * 分享图片接口回调
 */
interface ShareImageView : BaseView {

    /**
     * 显示分享图片列表
     */
    fun showImageList(list: List<String>)

    /**
     * 显示分享图片JSON
     */
    fun showImageJson(json: JsonObject)

}

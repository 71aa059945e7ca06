/*
 * Only declares host type 5 and adds no API calls of its own.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model

import com.miteria.common.baseUI.ApiHolder
import com.tencent.qcloud.tim.uikit.http.BaseApiService

class JInYanModel : ApiHolder<BaseApiService>() {
    override fun getHostType(): Int = 5
}

/*
 * A view callback with one method for each list payload: raw JSON, collage list data or zero list
 * data.
 */
package com.zallalin.smthealth.callback

import com.alibaba.fastjson.JSONObject
import com.miteria.common.baseUI.BaseView
import com.zallalin.smthealth.entity.collage.CollageListData
import com.zallalin.smthealth.entity.collage.ZeroListData

interface ListDataCallback : BaseView{

    fun onJsonData(any: JSONObject)

    fun onCollageData(any: CollageListData)

    fun onZeroData(any: ZeroListData)
}

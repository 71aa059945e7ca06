/*
 * Turns a JavaScript bridge message into a points request on the activity's presenter, refusing
 * new messages while the activity's submitting flag is set.
 */
package com.brasanix.personal.activity

import com.alibaba.fastjson.JSON
import com.fensato.www.jsbridge.JsBridgeHandler
import com.fensato.www.jsbridge.CallBackFunction
import com.brasanix.tools.log.LogUtils

class ChangeShopJsHandler internal constructor(val activity: ChangeShopActivity) : JsBridgeHandler {

    override fun handler(data: String, function: CallBackFunction) {
        // A message that arrives while the flag is set is dropped with no reply through the
        // callback.
        if (ChangeShopActivity.getSubmitting(activity))    return
        LogUtils.debug("lk", "handler = " + "submitFromWeb" + ", data from web = " + data)
        // 这里处理JS发送过来的数据
        val jsonObject = JSON.parseObject(data).getJSONObject("param")
        val productId = jsonObject.getString("productId")
        val cash = jsonObject.getIntValue("exNum")
        // Example: {"param":{"productId":"A1","exNum":3}} becomes num=3, goodsCode=A1.
        val map = HashMap<String, Any>()
        map.put("num", cash)
        map.put("goodsCode", productId)
        ChangeShopActivity.getPresenter(activity)?.loadPoints(map)
        ChangeShopActivity.setSubmitting(activity,true)
    }
}

/*
 * Parses the JSON that the web page sends through the JS bridge and dispatches on its action
 * string. "share.share" saves or shares an image, or shares a link. "zeroSeckill.exchange" opens
 * the product details page for the given productId.
 */
package com.zallalin.shop.activity

import com.alibaba.fastjson.JSON
import com.fensato.www.jsbridge.CallBackFunction
import com.fensato.www.jsbridge.JsBridgeHandler
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.log.LogUtils

class SubmitFromWebHandler internal constructor(private val activity: H5CommonActivity) : JsBridgeHandler {

    override fun handler(data: String, function: CallBackFunction) {
        LogUtils.info("", "handler = submitFromWeb, data from web = $data")
        val jsonObject = JSON.parseObject(data);
        // Messages without the action key, or with an action other than the two below, are
        // ignored, and so are both actions when "param" is missing.
        if (jsonObject.containsKey("")) {
            when (jsonObject.getString("")) {
                "share.share" -> {
                    if (jsonObject.containsKey("param")) {
                        val param = jsonObject.getJSONObject("param")
                        // The type picks the kind of share, and other types are ignored. target
                        // and data are handed unchanged to the activity.
                        when (param.getString("type")) {
                            "img" -> { // 图片分享
                                activity.saveOrShareImage(param.getString("target"),
                                        param.getJSONObject("data"))
                            }
                            "url" -> { // 链接分享
                                activity.shareWebLink(param.getString("target"),
                                        param.getJSONObject("data"))
                            }
                        }
                    }
                }
                "zeroSeckill.exchange" -> {
                    if (jsonObject.containsKey("param")) {
                        val param = jsonObject.getJSONObject("param")
                        // The productId string is passed to ProductDetailsActivity as an intent
                        // extra.
                        val headers = param.getString("productId")
                        newIntentBuilder(activity, ProductDetailsActivity::class.java)
                                .putIntentExtra("", headers)
                                .start()
                    }
                }
            }
        }
    }

}

/*
 * Opens SearchGoodsReviewActivity from the goods review page, but only when modelFlag is
 * "HAOWUPINGCE", passing channel ids under "list" as an int array.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.listener.ControlledClickListener

//好物评测页搜索点击监听
class GoodsReviewSubmitClickListener(private val activity: GoodsReviewActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        //搜索商品跳转
        if (activity.modelFlag == "HAOWUPINGCE") {
            val channelIds = mutableListOf<Any>()
            // Kotlin's remove drops the element equal to 0, not index 0. With channelIds [0, 3,
            // 7], tab 0 sends [3, 7] and tab 2 sends [7].
            if (activity.currentIndex == 0) {
                //1.选择了默认tab，则动态平台tabId不传，其余tabId都传
                channelIds.addAll(activity.channelIds)
                channelIds.remove(0)
            } else {
                channelIds.add(activity.channelIds[activity.currentIndex])
            }
            val intentBuilder = newIntentBuilder(activity,
                    SearchGoodsReviewActivity::class.java)
            // Each id is cast to Int, so a non-Int entry throws here.
            intentBuilder.putBundleExtra("list", channelIds.map { it as Int }.toIntArray())
            intentBuilder?.start()
        }
    }
}

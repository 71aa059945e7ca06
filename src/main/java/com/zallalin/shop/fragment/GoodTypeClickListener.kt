/*
 * Opens the goods-type page for a tapped category. Only views tagged "100" react. The category at
 * that position supplies appDictParms, a JSON text whose categoryId is passed to the
 * "/shop/type/good" route together with the category name.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fensato.www.listener.ItemClickListener

internal class GoodTypeClickListener(private val fragment: HomeItemFragment) : ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The tag must be a String, because the cast throws on any other type.
        val type = view.tag as String
        if ("100" == type) {
            val appDictParms: String? = fragment.getGoodTypeData()?.goodsCategory?.get(position)?.appDictParms
            val params = JSON.parse(appDictParms) as JSONObject//fastjson
            val stringId = params.getString("categoryId")
            val name: String? = fragment.getGoodTypeData()?.goodsCategory?.get(position)?.name
            ARouter.getInstance()
                    .build("/shop/type/good")
                    .withString("categoryId", stringId)
                    .withString("name", name)
                    .navigation()
        }
    }
}

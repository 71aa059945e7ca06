/*
 * Takes the three indexes chosen in the province, city and district picker, stores the matching
 * names on the order activity, and shows them joined in the region field.
 */
package com.zallalin.shop.activity

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zallalin.shop.R
import android.widget.TextView

internal class CityPickerListener(private val activity: CreateOrderActivity) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        activity.provinceName = activity.options1Items[options1].name
        // The city and district lists are nested by the earlier indexes, so
        // options2Items[options1] holds the cities of the chosen province; an index out of range
        // throws.
        activity.cityName = activity.options2Items[options1][options2]
        activity.districtName = activity.options3Items[options1][options2][options3]

        val region = activity.provinceName + activity.cityName + activity.districtName // 省市区拼接
        activity.findViewById<TextView>(R.id.et_user_region).text = region
    }

}

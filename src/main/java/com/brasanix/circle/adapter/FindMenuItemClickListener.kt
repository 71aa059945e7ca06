/*
 * Turns a tap on a menu entry into a banner-style jump: the view tag gives the index into the
 * adapter's beans, that item's forwardAppUrl is parsed as JSON jump parameters, and the shared
 * banner handler receives them with click type 1.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.AppJumpParamsBean
import com.fensato.www.bean.MyBannerClickBean
import com.brasanix.circle.bean.PostMenuItemBean
import com.brasanix.tools.listener.ControlledClickListener

class FindMenuItemClickListener(private val adapter: FindMenuItemAdapter): ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.tag as Int
        val item = adapter.beans[position]

        // If parsing throws or yields null, the click ends here with no navigation.
        val bean = try { JSON.parseObject(item.forwardAppUrl, AppJumpParamsBean::class.java) } catch (e: Exception) { null } ?: return
        val clickBean = MyBannerClickBean()
        clickBean.dictValue = bean.dictValue
        clickBean.functionName = bean.functionName
        clickBean.bannerAppJumpParams = bean
        clickBean.clickType = 1
        ModelLinsenterHelper.instener.onBannerClick(adapter.context!!, clickBean)


    }
}

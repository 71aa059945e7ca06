/*
 * Collects the labels chosen on the label screen and returns them to the calling activity. It
 * reads the selected positions of the recommended flow layout and the activity's custom label
 * list, then checks their combined count. It builds one result entry per label, with picked tags
 * first and custom ones flagged isCustom. The entries go back as a JSON string in the
 * "select_lable_value" extra with RESULT_OK, and the screen finishes.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSON
import com.brasanix.circle.R
import com.brasanix.circle.bean.CustomSelectLableBean
import com.brasanix.circle.bean.LableBean
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import com.zhy.view.flowlayout.TagFlowLayout

class ConfirmLabelListener(private val activity: CustomLableActivity) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        val flowLayout = activity.findViewById<TagFlowLayout>(R.id.recommendedFlowLayout)
        val selectList = flowLayout.selectedList
        val customLableList = activity.customLables

        // Selected and custom labels together may be at most five; e.g. 3 picked plus 3 custom is
        // 6, so a toast is shown and nothing is returned.
        if (selectList.size + customLableList.size > 5) {
            ToastUtil.showOnMainThread("至多只能选择5个标签")
            return
        }

        val resultList = ArrayList<CustomSelectLableBean>()
        for (lpos in selectList) {
            (activity.findViewById<TagFlowLayout>(R.id.recommendedFlowLayout).adapter.getItem(lpos) as LableBean.ResultBean)?.also {
                CustomSelectLableBean().apply {
                    name = it.tagName
                    resultList.add(this)
                }
            }
        }
        customLableList.forEach {
            CustomSelectLableBean().apply {
                name = it.tagName
                isCustom = true
                resultList.add(this)
            }
        }
        val resultValue = JSON.toJSONString(resultList)
        val resultIntent = Intent().apply {
            putExtra("select_lable_value", resultValue)
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}

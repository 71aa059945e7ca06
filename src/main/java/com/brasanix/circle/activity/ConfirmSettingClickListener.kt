/*
 * Checks the number typed in CircleSettingEditActivity and hands it back to the caller. Empty or
 * non-positive input shows a toast and keeps the screen open. Valid input returns the type and
 * number with result code 200.
 */
package com.brasanix.circle.activity

import android.content.Intent
import android.view.View
import android.widget.EditText

import com.brasanix.circle.R

internal class ConfirmSettingClickListener(private val activity: CircleSettingEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.isContent) {
            com.miteria.common.utils.AppUtils.showToast(activity, "填写内容不能为空")
            return
        }

        val content = activity.findViewById<EditText>(R.id.etTitle)
        // Text that is not an Int parses to null and counts as 0, so "abc", "0" and "-5" are
        // rejected while "12" passes.
        if ((content.text.toString().toIntOrNull() ?: 0) <= 0) {
            when(activity.type) {
                "0" -> com.miteria.common.utils.AppUtils.showToast(activity, "积分值为大于0的整数")
                "1" -> com.miteria.common.utils.AppUtils.showToast(activity, "订单数为大于0的整数")
            }
            return
        }

        val intent = Intent().apply {
            putExtra("type", activity.type)
            putExtra("number", content.text.toString())
        }
        activity.setResult(200, intent)
        activity.finish()
    }
}

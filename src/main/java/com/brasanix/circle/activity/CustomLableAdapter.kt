/*
 * Builds each custom-label chip for a FlowLayout. It inflates adapter_custom_lable, spaces the
 * chip with the given right and bottom margins, shows the label's tagName, and wires the close
 * icon to the activity's shared LabelEditListener.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.LableBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CustomLableAdapter(
        private val activity: CustomLableActivity,
        private val context: Context,
        private val itemMarginRight: Int,
        private val itemMarginBottom: Int,
        private val lables: List<LableBean.ResultBean>,
        list: List<LableBean.ResultBean>?
) : TagAdapter<LableBean.ResultBean>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: LableBean.ResultBean?): View {
        val customerLayout = LayoutInflater.from(context).inflate(R.layout.adapter_custom_lable, null)
        val lableText = customerLayout?.findViewById<TextView>(R.id.lableText)

        val close = customerLayout.findViewById<ImageView>(R.id.close)
        // The shared listener receives the close icon as the clicked view, and its tag holds this
        // item's position.
        close.tag = position
        close.setOnClickListener(CustomLableActivity.getClickListener(activity))

        // Left and top margins are zero, so tags are spaced only to the right and below.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, itemMarginRight, itemMarginBottom)
        customerLayout.layoutParams = layoutParams

        if (lableText != null) {
            // A null item or a null tagName displays "--".
            val tag = t?.tagName ?: "--"
            lableText?.text = tag
        }

        return customerLayout
    }
}

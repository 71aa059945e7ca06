/*
 * Supplies one view per custom label to a flow layout in PostReleaseActivity. Each view shows the
 * label name, or "--" when the bean or its name is null. Its close icon is tagged with the view's
 * position and wired to the activity's clickHandler, so that handler can tell which label's close
 * icon was tapped.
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
import com.brasanix.circle.bean.CustomSelectLableBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CustomLabelAdapter(
        private val activity: PostReleaseActivity,
        private val context: Context,
        private val rightMargin: Int,
        private val bottomMargin: Int,
        private val selectedList: List<*>,
        datas: List<CustomSelectLableBean>
) : TagAdapter<CustomSelectLableBean>(datas) {

    override fun getView(parent: FlowLayout, position: Int, customSelectLableBean: CustomSelectLableBean?): View? {
        var lableText: TextView?
        val lineView = LayoutInflater.from(context).inflate(R.layout.adapter_custom_lable, null)
        lineView?.let {
            lableText = it.findViewById<TextView>(R.id.lableText)
            val close = it.findViewById<ImageView>(R.id.close)
            close.tag = position
            close.setOnClickListener(activity.clickHandler)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, rightMargin, bottomMargin)
            it.layoutParams = params
            lableText?.text = customSelectLableBean?.name ?: "--"
        }
        return lineView
    }

}

/*
 * Builds recommended-label chips for a FlowLayout and restyles them when the flow layout reports a
 * selection change. Selected chips get the e1fbf4 rounded background and main pink text.
 * Deselected chips get the f4f4f4 background and grey 999999 text.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.LableBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class RecommendedLableAdapter(
        private val activity: CustomLableActivity,
        private val context: Context,
        private val itemMarginRight: Int,
        private val itemMarginBottom: Int,
        private val lables: List<LableBean.ResultBean>,
        list: List<LableBean.ResultBean>?
) : TagAdapter<LableBean.ResultBean>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: LableBean.ResultBean?): View {
        //加载布局
        val textView: TextView = LayoutInflater.from(context).inflate(R.layout.adapter_recommended_lable, null) as TextView
        //设置间距
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Right and bottom margins are already in pixels, as converted by the activity; left and
        // top stay zero.
        layoutParams.setMargins(0, 0, itemMarginRight, itemMarginBottom)
        textView.layoutParams = layoutParams
        //数据显示
        val tag = t?.tagName ?: "--"
        // A null item or a null tagName displays "--".
        textView.text = tag
        return textView
    }

    override fun onSelected(position: Int, view: View?) {
        // Calls the base TagAdapter handler before restyling. The view must be the TextView built
        // by getView, since it is cast to TextView to set the text color.
        super.onSelected(position, view)
        //选中的样式变化
        view?.setBackgroundResource(R.drawable.cornors_main_e1fbf4_solid25)
        (view as TextView).setTextColor(activity.resources.getColor(R.color.main_pink_color))
    }

    /**
     * Undoes the selected look with a different background drawable and grey text, so selected and
     * unselected chips can be told apart.
     */
    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        //选中后未选中的样式变化
        view?.setBackgroundResource(R.drawable.cornors_f4f4f4_solid25)
        (view as TextView).setTextColor(activity.resources.getColor(R.color.color_999999))
    }
}

/*
 * Supplies the tag views for a flow layout of interest categories and turns a tap into the
 * screen's result. getView inflates one label per category, applies the margins given at
 * construction and highlights the label whose id matches the activity's current classification.
 * onSelected returns the tapped category as a string extra and closes the activity.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ClassificationTagAdapter(private val activity: SelectCircleClassificationActivity, private val context: Context,
                               private val marginRight: Int, private val marginBottom: Int,
                               private val list: List<QueryInterestInfoToCommunityBean.ResultBean>,
                               list1: List<QueryInterestInfoToCommunityBean.ResultBean>):
        TagAdapter<QueryInterestInfoToCommunityBean.ResultBean>(list1) {

    override fun getView(parent: FlowLayout?, position: Int, t: QueryInterestInfoToCommunityBean.ResultBean?): View {
        var mRootView = LayoutInflater.from(context).inflate(R.layout.adapter_select_circle_classification, null)
        var tvLable = mRootView?.findViewById(R.id.lableText) as TextView?
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // Only the right and bottom margins are set, which spaces each tag from its neighbour and
        // from the next row.
        layoutParams.setMargins(0, 0, marginRight, marginBottom)
        mRootView.layoutParams = layoutParams
        // A null item shows "--" as its label.
        tvLable?.text = t?.interestName ?: "--"
        tvLable?.tag = t?.toString()
        if (!TextUtils.isEmpty(activity.classification)
                && activity.classification == t?.id.toString()) {
            mRootView.setBackgroundResource(R.drawable.cornors_main_e1fbf4_solid25)
            tvLable?.setTextColor(activity.resources.getColor(R.color.main_pink_color))
        }
        return mRootView
    }

    /**
     * 返回所选分类并关闭页面
     * @param position
     * @param view
     */
    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        val intent = Intent()
        // The result is read from list, not from list1, which backs the views, so a tapped
        // position only matches its tag if both lists share the same order.
        intent.putExtra("select_circle_classification_value", list[position].toString())
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}

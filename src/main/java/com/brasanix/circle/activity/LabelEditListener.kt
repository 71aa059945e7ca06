/*
 * Handles the custom-label editing controls on the label screen, branching on the id of the
 * clicked view. Adding checks the typed text against the custom labels and the recommended tags,
 * then stores it as a new custom label and refreshes the custom flow layout. Clearing empties the
 * input, and a close button removes the custom label whose index it carries in its tag.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.circle.bean.LableBean
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import com.zhy.view.flowlayout.TagFlowLayout

class LabelEditListener(private val activity: CustomLableActivity) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        when(this.clickedId) {
            R.id.addCustomLable -> {
                val edittext = activity.findViewById<EditText>(R.id.inputCustomLable)
                val inputValue = edittext.text.toString()
                if (TextUtils.isEmpty(inputValue)) {
                    ToastUtil.showOnMainThread("请输入")
                } else {
                    // Text equal to an existing custom or recommended tag name is rejected. The
                    // early return leaves the typed text in the input.
                    activity.customLables.forEach {
                        if (inputValue == it.tagName) {
                            ToastUtil.showOnMainThread("标签不可重复")
                            return
                        }
                    }
                    activity.findViewById<TagFlowLayout>(R.id.recommendedFlowLayout).also {
                        // Recommended tags are compared only once their adapter is set, so before
                        // they load only custom labels are checked.
                        if (it.adapter != null) {
                            for (lpos in 0 until activity.findViewById<TagFlowLayout>(R.id.recommendedFlowLayout).adapter.count) {
                                (activity.findViewById<TagFlowLayout>(R.id.recommendedFlowLayout).adapter.getItem(lpos) as LableBean.ResultBean).also {
                                    if (it.tagName == inputValue) {
                                        ToastUtil.showOnMainThread("标签不可重复")
                                        return
                                    }
                                }
                            }
                        }
                    }
                    LableBean.ResultBean().apply {
                        tagName = inputValue
                        activity.customLables.add(this)
                    }
                    activity.findViewById<EditText>(R.id.inputCustomLable).setText("")
                    activity.findViewById<TagFlowLayout>(R.id.customFlowLayout).also {
                        if (it!=null&&it.adapter!=null){
                            it.adapter.notifyDataChanged()
                        }
                    }
                }
            }
            R.id.emptyInput -> {
                activity.findViewById<EditText>(R.id.inputCustomLable).setText("")
            }
            R.id.close -> {
                // The close view's tag must be the label's Int index in customLables; e.g. tag 2
                // removes the third label, and then the layout redraws.
                val idx = view?.tag as Int
                activity.customLables.removeAt(idx)
                activity.findViewById<TagFlowLayout>(R.id.customFlowLayout).also {
                    it.adapter.notifyDataChanged()
                }
            }
        }
    }

}

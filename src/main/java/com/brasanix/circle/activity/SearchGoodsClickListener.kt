/*
 * Handles two buttons on the goods search screen: cancel finishes SearchGoodsReviewActivity, and
 * clear empties the keyword field. Clicks on any other id do nothing.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class SearchGoodsClickListener(private val activity: SearchGoodsReviewActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        // The base handler must run first, because the choice below is made on its clickedId.
        super.onClick(v)
        when (clickedId) {
            R.id.tvCancel -> {//关闭
                activity.finish()
            }
            R.id.clearText -> {//清空搜索
                activity.findViewById<EditText>(R.id.etKeyword)?.setText("")
            }
        }
    }
}

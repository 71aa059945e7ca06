/*
 * Clears the encyclopedia search box when the clear icon is tapped and shows the right-hand text
 * view again. Clicks on other views pass through ControlledClickListener and fall through the when
 * with no effect.
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener

/**
 * SearchEncyclopediaClearClickListener 清除按钮
 */
class SearchEncyclopediaClearClickListener internal constructor(private val activity: SearchHealthEncyclopediaActivity) : ControlledClickListener() {

    override fun onClick(view: android.view.View?) {
        super.onClick(view)
        when (this.clickedId) {
            R.id.ivClearText -> {
                /*清除*/
                val etKey = activity.findViewById<EditText>(R.id.etKey)
                // Setting empty text also fires any TextWatcher attached to etKey.
                etKey?.setText("")
                val tvRight=activity.findViewById<TextView>(R.id.tvRight)
                tvRight.visibility = View.VISIBLE
            }
        }
    }
}

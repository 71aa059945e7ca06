/*
 * Tab listener that ignores both selection and reselection of any tab.
 */
package com.brasanix.question_answer.activity

import com.flyco.tablayout.listener.OnTabSelectListener

class TabSelectListener : OnTabSelectListener {
    override fun onTabSelect(position: Int) { /* ignore */ }
    override fun onTabReselect(position: Int) { /* ignore */ }
}

/*
 * Implements the tab-layout select and reselect callbacks with empty bodies, so tab selection
 * triggers nothing.
 */
package com.brasanix.question_answer.activity

import com.flyco.tablayout.listener.OnTabSelectListener

class EmptyTabListener internal constructor() : OnTabSelectListener {
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }
}

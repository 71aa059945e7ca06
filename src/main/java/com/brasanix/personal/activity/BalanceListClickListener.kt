/*
 * Opens BalanceListActivity from the given MyWalletActivity each time the view this listener is
 * attached to is clicked.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder

/**
 * Tag: 跳转钱包明细 单击事件
 */
class BalanceListClickListener(mActivity: MyWalletActivity):View.OnClickListener {

    private val activity:MyWalletActivity

    init {
        this.activity = mActivity
    }

    override fun onClick(v: View?) {
        activity.newIntentBuilder(BalanceListActivity::class.java).start()
    }

}

/*
 * Navigates to the personal detail page of the fan whose row was tapped.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class FansItemClickListener(private val fragment: FansFragment) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // user_id comes from getFansList() at the tapped position, which must line up with the
        // adapter's rows, and navigation is given the fragment's context.
        ARouter
            .getInstance()
            .build("/circle/personal/detail")
            .withString("user_id",fragment.getFansList()[position].sendFrom)
            .navigation(fragment.context)
    }
}

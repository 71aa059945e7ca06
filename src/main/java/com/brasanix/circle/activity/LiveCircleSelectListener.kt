/*
 * Keeps a single circle selected in the live-setting list. Tapping an unselected item clears every
 * item's flag, marks the tapped one and redraws the list, while tapping the already selected item
 * leaves the flags unchanged. In both cases the tapped bean becomes the activity's selectBean.
 */
package com.brasanix.circle.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.LiveSelectCircleBean

internal class LiveCircleSelectListener(private val activity: SettingLiveActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        val bean = activity.mAdapter?.getItem(i)
        val isSelect = bean?.isSelect()!!
        if (!isSelect) {
            //未被选中设为选中
            val list: List<LiveSelectCircleBean.ResultBean>? = activity.mAdapter?.getData()
            if (list != null) {
                for (mbean in list) {
                    mbean.setSelect(false)
                }
            }
            bean.setSelect(true)
            activity.mAdapter?.notifyDataSetChanged()
        }
        activity.selectBean = bean
    }
}

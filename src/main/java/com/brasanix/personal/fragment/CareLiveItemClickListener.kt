/*
 * Opens the live room for a tapped care-list entry, or shows a toast when that entry has no live
 * id.
 */
package com.brasanix.personal.fragment

import android.text.TextUtils
import android.view.View
import com.android.live.linstener.ModelLinsenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.brasanix.personal.entry.CareLiveData

internal class CareLiveItemClickListener(private val fragment: MyCareLiveFragment):BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // Assumes every adapter item is a CareLiveData.ResultBean and that the adapter is
        // non-null, since the cast and the forced unwrap both throw otherwise.
        val data = adapter!!.getItem(position) as CareLiveData.ResultBean

        // TextUtils.isEmpty treats a null liveId the same as an empty one.
        if(TextUtils.isEmpty(data.liveId)) {
            ToastUtils.showToast("当前主播暂无直播信息")
        }else{
            // liveId must be a decimal integer string, because parseInt throws
            // NumberFormatException otherwise, and activity!! requires the fragment to be
            // attached.
            ModelLinsenterHelper.getInstener().goLive(Integer.parseInt(data.liveId), arrayListOf(), fragment.activity!!) }
    }
}

/*
 * A tap anywhere on a personal live row starts that live show through ModelLinsenterHelper.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.android.live.linstener.ModelLinsenterHelper
import com.brasanix.circle.bean.LiveListBean

/**
 * function: 个人直播bodyClick
 */
internal class PersonalLiveClickListener(
    private val adapter: PersonalLiveAdapter,
    private val bean: LiveListBean.ResultBean?,
    private val holder: PersonalLiveAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
            // bean, its id and adapter.context must be non-null, or the !! throws.
            ModelLinsenterHelper.getInstener().goLive(bean?.id!!, arrayListOf(), adapter.context!!)
    }

}

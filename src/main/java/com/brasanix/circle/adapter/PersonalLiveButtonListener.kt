/*
 * Handles the button on a personal live row: in personal mode it routes to the live-show-more page
 * with the live id and cover image; otherwise it starts the live show through
 * ModelLinsenterHelper.
 */
package com.brasanix.circle.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.live.linstener.ModelLinsenterHelper
import com.brasanix.circle.bean.LiveListBean
import kotlin.jvm.internal.Ref

/**
 * function: 个人直播按钮点击
 */
internal class PersonalLiveButtonListener(
    private val liveTextRef: Ref.ObjectRef<TextView>,
    private val adapter: PersonalLiveAdapter,
    private val bean: LiveListBean.ResultBean?,
    private val holder: PersonalLiveAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(adapter.personalMode){
            ARouter.getInstance().build("/live/show/more")
                    .withString("liveId",bean!!.id.toString())
                .withString("bg",bean.coverImgUrl)
                    .navigation(liveTextRef.element.context)
        }else{
            // bean, its id and adapter.context must be non-null, and an empty list is passed as
            // the second argument.
            ModelLinsenterHelper.getInstener().goLive(bean?.id!!, arrayListOf(), adapter.context!!)
        }
    }
}

/*
 * A click on a channel row reports the row's current adapter position to the adapter's drag
 * callback, if one is set.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * function: 圈子推荐频道dragClick
 */
internal class ChannelClickListener (
    private  val adapter: ChannelAdapter,
    private val holder: BaseViewHolder
) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (adapter.dragCallback != null) {
            adapter.dragCallback?.onFinish(holder.adapterPosition)
        }
    }

}

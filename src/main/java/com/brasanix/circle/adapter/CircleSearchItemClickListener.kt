/*
 * Handles taps on circle search rows. The row position is read from the tapped view's tag. A tap
 * on the exit control goes to the adapter's listener, and any other tap opens the circle details
 * screen with that row's id.
 */
package com.brasanix.circle.adapter

import android.view.View
import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.bean.CircleSearchListBean
import com.brasanix.tools.listener.ControlledClickListener

/**
 * @Description:圈子列表点击事件
 */
class CircleSearchItemClickListener(private val adapter: CircleSearchListAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // The tag must hold the row position as an Int, or this cast throws.
        var position = view?.tag as Int
        when {
            clickedId == R.id.exit -> adapter.listener?.onItemClick(adapter,position)
            else -> {
                val intent = (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
                val bean: CircleSearchListBean.ResultBean = adapter.beans.get(position)
                intent.putIntentExtra(CircleDetailsActivity.circleIdKey,bean.id.toString())
                intent.start();
            }
        }
    }
}

/*
 * Opens CircleDetailsActivity for the tapped circle in CircleOtherListAdapter. There is no branch
 * on clickedId, so every view wired to this listener does the same thing.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.tools.listener.ControlledClickListener
import com.fensato.www.utils.newIntentBuilder

class CircleOtherListClickListener(val adapter: CircleOtherListAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        val tag = v?.tag as Int
        (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java).apply {
            // The item is cast to CircleListBean.ResultBean and its numeric id is sent as text, so
            // id 42 goes out as "42".
            putIntentExtra(CircleDetailsActivity.circleIdKey, (adapter.items?.get(tag) as CircleListBean.ResultBean).id.toString())
        }.start()

    }

}

/*
 * Handles taps inside an administrator row: a tap on the delete control forwards the row index to
 * the adapter's listener, and a tap on the avatar opens PersonalDetailsActivity for that row's
 * user.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.tools.listener.ControlledClickListener

/**
 * function: 管理员点击
 */
class AdministratorClickListener(private val adapter: CircleAdministratorAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // The view must carry an Int under tag_one, the row index, or this cast throws.
        val index = v?.getTag(R.id.tag_one) as Int
        if (clickedId == R.id.delete)
        {
            adapter.listener?.onAction(index)
        } else if (clickedId == R.id.head)
        {
            // index selects the row in adapter.beans, so the tag must match the bean list's order.
            val bean: CircleMembersBean.ResultBean? = adapter.beans[index]
            (adapter.context as AppCompatActivity).apply {
                val intentBuilder = newIntentBuilder(this, PersonalDetailsActivity::class.java)
                // If bean or its userId is null, the extra is the string "null".
                intentBuilder.putIntentExtra("user_id", bean?.userId.toString())
                intentBuilder.start()
            }
        }
    }
}

/*
 * Handles a tap on one CircleHomeAdapter row. It hides the row's isReadView and reports the bean's
 * id and type to the adapter's listener. It then opens PersonalDetailsActivity for type user or
 * CircleDetailsActivity for type community.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import kotlin.jvm.internal.Ref
import android.support.v7.app.AppCompatActivity

class UserOrCommunityClickListener(private val adapter: CircleHomeAdapter,
                                   private val holder: Ref.ObjectRef<CircleHomeAdapter.ViewHolderData>,
                                   private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.element.isReadView?.visibility = View.GONE
        val bean = adapter.beans[position]
        if (adapter.listener != null) {
            adapter.listener?.onDynamicAction(bean.id, bean.type)
        }
        // Any other type still reaches the listener but opens no screen.
        if (adapter.beans[position].type == "user") {
            (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
                    .apply { putIntentExtra("user_id", adapter.beans[position].id.toString()) }
                    .start()
        } else if (adapter.beans[position].type == "community") {
            (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
                    .apply { putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.beans[position].id.toString()) }
                    .start()
        }
    }
}

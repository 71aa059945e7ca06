/*
 * Click listener for one row's dialog action. It reads that row's post from the adapter now
 * attached to the fragment's recycler view and asks the presenter to load its comments. Then it
 * closes the dialog.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class PostMyDynamicClickListener(
    private val fragment: PostMyDynamicFragment,
    private val position: Int,
    private val dialogRef: Ref.ObjectRef<out TDialog?>
) : ControlledClickListener() {
    override fun onClick(view: View) {
        super.onClick(view)
        // The position was fixed when the listener was built, so it indexes whatever list the
        // adapter holds at click time.
        val bean =
            (fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as RecommendedAdapter).recommendedBeans?.get(position)
        fragment.presenter?.loadComments(bean?.id.toString(), position)
        // The dialog closes after the request is sent, whether or not a bean was found.
        dialogRef.element?.dismiss()
    }
}

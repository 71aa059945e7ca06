/*
 * Handles the menu for a collected post: the report entry opens ReportActivity with the post's id
 * and author, and the cancel-collection entry asks the presenter to uncollect it by id and list
 * position.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener
import kotlin.jvm.internal.Ref

class CollectMenuListener(
    private val holder: PostMyCollectItemListener,
    private val ref: Ref.ObjectRef<out RecommendedBean.ResultBean?>
) : MenuSelectListener {

    override fun onMenuItemSelected(position: Int, menuId: Int) {
        when (menuId) {
            R.drawable.menu_report_p -> {
                (holder.fragment.context as AppCompatActivity).newIntentBuilder(ReportActivity::class.java).run {
                    putIntentExtra("topic_id", "${ref.element?.id}")
                    // Throws if the element or its appUserid is null, whereas a null element turns
                    // the topic id above into the text "null".
                    putIntentExtra("author_user_id", ref.element?.appUserid!!)
                    start()
                }
            }
            R.drawable.menu_cancel_collection_p -> {
                holder.fragment.presenter
                    ?.run { collectNote("${ref.element?.id}", position) }
            }
        }
    }
}

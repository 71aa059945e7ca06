/*
 * Acts on the choice made in the collect-or-report menu for the post held in ref, matching the
 * selected entry by its drawable resource id rather than its index.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener
import kotlin.jvm.internal.Ref

internal class ReportOrCollectListener(val owner: PostItemClickListener, val ref: Ref.ObjectRef<*>) : MenuSelectListener {

    override fun onMenuItemSelected(index: Int, itemId: Int) {
        // Ids other than the two drawables below do nothing; both branches require ref.element to
        // be a ResultBean.
        when (itemId) {
            R.drawable.menu_collection_p -> {
                //收藏
                val bean = ref.element as RecommendedBean.ResultBean
                owner.fragment.presenter?.loadNoteDetail(bean.id.toString())
            }

            R.drawable.menu_report_p -> {
                //举报
                val bean = ref.element as RecommendedBean.ResultBean
                // The report screen gets the post id as topic_id and the author's id, which must
                // be non-null.
                val intentBuilder = (owner.fragment.context as AppCompatActivity).newIntentBuilder(ReportActivity::class.java)
                intentBuilder.putIntentExtra("topic_id",bean.id.toString())
                intentBuilder.putIntentExtra("author_user_id",bean.appUserid!!)
                intentBuilder.start()
            }
        }
    }

}

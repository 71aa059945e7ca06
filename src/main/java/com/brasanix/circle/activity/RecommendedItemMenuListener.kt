/*
 * Handles the pop-up menu on a recommended post. The chosen entry, identified by its icon drawable
 * id, either asks the presenter to load the note detail at that position or opens ReportActivity
 * for the post.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener

internal class RecommendedItemMenuListener(private val host: RecommendedItemClickListener, private val adapter: PostRecommendedItemAdapter) : MenuSelectListener {

    override fun onMenuItemSelected(menuItemPos: Int, menuFunctionType: Int) {

        // dataList must be non-null and hold a RecommendedBean.ResultBean at menuItemPos, or the
        // cast throws.
        val bean = adapter.dataList?.get(menuItemPos) as RecommendedBean.ResultBean

        // Any menu type other than these two icons is ignored.
        if (menuFunctionType == R.drawable.menu_collection_p) { //收藏

            SearchCaseShareActivity.presenterOf(host.activity)?.loadNoteDetail(bean.id.toString(), menuItemPos)

        } else if (menuFunctionType == R.drawable.menu_report_p) {

            newIntentBuilder(host.activity, ReportActivity::class.java)
                    .apply {
                        putIntentExtra("topic_id", bean.id.toString())
                        // Throws if appUserid is null.
                        putIntentExtra("author_user_id", bean.appUserid!!)
                    }
                    .start()
        }
    }
}

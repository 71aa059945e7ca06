/*
 * Handles a choice from a CircleFragment row's more-menu. The choice is matched against drawable
 * ids rather than menu ids. The collection entry asks the presenter to load the note status for
 * that row's id and position, and the report entry opens ReportActivity for the post and its
 * author. Any other id is ignored.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.configuration.MenuSelectListener

class CircleMoreMenuListener(private val fragment: CircleFragment) : MenuSelectListener{
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        val bean = fragment.contentAdapter?.beans?.get(position)
        when(menuId){
            R.drawable.menu_collection_p ->{
                fragment.presenter?.loadNoteStatus(bean?.id.toString(),position)
            }
            R.drawable.menu_report_p ->{
                (fragment.context as AppCompatActivity).newIntentBuilder(ReportActivity::class.java)
                        .putIntentExtra("topic_id",bean?.id.toString())
                        .putIntentExtra("author_user_id",bean?.appUserid!!)
                        .start()//举报
            }
        }
    }
}

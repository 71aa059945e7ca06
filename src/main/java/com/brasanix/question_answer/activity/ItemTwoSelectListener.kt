/*
 * Receives image paths picked through SelectPicUtils and rebuilds the activity's selectList: it
 * drops the last entry, appends one post bean per path, conditionally re-appends the add item,
 * then redraws the RecyclerView.
 */
package com.brasanix.question_answer.activity

import android.support.v7.widget.RecyclerView
import com.brasanix.album.utils.SelectPicUtils
import com.brasanix.question_answer.R

internal class ItemTwoSelectListener(private val parent: PickDialogClickListener) : SelectPicUtils.OnSelectListener {

    override fun onSelect(list: ArrayList<String>?, index: Int, text: String?) {
        // Throws on an empty selectList, because removeAt gets index -1; the last entry is removed
        // because the new beans take its place.
        parent.activity.selectList.removeAt(parent.activity.selectList.size - 1)
        list!!.forEach {
            parent.activity.selectList.add(parent.activity.createPostBean(it))
        }
        // The add item returns only below 10 entries. For example, 10 beans leave none.
        if (parent.activity.selectList.size < 10) {
            parent.activity.selectList.add(parent.activity.createAddItem())
        }
        parent.activity.findViewById<RecyclerView>(R.id.recyclerView).adapter.notifyDataSetChanged()
    }
}

/*
 * Receives image paths picked through SelectPicUtils and rebuilds the activity's selectList: it
 * drops the last entry, appends one post bean per path, conditionally re-appends the add item,
 * then redraws the RecyclerView.
 */
package com.brasanix.question_answer.activity

import android.support.v7.widget.RecyclerView
import com.brasanix.album.utils.SelectPicUtils
import com.brasanix.question_answer.R

internal class ItemOneSelectListener(private val parent: PickDialogClickListener) : SelectPicUtils.OnSelectListener {

    override fun onSelect(list: ArrayList<String>?, index: Int, text: String?) {
        // Throws on an empty selectList; the picker is only opened from the dialog, so the list is
        // expected to end with the add item being replaced here.
        parent.activity.selectList.removeAt(parent.activity.selectList.size - 1)
        list!!.forEach {
            parent.activity.selectList.add(parent.activity.createPostBean(it))
        }
        // With 10 entries the add item is left off. For example, 9 beans get it back, giving 10
        // entries.
        if (parent.activity.selectList.size < 10) {
            parent.activity.selectList.add(parent.activity.createAddItem())
        }
        parent.activity.findViewById<RecyclerView>(R.id.recyclerView).adapter.notifyDataSetChanged()
    }
}

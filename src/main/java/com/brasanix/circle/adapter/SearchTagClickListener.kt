/*
 * Turns a tap on a search tag TextView into a callback carrying the trimmed tag text, and does
 * nothing when the adapter has no listener.
 */
package com.brasanix.circle.adapter

import android.view.View
import android.widget.TextView
import com.brasanix.tools.listener.ControlledClickListener

class SearchTagClickListener internal constructor(private val adapter: SearchCircleRecommendAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        if (null != adapter.listener) {
            val mTypeTv = v as TextView
            var textValue: String = mTypeTv.text.toString()
            textValue=textValue.trim()
            // Text wrapped in # at both ends, such as "#abc#", goes to onItemLongClick; any other
            // text goes to onItemClick.
            if(textValue.startsWith("#") && textValue.endsWith("#")){
                adapter.listener?.onItemLongClick(textValue)
            }else {
                adapter.listener?.onItemClick(textValue)
            }
        }
    }
}

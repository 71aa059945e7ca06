/*
 * RecyclerView adapter base that splits holder creation and binding into template steps for
 * subclasses. onCreateViewHolder captures the context once from the first parent and calls
 * onAdapterReady. It then records the parent, calls createViewHolder and then setupViewHolder.
 * onBindViewHolder calls preBindViewHolder before bindData.
 */
package com.brasanix.question_answer.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

abstract class QABaseAdapter<VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>() {
    /**
     * Null until the first onCreateViewHolder, so subclasses must not read it earlier.
     */
    var context: Context? = null
        private set

    /** The list the holder is made for, set before each createViewHolder, to inflate rows into (attachToRoot false). */
    var parent: ViewGroup? = null
        private set


    override fun onBindViewHolder(holder: VH, position: Int) {
        preBindViewHolder(holder, position)
        bindData(holder, position)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // onAdapterReady runs only once, on the first holder created, after context has been set.
        if (context == null) {
            context = parent.context
            onAdapterReady()
        }
        this.parent = parent
        val vh = createViewHolder(viewType)
        setupViewHolder(vh)
        return vh
    }

    abstract fun createViewHolder(viewType: Int):VH

    abstract fun setupViewHolder(vh: VH)

    abstract fun preBindViewHolder(holder: VH, position: Int)

    abstract fun bindData(holder: VH, position: Int)

    abstract fun onAdapterReady()


}

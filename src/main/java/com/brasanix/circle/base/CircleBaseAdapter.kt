/*
 * Base RecyclerView adapter that stores an optional title and leaves binding empty unless a
 * subclass overrides it.
 */
package com.brasanix.circle.base

import android.support.v7.widget.RecyclerView

abstract class CircleBaseAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    private var title: String? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun onBindViewHolder(holder: T, position: Int) {
    }
}

/*
 * Shows a single placeholder row for the error, empty or loading state, or no row at all in the
 * default state. setStatus stores the state and triggers a full refresh. getItemCount then turns
 * DEFAULT into zero rows and any other state into one row. onBindViewHolder picks the image,
 * spinner and text for that state. Taps on the image go to an ErrorEmptyClickListener built with
 * this adapter, and the retry listener is reachable through the adapter.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.brasanix.circle.R

/**
 * 错误页，或者为空页
 */
class ErrorEmptyAdapter : DelegateAdapter.Adapter<ErrorEmptyAdapter.ViewHolder>() {

    /**
     * Holds one of the companion constants and starts as DEFAULT, so nothing is shown until
     * setStatus is called.
     */
    private var status = DEFAULT

    private var context: Context? = null

    interface RetryClickListener {
        fun onClick()
    }

    internal var listener: RetryClickListener? = null

    private val clickListener: ErrorEmptyClickListener = ErrorEmptyClickListener(this@ErrorEmptyAdapter)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView = itemView.findViewById<ImageView>(R.id.image)
        val text: TextView = itemView.findViewById<TextView>(R.id.text)
        val loading: ProgressBar = itemView.findViewById<ProgressBar>(R.id.loading)
    }

    override fun getItemCount(): Int {
        // For example, after setStatus(LOADING) this returns 1, and that single row shows the
        // spinner.
        return if (status == DEFAULT) 0 else 1;
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    fun getListener(): RetryClickListener? {
        return listener
    }

    /**
     * 是否进行重试的回调
     */
    fun setListener(listener: RetryClickListener?) {
        this.listener = listener;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorEmptyAdapter.ViewHolder {
        // The context is captured from the first parent and reused for later inflations.
        if (context == null) context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_error_empty, null)
        val viewHolder = ViewHolder(view)
        viewHolder.image.setOnClickListener(clickListener);
        return viewHolder
    }

    override fun onBindViewHolder(holder: ErrorEmptyAdapter.ViewHolder, position: Int) {
        // Any value other than these three leaves the reused holder's views as they were last
        // bound.
        when (status) {
            ERROR -> {
                holder.image.visibility = View.VISIBLE
                holder.loading.visibility = View.GONE
                holder.image.setImageResource(R.drawable.no_net);
                holder.text.setText("网络连接失败");
            }
            EMPTY -> {
                holder.image.visibility = View.VISIBLE
                holder.loading.visibility = View.GONE
                holder.image.setImageResource(R.drawable.empty_content);
                holder.text.setText("暂无内容哦");
            }
            LOADING -> {
                holder.image.visibility = View.GONE
                holder.loading.visibility = View.VISIBLE
                holder.text.setText("加载中...");
            }
        }
    }

    fun setStatus(status: Int) {
        // A repeated call with the same state is ignored, so no needless full refresh runs.
        if (this.status == status) return;
        this.status = status
        notifyDataSetChanged()
    }

    companion object {
        //错误Layout
        const val ERROR = 1

        //空页面Layout
        const val EMPTY = 2

        //加载中Layout
        const val LOADING = 3

        //默认状态，什么都不显示
        const val DEFAULT = 4
    }
}

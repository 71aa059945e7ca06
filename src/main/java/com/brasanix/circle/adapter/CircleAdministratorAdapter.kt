/*
 * Shows a list of members, each with avatar, nickname, a delete view and a divider that is hidden
 * on the last row. The context and avatar size are taken from the first parent seen in
 * onCreateViewHolder, so they stay unset until a holder has been created. The delete and head
 * views of every row share one AdministratorClickListener, and each bind tags them with the row
 * position under tag_one. An OnAdminActionListener can be stored with setListener and read back
 * with getListener.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class CircleAdministratorAdapter(internal var beans: ArrayList<CircleMembersBean.ResultBean>) : CircleBaseAdapter<CircleAdministratorAdapter.ViewHolder>() {

    internal var context: Context? = null

    /**
     * Avatar edge in pixels, from 45dp, computed once. It stays 0 until the first holder is
     * created.
     */
    private var itemSize = 0

    /**
     * One listener instance serves every row. Rows are told apart only by the tag_one position on
     * the clicked view.
     */
    private var clickListener = AdministratorClickListener(this)

    internal var listener: OnAdminActionListener? = null

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Runs only on first creation, so a later parent with a different context does not replace
        // the stored one.
        if (context == null) {
            context = parent.context
            itemSize = DensityUtils.dp2px(context, 45f)
        }
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_administrator, parent, false))
        holder.getDeleteView()?.setOnClickListener(clickListener)
        holder.getHeadView()?.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = beans[position]
        // Re-tagged on every bind because recycled holders move to new positions. A stale tag
        // would make a click act on the wrong row.
        holder.getDeleteView()?.setTag(R.id.tag_one, position)
        holder.getHeadView()?.setTag(R.id.tag_one, position)
        // Requests the avatar resized to itemSize by itemSize. The placeholder is applied to the
        // same request before into() starts the load.
        val request = Glide.with(context)
                .load(AppUtils.resizeImageUrl(bean.headImgUrl, itemSize, itemSize))
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        request.into(holder.getHeadView())
        holder.getNameView()?.text = bean.nickName
        // Only the last row hides its divider. For example, with 3 beans only position 2 gets
        // GONE.
        holder.getLineView()?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    fun setListener(listener: OnAdminActionListener?) {
        this.listener = listener
    }

    fun getListener(): OnAdminActionListener? {
        return listener
    }

    fun getBeans(): ArrayList<CircleMembersBean.ResultBean> {
        return beans
    }

    /**
     * Swaps the list reference without notifying the adapter, so the screen changes only after a
     * separate notify call.
     */
    fun setBeans(beans: ArrayList<CircleMembersBean.ResultBean>) {
        this.beans = beans
    }

    /**
     * Each lookup is nullable, and callers reach the views through safe calls, so a layout missing
     * an id skips that view.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view) {
        private var itemLayout = view?.findViewById<View?>(R.id.item)
        private var headView = view?.findViewById<ImageView?>(R.id.head)
        private var nameView = view?.findViewById<TextView?>(R.id.name)
        private var deleteView = view?.findViewById<ImageView?>(R.id.delete)
        private var lineView = view?.findViewById<View?>(R.id.line)

        fun getHeadView(): ImageView? {
            return headView
        }

        fun getNameView(): TextView? {
            return nameView
        }

        fun getDeleteView(): ImageView? {
            return deleteView
        }

        fun getLineView(): View? {
            return lineView
        }
    }

    interface OnAdminActionListener {
        fun onAction(position: Int)
    }
}

/*
 * Shows circles as rows in one vlayout section. Each row binds a thumbnail, a name, a member line
 * chosen by displayType and an update count. The caller sets items and displayType, and registers
 * the click listener before rows are created. The context and thumbnail size are captured on the
 * first onCreateViewHolder and reused when binding. Each row's view tag holds its adapter
 * position, so the shared click listener can find the item.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class MyCreateCircleAdapter : DelegateAdapter.Adapter<MyCreateCircleAdapter.ViewHolder>() {

    private var clickListener: ControlledClickListener? = null

    private var context: Context? = null
    /**
     * The thumbnail edge in pixels, 60dp, stays zero until the first holder is created.
     */
    private var itemSize: Int = 0

    /**
     * When this is null, the adapter reports zero rows.
     */
    var items: ArrayList<CircleListBean.ResultBean>? = null
    //1，人数和今日新增；2，圈主和人数；其他，只显示人数
    var displayType = 1

    override fun getItemCount() = items?.size?:0

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            itemSize = DensityUtils.dp2px(context, 60f)
        }
        // The view is inflated without a parent, so the root layout params from the XML are not
        // applied.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_my_create_circle,null)
        val result = ViewHolder(view)
        clickListener?.let {
            result.itemView.setOnClickListener(it)
        }
        return result
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        item?.let {
            val url = it.mainImgUrl
            Glide.with(context).load(AppUtils.buildThumbnailUrl(url, itemSize, itemSize)).into(holder.image)
            holder.title.text = it.communityName

            // With displayType 1, 120 members and 5 new, this reads "120人 今日新增5人". Type 2 puts the
            // owner name first, and any other value shows only the member count.
            holder.countAndNewCount.text = when(displayType) {
                1//普通
                  -> {
                    "${it.communityMemberNowNum}人 今日新增${it.newMemberNum}人"
                }
                2 -> {
                    "${it.communityOwnerName} | ${it.communityMemberNowNum}人"
                }
                else -> {
                    "${it.communityMemberNowNum}人"
                }
            }

            holder.updateCount.text = "${it.newDynamicNum}条更新"
        }
        // The tag is set even when the item is null, so a click still finds the position.
        holder.itemView.tag = position
    }

    /**
     * Only holders created after this call get the listener, so set it before the list is first
     * laid out.
     */
    fun setOnItemClickListener(listener: ControlledClickListener?) {
        clickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.src)
        val title: TextView = itemView.findViewById(R.id.title)
        val countAndNewCount: TextView = itemView.findViewById(R.id.countAndNewCount)
        val updateCount: TextView = itemView.findViewById(R.id.updateCount)
    }
}

/*
 * Builds the discover-page menu cells, one cell per icon entry. Each bound cell loads its icon
 * with Glide and shows the entry name. It also stores its position as the item view's tag and gets
 * a width of one fifth of the screen after a 30 dp margin. All cells share one
 * FindMenuItemClickListener created with this adapter. The position tag set on bind is what lets a
 * click be tied back to its entry.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.PostMenuItemBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.ScreenUtils

/**
 * 发现页面菜单栏
 */
class FindMenuItemAdapter : CircleBaseAdapter<FindMenuItemAdapter.ViewHolder> {

    var context: Context? = null
        private set

    internal var beans: List<PostMenuItemBean.ResultBean.IconListBean> = ArrayList();

    private val clickListener = FindMenuItemClickListener(this);

    constructor() : super() {}

    constructor(beans: List<PostMenuItemBean.ResultBean.IconListBean>) : super() {
        this.beans = beans
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    public fun getBeans(): List<PostMenuItemBean.ResultBean.IconListBean> {
        return beans
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) context = parent.context;
        // Inflating against the parent with attachToRoot false keeps the layout's own params,
        // which onBindViewHolder then resizes.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_find_menu_item, parent, false)
        var holder = ViewHolder(view);
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //数据绑定
        val bean = beans.get(position)
        Glide.with(context).load(bean.iconImgUrl).into(holder.icon);
        holder.content.setText(bean.name)
        holder.itemView.setTag(position);
        var params = holder.roomViews.getLayoutParams();//获取layoutParams
        //设置宽度
        params.width = ((AppUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30f)) * 0.2).toInt();
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public val icon: ImageView;
        public val content: TextView;
        public val roomViews: RelativeLayout;

        init {
            icon = itemView.findViewById(R.id.img);
            content = itemView.findViewById(R.id.content);
            roomViews = itemView.findViewById(R.id.roomViews);
        }
    }
}

/*
 * Binds a points-task list in one RecyclerView that mixes section headers with task rows, using
 * BaseMultiItemQuickAdapter to dispatch on view type. Each entity's item type picks the layout
 * registered in init, and convert casts the item to PointTitleData or PointData to match. Task
 * rows load an icon through Glide and show a progress bar only for repeatable tasks. They also
 * style the action button by completion state. Taps on that button go through the base adapter's
 * child-click mechanism, so the hosting screen performs the task action.
 */
package com.brasanix.personal.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brasanix.personal.R
import com.brasanix.personal.entry.PointData
import com.brasanix.personal.entry.PointTitleData

class MyPointAdapter(data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(data){

    /**
     * convert casts without checking, so every type 0 entity must be a PointTitleData and every
     * type 1 entity a PointData, or binding throws a ClassCastException.
     */
    init {
        addItemType(0,R.layout.item_point_title)
        addItemType(1,R.layout.item_point_content)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when(helper?.itemViewType){
            0->{
                val itemTitle = item as PointTitleData
                // Only the header whose title equals this fixed string shows the time view; all
                // other headers hide it, which also resets recycled header views.
                helper.getView<View>(R.id.tv_time).visibility  = if(itemTitle.title == "新手任务") View.VISIBLE else View.GONE
                helper.setText(R.id.tv_title,itemTitle.title)
            }
            1 ->{
                val itemTitle = item as PointData
                helper.setText(R.id.tv_point_title,itemTitle.actionName)
                helper.setText(R.id.tv_point_num,"+${itemTitle.points}积分")
                helper.setText(R.id.tv_point_content,itemTitle.actionDesc)
                // With no icon URL, Glide's clear cancels any pending load and empties the
                // ImageView, so a recycled row does not keep the previous task's icon.
                if(!TextUtils.isEmpty(itemTitle.iconImg)){
                    Glide.with(mContext).load(itemTitle.iconImg).let {
                        it.apply(RequestOptions.centerCropTransform())
                        it.apply(RequestOptions.placeholderOf(R.color.color_linedeep_color))
                        it.apply(RequestOptions.errorOf(R.color.color_linedeep_color))
                        it.into(helper.getView<ImageView>(R.id.iv_icon))
                    }
                }else{
                    Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_icon))
                }
                if(itemTitle.times>1){//需要进度条
                    helper.getView<View>(R.id.pro_layout).visibility = View.VISIBLE
                    // This is an integer percentage: 3 of 4 completions gives 300 / 4 = 75.
                    // Because times is above 1 in this branch, the division never divides by zero.
                    helper.setProgress(R.id.point_pro,itemTitle.completeTimes*100/itemTitle.times)
                    helper.setText(R.id.tv_point_pro,"${itemTitle.completeTimes}/${itemTitle.times}")
                }else{
                    helper.getView<View>(R.id.pro_layout).visibility = View.GONE
                }
                // The text and background are set in both branches so a recycled row never keeps
                // another task's button state.
                if(itemTitle.isComplete){
                    helper.setText(R.id.tv_button,"已完成")
                    helper.setBackgroundRes(R.id.tv_button,R.drawable.cornors_e5e5e5_solid22)
                }else{
                    helper.setText(R.id.tv_button,itemTitle.buttonName)
                    helper.setBackgroundRes(R.id.tv_button,R.drawable.cornors_33cfaa_solid25)
                }
                // Registering the button id makes the base adapter report taps on it, with the row
                // position, to its item-child click listener.
                helper.addOnClickListener(R.id.tv_button)
            }
        }
    }

}

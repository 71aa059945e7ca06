/*
 * Renders a points history list in one RecyclerView where date headers (type 0) and entries (type
 * 1) are handled by BaseMultiItemQuickAdapter. convert casts each item to PointDetailTitleData or
 * PointDetailData according to the holder's view type, so items must report the matching type.
 * Entry rows sign and colour the amount by its direction and label the source from the platform
 * code.
 */
package com.brasanix.personal.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brasanix.personal.R
import com.brasanix.personal.entry.PointDetailData
import com.brasanix.personal.entry.PointDetailTitleData

class MyPointDetailAdapter(data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(data){


    init {
        addItemType(0,R.layout.item_point_detail_title)
        addItemType(1,R.layout.item_point_detail_content)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when(helper?.itemViewType){
            0->{
                val titleData = item as PointDetailTitleData
                helper.setText(R.id.tv_title,titleData.timeView)
            }
            1->{
                val data = item as PointDetailData
                helper.setText(R.id.tv_detail_content,data.actionName)
                helper.setText(R.id.tv_time,data.timeView)
                // Only addOrReduce equal to 0 counts as a deduction. Any other value takes the
                // gain branch, so 20 points shows as -20 in dark text or +20 in the accent colour.
                if(data.addOrReduce == 0){//减少
                    helper.setText(R.id.tv_point_num,"-"+data.points)
                    helper.setTextColor(R.id.tv_point_num,mContext.resources.getColor(R.color.color_333333))
                }else{//增加
                    helper.setText(R.id.tv_point_num,"+"+data.points)
                    helper.setTextColor(R.id.tv_point_num,mContext.resources.getColor(R.color.color_F9B033))
                }
                // Only platform codes "1", "2" and "3" set the source label; any other code sets
                // nothing here.
                when(data.platform){
                    "1"->{
                        helper.setText(R.id.tv_point_source,"示例应用")
                    }
                    "2"->{
                        helper.setText(R.id.tv_point_source,"示例应用")
                    }
                    "3"->{
                        helper.setText(R.id.tv_point_source,"示例应用小程序")
                    }
                }
            }
        }
    }
}

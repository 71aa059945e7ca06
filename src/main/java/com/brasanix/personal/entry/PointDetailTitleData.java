/*
 * Groups point-detail rows under a date heading for an expandable BaseRecyclerViewAdapterHelper
 * list. It extends AbstractExpandableItem of PointDetailData, reports item type 0 and level 0, and
 * keeps the group's rows in flow.
 */
package com.brasanix.personal.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 积分明细一级数据---标题时间
 */
public class PointDetailTitleData extends AbstractExpandableItem<PointDetailData> implements MultiItemEntity{

    private String create_time;
    private String global_uid;
    private String timeView;
    private int ymd_time;
    private List<PointDetailData> flow;

    public String getCreate_time() {
        return create_time;
    }

    public List<PointDetailData> getFlow() {
        return flow;
    }

    public String getGlobal_uid() {
        return global_uid;
    }

    public String getTimeView() {
        return timeView;
    }

    public int getYmd_time() {
        return ymd_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Only assigns flow. It does not add the rows to the sub-item list inherited from
     * AbstractExpandableItem, so expanding the group shows only what was added there separately.
     */
    public void setFlow(List<PointDetailData> flow) {
        this.flow = flow;
    }

    public void setGlobal_uid(String global_uid) {
        this.global_uid = global_uid;
    }

    public void setTimeView(String timeView) {
        this.timeView = timeView;
    }

    public void setYmd_time(int ymd_time) {
        this.ymd_time = ymd_time;
    }


    @Override
    public int getItemType() {
        return 0;
    }


    @Override
    public int getLevel() {
        return 0;
    }
}

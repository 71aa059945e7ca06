/*
 * Acts as an expandable group header for a list adapter: it extends AbstractExpandableItem with
 * PointData children and implements MultiItemEntity, adding only a title string.
 */
package com.brasanix.personal.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的积分：任务分组标题（新手任务、今日任务），其下为 PointData 任务行
 */
public class PointTitleData extends AbstractExpandableItem<PointData> implements MultiItemEntity {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Type 0 marks the title row; task rows are type 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks this as a top-level item in the expandable tree.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}

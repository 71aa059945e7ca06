/*
 * Describes one points task as a mutable bean that a BaseRecyclerViewAdapterHelper multi-type list
 * can show, because it implements MultiItemEntity. Fields are stored and returned unchanged:
 * status, visibility and counts are ints, and times and links are strings. getItemType returns the
 * constant 1 for every instance, so an adapter that picks layouts by item type puts all tasks in
 * the same view type.
 */
package com.brasanix.personal.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 积分任务明细数据
 */
public class PointData implements MultiItemEntity{

    private String actionCode;
    private String actionDesc;
    private String actionName;
    private int actionType;
    private String buttonName;
    private String iconImg;
    private int id;
    /**
     * isShow is an int flag rather than a boolean, so any test of it is made by the reader against
     * the stored number.
     */
    private int isShow;
    private int points;
    private String remark;
    private int sort;
    private int status;
    /**
     * times and completeTimes are separate counters. Nothing here compares them, keeps
     * completeTimes at or below times, or sets complete from them, so complete is only what
     * setComplete last stored.
     */
    private int times;
    private String url;
    /**
     * url and urlType are separate strings; nothing here validates url or limits urlType to known
     * values.
     */
    private String urlType;
    private boolean complete;
    private String createBy;
    private String updateTime;
    private String updateBy;
    /**
     * version, updateTime and createTime are strings, so no date parsing or ordering happens here.
     */
    private String version;
    private String createTime;
    private int completeTimes;
    /**
     * Kept as a string; any number it carries has to be parsed by the caller.
     */
    private String distanceRegistrationTime;

    public String getActionCode() {
        return actionCode;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public String getActionName() {
        return actionName;
    }

    public int getActionType() {
        return actionType;
    }

    public String getButtonName() {
        return buttonName;
    }

    public int getCompleteTimes() {
        return completeTimes;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistanceRegistrationTime() {
        return distanceRegistrationTime;
    }

    public String getIconImg() {
        return iconImg;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getPoints() {
        return points;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getTimes() {
        return times;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getVersion() {
        return version;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistanceRegistrationTime(String distanceRegistrationTime) {
        this.distanceRegistrationTime = distanceRegistrationTime;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Constant 1 whatever the field values are. The adapter uses this number to pick a layout, so
     * changing it moves every task row to whatever layout is registered for the new value.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}

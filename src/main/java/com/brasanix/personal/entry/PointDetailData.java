/*
 * Holds one points change as a flat mutable bean that serves as a second-level row under a
 * PointDetailTitleData group in a BaseRecyclerViewAdapterHelper list. Values are stored as given.
 * points and addOrReduce are separate ints, and nothing here combines them into a signed value.
 * getItemType returns 1 for every instance, while the title rows return 0.
 */
package com.brasanix.personal.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 积分明细二级数据
 */
public class PointDetailData implements MultiItemEntity{

    private String actionCode;
    private String actionName;
    private String actionType;
    /**
     * Stored as received; any mapping of its values to adding or subtracting happens in the code
     * that reads it.
     */
    private int addOrReduce;
    private String channelType;
    /**
     * completeTimes is a String here, while PointData keeps a field of the same name as an int, so
     * values copied between the two need conversion.
     */
    private String completeTimes;
    private String createTime;
    private String currentPointRule;
    private String globalUid;
    private int id;
    private String platform;
    private int points;
    private String relationBizDesc;
    private String relationBizId;
    private String relationBizIdType;
    private String remark;
    private String timeView;
    /**
     * ymdTime is an int and timeView is a string. Both are stored as set, and nothing here keeps
     * them consistent with createTime.
     */
    private int ymdTime;
    /**
     * afterChangePoints is stored on its own; nothing checks it against points or against any
     * earlier balance.
     */
    private int afterChangePoints;

    public String getActionCode() {
        return actionCode;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionType() {
        return actionType;
    }

    public int getAddOrReduce() {
        return addOrReduce;
    }

    public int getAfterChangePoints() {
        return afterChangePoints;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCompleteTimes() {
        return completeTimes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentPointRule() {
        return currentPointRule;
    }

    public String getGlobalUid() {
        return globalUid;
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public int getPoints() {
        return points;
    }

    public String getRelationBizDesc() {
        return relationBizDesc;
    }

    public String getRelationBizId() {
        return relationBizId;
    }

    public String getRelationBizIdType() {
        return relationBizIdType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTimeView() {
        return timeView;
    }

    public int getYmdTime() {
        return ymdTime;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAddOrReduce(int addOrReduce) {
        this.addOrReduce = addOrReduce;
    }

    public void setAfterChangePoints(int afterChangePoints) {
        this.afterChangePoints = afterChangePoints;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCompleteTimes(String completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPointRule(String currentPointRule) {
        this.currentPointRule = currentPointRule;
    }

    public void setGlobalUid(String globalUid) {
        this.globalUid = globalUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRelationBizDesc(String relationBizDesc) {
        this.relationBizDesc = relationBizDesc;
    }

    public void setRelationBizId(String relationBizId) {
        this.relationBizId = relationBizId;
    }

    public void setRelationBizIdType(String relationBizIdType) {
        this.relationBizIdType = relationBizIdType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimeView(String timeView) {
        this.timeView = timeView;
    }

    public void setYmdTime(int ymdTime) {
        this.ymdTime = ymdTime;
    }

    /**
     * Returns 1 for every row, which differs from the 0 returned by PointDetailTitleData and lets
     * a multi-type adapter bind titles and detail rows with different layouts.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}

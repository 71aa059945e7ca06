/*
 * Carries the statistics shown when a live show stops: StopLiveBean wraps one ResultBean whose
 * fields hold counts, amounts, durations and flags. Both classes implement Serializable, so an
 * instance can pass whole through Java serialization. Every statistic except liveDuration is a
 * String, so the class does no arithmetic or formatting, and callers parse or display the text as
 * given.
 */
package com.android.live.bean;

import java.io.Serializable;

/**
 * Content: 停止秀场的相关数据
 */

public class StopLiveBean implements Serializable {

    /**
     * Null until setResult runs; a null result is serialized as null without error.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Must be Serializable as well, or serializing a StopLiveBean whose result is set would throw
     * NotSerializableException. No serialVersionUID is declared, so Java computes one from the
     * class structure. Changing the fields alters that ID, and serialized bytes carrying a
     * different ID are refused with InvalidClassException when read.
     */
    public static class ResultBean implements Serializable {
        /**
         * countUserFollow : 关注数
         * maxOnlineNum : 最大同时在线人数
         * shareNum : 分享数
         * recordingLiveCount : 累计录制场数
         * liveshowHot : 人气值
         * fullLive : 是否直播完整
         * interactivityNum : 产生互动数
         * recordingLiveTotal : 累计录制时长
         * watchTimes : 累计观看人数
         * anticipatedAmount : 预计收益金额
         * isRecording : 是否录制成功
         * orderNum : 订单量
         * avgRecordingLiveTime : 平均录制时长
         * liveshowThumbsUp : 点赞数
         * orderTotalAmount : 订单总额
         * liveshowRealNum : 人气点赞数量(珍珠)
         * liveDuration : 直播时长
         * avgLiveTime : 平均直播场
         */

        private String countUserFollow;
        /**
         * All counts and amounts here are text, so summing or comparing them needs parsing first,
         * and null or non-numeric values pass through unchanged.
         */
        private String maxOnlineNum;
        private String shareNum;
        private String recordingLiveCount;
        private String liveshowHot;
        /**
         * fullLive and isRecording are also Strings, not booleans, so any check against them
         * depends on the exact text stored.
         */
        private String fullLive;
        private String interactivityNum;
        private String recordingLiveTotal;
        private String watchTimes;
        private String anticipatedAmount;
        private String isRecording;
        private String orderNum;
        private String avgRecordingLiveTime;
        private String liveshowThumbsUp;
        private String orderTotalAmount;
        private String liveshowRealNum;
        /**
         * The only numeric statistic; as a long it defaults to 0 when never set, not null, so
         * callers cannot tell an unset duration from a zero one.
         */
        private long liveDuration;
        /**
         * avgLiveTime stays text even though liveDuration is a long, so averages and totals are
         * not kept in the same type.
         */
        private String avgLiveTime;

        public String getCountUserFollow() {
            return countUserFollow;
        }

        public void setCountUserFollow(String countUserFollow) {
            this.countUserFollow = countUserFollow;
        }

        public String getMaxOnlineNum() {
            return maxOnlineNum;
        }

        public void setMaxOnlineNum(String maxOnlineNum) {
            this.maxOnlineNum = maxOnlineNum;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getRecordingLiveCount() {
            return recordingLiveCount;
        }

        public void setRecordingLiveCount(String recordingLiveCount) {
            this.recordingLiveCount = recordingLiveCount;
        }

        public String getLiveshowHot() {
            return liveshowHot;
        }

        public void setLiveshowHot(String liveshowHot) {
            this.liveshowHot = liveshowHot;
        }

        public String getFullLive() {
            return fullLive;
        }

        public void setFullLive(String fullLive) {
            this.fullLive = fullLive;
        }

        public String getInteractivityNum() {
            return interactivityNum;
        }

        public void setInteractivityNum(String interactivityNum) {
            this.interactivityNum = interactivityNum;
        }

        public String getRecordingLiveTotal() {
            return recordingLiveTotal;
        }

        public void setRecordingLiveTotal(String recordingLiveTotal) {
            this.recordingLiveTotal = recordingLiveTotal;
        }

        public String getWatchTimes() {
            return watchTimes;
        }

        public void setWatchTimes(String watchTimes) {
            this.watchTimes = watchTimes;
        }

        public String getAnticipatedAmount() {
            return anticipatedAmount;
        }

        public void setAnticipatedAmount(String anticipatedAmount) {
            this.anticipatedAmount = anticipatedAmount;
        }

        public String getIsRecording() {
            return isRecording;
        }

        public void setIsRecording(String isRecording) {
            this.isRecording = isRecording;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getAvgRecordingLiveTime() {
            return avgRecordingLiveTime;
        }

        public void setAvgRecordingLiveTime(String avgRecordingLiveTime) {
            this.avgRecordingLiveTime = avgRecordingLiveTime;
        }

        public String getLiveshowThumbsUp() {
            return liveshowThumbsUp;
        }

        public void setLiveshowThumbsUp(String liveshowThumbsUp) {
            this.liveshowThumbsUp = liveshowThumbsUp;
        }

        public String getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(String orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public String getLiveshowRealNum() {
            return liveshowRealNum;
        }

        public void setLiveshowRealNum(String liveshowRealNum) {
            this.liveshowRealNum = liveshowRealNum;
        }

        public long getLiveDuration() {
            return liveDuration;
        }

        public void setLiveDuration(long liveDuration) {
            this.liveDuration = liveDuration;
        }

        public String getAvgLiveTime() {
            return avgLiveTime;
        }

        public void setAvgLiveTime(String avgLiveTime) {
            this.avgLiveTime = avgLiveTime;
        }
    }
}

/*
 * Wraps a single ResultBean under "result" holding two ints and two strings; both levels implement
 * Serializable and neither overrides toString, so printing gives Object's default class-and-hash
 * form rather than JSON.
 */
package com.brasanix.circle.bean;

import java.io.Serializable;

public class CreateCircleBean implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * currentPoints and updateTotal are ints that read 0 when the JSON lacks them, which looks
         * the same as a real zero.
         */
        private int currentPoints;
        /**
         * groupId and communityName are text and stay null when absent.
         */
        private String groupId;


        private String communityName;

        private int updateTotal;

        public String getCommunityName() {
            return communityName;
        }

        public int getCurrentPoints() {
            return currentPoints;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getUpdateTotal() {
            return updateTotal;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCurrentPoints(int currentPoints) {
            this.currentPoints = currentPoints;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setUpdateTotal(int updateTotal) {
            this.updateTotal = updateTotal;
        }
    }
}

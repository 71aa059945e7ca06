/*
 * Carries a list of community entries as plain getter and setter holders. Neither class implements
 * Serializable, so handing an instance to Java serialization throws NotSerializableException.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.util.List;

public class CircleListBean {
    /**
     * Null until set; a null list and an empty list are different states for callers.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * The sample below shows only four keys; communityOwnerName and mainImgUrl have no sample
     * value and stay null if never set.
     */
    public static class ResultBean {
        /**
         * communityDesc : 高逼格高品位玩家聚集地
         * communityMemberNowNum : 1
         * communityName : 台球萌新
         * id : 61
         */

        private String communityDesc;
        /**
         * Numeric fields are primitives, so an unset count or id reads as 0, not null; the sample
         * shows a member count of 1 and an id of 61.
         */
        private int communityMemberNowNum;
        private String communityName;
        private String communityOwnerName;
        private int id;
        private String mainImgUrl;

        public String getCommunityDesc() {
            return communityDesc;
        }

        public int getCommunityMemberNowNum() {
            return communityMemberNowNum;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityOwnerName() {
            return communityOwnerName;
        }

        public int getId() {
            return id;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public void setCommunityMemberNowNum(int communityMemberNowNum) {
            this.communityMemberNowNum = communityMemberNowNum;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCommunityOwnerName(String communityOwnerName) {
            this.communityOwnerName = communityOwnerName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }
    }


}

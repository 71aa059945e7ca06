/*
 * Holds a list of ResultBean entries. Each entry pairs an image (partImgUrl) placed at a
 * locationCode with a jump target: an h5JumpUrl, an inner jump id and name, and a jumpType string.
 * Unlike TraceSourceData.ResultBean and VoteInfoData.ResultBean, these entries implement neither
 * Parcelable nor Serializable, so they cannot be put into an Intent or Bundle as objects.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

public class VoteModuleData {


    /**
     * Null unless assigned, so readers must check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String h5JumpUrl;
        private String innerJumpId;
        private String innerJumpName;
        /**
         * Kept as a String, so any check against it must compare text with equals. A numeric
         * comparison would not compile.
         */
        private String jumpType;
        private String locationCode;
        private String partImgUrl;

        public String getH5JumpUrl() {
            return h5JumpUrl;
        }

        public String getInnerJumpId() {
            return innerJumpId;
        }

        public String getInnerJumpName() {
            return innerJumpName;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getLocationCode() {
            return locationCode;
        }

        public String getPartImgUrl() {
            return partImgUrl;
        }

        public void setH5JumpUrl(String h5JumpUrl) {
            this.h5JumpUrl = h5JumpUrl;
        }

        public void setInnerJumpId(String innerJumpId) {
            this.innerJumpId = innerJumpId;
        }

        public void setInnerJumpName(String innerJumpName) {
            this.innerJumpName = innerJumpName;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setLocationCode(String locationCode) {
            this.locationCode = locationCode;
        }

        public void setPartImgUrl(String partImgUrl) {
            this.partImgUrl = partImgUrl;
        }
    }
}

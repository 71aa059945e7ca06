/*
 * Holds the result of a version check as a plain data object. VersionUpdateData wraps a single
 * ResultBean, and callers read the nested values through getResult(). No method validates or
 * converts anything, so each field keeps exactly what its setter last received.
 */
package com.brasanix.personal.entry;

public class VersionUpdateData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as a raw int rather than a boolean. The class gives no meaning to particular
         * values, so an unset field reads 0 and callers decide how to interpret it.
         */
        private int forceUpdate;
        private String forceUpdateTip;
        private int haveVersion;
        /**
         * Stored as given, with no URL format check done here.
         */
        private String packageAddressUrl;
        private String updateContent;
        private String version;

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getForceUpdateTip() {
            return forceUpdateTip;
        }

        public int getHaveVersion() {
            return haveVersion;
        }

        public String getPackageAddressUrl() {
            return packageAddressUrl;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getVersion() {
            return version;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setForceUpdateTip(String forceUpdateTip) {
            this.forceUpdateTip = forceUpdateTip;
        }

        public void setHaveVersion(int haveVersion) {
            this.haveVersion = haveVersion;
        }

        public void setPackageAddressUrl(String packageAddressUrl) {
            this.packageAddressUrl = packageAddressUrl;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}

package com.zallalin.smthealth.entity;

/**
 * The reply of the usage upload: the user's own IM id and a page url to keep.
 */
public class BuryData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String url;
        private String ownUid;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOwnUid() {
            return ownUid;
        }

        public void setOwnUid(String ownUid) {
            this.ownUid = ownUid;
        }
    }
}

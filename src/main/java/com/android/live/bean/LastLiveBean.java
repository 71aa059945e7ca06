/*
 * Wraps a result object with a show's id, name and three image URLs; neither class implements
 * Serializable.
 */
package com.android.live.bean;

public class LastLiveBean {


    /**
     * Null when the response holds no result, so check before reading the show fields.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String compereImgUrl;
        private String contentImgUrl;
        private String coverImgUrl;
        /**
         * Here id is a String, while LiveBean and CreateLiveYuGaoBean.ResultBean use int, so
         * matching them needs a conversion, for example String.valueOf(42) equals "42".
         */
        private String id;
        private String liveshowName;

        /**
         * Getters return stored values as-is, and unset fields read as null.
         */
        public String getCompereImgUrl() {
            return compereImgUrl;
        }

        public void setCompereImgUrl(String compereImgUrl) {
            this.compereImgUrl = compereImgUrl;
        }

        public String getContentImgUrl() {
            return contentImgUrl;
        }

        public void setContentImgUrl(String contentImgUrl) {
            this.contentImgUrl = contentImgUrl;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLiveshowName() {
            return liveshowName;
        }

        public void setLiveshowName(String liveshowName) {
            this.liveshowName = liveshowName;
        }
    }
}

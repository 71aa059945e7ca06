/*
 * Parses the reply to a video upload: a code, a message, a tag and the nested data.result that
 * holds the cover and media URLs.
 */
package com.brasanix.circle.bean;

public class UpdateVideoResponseBean {

    private String code;
    private DataBean data;
    /**
     * Typed Object so the key parses whatever JSON shape arrives, whether a string, an object or
     * null.
     */
    private Object errMsg;
    private String msg;
    /**
     * Primitive, so an absent tag reads as 0.
     */
    private int tag;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public String getMsg() {
        return msg;
    }

    public int getTag() {
        return tag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Callers reach the URLs through getData().getResult(), and either level is null when its key
     * is missing, so both need a check.
     */
    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            private String coverUrl;
            private String mediaUrl;

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getMediaUrl() {
                return mediaUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }
        }
    }
}

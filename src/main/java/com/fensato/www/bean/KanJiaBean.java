/*
 * Holds one ResultBean with three strings (activityId, tljUrl and kjWindowCode), reached through
 * getResult, which is null until setResult runs. Unlike most sibling beans, neither level
 * overrides toString or implements Serializable, so printing it shows the default Object text
 * rather than JSON.
 */
package com.fensato.www.bean;

/**
 * 描述：申请砍价接口返回的变量
 */
public class KanJiaBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String activityId;
        private String tljUrl;
        private String kjWindowCode;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getTljUrl() {
            return tljUrl;
        }

        public void setTljUrl(String tljUrl) {
            this.tljUrl = tljUrl;
        }

        public String getKjWindowCode() {
            return kjWindowCode;
        }

        public void setKjWindowCode(String kjWindowCode) {
            this.kjWindowCode = kjWindowCode;
        }
    }
}

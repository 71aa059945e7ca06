/*
 * Holds one ResultBean of three strings (tljRightId, tljVegasCode and tljSendUrl) behind
 * getResult, which returns null until setResult runs. Neither level overrides toString or
 * implements Serializable, so logging it prints Object's default class-and-hash text instead of
 * the field values.
 */
package com.fensato.www.bean;

public class KanJiaUrlBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String tljRightId;
        private String tljVegasCode;
        private String tljSendUrl;

        public String getTljRightId() {
            return tljRightId;
        }

        public void setTljRightId(String tljRightId) {
            this.tljRightId = tljRightId;
        }

        public String getTljVegasCode() {
            return tljVegasCode;
        }

        public void setTljVegasCode(String tljVegasCode) {
            this.tljVegasCode = tljVegasCode;
        }

        public String getTljSendUrl() {
            return tljSendUrl;
        }

        public void setTljSendUrl(String tljSendUrl) {
            this.tljSendUrl = tljSendUrl;
        }
    }
}

/*
 * Holds the payment parameters returned for an order. The outer class only wraps one nested result
 * object, exposed both as a public field and through a getter and setter pair. The nested result
 * carries signing, identity and channel strings, each with its own accessors, and a toString that
 * prints all of them for logging.
 */
package com.brasanix.pay.bean;

public class PayResultData {

    /**
     * Null until set, either directly through the public field or through setResult. Callers
     * reading nested values must handle that case.
     */
    public result result;

    public result getResult() {
        return result;
    }

    public void setResult(result result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created and filled without an outer PayResultData
     * instance.
     */
    public static class result {

        /**
         * Every field starts as an empty string, so a getter only returns null after the matching
         * setter was given null.
         */
        private String message = "";
        private String timestamp = "";
        private String sign = "";
        private String partnerid = "";
        /**
         * Its accessors sit between this field and the rest of the field list. They still read and
         * write only package_str.
         */
        private String package_str = "";

        public String getPackage_str() {
			return package_str;
		}

		public void setPackage_str(String package_str) {
			this.package_str = package_str;
		}

		private String noncestr = "";
        private String prepayid = "";
        private String payType = "";
        /**
         * appid and app_id are two separate fields with separate accessors. Setting one leaves the
         * other unchanged.
         */
        private String appid = "";
        private String payChannel = "";
        private String version = "";
        private String app_id = "";
        private String method = "";

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "result{" +
                    "message='" + message + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", sign='" + sign + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", package_str='" + package_str + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", payType='" + payType + '\'' +
                    ", appid='" + appid + '\'' +
                    ", payChannel='" + payChannel + '\'' +
                    ", version='" + version + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", method='" + method + '\'' +
                    '}';
        }
    }
}

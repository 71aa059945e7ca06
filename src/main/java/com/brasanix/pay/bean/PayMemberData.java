package com.brasanix.pay.bean;

/**
 * Answer of pay/api/pay/partner/purchase: the order id and the sign string (the WeChat request as
 * JSON, or the Alipay order string).
 */
public class PayMemberData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String orderId;
        private String sign;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}

/*
 * Holds one ResultBean carrying refund, shipping, payment and contact values plus a list of
 * GoodsDetailBean items. Most String fields start as "", so their getters give "" rather than null
 * until a setter stores something else, null included. Two getters add fallbacks on read:
 * getRefundStatus gives "0" and getPayChannel gives "" when the stored value is null or empty.
 * Some accessors are named differently from the fields they touch: setRemark writes leaveMessage,
 * and getGoodsDetail and setGoodsDetail read and write refundGoodsList.
 */
package com.zallalin.smthealth.entity.shop;

import android.text.TextUtils;

import java.util.List;

public class RefundData {

    /**
     * Null until setResult is called.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean resultBean) {
        this.result = resultBean;
    }

    public static class ResultBean {

        /**
         * The fields initialised to "" read back as "" when never set. The six without an
         * initialiser (refundStatus, remainingTime, refundAmount, realityRefundAmount, payChannel
         * and refundGoodsList) hold null until set, and only refundStatus and payChannel have
         * getters that replace that null.
         */
        private String applyReasonName = "";
        private String refundStatus;
        private String refundStatusName = "";
        private String applyTime = "";
        private String refundTypeName = "";
        private String refundType = "";
        private String refundTime = "";
        private String refuseReason = "";
        private String applyReason = "";
        private String userId = "";
        private String remainingTime;
        private String refundOrderId = "";
        private String shippingName = "";
        private String shippingNo = "";
        private String shippingDesc = "";
        /**
         * Both refund amounts are kept as text with no default, so each reads null until set, and
         * no comparison or arithmetic between them is done here.
         */
        private String refundAmount;
        private String realityRefundAmount;
        private String isFefund = "";
        private String payChannel;
        private String phone = "";
        private String leaveMessage = "";
        private String address = "";
        private String consignee = "";
        private List<GoodsDetailBean> refundGoodsList;

        public String getApplyReasonName() {
            return applyReasonName;
        }

        public void setApplyReasonName(String applyReasonName) {
            this.applyReasonName = applyReasonName;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length String, so a stored null or ""
         * yields "0". Any other text, even " ", is returned unchanged; for example, a stored "3"
         * gives "3". The field itself is never rewritten; the fallback is applied only on each
         * read.
         */
        public String getRefundStatus() {
            if (TextUtils.isEmpty(refundStatus))
                return "0";
            else
                return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundStatusName() {
            return refundStatusName;
        }

        public void setRefundStatusName(String refundStatusName) {
            this.refundStatusName = refundStatusName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getRefundTypeName() {
            return refundTypeName;
        }

        public void setRefundTypeName(String refundTypeName) {
            this.refundTypeName = refundTypeName;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(String remainingTime) {
            this.remainingTime = remainingTime;
        }

        public String getRefundOrderId() {
            return refundOrderId;
        }

        public void setRefundOrderId(String refundOrderId) {
            this.refundOrderId = refundOrderId;
        }

        public String getShippingName() {
            return shippingName;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public String getShippingNo() {
            return shippingNo;
        }

        public void setShippingNo(String shippingNo) {
            this.shippingNo = shippingNo;
        }

        public String getShippingDesc() {
            return shippingDesc;
        }

        public void setShippingDesc(String shippingDesc) {
            this.shippingDesc = shippingDesc;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRealityRefundAmount() {
            return realityRefundAmount;
        }

        public void setRealityRefundAmount(String realityRefundAmount) {
            this.realityRefundAmount = realityRefundAmount;
        }

        public String getIsFefund() {
            return isFefund;
        }

        public void setIsFefund(String isFefund) {
            this.isFefund = isFefund;
        }

        /**
         * Uses the same check as getRefundStatus but falls back to "", so this getter never
         * returns null; a stored "x" comes back as "x", and a stored null or "" comes back as "".
         */
        public String getPayChannel() {
            if (TextUtils.isEmpty(payChannel))
                return "";
            else
                return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLeaveMessage() {
            return leaveMessage;
        }

        /**
         * setRemark is the only setter that changes leaveMessage, which getLeaveMessage reads; the
         * class has no setLeaveMessage.
         */
        public void setRemark(String remark) {
            this.leaveMessage = remark;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        /**
         * Returns the refundGoodsList field itself, or null if setGoodsDetail was never called. No
         * copy is made, so edits to the returned list change this object.
         */
        public List<GoodsDetailBean> getGoodsDetail() {
            return refundGoodsList;
        }

        public void setGoodsDetail(List<GoodsDetailBean> refundGoodsList) {
            this.refundGoodsList = refundGoodsList;
        }

        /**
         * The three String fields default to "" and num to 0, so an item built without any setter
         * call shows empty text and a count of 0.
         */
        public static class GoodsDetailBean {

            private String remarkProduct = "";
            private String goodsName = "";
            private String imgProduct = "";
            private int num;

            public String getRemarkProduct() {
                return remarkProduct;
            }

            public void setRemarkProduct(String remarkProduct) {
                this.remarkProduct = remarkProduct;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImgProduct() {
                return imgProduct;
            }

            public void setImgProduct(String imgProduct) {
                this.imgProduct = imgProduct;
            }

            public int getNum() {
                return num;
            }

            /**
             * Accepts any int, including zero or a negative value; no range check is made.
             */
            public void setNum(int num) {
                this.num = num;
            }

        }

    }
}

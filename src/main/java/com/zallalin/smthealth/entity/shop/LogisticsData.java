/*
 * Holds order and shipping values as a tree of plain objects: the root wraps one ResultBean, which
 * pairs one OrderInfoBean with a list of ShippingInfoBean entries. No method computes, converts or
 * checks anything, and each getter returns exactly what its setter last stored, or null if it was
 * never set. Every leaf value is a String, so any time, number or flag in them stays as text for
 * the caller to parse. The nested classes are static, so each one can be built on its own without
 * an instance of the class around it.
 */
package com.zallalin.smthealth.entity.shop;

import java.util.List;

public class LogisticsData {

    /**
     * Null until setResult is called, so a chain such as getResult().getOrderInfo() needs a null
     * check on each step.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private OrderInfoBean orderInfo;
        /**
         * The setter stores the list reference it is given, and getShippingInfo returns that same
         * reference with no copy, so a caller that changes the list changes this object's list.
         * The list may be null or empty, and nothing here orders or filters its entries.
         */
        private List<ShippingInfoBean> shippingInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public List<ShippingInfoBean> getShippingInfo() {
            return shippingInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfoBean) {
            this.orderInfo = orderInfoBean;
        }

        public void setShippingInfo(List<ShippingInfoBean> shippingInfoBeans) {
            this.shippingInfo = shippingInfoBeans;
        }

        /**
         * Each entry holds five Strings; time and ftime are both kept as unparsed text, and no
         * relation between them, or between context and desc, is enforced here.
         */
        public static class ShippingInfoBean {

            private String context;
            private String desc;
            private String ftime;
            private String location;
            private String time;

            public String getContext() {
                return context;
            }

            public String getDesc() {
                return desc;
            }

            public String getFtime() {
                return ftime;
            }

            public String getLocation() {
                return location;
            }

            public String getTime() {
                return time;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setTime(String time) {
                this.time = time;
            }

        }

        /**
         * All eleven fields are Strings, including isOld and zipcode, so any numeric or yes/no
         * meaning is left to the caller; productImg and the address parts are returned exactly as
         * stored.
         */
        public static class OrderInfoBean {

            private String  address;
            private String city;
            private String consignee;
            private String district;
            private String isOld;
            private String postscript;
            private String productImg;
            private String province;
            private String shippingName;
            private String shippingNo;
            private String zipcode;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getDistrict() {
                return district;
            }

            /**
             * Returns the raw String rather than a boolean, and null when setIsOld was never
             * called, so a test on it must handle null as well as the expected text.
             */
            public String getIsOld() {
                return isOld;
            }

            public String getPostscript() {
                return postscript;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProvince() {
                return province;
            }

            public String getShippingName() {
                return shippingName;
            }

            public String getShippingNo() {
                return shippingNo;
            }

            public String getZipcode() {
                return zipcode;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setIsOld(String isOld) {
                this.isOld = isOld;
            }

            public void setPostscript(String postscript) {
                this.postscript = postscript;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setShippingName(String shippingName) {
                this.shippingName = shippingName;
            }

            public void setShippingNo(String shippingNo) {
                this.shippingNo = shippingNo;
            }

            public void setZipcode(String zipcode) {
                this.zipcode = zipcode;
            }

        }


    }


}

/*
 * Holds a shipment tracking response whose result combines one order info block with a list of
 * tracking events. The order block holds the recipient, address parts, carrier, waybill number,
 * note and product image. Every string field in both nested types starts as "", so getters return
 * "" rather than null until a setter stores another value; a setter given null still stores null.
 * The nested field names use underscores, and their accessors keep that spelling.
 */
package com.zallalin.smthealth.entity.shop;

import java.util.List;

public class ExpressData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Unlike the string fields inside it, order_info has no initializer and reads null until
         * setOrder_info runs.
         */
        private OrderInfoBean order_info;
        /**
         * Reads null until set; events are returned in the order they were stored, and nothing
         * here sorts them by time.
         */
        private List<ShippingInfoBean> shipping_info;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public List<ShippingInfoBean> getShipping_info() {
            return shipping_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public void setShipping_info(List<ShippingInfoBean> shipping_info) {
            this.shipping_info = shipping_info;
        }

        /**
         * The address is split across province, city, district and address, and nothing here joins
         * them, so a caller wanting one address line must concatenate them itself.
         */
        public static class OrderInfoBean {

            private String zipcode = "";//邮政编码
            private String consignee = "";//用户姓名
            private String address = "";//用户地址
            private String province = "";//所属省份
            private String shippingName = "";//配送方式
            private String city = "";//所属城市
            private String shippingNo = "";//运单编号
            private String postscript = "";//附言
            private String district = "";//所属县
            private String productImg = "";//商品图片地址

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
            /**
             * Like every setter in this type, it stores its argument as given, so the "" default
             * holds only for fields never set.
             */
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
        /**
         * Each tracking event keeps its date in time and its hour and minute in ftime as separate
         * strings, so a full timestamp needs both; context and desc are two separate texts.
         */
        public static class ShippingInfoBean {

            private String ftime = "";//时分
            private String context = "";//物流描述
            private String location = "";//物流地址
            private String time = "";//物流的日期
            private String desc = "";//物流状态描述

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
    }
}

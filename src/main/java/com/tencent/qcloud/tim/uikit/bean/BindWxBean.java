/*
 * Holds a WeChat-binding result as one nested ResultBean whose string fields mirror the keys in
 * the sample below. Both classes implement Serializable, so a whole instance can go through Java
 * serialization; the accessors only copy references and check nothing.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;

public class BindWxBean implements Serializable {
    /**
     * result : {"sellerWechatNo":null,"sellerWechatNickname":null,"sellerWechatHeadImg":null,"isBind":"0","sellerWechatCodeImg":null}
     */

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer instance; all five fields are Strings and
     * default to null.
     */
    public static class ResultBean implements Serializable{
        /**
         * sellerWechatNo : null
         * sellerWechatNickname : null
         * sellerWechatHeadImg : null
         * isBind : 0
         * sellerWechatCodeImg : null
         */

        private String sellerWechatNo;
        private String sellerWechatNickname;
        private String sellerWechatHeadImg;
        /**
         * Kept as a String even though the sample value is 0, so comparisons must use string
         * equality, such as "0".equals(getIsBind()), not ==.
         */
        private String isBind;
        private String sellerWechatCodeImg;

        public String getSellerWechatNo() {
            return sellerWechatNo;
        }

        public String getSellerWechatNickname() {
            return sellerWechatNickname;
        }

        public String getSellerWechatHeadImg() {
            return sellerWechatHeadImg;
        }

        public String getIsBind() {
            return isBind;
        }

        public String getSellerWechatCodeImg() {
            return sellerWechatCodeImg;
        }

        public void setSellerWechatNo(String sellerWechatNo) {
            this.sellerWechatNo = sellerWechatNo;
        }

        public void setSellerWechatNickname(String sellerWechatNickname) {
            this.sellerWechatNickname = sellerWechatNickname;
        }

        public void setSellerWechatHeadImg(String sellerWechatHeadImg) {
            this.sellerWechatHeadImg = sellerWechatHeadImg;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }

        public void setSellerWechatCodeImg(String sellerWechatCodeImg) {
            this.sellerWechatCodeImg = sellerWechatCodeImg;
        }
    }
}

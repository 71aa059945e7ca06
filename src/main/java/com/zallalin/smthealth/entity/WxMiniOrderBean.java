/*
 * Serializable holder for a mobile number, an order id and a token. The two-argument constructor
 * fills only mobile and orderid, so token stays null until setToken is called.
 */
package com.zallalin.smthealth.entity;

import java.io.Serializable;

/**
 * @Description 微信小程序上提交订单的实体类
 */

public class WxMiniOrderBean implements Serializable {

    /**
     * The class declares no explicit serialVersionUID, so the JVM computes one from the class
     * structure, and adding or changing fields changes it.
     */
    private String token;
    private String mobile;
    private String orderid;

    public WxMiniOrderBean() {
    }

    public WxMiniOrderBean(String mobile, String orderid) {
        this.mobile = mobile;
        this.orderid = orderid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getToken() {
        return token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

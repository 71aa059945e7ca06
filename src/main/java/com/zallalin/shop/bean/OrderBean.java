package com.zallalin.shop.bean;

/**
 * One good of an order as the server takes it in goodsInfo (a JSON list of these): the good's
 * code, the number, the seckill flag with its seckill code, and a group buy's price.
 */
public class OrderBean {
    private String goodsCode;
    private String num;
    private String isKill;
    private String killCode;
    private double activityPrice;

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIsKill() {
        return isKill;
    }

    public void setIsKill(String isKill) {
        this.isKill = isKill;
    }

    public String getKillCode() {
        return killCode;
    }

    public void setKillCode(String killCode) {
        this.killCode = killCode;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }
}

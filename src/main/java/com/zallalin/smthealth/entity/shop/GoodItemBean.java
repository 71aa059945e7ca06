/*
 * Holds one goods item reference as seven String fields with plain getters and setters, covering a
 * quantity, a storage id, several codes, a seckill flag and a seckill code. Because num and isKill
 * are Strings, numeric or flag use needs parsing. Unset fields read back as null.
 */
package com.zallalin.smthealth.entity.shop;

public class GoodItemBean {

    /**
     * num is a String, so a quantity such as "2" must be parsed before arithmetic, and
     * Integer.parseInt on an unset (null) value throws NumberFormatException.
     */
    private String num;
    private String storageId;
    private String code;
    private String birType;
    /**
     * isKill is a String here, the same as in CartListData lines but unlike the int in
     * CartGoodsData.result.
     */
    private String isKill;
    private String killCode;
    private String goodsCode;

    public String getBirType() {
        return birType;
    }

    public String getCode() {
        return code;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getIsKill() {
        return isKill;
    }

    public String getKillCode() {
        return killCode;
    }

    public String getNum() {
        return num;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setBirType(String birType) {
        this.birType = birType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setIsKill(String isKill) {
        this.isKill = isKill;
    }

    public void setKillCode(String killCode) {
        this.killCode = killCode;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }
}

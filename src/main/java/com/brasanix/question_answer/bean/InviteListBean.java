/*
 * Describes a list of user profiles returned as JSON and bound by fastjson. The outer class holds
 * only the result list, and each ResultBean is a flat record of identity, contact, location, body,
 * social count and seller fields. The getter and setter names fix the JSON keys, every field
 * except id is a String, and toString on either class renders the object back to JSON. Unlike
 * IntegralBean, neither class is Serializable.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class InviteListBean  {

    /**
     * Stays null until set, so a response without result leaves it null, which is a different
     * state from an empty list.
     */
    private ArrayList<ResultBean> result;

    /**
     * Hands back the stored list itself, so adding or removing entries through it changes this
     * bean.
     */
    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    /**
     * Output comes from the getters, so a new field needs a getter to be included, and fastjson's
     * defaults leave out null fields.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * One user profile. It is static, so it can be created without an enclosing InviteListBean,
     * and it keeps no link to the list that holds it.
     */
    public static class ResultBean {

        /**
         * Location is split into address, city, country and province strings, each set
         * independently, so any of them may be null while the others are filled.
         */
        private String address;
        /**
         * Held as text rather than a number, so arithmetic needs a parse that copes with null or
         * non-numeric values.
         */
        private String amount;//金额
        private String backgroundSwitch;
        /**
         * bindSellerWechatNo and sellerWechatNo are separate keys that are filled separately, and
         * nothing here keeps them equal.
         */
        private String bindSellerWechatNo;
        /**
         * birthday is a raw string like the time fields, and no date parsing happens here.
         */
        private String birthday;
        private String city;
        private String country;
        /**
         * Times such as createTime, lastLoginTime and updateTime are stored unparsed, so their
         * format is whatever the JSON held.
         */
        private String createTime;
        /**
         * exp, level and ownerLevel are strings, and comparing them as strings orders "10" before
         * "9", so parse them before comparing.
         */
        private String exp;
        private String fansNum;//粉丝
        /**
         * headImgUrl is kept as plain text, and nothing here checks its form.
         */
        private String headImgUrl;
        /**
         * height, weight and waistline are text, so units and number format are left to the
         * caller.
         */
        private String height;//身高
        /**
         * The only numeric field, so an unset profile reports 0.
         */
        private int id;
        /**
         * The is-prefixed fields are Strings, so their accessors are named getIsEmp and the like,
         * and the JSON keys keep the prefix; a boolean isEmp() would have mapped to emp.
         */
        private String isEmp;
        private String isInvite;
        private String isOwner;
        private String isSendGift;
        private String isVest;//是否vest
        private String lastLoginTime;
        private String level;
        private String manifesto;
        private String nickName;
        private String noteNum;//笔记
        private String ordersNum;
        private String ownerLevel;
        private String password;
        private String phone;
        private String points;
        private String province;
        private String realName;
        private String remark;
        private String role;
        /**
         * sellerIMId keeps its capitals as a key, because only the first letter of SellerIMId is
         * lowered when the property name is derived from the accessor.
         */
        private String sellerIMId;
        private String sellerWechatNo;
        /**
         * sex and status are opaque strings, and their allowed values are not defined in this
         * class.
         */
        private String sex;
        private String status;
        /**
         * totalFans sits beside fansNum, and totalFollow, totalInvite, totalLike, totalNote and
         * totalPoints are likewise separate keys; the class does not derive any of them from
         * another.
         */
        private String totalFans;
        private String totalFollow;//关注
        private String totalInvite;
        private String totalLike;
        private String totalNote;
        private String totalPoints;//总积分
        /**
         * uid and userId are two independent string fields, and neither is read from the other.
         */
        private String uid;
        private String updateTime;
        private String userId;
        private String userReferrer;
        private String userSource;
        private String viplevelId;
        private String waistline;//腰围
        private String weight;
        private String wxCard;


        /**
         * Getters return the stored value as it is, which is null when the key was missing from
         * the JSON.
         */
        public String getAddress() {
            return address;
        }

        public String getAmount() {
            return amount;
        }

        public String getBackgroundSwitch() {
            return backgroundSwitch;
        }

        public String getBindSellerWechatNo() {
            return bindSellerWechatNo;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExp() {
            return exp;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getHeight() {
            return height;
        }

        /**
         * Returns 0 when id was never set, since an int cannot be null.
         */
        public int getId() {
            return id;
        }

        public String getIsEmp() {
            return isEmp;
        }

        /**
         * Because the field is a String, this getter maps to the key isInvite, and nothing
         * converts the value to a boolean.
         */
        public String getIsInvite() {
            return isInvite;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public String getIsSendGift() {
            return isSendGift;
        }

        public String getIsVest() {
            return isVest;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getLevel() {
            return level;
        }

        public String getManifesto() {
            return manifesto;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNoteNum() {
            return noteNum;
        }

        public String getOrdersNum() {
            return ordersNum;
        }

        /**
         * Returns the raw text, so callers parse it before any numeric use.
         */
        public String getOwnerLevel() {
            return ownerLevel;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getPoints() {
            return points;
        }

        public String getProvince() {
            return province;
        }

        public String getRealName() {
            return realName;
        }

        public String getRemark() {
            return remark;
        }

        public String getRole() {
            return role;
        }

        public String getSellerIMId() {
            return sellerIMId;
        }

        public String getSellerWechatNo() {
            return sellerWechatNo;
        }

        public String getSex() {
            return sex;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalFans() {
            return totalFans;
        }

        public String getTotalFollow() {
            return totalFollow;
        }

        public String getTotalInvite() {
            return totalInvite;
        }

        public String getTotalLike() {
            return totalLike;
        }

        public String getTotalNote() {
            return totalNote;
        }

        public String getTotalPoints() {
            return totalPoints;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserReferrer() {
            return userReferrer;
        }

        public String getUserSource() {
            return userSource;
        }

        public String getViplevelId() {
            return viplevelId;
        }

        public String getWaistline() {
            return waistline;
        }

        public String getWeight() {
            return weight;
        }

        public String getWxCard() {
            return wxCard;
        }

        /**
         * Setters store what they receive without checks, so null, empty and untrimmed strings
         * pass through.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBackgroundSwitch(String backgroundSwitch) {
            this.backgroundSwitch = backgroundSwitch;
        }

        public void setBindSellerWechatNo(String bindSellerWechatNo) {
            this.bindSellerWechatNo = bindSellerWechatNo;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        /**
         * Takes a primitive int, so a profile can never hold a null id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIsEmp(String isEmp) {
            this.isEmp = isEmp;
        }

        public void setIsInvite(String isInvite) {
            this.isInvite = isInvite;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public void setIsSendGift(String isSendGift) {
            this.isSendGift = isSendGift;
        }

        public void setIsVest(String isVest) {
            this.isVest = isVest;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setManifesto(String manifesto) {
            this.manifesto = manifesto;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoteNum(String noteNum) {
            this.noteNum = noteNum;
        }

        public void setOrdersNum(String ordersNum) {
            this.ordersNum = ordersNum;
        }

        public void setOwnerLevel(String ownerLevel) {
            this.ownerLevel = ownerLevel;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSellerIMId(String sellerIMId) {
            this.sellerIMId = sellerIMId;
        }

        public void setSellerWechatNo(String sellerWechatNo) {
            this.sellerWechatNo = sellerWechatNo;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalFans(String totalFans) {
            this.totalFans = totalFans;
        }

        /**
         * Sets the follow total only; totalFans and the other totals are unaffected.
         */
        public void setTotalFollow(String totalFollow) {
            this.totalFollow = totalFollow;
        }

        public void setTotalInvite(String totalInvite) {
            this.totalInvite = totalInvite;
        }

        public void setTotalLike(String totalLike) {
            this.totalLike = totalLike;
        }

        public void setTotalNote(String totalNote) {
            this.totalNote = totalNote;
        }

        public void setTotalPoints(String totalPoints) {
            this.totalPoints = totalPoints;
        }

        /**
         * setUid and setUserId write different fields, so setting one leaves the other unchanged.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserReferrer(String userReferrer) {
            this.userReferrer = userReferrer;
        }

        public void setUserSource(String userSource) {
            this.userSource = userSource;
        }

        public void setViplevelId(String viplevelId) {
            this.viplevelId = viplevelId;
        }

        public void setWaistline(String waistline) {
            this.waistline = waistline;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setWxCard(String wxCard) {
            this.wxCard = wxCard;
        }

        /**
         * Prints one profile as JSON through fastjson, built from the getters and including each
         * field that holds a value.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}

/*
 * Profile and count model wrapping one ResultBean whose fields are all Strings. Seven count
 * getters replace a null or empty value with "0" through TextUtils.isEmpty, so callers can show
 * them directly; every other getter returns the stored value as is, which may be null. Setters
 * store their argument unchanged, so the fallback happens on each read and the field itself keeps
 * null or "".
 */
package com.brasanix.personal.entry;

import android.text.TextUtils;

public class CenterInfoData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every field, including counts, amounts and the is-prefixed fields, is a String; the class
     * does no parsing, so numeric work and flag checks need conversion by the caller.
     */
    public static class ResultBean {
        private String userGrade;
        /**
         * Amount fields such as promotionAmount, totalAmount and vipCardAmount have no fallback
         * and read null when unset.
         */
        private String promotionAmount;
        private String sex;
        private String manifesto;
        private String promotionOrderNum;
        private String totalAmount;
        private String friendNum;
        private String invitationCode;
        /**
         * The is-prefixed fields here and below are Strings, so checks must compare text; an unset
         * one reads null.
         */
        private String isOwner;
        private String liveRecordCount;
        private String headImgUrl;
        private String backgroundSwitch;
        private String vipLevelDesc;
        private String isSetBirthday;
        private String birthday;
        private String points;
        private String vipCardAmount;
        private String fansTotal;
        private String couponCount;
        private String recedeOrderCount;
        private String userGradeDesc;
        private String followTotal;
        private String wxCard;
        /**
         * level, vipLevelId and userGrade are separate String fields; the class does not link
         * them.
         */
        private String level;
        private String signMsgCount;
        private String isOpenWallet;
        private String vipLevelId;
        private String waitReceiveOrderCount;
        private String nickName;
        private String waitPayOrderCount;
        private String collectCount;
        private String ownerLevelIcon;
        private String isOfficial;
        /**
         * Held as given, with no formatting or masking in this class.
         */
        private String phone;
        private String dynamicTotal;
        private String waitSendOrderCount;

        public String getUserGrade() {
            return userGrade;
        }

        public void setUserGrade(String userGrade) {
            this.userGrade = userGrade;
        }

        public String getPromotionAmount() {
            return promotionAmount;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getManifesto() {
            return manifesto;
        }

        public void setManifesto(String manifesto) {
            this.manifesto = manifesto;
        }

        public String getPromotionOrderNum() {
            return promotionOrderNum;
        }

        public void setPromotionOrderNum(String promotionOrderNum) {
            this.promotionOrderNum = promotionOrderNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * No "0" fallback: friendNum returns null when unset, unlike liveRecordCount below.
         */
        public String getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(String friendNum) {
            this.friendNum = friendNum;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        /**
         * TextUtils.isEmpty is true for null and for "", so both come back as "0"; e.g. null gives
         * "0", "12" gives "12".
         */
        public String getLiveRecordCount() {
            // A blank string such as " " is not empty by this test and is returned unchanged.
            if (TextUtils.isEmpty(liveRecordCount))
                return "0";
            return liveRecordCount;
        }

        /**
         * Stores the value as given, even null or ""; the "0" substitution only happens in the
         * getter.
         */
        public void setLiveRecordCount(String liveRecordCount) {
            this.liveRecordCount = liveRecordCount;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getBackgroundSwitch() {
            return backgroundSwitch;
        }

        public void setBackgroundSwitch(String backgroundSwitch) {
            this.backgroundSwitch = backgroundSwitch;
        }

        public String getVipLevelDesc() {
            return vipLevelDesc;
        }

        public void setVipLevelDesc(String vipLevelDesc) {
            this.vipLevelDesc = vipLevelDesc;
        }

        public String getIsSetBirthday() {
            return isSetBirthday;
        }

        public void setIsSetBirthday(String isSetBirthday) {
            this.isSetBirthday = isSetBirthday;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * points has no fallback and returns null when unset, unlike the count getters that
         * default to "0".
         */
        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getVipCardAmount() {
            return vipCardAmount;
        }

        public void setVipCardAmount(String vipCardAmount) {
            this.vipCardAmount = vipCardAmount;
        }

        /**
         * fansTotal returns the raw value, null when unset, while dynamicTotal further down falls
         * back to "0".
         */
        public String getFansTotal() {
            return fansTotal;
        }

        public void setFansTotal(String fansTotal) {
            this.fansTotal = fansTotal;
        }

        /**
         * couponCount has no fallback, so it can return null.
         */
        public String getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        /**
         * Same fallback as getLiveRecordCount: null or "" reads as "0".
         */
        public String getRecedeOrderCount() {
            if (TextUtils.isEmpty(recedeOrderCount)){
                return "0";
            }
            return recedeOrderCount;
        }

        public void setRecedeOrderCount(String recedeOrderCount) {
            this.recedeOrderCount = recedeOrderCount;
        }

        public String getUserGradeDesc() {
            return userGradeDesc;
        }

        public void setUserGradeDesc(String userGradeDesc) {
            this.userGradeDesc = userGradeDesc;
        }

        /**
         * followTotal returns the raw value, so it may be null where dynamicTotal would give "0".
         */
        public String getFollowTotal() {
            return followTotal;
        }

        public void setFollowTotal(String followTotal) {
            this.followTotal = followTotal;
        }

        public String getWxCard() {
            return wxCard;
        }

        public void setWxCard(String wxCard) {
            this.wxCard = wxCard;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * null or "" becomes "0"; any other text, even non-numeric, passes through unchanged.
         */
        public String getSignMsgCount() {
            if (TextUtils.isEmpty(signMsgCount)){
                return "0";
            }
            return signMsgCount;
        }

        public void setSignMsgCount(String signMsgCount) {
            this.signMsgCount = signMsgCount;
        }

        public String getIsOpenWallet() {
            return isOpenWallet;
        }

        public void setIsOpenWallet(String isOpenWallet) {
            this.isOpenWallet = isOpenWallet;
        }

        public String getVipLevelId() {
            return vipLevelId;
        }

        public void setVipLevelId(String vipLevelId) {
            this.vipLevelId = vipLevelId;
        }

        /**
         * Falls back to "0" for null or "", e.g. an absent count shows as "0" rather than blank.
         */
        public String getWaitReceiveOrderCount() {
            if (TextUtils.isEmpty(waitReceiveOrderCount)){
                return "0";
            }
            return waitReceiveOrderCount;
        }

        public void setWaitReceiveOrderCount(String waitReceiveOrderCount) {
            this.waitReceiveOrderCount = waitReceiveOrderCount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Same null-or-empty to "0" rule as the other order count getters.
         */
        public String getWaitPayOrderCount() {
            if (TextUtils.isEmpty(waitPayOrderCount)){
                return "0";
            }
            return waitPayOrderCount;
        }

        public void setWaitPayOrderCount(String waitPayOrderCount) {
            this.waitPayOrderCount = waitPayOrderCount;
        }

        /**
         * collectCount has no "0" fallback and can return null.
         */
        public String getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public String getOwnerLevelIcon() {
            return ownerLevelIcon;
        }

        public void setOwnerLevelIcon(String ownerLevelIcon) {
            this.ownerLevelIcon = ownerLevelIcon;
        }

        /**
         * isOfficial, like the other is-prefixed fields, returns the raw string or null.
         */
        public String getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(String isOfficial) {
            this.isOfficial = isOfficial;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * dynamicTotal falls back to "0" for null or "", unlike fansTotal and followTotal.
         */
        public String getDynamicTotal() {
            if (TextUtils.isEmpty(dynamicTotal)){
                return "0";
            }
            return dynamicTotal;
        }

        public void setDynamicTotal(String dynamicTotal) {
            this.dynamicTotal = dynamicTotal;
        }

        /**
         * Last of the seven getters with a "0" fallback; the stored field itself still holds null
         * or "".
         */
        public String getWaitSendOrderCount() {
            if (TextUtils.isEmpty(waitSendOrderCount)){
                return "0";
            }
            return waitSendOrderCount;
        }

        public void setWaitSendOrderCount(String waitSendOrderCount) {
            this.waitSendOrderCount = waitSendOrderCount;
        }
    }
}

/*
 * Describes one group record through nested beans: a ResultBean holds one PDinfoBean plus a list
 * of ProduceBean entries, and the PDinfoBean wraps a single GroupInfoBean with the group's people
 * counts, times, prices, starter details and order flags. Gson's SerializedName annotation ties
 * groupInfo to the JSON key "0", so the group details sit under the member named "0" inside PDinfo
 * rather than under a descriptive key. Apart from getOldPrice(), which narrows a stored double to
 * an int, every accessor stores or returns its field unchanged. References default to null and
 * numbers to 0 until set.
 */
package com.zallalin.smthealth.entity.collage;

import com.google.gson.annotations.SerializedName;
import com.zallalin.shop.bean.ProduceBean;

import java.util.List;

public class CollageInfoData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this. result = result;
    }

    public static class ResultBean {
        private PDinfoBean PDinfo;
        /**
         * PDinfo and GroupList keep their capital letters; with Gson's default field naming they
         * match JSON keys spelled exactly that way, so renaming them to camelCase would leave both
         * null after parsing.
         */
        private List<ProduceBean> GroupList;

        public PDinfoBean getPDinfo() {
            return PDinfo;
        }

        public void setPDinfo(PDinfoBean PDinfo) {
            this. PDinfo = PDinfo;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this bean's contents; it
         * is null until set.
         */
        public List<ProduceBean> getGroupList(){
            return GroupList;
        }

        public void setGroupList(List<ProduceBean> GroupList){
            this. GroupList = GroupList;
        }

        public static class PDinfoBean {
            /**
             * Gson reads and writes this field under the key "0" instead of "groupInfo"; a PDinfo
             * object with no "0" member leaves getGroupInfo() returning null, and other members
             * such as "1" are ignored by default.
             */
            @SerializedName("0")
            private GroupInfoBean groupInfo;

            public GroupInfoBean getGroupInfo() {
                return groupInfo;
            }

            public void setGroupInfo(GroupInfoBean groupInfo) {
                this. groupInfo = groupInfo;
            }

            public static class GroupInfoBean {
                private String activityType;
                /**
                 * limitActorNum and realActorNum are separate ints with no check between them, so
                 * a difference such as 5 - 3 = 2 can also come out negative if realActorNum
                 * exceeds the limit.
                 */
                private int limitActorNum;
                private String groupId;
                /**
                 * grouponStatus is an int here but a String in MyCollageData's DataBean, so values
                 * compared across the two need a conversion.
                 */
                private int grouponStatus;
                private long endTime;
                private int realActorNum;
                /**
                 * activityPrice is a double while getOldPrice() below returns an int, so fractional
                 * prices reach callers only through this field.
                 */
                private double activityPrice;
                private String starterHeadImageUrl;
                private String sellingPointsDesc;
                /**
                 * endTime and currentTime are both longs kept exactly as set; no method here
                 * compares them or derives a remaining time.
                 */
                private long currentTime;
                private int activityId;
                private String imgUrl;
                private String starterNickName;
                private String actorUserInfo;
                /**
                 * orderid keeps its lower-case d; with Gson's default naming it matches only the
                 * key spelled exactly "orderid".
                 */
                private String orderid;
                private String goodsName;
                private String virtualGoodsCode;
                /**
                 * Held as a double so Gson can read a fractional number such as 12.5; getOldPrice()
                 * still returns an int and drops the fraction.
                 */
                private double oldPrice;
                private String goodsCode;
                /**
                 * saleOrderExist is a String rather than a boolean, so callers compare its text
                 * and must allow for null.
                 */
                private String saleOrderExist;
                private String starterUserId;

                public String getActivityType() {
                    return activityType;
                }

                public void setActivityType(String activityType) {
                    this. activityType = activityType;
                }

                public int getLimitActorNum(){
                    return limitActorNum;
                }

                public void setLimitActorNum(int limitActorNum){
                    this. limitActorNum = limitActorNum;
                }

                public String getGroupId(){
                    return groupId;
                }

                public void setGroupId(String groupId){
                    this. groupId = groupId;
                }

                public int getGrouponStatus(){
                    return grouponStatus;
                }

                public void setGrouponStatus(int grouponStatus){
                    this. grouponStatus = grouponStatus;
                }

                public long getEndTime(){
                    return endTime;
                }

                public void setEndTime(long endTime){
                    this. endTime = endTime;
                }

                public int getRealActorNum(){
                    return realActorNum;
                }

                public void setRealActorNum(int realActorNum){
                    this. realActorNum = realActorNum;
                }

                public double getActivityPrice(){
                    return activityPrice;
                }

                public void setActivityPrice(double activityPrice){
                    this. activityPrice = activityPrice;
                }

                public String getStarterHeadImageUrl(){
                    return starterHeadImageUrl;
                }

                public void setStarterHeadImageUrl(String starterHeadImageUrl){
                    this. starterHeadImageUrl = starterHeadImageUrl;
                }

                public String getSellingPointsDesc(){
                    return sellingPointsDesc;
                }

                public void setSellingPointsDesc(String sellingPointsDesc){
                    this. sellingPointsDesc = sellingPointsDesc;
                }

                public long getCurrentTime(){
                    return currentTime;
                }

                public void setCurrentTime(long currentTime){
                    this. currentTime = currentTime;
                }

                public int getActivityId(){
                    return activityId;
                }

                public void setActivityId(int activityId){
                    this. activityId = activityId;
                }

                public String getImgUrl(){
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl){
                    this. imgUrl = imgUrl;
                }

                public String getStarterNickName(){
                    return starterNickName;
                }

                public void setStarterNickName(String starterNickName){
                    this. starterNickName = starterNickName;
                }

                public String getActorUserInfo(){
                    return actorUserInfo;
                }

                public void setActorUserInfo(String actorUserInfo){
                    this. actorUserInfo = actorUserInfo;
                }

                public String getOrderid(){
                    return orderid;
                }

                public void setOrderid(String orderid){
                    this. orderid = orderid;
                }

                public String getGoodsName(){
                    return goodsName;
                }

                public void setGoodsName(String goodsName){
                    this. goodsName = goodsName;
                }

                public String getVirtualGoodsCode(){
                    return virtualGoodsCode;
                }

                public void setVirtualGoodsCode(String virtualGoodsCode){
                    this. virtualGoodsCode = virtualGoodsCode;
                }

                /**
                 * The cast truncates toward zero: a stored 12.9 returns 12 and -3.7 returns -3;
                 * values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN becomes
                 * 0.
                 */
                public int getOldPrice(){
                    return (int) oldPrice;
                }

                /**
                 * Takes an int, which widens into the double field without loss, so any value set
                 * here reads back unchanged through getOldPrice().
                 */
                public void setOldPrice(int oldPrice){
                    this. oldPrice = oldPrice;
                }

                public String getGoodsCode(){
                    return goodsCode;
                }

                public void setGoodsCode(String goodsCode){
                    this. goodsCode = goodsCode;
                }

                public String getSaleOrderExist(){
                    return saleOrderExist;
                }

                public void setSaleOrderExist(String saleOrderExist){
                    this. saleOrderExist = saleOrderExist;
                }

                public String getStarterUserId(){
                    return starterUserId;
                }

                public void setStarterUserId(String starterUserId){
                    this. starterUserId = starterUserId;
                }
            }
        }
    }
}

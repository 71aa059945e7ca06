/*
 * Holds the detail of one vote activity as a single ResultBean wrapped in an outer result field.
 * ResultBean and its three nested beans implement Serializable, which Java serialization needs for
 * every object reachable from ResultBean: time left, price tiers and voter head images. The outer
 * VoteInfoData does not implement it. Both price values are stored as doubles but exposed as
 * Strings through CommonUtils.formatNumber, so their getters and setters deal in different types.
 * Everything else is plain field access.
 */
package com.zallalin.smthealth.entity.reverse;

import com.zallalin.smthealth.common.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class VoteInfoData {

    /**
     * VoteInfoData is not Serializable, so where a Serializable value is needed, getResult() has
     * to be passed rather than the wrapper. This field is null unless assigned.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable{
        //当前最新期
        private String voteActivityIssueNum;
        //主图
        private String MainImgUrl;
        /**
         * Kept as a double for setFinalPrice but only read back as formatted text through
         * getFinalPrice.
         */
        private double finalPrice;
        //是否选择，点赞判断
        private int isSelect;
        //是否邀请
        private int isInvite;
        //剩余时间
        private LeftTimeBean leftTime;
        //抽奖次数，邀请好友
        private int Lotterynum;
        //参与投票人次多少
        private String showNumMan;
        private String showItemName;
        private String voteActivityCode;
        //活动状态
        private int status;
        //投票项价格区间
        private List<PricelistBean> pricelist;
        /**
         * Each element holds one voter head image URL. Like every nested bean here, it is
         * Serializable so that it can be written along with this ResultBean.
         */
        private List<ImagelistMapBean> imagelistMap;
        //是否参与
        private int isJoin;
        private String voteItemName;
        private int isVote;
        private String inviteNum;
        //方案图
        private String themeImgUrl;
        //mIsfirstIssueNum 是否定义为第一期
        private int mIsfirstIssueNum;
        /**
         * Its accessors are getMIsPutaway and setMIsPutaway with a capital M, while
         * mIsfirstIssueNum uses getmIsfirstIssueNum. Tools that derive property names from
         * accessor names therefore see differently formed names for the two.
         */
        private String mIsPutaway;
        private String sharethemeImgUrl;

        private String voteReasonDesc;

        /**
         * Converts the stored double through CommonUtils.formatNumber on each call, so the result
         * reflects the latest setFinalPrice value. It returns a String although setFinalPrice
         * takes a double.
         */
        public String getFinalPrice() {
            return CommonUtils.formatNumber(finalPrice);
        }

        public List<ImagelistMapBean> getImagelistMap() {
            return imagelistMap;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public int getIsInvite() {
            return isInvite;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public int getIsVote() {
            return isVote;
        }

        public LeftTimeBean getLeftTime() {
            return leftTime;
        }

        public int getLotterynum() {
            return Lotterynum;
        }

        public String getMIsPutaway() {
            return mIsPutaway;
        }

        public String getMainImgUrl() {
            return MainImgUrl;
        }

        public List<PricelistBean> getPricelist() {
            return pricelist;
        }

        public String getSharethemeImgUrl() {
            return sharethemeImgUrl;
        }

        public String getShowItemName() {
            return showItemName;
        }

        public String getShowNumMan() {
            return showNumMan;
        }

        public int getStatus() {
            return status;
        }

        public String getThemeImgUrl() {
            return themeImgUrl;
        }

        public String getVoteActivityCode() {
            return voteActivityCode;
        }

        public String getVoteActivityIssueNum() {
            return voteActivityIssueNum;
        }

        public String getVoteItemName() {
            return voteItemName;
        }

        public String getVoteReasonDesc() {
            return voteReasonDesc;
        }

        public int getmIsfirstIssueNum() {
            return mIsfirstIssueNum;
        }

        public void setFinalPrice(double finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setImagelistMap(List<ImagelistMapBean> imagelistMap) {
            this.imagelistMap = imagelistMap;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        public void setIsInvite(int isInvite) {
            this.isInvite = isInvite;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setIsVote(int isVote) {
            this.isVote = isVote;
        }

        public void setLeftTime(LeftTimeBean leftTime) {
            this.leftTime = leftTime;
        }

        /**
         * The parameter differs from the field Lotterynum only in letter case. Java names are
         * case-sensitive, so the bare assignment targets the field.
         */
        public void setLotterynum(int lotterynum) {
            Lotterynum = lotterynum;
        }

        public void setMIsPutaway(String mIsPutaway) {
            this.mIsPutaway = mIsPutaway;
        }

        /**
         * As in setLotterynum, the field MainImgUrl differs from the parameter only by its capital
         * first letter, so no this prefix is needed.
         */
        public void setMainImgUrl(String mainImgUrl) {
            MainImgUrl = mainImgUrl;
        }

        public void setPricelist(List<PricelistBean> pricelist) {
            this.pricelist = pricelist;
        }

        public void setSharethemeImgUrl(String sharethemeImgUrl) {
            this.sharethemeImgUrl = sharethemeImgUrl;
        }

        public void setShowItemName(String showItemName) {
            this.showItemName = showItemName;
        }

        public void setShowNumMan(String showNumMan) {
            this.showNumMan = showNumMan;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThemeImgUrl(String themeImgUrl) {
            this.themeImgUrl = themeImgUrl;
        }

        public void setVoteActivityCode(String voteActivityCode) {
            this.voteActivityCode = voteActivityCode;
        }

        public void setVoteActivityIssueNum(String voteActivityIssueNum) {
            this.voteActivityIssueNum = voteActivityIssueNum;
        }

        public void setVoteItemName(String voteItemName) {
            this.voteItemName = voteItemName;
        }

        public void setVoteReasonDesc(String voteReasonDesc) {
            this.voteReasonDesc = voteReasonDesc;
        }

        public void setmIsfirstIssueNum(int mIsfirstIssueNum) {
            this.mIsfirstIssueNum = mIsfirstIssueNum;
        }

        /**
         * Days, hours and minutes are three independent ints, each set on its own. Nothing here
         * combines, validates or normalizes them, so 0 days 30 hours stays as given.
         */
        public static class LeftTimeBean implements Serializable{

            private int day;
            private int hours;
            private int minutes;

            public int getDay() {
                return day;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }
        }

        /**
         * One price tier: a bottom and a top vote count with the price for that tier. Both bounds
         * are stored as given, with no check that bottom is not above top.
         */
        public static class PricelistBean implements Serializable{

            private int bottomVoteNum;
            private int topVoteNum;
            private double votePrice;

            public int getBottomVoteNum() {
                return bottomVoteNum;
            }

            public int getTopVoteNum() {
                return topVoteNum;
            }

            /**
             * Like getFinalPrice, formats the stored double into a String on each call, so it
             * returns a different type than setVotePrice accepts.
             */
            public String getVotePrice() {
                 return CommonUtils.formatNumber(votePrice);
            }

            public void setBottomVoteNum(int bottomVoteNum) {
                this.bottomVoteNum = bottomVoteNum;
            }

            public void setTopVoteNum(int topVoteNum) {
                this.topVoteNum = topVoteNum;
            }

            public void setVotePrice(double votePrice) {
                this.votePrice = votePrice;
            }
        }

        /**
         * Carries only a voter head image URL and is Serializable so the imagelistMap elements can
         * be serialized with ResultBean.
         */
        public static class ImagelistMapBean implements Serializable{

            private String voteUserHeadImgUrl;

            public String getVoteUserHeadImgUrl() {
                return voteUserHeadImgUrl;
            }

            public void setVoteUserHeadImgUrl(String voteUserHeadImgUrl) {
                this.voteUserHeadImgUrl = voteUserHeadImgUrl;
            }
        }
    }
}

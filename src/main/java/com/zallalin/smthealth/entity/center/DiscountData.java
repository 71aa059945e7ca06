/*
 * Holds list fields for exchange coupons: the outer bean carries limit (an untyped Object), page
 * (a String), total (an int) and a list of ResultBean entries. Almost every accessor is a plain
 * field read or write. getLimitMoney is the exception: it trims trailing zeros from the stored
 * decimal text before returning it, so its result can differ from what setLimitMoney received.
 */
package com.zallalin.smthealth.entity.center;

import android.text.TextUtils;

import java.util.List;

/**
 * @Description 描述类:个人中心-我的兑换券实体类
 */

public class DiscountData {
    /**
     * limit is an Object, so its runtime type depends on whatever was stored, and callers cast it
     * or call toString themselves.
     */
    private Object limit;
    private String page;
    private List<ResultBean> result;
    /**
     * total defaults to 0, and nothing ties it to result.size().
     */
    private int total;

    public Object getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(Object limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class; each instance is one list entry.
     */
    public static class ResultBean {

        private String batchCode;
        private String code;
        private String endTime;
        private String goodsName;
        /**
         * limitMoney is kept as text while money is a double, so the two amounts have different
         * types and formatting rules.
         */
        private String limitMoney;
        private double money;
        private String name;
        private int scope;
        private int size;
        private String startTime;
        private int status;
        private int type;
        private int useStatus;
        private String userId;
        private String virtualGoodsCode;

        public String getBatchCode() {
            return batchCode;
        }

        public String getCode() {
            return code;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        // 去掉小数部分末尾的0，小数部分全为0时连小数点一起去掉
        public String getLimitMoney() {
            // TextUtils.isEmpty covers both null and "", so a missing value comes back as ""
            // rather than null.
            if(TextUtils.isEmpty(limitMoney)) return "";
            // Counts the characters to cut from the end. It stays 0 when there is no dot, so a
            // whole number such as "100" keeps its zeros.
            int zeroCount = 0;
            if(limitMoney.contains(".")){
                boolean flag = true;
                char[] chars = limitMoney.toCharArray();
                // Walks from the last character leftward, counting zeros until it reaches the
                // first other character.
                for(int i = chars.length-1;i>=0;i--){
                    if(!flag) break;
                    switch (chars[i]){
                        // Each trailing zero adds one to the cut, and continue moves the scan one
                        // character left.
                        case '0':
                            zeroCount++;
                            continue;
                        // Reaching the dot means every character after it was a zero, so the check
                        // holds and the dot is cut too. For "10.00", two zeros are counted; then
                        // at i=2 of 5 characters, 5-1-2=2 matches, giving 3 and the result "10".
                        case '.':
                            if(zeroCount == chars.length - 1 - i){
                                zeroCount++;
                            }
                        // The dot case has no break and falls through to here, so either the dot
                        // or any non-zero character stops the scan. This break leaves only the
                        // switch, and the flag check at the top of the loop ends the loop.
                        default:
                            flag = false;
                            break;
                    }
                }
            }
            // Cuts zeroCount characters from the end: "10.50" gives "10.5", "10." gives "10", and
            // ".0" gives an empty string.
            return limitMoney.substring(0,limitMoney.length()-zeroCount);
        }

        /**
         * Returned as stored, without the zero trimming that getLimitMoney applies.
         */
        public double getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public int getScope() {
            return scope;
        }

        public int getSize() {
            return size;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public String getUserId() {
            return userId;
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setLimitMoney(String limitMoney) {
            this.limitMoney = limitMoney;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }
    }
}

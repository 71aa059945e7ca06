/*
 * Wraps one result of type QueryRewardData.ResultBean behind a plain getter and setter.
 */
package com.brasanix.personal.entry;

public class LuckyDrawData {

    private QueryRewardData.ResultBean result;

    public QueryRewardData.ResultBean getResult() {
        return result;
    }

    public void setResult(QueryRewardData.ResultBean result) {
        this.result = result;
    }
}

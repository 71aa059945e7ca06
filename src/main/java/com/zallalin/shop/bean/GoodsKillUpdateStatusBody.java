package com.zallalin.shop.bean;

/**
 * The request body that marks a followed seckill good as seen by the user.
 */
public class GoodsKillUpdateStatusBody {
    private final String seckillCode;
    private final String userId;

    public GoodsKillUpdateStatusBody(String seckillCode, String userId) {
        this.seckillCode = seckillCode;
        this.userId = userId;
    }

    public String getSeckillCode() {
        return seckillCode;
    }

    public String getUserId() {
        return userId;
    }
}

/*
 * Keeps result as a Gson JsonObject, so callers read each value by key name rather than through
 * typed getters.
 */
package com.brasanix.personal.entry;

import com.google.gson.JsonObject;

/**
 * 初始化订单信息。整份数据原样序列化后交给确认订单页，所以 result 保留服务端给出的全部字段
 */
public class GoodsOrderInfoData {

    private JsonObject result;

    public JsonObject getResult() {
        return result;
    }

    public void setResult(JsonObject result) {
        this.result = result;
    }

}

/*
 * Turns a raw response into the payload of the server's envelope. The text is first normalised
 * with fastjson and then parsed by Gson as a BaseResponse. A tag of 1 becomes a
 * ServerResponseException, a tag of 0 returns the data, and any other tag returns the body object
 * that was passed in.
 */
package com.zallalin.mitao.network.net.json;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonObject;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.exception.ServerResponseException;
import com.zallalin.mitao.network.net.response.BaseResponse;

import java.io.IOException;
import java.util.NoSuchElementException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        ResponseBody body = value;
        // string() reads the whole body into memory, so the body can be closed right after.
        String json = value.string();
        value.close();
        JSONObject jsonObject = JSON.parseObject(json);
        String data = jsonObject.getString("data");
        // Only envelopes with tag 0 are normalised: an empty or absent data becomes null, and a
        // data object whose result is empty gets result null. For example, {"tag":0,"data":""}
        // ends with a new empty JsonObject being returned.
        if (jsonObject.getInteger("tag").intValue() == 0) {
            if (TextUtils.isEmpty(data)) {
                jsonObject.put("data", null);
            } else {
                JSONObject dataObj = jsonObject.getJSONObject("data");
                if (TextUtils.isEmpty(dataObj.getString("result"))) {
                    dataObj.put("result", null);
                    jsonObject.put("data", dataObj);
                }
            }

        }
        BaseResponse<T> response = (BaseResponse<T>) this.adapter.fromJson(jsonObject.toJSONString());
        if (response.getTag() == 1) {
            if ("40000".equals(response.getCode())) {
                // Code 40000 opens the phone login screen on top of the task with token=true, then
                // fails the call with a blank message.
                ARouter.getInstance().build("/login/phone").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withBoolean("token", true).navigation();

                throw new ServerResponseException(response.getTag(), " ");
            } else if ("50001".equals(response.getCode())) {
                throw new ServerResponseException(response.getTag(), response.getErrMsg());
            } else {
                if (!TextUtils.isEmpty(response.getErrMsg())) {
                    ToastUtil.showOnMainThread(response.getErrMsg());
                }
                throw new ServerResponseException(response.getTag(), response.getErrMsg());
            }
        } else if (response.getTag() == 0) {
            try {
                if (response.getData() != null) {
                    return response.getData();
                } else {
                    return new JsonObject();
                }
            } catch (NoSuchElementException e) {
                return new JsonObject();
            }
        } else {
            return body;
        }
    }

}

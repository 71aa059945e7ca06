/*
 * Reports each request to Tracker and then sends it on unchanged. buildParamMap turns the URL and,
 * for a POST, the decoded body into one map entry. The key is the URL without its query, and the
 * value is a JSON array of {"name","value"} objects. intercept passes that entry, with the request
 * method, to trackNetWorker.
 */
package com.zallalin.mitao.network.net.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

import com.orhanobut.logger.Logger;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Describe: 埋点拦截器，用于每个接口请求的时候进行相应的埋点记录
 */
public class TrackingInterceptor implements Interceptor {

    private Map<String, String> buildParamMap(String url, String jsonParam) throws JSONException {
        Map<String, String> paramMap = new HashMap<>();
        // Any non-empty URL gives exactly one entry. intercept always passes HttpUrl text, so each
        // request yields one tracking call.
        if (!TextUtils.isEmpty(url)) {
            JSONArray jaParams = new JSONArray();
            if (url.contains("?")) {
                // The pattern "[?]" matches a literal '?'. sp[0] is the URL without its query, and
                // sp[1] is the text up to any next '?'.
                String[] sp = url.split("[?]");
                String formatUrl = sp[0];

                JSONArray queryParams = parseQueryParams(sp[1]);
                jaParams.addAll(queryParams);

                // With a query present, the body is also split as key=value pairs. A JSON body
                // such as {"a":1} contains no '=', so it adds nothing and only the query
                // parameters are reported.
                if (!TextUtils.isEmpty(jsonParam)) {
                    queryParams = parseQueryParams(jsonParam);
                    jaParams.addAll(queryParams);
                }
                paramMap.put(formatUrl, jaParams.toJSONString());
            } else {
                if (TextUtils.isEmpty(jsonParam)) {
                    // With no query and no body, the value is an empty string rather than an empty
                    // array "[]".
                    paramMap.put(url, "");
                } else {
                    // Without a query, the body is read as a JSON object; a body that is not JSON
                    // is split as key=value pairs instead. Each value is stored as its string form.
                    try {
                        JSONObject jsonObject = JSON.parseObject(jsonParam);
                        Set<String> pSet = jsonObject.keySet();
                        for (String key : pSet) {
                            String value = jsonObject.getString(key);
                            JSONObject param = new JSONObject();
                            param.put("name", key);
                            param.put("value", value);
                            jaParams.add(param);
                        }
                    } catch (JSONException e) {
                        jaParams.addAll(parseQueryParams(jsonParam));
                    }
                }
                Logger.d("formatUrl  :  url = " + url);
                Logger.d("formatUrl  :  params = " + jaParams.toJSONString());
                paramMap.put(url, jaParams.toJSONString());
            }

        }

        return paramMap;
    }

    /**
     * Builds one {"name","value"} object for each '&'-separated piece that splits into exactly two
     * parts at '='. Values stay in whatever encoded form they had in the text.
     */
    private JSONArray parseQueryParams(String queryString) {
        JSONArray jaParams = new JSONArray();
        String[] ap = queryString.split("&");
        for (String p : ap) {
            // split drops trailing empty parts, so "b=" gives one part and "c=x=y" gives three,
            // and both are skipped: "a=1&b=&c=x=y" yields only a.
            String[] param = p.split("=");
            if (param.length == 2) {
                JSONObject jo = new JSONObject();
                jo.put("name", param[0]);
                jo.put("value", param[1]);
                jaParams.add(jo);
            }
        }

        return jaParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String jsonParams = "";
        Request request = chain.request();
        HttpUrl url = request.url();
        Map<String, String> paramMap = null;
        // Only POST bodies are read; any other method is reported with empty body text.
        if (request.method().equalsIgnoreCase("POST")) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            jsonParams = buffer.readString(charset);
            paramMap = buildParamMap(url.toString(), jsonParams);
        } else {
            paramMap = buildParamMap(url.toString(), jsonParams);
        }


        if (paramMap != null) {
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                String path = entry.getKey();
                String params = entry.getValue();
                // The event is recorded before chain.proceed, so a call that fails later is
                // tracked as well.
                Tracker.INSTANCE.trackNetWorker(request.method(), entry.getKey(), entry.getValue());
            }
        }

        // The original request goes on, so tracking never changes what is sent.
        return chain.proceed(request);
    }
}

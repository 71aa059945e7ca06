/*
 * Adds common client fields to each request before it is sent, plus session fields from AppPrefs
 * when "isLogin" is set. intercept picks a path by the method and by a private "ContentType"
 * marker header. addJsonParams merges the fields into a JSON body, and addFormParams puts them
 * into a form body or the query string. Both paths also set the Connection, User-Agent and
 * Content-Type headers. AppPrefs is read again for every request, so a change in login state shows
 * on the next call.
 */
package com.zallalin.mitao.network.net.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.loading.AppVersion;
import com.brasanix.tools.prefs.AppPrefs;

import com.orhanobut.logger.Logger;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Describe: 公共参数设置
 */
public class CommonParamsInterceptor implements Interceptor {

    /**
     * Adds app fields to every request, and user fields as well while logged in. JSON mode is used
     * only for a POST whose ContentType is exactly application/json. A request with a form body
     * gets the fields in that body; every other case puts the fields into the URL.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        //添加公共请求头
        Request newRequest;
        // The marker header is spelled "ContentType", without a hyphen, so it is separate from the
        // standard Content-Type header; only its first value counts.
        List<String> headerValues = originalRequest.headers("ContentType");
        String ContentType = "";
        if (headerValues != null && headerValues.size() > 0) {
            ContentType = headerValues.get(0);
        }

        // The comparison ignores case, so "post" also takes this branch; every other method goes
        // to addFormParams.
        if (originalRequest.method().equalsIgnoreCase("POST")) {
            if (TextUtils.isEmpty(ContentType)) {
                newRequest = addFormParams(originalRequest);
            } else {
                // The comparison is exact: a marker of "application/json; charset=UTF-8" does not
                // match, and that request takes the form path.
                if (ContentType.equals("application/json")) {
                    newRequest = addJsonParams(originalRequest);
                } else {
                    newRequest = addFormParams(originalRequest);
                }
            }
        } else {
            newRequest = addFormParams(originalRequest);
        }
        Logger.d(newRequest.url());
        return chain.proceed(newRequest);
    }

    /**
     * Writes the original body out, parses it as a JSON object, puts the common fields into it and
     * replaces the body with the result.
     */
    private Request addJsonParams(Request originalRequest) {
        RequestBody originalRequestBody = originalRequest.body();
        Buffer buffer = new Buffer();
        try {
            // If the write fails, the stack trace is printed and whatever reached the buffer,
            // possibly nothing, is parsed below.
            originalRequestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = originalRequestBody.contentType();
        if (contentType != null) {
            // The charset falls back to UTF-8 when the body's media type names none.
            charset = contentType.charset(charset);
        }
        //请求参数
        String jsonParams = buffer.readString(charset);
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(jsonParams)) {
            // Text that is not a JSON object makes parseObject throw, and the exception propagates
            // out of intercept.
            jsonObject = JSON.parseObject(jsonParams);
        }
        // put replaces any caller value under the same key, so these fields always win.
        jsonObject.put("m_", "android");
        jsonObject.put("pt_", "health");
        jsonObject.put("ptCode", "health");
        jsonObject.put("dataSrc", "ANDROID");
        // JSON mode sends the version name as v_, while addFormParams sends the version code.
        jsonObject.put("v_", "" + AppVersion.getVersionName());
        // The user ID goes out under both userId and uid_, and the token under both access_token
        // and simt_token.
        if (AppPrefs.getBoolean("isLogin")) {
            String userID = AppPrefs.getString("userID");
            jsonObject.put("userId", userID);
            jsonObject.put("uid_", userID);
            jsonObject.put("access_token", AppPrefs.getString("token"));
            jsonObject.put("simt_token", AppPrefs.getString("token"));
            jsonObject.put("globalUid", AppPrefs.getString("globalUid"));
            jsonObject.put("registerTime", AppPrefs.getString("REGISTER_TIME"));
        }

        // The new body is always UTF-8, whatever charset the original body declared.
        RequestBody formpostBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toJSONString());
        Request.Builder requestBuild = originalRequest.newBuilder();
        // Strips the marker so that it is not sent to the server.
        requestBuild.removeHeader("ContentType");
        requestBuild.post(formpostBody);
        // header() replaces earlier values, so any Content-Type the caller set becomes the JSON
        // one.
        requestBuild.header("Connection", "close")
                .header("User-Agent", "Android")
                .header("Content-Type", "application/json; charset=UTF-8");
        return requestBuild.build();
    }

    private Request addFormParams(Request originalRequest) {
        HttpUrl originalHttpUrl = originalRequest.url();
        // addQueryParameter appends, so a name the caller already had in the query ends up there
        // twice.
        HttpUrl.Builder builder = originalHttpUrl.newBuilder();
        // The common fields go into the URL, except for a request with a form body (below), which
        // carries them in that body so that the token stays out of the URL. Any other body is
        // left as it was.
        builder.addQueryParameter("m_", "android");                   //标识android
        builder.addQueryParameter("pt_", "health");                 //健康
        builder.addQueryParameter("ptCode", "health");
        builder.addQueryParameter("dataSrc", "ANDROID");
        builder.addQueryParameter("v_", "" + AppVersion.getVersionCode());          //版本号
        if (AppPrefs.getBoolean("isLogin")) {
            String userID = AppPrefs.getString("userID");
            builder.addQueryParameter("userId", userID);
            builder.addQueryParameter("uid_", userID);
            builder.addQueryParameter("simt_token", AppPrefs.getString("token"));
            builder.addQueryParameter("globalUid", AppPrefs.getString("globalUid"));
            builder.addQueryParameter("access_token", AppPrefs.getString("token"));
            builder.addQueryParameter("registerTime", AppPrefs.getString("REGISTER_TIME"));
        }
        Request.Builder requestBuilder;
        // A GET, in any letter case, only gets the extended URL; its request body is left as it
        // was.
        if (originalRequest.method().equalsIgnoreCase("get")) {
            requestBuilder = originalRequest.newBuilder()
                    .url(builder.build())
                    .header("Connection", "close")
                    .header("User-Agent", "Android")
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            return requestBuilder.build();

        } else if (originalRequest.body() instanceof FormBody) {
            // The caller's fields first, then the common fields that the builder appended to the URL
            FormBody formBody = (FormBody) originalRequest.body();
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (int i = 0; i < formBody.size(); i++) {
                // addEncoded copies the caller's names and values as they are already encoded,
                // while add below encodes the decoded query values, so both end up encoded once.
                formBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
            HttpUrl commonUrl = builder.build();
            // The common fields are the query entries past the original count. With 2 original
            // parameters and a logged-in user, 11 entries are appended, so i runs from 2 to 12.
            for (int i = originalHttpUrl.querySize(); i < commonUrl.querySize(); i++) {
                formBuilder.add(commonUrl.queryParameterName(i), commonUrl.queryParameterValue(i));
            }
            // The URL is left as it was here; only the body is swapped.
            requestBuilder = originalRequest.newBuilder()
                    .method(originalRequest.method(), formBuilder.build())
                    .header("Connection", "close")
                    .header("User-Agent", "Android")
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            return requestBuilder.build();

        } else {
            // Other cases, such as a DELETE or a POST whose body is not a FormBody, keep their
            // body and get the fields in the URL.
            requestBuilder = originalRequest.newBuilder()
                    .url(builder.build())
                    .header("Connection", "close")
                    .header("User-Agent", "Android")
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            return requestBuilder.build();
        }
    }


}

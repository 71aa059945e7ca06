/*
 * Logs each call at info level after its response arrives: the URL, the request body for a POST,
 * and up to 1 MiB of the response body.
 */
package com.zallalin.mitao.network.net.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;

import com.orhanobut.logger.Logger;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Describe: 日志打印拦截器
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String requestUrl = "";
        String result;
        Request request = chain.request();
        HttpUrl url = request.url();
        if (request.method().equalsIgnoreCase("POST")) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String params = buffer.readString(charset);
            // The body text is appended after "&" whatever its format, so a JSON body is logged as
            // the URL, then "&", then the JSON.
            requestUrl = "requestUrl   :    " + url + "&" + params;
            Response response = chain.proceed(chain.request());
            // peekBody copies at most 1024 * 1024 bytes without consuming the response, so later
            // readers still get the full body; a longer body is cut short in the log only.
            result = response.peekBody(1024 * 1024).string();
            Logger.i(requestUrl + "\n" + result);
            return response;
        } else {
            // A non-POST request logs only its URL, which already carries any query.
            Response response = chain.proceed(chain.request());
            result = response.peekBody(1024 * 1024).string();
            requestUrl = "requestUrl   :    " + url;
            Logger.i(requestUrl + "\n" + result);
            return response;
        }
    }
}

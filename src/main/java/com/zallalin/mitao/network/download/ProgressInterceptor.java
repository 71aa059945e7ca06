/*
 * An OkHttp interceptor that lets each request proceed, then returns the response rebuilt with its
 * body wrapped in a ProgressResponseBody, so reading the body reports to the given
 * ProgressListener.
 */
package com.zallalin.mitao.network.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    protected ProgressListener progressListener;

    public ProgressInterceptor(ProgressListener progressListener){
        this.progressListener = progressListener;

    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        //拦截
        Response response = chain.proceed(chain.request());
        //包装响应体并返回
        Response.Builder builder = response.newBuilder();
        // Status and headers are kept as received; only the body is replaced.
        builder.body(new ProgressResponseBody(response.body(), progressListener));
        return builder.build();
    }
}

/*
 * Adds every string stored in the "cookie" preference set to the outgoing request, each as its own
 * Cookie header; CookieSaveInterceptor fills that set from responses.
 */
package com.zallalin.mitao.network.net.interceptor;

import java.io.IOException;
import java.util.HashSet;

import com.orhanobut.logger.Logger;
import com.brasanix.tools.prefs.AppPrefs;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Describe: 添加 cookie 拦截器
 */
public class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The cast needs AppPrefs to return a HashSet. A null set means nothing is stored, and no
        // Cookie header is added here.
        HashSet<String> cookie = (HashSet<String>) AppPrefs.getStringSet("cookie");
        if (cookie != null) {
            for (String s : cookie) {
                builder.addHeader("Cookie", s);
                Logger.d("Cookie:  ***");
            }
        }
        return chain.proceed(builder.build());
    }

}

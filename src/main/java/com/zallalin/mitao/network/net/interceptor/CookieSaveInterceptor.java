/*
 * Collects the Set-Cookie header values of each response into a set and stores it under the
 * "cookie" preference that CookieInterceptor sends back. A response without Set-Cookie leaves the
 * stored value alone.
 */
package com.zallalin.mitao.network.net.interceptor;

import java.io.IOException;
import java.util.HashSet;

import com.brasanix.tools.prefs.AppPrefs;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Describe: 保存响应返回的 cookie
 */
public class CookieSaveInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.headers("Set-Cookie").isEmpty()) {
            // Duplicate header values collapse into one entry.
            HashSet<String> set = new HashSet<>();
            for (String cookie : response.headers("Set-Cookie")) {
                set.add(cookie);
            }
            AppPrefs.putStringSet2("cookie", set);
        }

        return response;

    }
}

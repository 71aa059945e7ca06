/*
 * Redirects a request to another server when it carries a "base_type" header, and forwards it
 * untouched otherwise. The first header value maps to an index from 0 to 8, and that index picks a
 * base URL from ServerUrls. Only the scheme, host and port of that base URL are written into the
 * request URL. The header is dropped before the request goes on, and an unrecognized value falls
 * back to the same base URL as HTTP_ADDRESS_REST_FX.
 */
package com.zallalin.mitao.network.net.interceptor;

import java.io.IOException;
import java.util.List;

import com.orhanobut.logger.Logger;
import com.zallalin.mitao.network.net.ServerUrls;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Describe: 根据 base_type 请求头动态切换域名拦截器
 */
public class BaseTypeInterceptor implements Interceptor {
    /**
     * Name of the request header that selects the target server; it is read here and removed from
     * the outgoing request.
     */
    private final static String ADDRESS_TAG = "base_type";
    private final static String HTTP_ADDRESS_REST_FX = "HTTP_ADDRESS_REST_Fx";
    private final static String HTTPS_ADDRESS_REST_FX = "HTTPS_ADDRESS_REST_FX";
    private final static String HTTP_ADDRESS_REST = "HTTP_ADDRESS_REST";
    private final static String HTTP_ADDRESS_H5 = "HTTP_ADDRESS_H5";
    private final static String HTTP_SHARE_ADDRESS_H5 = "HTTP_SHARE_ADDRESS_H5";
    /**
     * These three are public, so code outside this class can reference them as header values; the
     * others are matched here only.
     */
    public final static String HTTPS_ADDRESS_ZMH_NEW = "HTTPS_ADDRESS_ZMH_NEW";
    public final static String HTTPS_ADDRESS_LIVE = "HTTPS_ADDRESS_LIVE";
    public final static String HTTPS_MESSAGE_LIVE = "HTTPS_MESSAGE_LIVE";
    private final static String HTTPS_DATA_BURY = "HTTPS_DATA_BURY";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        String urlModel = "";
        int urlFirstLocal = 0;
        HttpUrl resultUrl;
        // When the header appears more than once, only its first value is used.
        List<String> headerValues = request.headers(ADDRESS_TAG);
        if (headerValues != null && headerValues.size() > 0) {
            // It is removed on the builder, so the server never receives the routing header, while
            // the local request object keeps it.
            builder.removeHeader(ADDRESS_TAG);
            //匹配获得新的BaseUrl
            urlModel = headerValues.get(0);
            // Maps header text to an index: for example, "HTTPS_ADDRESS_LIVE" gives 6. Matching is
            // exact and case-sensitive.
            switch (urlModel) {
                case HTTP_ADDRESS_REST_FX:
                    urlFirstLocal = 0;
                    break;
                case HTTPS_ADDRESS_REST_FX:
                    urlFirstLocal = 1;
                    break;
                case HTTP_ADDRESS_REST:
                    urlFirstLocal = 2;
                    break;
                case HTTP_ADDRESS_H5:
                    urlFirstLocal = 3;
                    break;
                case HTTP_SHARE_ADDRESS_H5:
                    urlFirstLocal = 4;
                    break;
                case HTTPS_ADDRESS_ZMH_NEW:
                    urlFirstLocal = 5;
                    break;
                case HTTPS_ADDRESS_LIVE:
                    urlFirstLocal = 6;
                    break;
                case HTTPS_MESSAGE_LIVE:
                    urlFirstLocal = 7;
                    break;
                case HTTPS_DATA_BURY:
                    urlFirstLocal = 8;
                    break;
                default:
                    urlFirstLocal = -1;
            }
            // Maps the index to a base URL: 6 selects ServerUrls.liveUrl. The -1 from an unknown
            // value takes the default branch, which uses authUrl, just as index 0 does.
            switch (urlFirstLocal) {
                case 0:
                    resultUrl = HttpUrl.parse(ServerUrls.authUrl);
                    break;
                case 1:
                    resultUrl = HttpUrl.parse(ServerUrls.fxUrl);
                    break;
                case 2:
                    resultUrl = HttpUrl.parse(ServerUrls.svrUrl);
                    break;
                case 3:
                    resultUrl = HttpUrl.parse(ServerUrls.h5Url);
                    break;
                case 4:
                    resultUrl = HttpUrl.parse(ServerUrls.shareH5Url);
                    break;
                case 5:
                    resultUrl = HttpUrl.parse(ServerUrls.sitUrl);
                    break;
                case 6:
                    resultUrl = HttpUrl.parse(ServerUrls.liveUrl);
                    break;
                case 7:
                    resultUrl = HttpUrl.parse(ServerUrls.liveMessageUrl);
                    break;
                case 8:
                    resultUrl = HttpUrl.parse(ServerUrls.appReviewUrl);
                    break;
                default:
                    resultUrl = HttpUrl.parse(ServerUrls.authUrl);
            }
            //获取原始的originalUrl
            HttpUrl.Builder urlBuilder = url.newBuilder();
            //重建新的HttpUrl，修改需要修改的url部分
            urlBuilder.scheme(resultUrl.scheme());
            urlBuilder.host(resultUrl.host());
            // port() gives the scheme's default port when the base URL names none, for example 443
            // for https, so the original port is always replaced.
            urlBuilder.port(resultUrl.port());
            // urlBuilder starts from the original URL, so whatever the three calls above do not
            // replace is kept from it.
            HttpUrl newUrl = urlBuilder.build();
            Logger.d(newUrl);
            builder.url(newUrl);
            return chain.proceed(builder.build());
        } else {
            // Without the header, the original request object goes on as it is.
            return chain.proceed(request);
        }
    }
}

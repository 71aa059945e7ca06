/*
 * Builds one shared Retrofit instance over an OkHttp client that carries optional certificate
 * pinning, timeouts, a disk cache and a chain of interceptors. The first getInstance call
 * constructs the object, and its constructor runs initClient. initClient asks addCertificates for
 * a builder, sets timeouts and the cache, appends interceptors, and stores the resulting Retrofit
 * in a static field that createService reads. The base URL is copied from ServerUrls.sitUrl when
 * this class is initialised, so ServerUrls.configureForBuildType must run before then.
 * AppContextHolder.context and AppGlobals.context must both be set before the first getInstance
 * call.
 */
package com.zallalin.mitao.network.net;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import com.zallalin.mitao.network.net.interceptor.BaseTypeInterceptor;
import com.zallalin.mitao.network.net.interceptor.CommonParamsInterceptor;
import com.zallalin.mitao.network.net.interceptor.CookieInterceptor;
import com.zallalin.mitao.network.net.interceptor.CookieSaveInterceptor;
import com.zallalin.mitao.network.net.interceptor.LogInterceptor;
import com.zallalin.mitao.network.net.interceptor.TrackingInterceptor;
import com.zallalin.mitao.network.net.loading.AppContextHolder;
import com.brasanix.tools.AppGlobals;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.ssl.SslCertificates;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 网络请求客户端
 * 全局单例对象
 */

public class RetrofitClient {
    /**
     * Copied once at class initialisation because sitUrl is not a compile-time constant; later
     * changes to ServerUrls.sitUrl, including those made by pointAt, never reach this field or the
     * client.
     */
    public static final String baseUrl = ServerUrls.sitUrl;


    /**
     * Shared by every caller and replaced each time initClient runs; createService reads it.
     */
    private static Retrofit retrofit;
    private static RetrofitClient instance;

    private RetrofitClient() {
       initClient();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building a client.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private File getHttpCacheFile() {

        // Needs AppContextHolder.context set, since its cache directory is dereferenced here.
        return new File(AppContextHolder.context.getCacheDir(), "http_cache");
    }

    /**
     * 初始化客户端
     */
    public void initClient() {
        OkHttpClient.Builder mBuilder = addCertificates("app.example", "meetao.com.cer");
        mBuilder.connectTimeout(15, TimeUnit.SECONDS);//设置超时
        mBuilder.readTimeout(20, TimeUnit.SECONDS);//设置超时
        mBuilder.writeTimeout(20, TimeUnit.SECONDS);//设置超时
        // The disk cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        mBuilder.cache(new Cache(getHttpCacheFile(), 10 * 1024 * 1024));
        mBuilder.retryOnConnectionFailure(true);
        addInterceptors(mBuilder); // 添加头部和日志拦截器

        retrofit =
                new Retrofit.Builder()
                        .client(mBuilder.build())
                        .baseUrl(baseUrl)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(com.zallalin.mitao.network.net.json.GsonConverterFactory.create())
                        .build();
    }


    /**
     * Works only after initClient has set retrofit, which the constructor guarantees when callers
     * go through getInstance.
     */
    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }

    /**
     * 拦截
     *
     * @param builder
     */
    private void addInterceptors(OkHttpClient.Builder builder) {

        // OkHttp runs application interceptors on the request in the order added: cookie saving,
        // cookie, base type, common params, tracking, then logging last, so the logged request
        // already holds what the earlier ones added.
        CookieSaveInterceptor cookieSaveInterceptor = new CookieSaveInterceptor();
        builder.addInterceptor(cookieSaveInterceptor);
        CookieInterceptor cookieInterceptor = new CookieInterceptor();
        builder.addInterceptor(cookieInterceptor);
        BaseTypeInterceptor baseTypeInterceptor = new BaseTypeInterceptor();
        builder.addInterceptor(baseTypeInterceptor); // 请求头部拦截器

        // 请求参数拦截器
        CommonParamsInterceptor commonParamsInterceptor = new CommonParamsInterceptor();
        builder.addInterceptor(commonParamsInterceptor);

        TrackingInterceptor trackingInterceptor = new TrackingInterceptor();
        builder.addInterceptor(trackingInterceptor);
        if (AppConfig.isTestEnv) {
            // Clearing first keeps repeated initClient calls from stacking duplicate log adapters.
            Logger.clearLogAdapters();
            PrettyFormatStrategy logConfig = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .methodCount(0)
                    .tag("net")
                    .build();
            Logger.addLogAdapter(new AndroidLogAdapter(logConfig));

            LogInterceptor loggingInterceptor = new LogInterceptor();
            builder.addInterceptor(loggingInterceptor);
        }

    }

    /**
     * 添加CA证书 方法
     *
     * @param host          域名
     * @param assetsCerName
     * @return
     */
    private OkHttpClient.Builder addCertificates(String host, String... assetsCerName) {
        // Returns this same builder on every path; certificate setup can only add an SSL socket
        // factory to it. assetsCerName must hold at least one name, because index 0 is read before
        // any check.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        InputStream cerName = null;
        try {
            cerName = AppGlobals.context.getAssets().open(assetsCerName[0]);
            // Only the first asset is parsed, to check its validity dates. An expired,
            // not-yet-valid or unparsable certificate returns the plain builder with no pinning,
            // while a missing or unreadable asset falls through to the pinning step below.
            X509Certificate oneCert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(cerName);
            oneCert.checkValidity();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        } catch (CertificateExpiredException e) {
            e.printStackTrace();
            return builder;

        } catch (CertificateNotYetValidException e) {
            e.printStackTrace();
            return builder;

        } catch (CertificateException e) {
            e.printStackTrace();
            return builder;

        } finally {
            if (cerName != null) {
                try {
                    cerName.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //不抓包才设置ca证书
        if (!AppPrefs.getBoolean("wire_shark")){
            try {
                InputStream[] certificates = new InputStream[assetsCerName.length];
                for (int i = 0; i < assetsCerName.length; i++) {
                    // Opens every named asset, not just the first, and hands all of them to
                    // SslCertificates.create together with host.
                    certificates[i] = AppGlobals.context.getAssets().open(assetsCerName[i]);
                }

                SslCertificates sslParams = SslCertificates.create(host, certificates);
                // A null result or any exception leaves the builder without a custom socket
                // factory; exceptions are only printed.
                if (sslParams  !=  null) {
                    builder.sslSocketFactory(sslParams);
                }
                for (InputStream is : certificates) {
                    is.close();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }


        return builder;
    }

}

/*
 * Lazily creates one shared RetrofitHelper and, only during that first creation, asks
 * RetrofitClient for a BaseApiService implementation and stores it in the static baseApiService
 * field, so code must call getInstance before reading baseApiService.
 */
package com.android.live;

import com.android.live.http.BaseApiService;
import com.zallalin.mitao.network.net.RetrofitClient;
import com.zallalin.mitao.network.net.RxSchedulers;

/**
 * @ClassName RetrofitHelper
 */
public class RetrofitHelper extends RxSchedulers {

    private static RetrofitHelper mInstance = null;

    private RetrofitHelper() {

    }

    public static RetrofitHelper getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitClient.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitHelper();
                    baseApiService = RetrofitClient.getInstance().createService(BaseApiService.class);
                }
            }

        }
        return mInstance;
    }

    /**
     * Null until the first getInstance call.
     */
    public static BaseApiService baseApiService;



}

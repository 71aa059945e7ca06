/*
 * Retrofit API whose single call posts a map as the request body and emits the parsed IntegralBean
 * through an RxJava Observable.
 */
package com.fensato.www.net;

import com.fensato.www.bean.IntegralBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PointsTaskService {

    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("psm/api/points/task/type/update")
    io.reactivex.Observable<IntegralBean> pointsTaskTypeUpdate(@Body Map<String, Object> data);
}

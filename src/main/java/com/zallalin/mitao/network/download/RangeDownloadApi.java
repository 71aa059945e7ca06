/*
 * A Retrofit call that GETs an absolute URL with a caller-built RANGE header value and, through
 * @Streaming, returns the body without buffering it whole.
 */
package com.zallalin.mitao.network.download;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RangeDownloadApi {

    @Streaming//大文件需要加入这个判断//最好实用流的形式
    @GET
    io.reactivex.Observable<ResponseBody> downloadRange(@Header("RANGE") String start, @Url String url);
}

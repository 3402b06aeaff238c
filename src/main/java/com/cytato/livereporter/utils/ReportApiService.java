/*
 * Retrofit endpoints: doreport posts a map body to the base URL itself, and getRoomConfigInfo
 * sends a GET with the map as query parameters and returns an RxJava Observable.
 */
package com.cytato.livereporter.utils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ReportApiService {

    @POST(".")
    Call<ResponseBody> doreport(@Body Map body);

    @GET("live-cloud-control/v1/play/init")
    Observable<ResponseBody> getRoomConfigInfo(@QueryMap Map<String, String> queryParamsMap);
}

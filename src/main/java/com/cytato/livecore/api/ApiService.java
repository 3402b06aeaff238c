/*
 * Retrofit interface for the room configuration request. It returns the raw response body in an
 * RxJava Observable, so callers parse the body themselves.
 */
package com.cytato.livecore.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * 请求直播间配置信息。
     * @param header 请求头
     * @param params 请求参数
     * @return
     */

    @GET("rtccloud/class/init")
    Observable<ResponseBody> requestRoomLevelConfigInfo(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String,String> params);


}

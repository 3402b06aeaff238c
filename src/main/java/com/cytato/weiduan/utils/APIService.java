/*
 * Declares the Retrofit HTTP calls used for CDN reporting, dispatch lookups, fetching a timestamp
 * and the play and push init configs. The init configs come back as RxJava Observables, and the
 * other calls return Call objects.
 */
package com.cytato.weiduan.utils;

import com.cytato.weiduan.bean.RTMPConfigInfo;
import com.cytato.weiduan.bean.RoomConfigInfo;
import com.cytato.weiduan.player.NGB_Aipay;
import com.cytato.weiduan.publisher.NGBPushAipay;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface APIService {
    //CDN serversideinfo上报
    @POST(".")
    Call<ResponseBody> doreport(@Body Map body);
    //CDN调度中心
    @POST("multi_dns_resolve")
    Call<NGBPushAipay> NGB_AlipayPush(@Body RequestBody body);

    @GET
    Call<NGB_Aipay> NGB_Alipay(@Url String url,@Query("host") String host,
                               @Query("stream") String stream,@Query("app") String app);

    /**
     * Sends the two fixed headers together with a WS_URL header taken from the argument.
     */
    @GET
    @Headers({"WS_RETIP_NUM: 1","WS_URL_TYPE: 3"})
    Call<ResponseBody> NGB_WS(@Url String url, @Header("WS_URL") String wsUrl);

    @GET
    Call<ResponseBody> getTimestamp(@Url String url);

    /**
     * Each map entry becomes one query parameter on the path resolved against the base URL.
     */
    @GET("v1/play/init")
    Observable<RoomConfigInfo> getRoomConfigInfo(@QueryMap Map<String , String> param);

    @GET("v1/push/init")
    Observable<RTMPConfigInfo> getRTMPConfigInfo(@QueryMap Map<String , String> param);

    void release();
}

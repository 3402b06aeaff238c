/*
 * Retrofit declarations for fetching temporary credentials used by the log uploader. Every call
 * sends the same fixed token header. Methods taking an @Url argument get their full request
 * address from the caller.
 */
package com.garrora.aliyun.fulllink.base;

import com.garrora.aliyun.fulllink.common.model.StsTokenModel;
import com.garrora.aliyun.model.AliyunTokenModel;
import com.garrora.aliyun.model.AliyunTokenResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface API {


    @GET
    @Headers({"token:111"})
    Call<StsTokenModel> getLogStsToken(@Url String url);

    /**
     * This is the only method with a fixed relative path, so it resolves against the Retrofit base
     * URL. It returns the raw body for the caller to parse.
     */
    @GET("/storage/v1/tencent/sts")
    @Headers({"token:111"})
    Call<ResponseBody> getAliyunToken(@Query("cloudType") String cloudType);

    @GET
    @Headers({"token:111"})
    Call<AliyunTokenModel> getBusLogStsToken(@Url String url);

    @GET
    @Headers({"token:111"})
    Call<AliyunTokenResponse> getBusLogStsTokenByScene(@Url String url, @Query("scene") String scene);

    @GET
    @Headers({"token:111"})
    Call<AliyunTokenModel> getBusLogStsTokenV2(@Url String url);
}

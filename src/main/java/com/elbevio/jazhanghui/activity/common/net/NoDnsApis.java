/*
 * Retrofit service with one call: POST the params map as the request body and receive a Flowable
 * emitting a BaseResponse wrapping an AppVersionModel.
 */
package com.elbevio.jazhanghui.activity.common.net;

import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.netbusiness.model.BaseResponse;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 描述 :无dns的网络请求
 */
public interface NoDnsApis {



    @POST("backstage/slim/v1/version/upgrade")
    Flowable<BaseResponse<AppVersionModel>> getAppVersion(@Body Map<String,Object> params);


}

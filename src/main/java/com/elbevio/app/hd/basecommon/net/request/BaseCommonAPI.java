/*
 * Retrofit declaration of four endpoints. Each returns a Flowable of the bcmpt BaseResponse
 * wrapper that NetSubscriber evaluates. Three send their parameters as a query map, and batchDown
 * sends a map as the request body.
 */
package com.elbevio.app.hd.basecommon.net.request;

import com.elbevio.app.hd.basecommon.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.app.hd.basecommon.download.model.ResourceUpdate;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BaseCommonAPI {

    @GET("config/uploadFileServerApp/queryAliCloudToken")
    Flowable<BaseResponse<AliYunTokenBean>> queryAliYunTokenRequest(@QueryMap Map<String, String> parameters);

    @GET("config/uploadFileServerApp/getAliCloudUploadPolicy")
    Flowable<BaseResponse<AliYunPolicyBean>> queryAliYunPolicyRequest(@QueryMap Map<String, String> parameters);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * part of the base URL.
     */
    @POST("/backstage/xes/slim/v1/staticResources")
    Flowable<BaseResponse<List<ResourceUpdate>>> batchDown(@Body Map<String, Object> parameters);

    /**
     * This is a POST, but the parameters go in the URL query string rather than in a body.
     */
    @POST("uploadFileServerApp/addAliCloudLogSelf")
    Flowable<BaseResponse<Object>> uploadLogRequest(@QueryMap Map<String, String> parameters);

}

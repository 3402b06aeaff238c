/*
 * Declares the Retrofit endpoints for resource downloads. One posts a map body to get a list of
 * resource updates. The other queries offline package info for a client type. Both return a
 * Flowable of a wrapped response.
 */
package com.garrora.xes.app.common.ktx.download.net;

import com.garrora.xes.app.common.ktx.download.model.OfflineResourcePackagesResponse;
import com.garrora.xes.app.common.ktx.download.model.ResourceUpdate;
import com.garrora.xes.app.netbusiness.model.BaseResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DownloadApis {
    /**
     * The body map is sent as given, with no fixed keys declared here.
     */
    @POST("/backstage/xes/slim/v1/staticResources")
    Flowable<BaseResponse<List<ResourceUpdate>>> batchDown(@Body Map<String, Object> body);

    @GET("/backstage/xes/offline/v1/info")
    Flowable<BaseResponse<OfflineResourcePackagesResponse>> getOfflineResourcePackages(@Query("clientType") String clientType);
}

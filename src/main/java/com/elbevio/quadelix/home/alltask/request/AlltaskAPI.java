/*
 * Declares the Retrofit service for three task endpoints; each method posts its map as
 * form-encoded fields to a path relative to the base URL the service is built with, and emits the
 * server's BaseResponse wrapper around the matching bean.
 */
package com.elbevio.quadelix.home.alltask.request;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.home.alltask.model.CustomizeTaskResultBean;
import com.elbevio.quadelix.home.alltask.model.JyfsSubjectsBean;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskResultBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AlltaskAPI {

    /**
     * Nothing here adds parameters, so every field the server needs must already be in the map.
     */
    @FormUrlEncoded
    @POST("outside/task/customTaskList")
    Flowable<BaseResponse<CustomizeTaskResultBean>> getCustomizeTaskList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("outside/task/supportSubject")
    Flowable<BaseResponse<JyfsSubjectsBean>> getJyfsSubjectsList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("outside/task/recommandList")
    Flowable<BaseResponse<JyfsTaskResultBean>> getJyfsTaskList(@FieldMap Map<String, String> maps);

}

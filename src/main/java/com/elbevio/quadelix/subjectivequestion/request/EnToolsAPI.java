/*
 * Retrofit interface with one call that POSTs a prebuilt request body to the exercise task-status
 * path, relative to the caller's base URL.
 */
package com.elbevio.quadelix.subjectivequestion.request;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EnToolsAPI {

    @POST("exercise/lesson/task-status")
    Flowable<BaseResponse<Object>> exeTaskUpdateRequest(@Body RequestBody requestBody);
}

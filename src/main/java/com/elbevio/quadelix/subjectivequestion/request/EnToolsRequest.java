/*
 * Single-instance enum that sends a task-status JSON string to the English exercise base URL.
 * exeTaskUpdateRequest wraps the string in an application/json body and gets the cached EnToolsAPI
 * proxy from EnAPIObj. NetHelper then runs the call with a LoadingNetSubscriber that reports to
 * the given NetDialogCallback.
 */
package com.elbevio.quadelix.subjectivequestion.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.LoadingNetSubscriber;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.subjectivequestion.constant.EnglishConfig;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public enum EnToolsRequest {

    _instance;

    private String getBaseUrl() {
        return EnglishConfig.ENGLISH_EXERCISE_BASE_URL;
    }

    public void exeTaskUpdateRequest(String toolsStatusJson, NetDialogCallback<Object> callback){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), toolsStatusJson);
        Flowable<BaseResponse<Object>> responseObservable =
                EnAPIObj.getInstance(EnToolsAPI.class,getBaseUrl())
                        .exeTaskUpdateRequest(requestBody);

        NetHelper.getInstance().request(responseObservable, new LoadingNetSubscriber(callback));
    }
}

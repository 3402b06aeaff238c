/*
 * Fetches the homework video upload parameters from a base URL given at construction and hands the
 * unwrapped bean to a NetCallback. enqueue builds the auth headers, creates the ClassLearnApi
 * service for the stored base URL, and lets NetHelper run the call. NetHelper's success or failure
 * is forwarded to the matching callback method.
 */
package com.elbevio.quadelix.classlearn.videohomework;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.classlearn.request.ClassLearnApi;

import java.util.HashMap;

public class HomeworkVideoUploadParamsRequest {

    private String uploadParamsBaseUrl;

    public HomeworkVideoUploadParamsRequest(String baseUrl) {
        this.uploadParamsBaseUrl = baseUrl;
    }

    /**
     * Each call issues a new request; nothing is cached between calls.
     */
    public void enqueue(final NetCallback<HomeworkVideoUploadParamsBean> netCallback) {
        HashMap<String, String> header = new HashMap<>();
        // Read at call time, so each request carries the token and area code current at that
        // moment.
        header.put("ics-token", TokenUtil.getToken());
        header.put("area", ClUserInfo.getInstance().getAreaCode());

        ClassLearnApi apiObj = APIObj.getInstance(ClassLearnApi.class, getBaseUrl());
        NetHelper.getInstance().request(apiObj.getHomeworkVideoUploadParams(header), new NetSubscriber<BaseResponse<HomeworkVideoUploadParamsBean>>() {
            @Override
            public void onSuccess(BaseResponse<HomeworkVideoUploadParamsBean> data) {
                // Only the data payload reaches the caller; the BaseResponse wrapper is dropped
                // here.
                netCallback.onSuccess(data.data);
            }

            @Override
            public void onFailed(ClHttpException e, String message) {
                // The exception and message are passed through unchanged.
                netCallback.onError(e, message);
            }
        });
    }

    private String getBaseUrl() {
        return uploadParamsBaseUrl;
    }
}

/*
 * Submits a subjective-question answer bean as a POST body through the LecturerApi Retrofit
 * service and passes the outcome to a NetCallback. enqueue builds the Flowable from the service
 * that APIObj holds for getBaseUrl() and hands it to NetHelper to run. On success only the
 * response's data field is passed on, not the BaseResponse wrapper; on failure the exception and
 * message go to onError.
 */
package com.elbevio.quadelix.subjectivequestion.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.subjectivequestion.bean.CommitAnswerBean;
import com.elbevio.quadelix.subjectivequestion.bean.CommitAnswerResult;

import io.reactivex.Flowable;

/**
 * @detail 主观题提交答案
 */
public class CommitLecturerAnswerRequest {
    private CommitAnswerBean commitAnswerBeans;

    public CommitLecturerAnswerRequest(CommitAnswerBean commitAnswerBeans) {
        this.commitAnswerBeans = commitAnswerBeans;
    }


    /**
     * Returns at once, and the callback fires later from NetHelper's subscriber. Each call sends
     * the same bean again.
     */
    public void enqueue(final NetCallback<CommitAnswerResult> netCallback) {
        Flowable<BaseResponse<CommitAnswerResult>> responseObservable =
                APIObj.getInstance(LecturerApi.class,getBaseUrl())
                        .commitLecturerAnswerRequest(commitAnswerBeans);

        NetHelper.getInstance().request(responseObservable, new NetSubscriber<BaseResponse<CommitAnswerResult>>() {
            @Override
            public void onSuccess(BaseResponse<CommitAnswerResult> baseObjResponse) {
                netCallback.onSuccess(baseObjResponse.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String msg) {
                netCallback.onError(exception, msg);
            }
        });

    }

    /**
     * Protected, so a subclass can override it to send the answer to a different host; the
     * endpoint path itself is fixed in LecturerApi.
     */
    protected String getBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }

}

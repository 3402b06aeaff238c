/*
 * Sends a subjective-question correction bean to the LecturerApi fix-up endpoint and passes the
 * result to a NetCallback. enqueue fetches the cached service for getBaseUrl() from APIObj, builds
 * the Flowable and hands it to NetHelper. The anonymous NetSubscriber passes on the BaseResponse's
 * data when the call succeeds, and the exception with its message when it fails.
 */
package com.elbevio.quadelix.subjectivequestion.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.subjectivequestion.bean.CorrectionRequestBean;
import com.elbevio.quadelix.subjectivequestion.bean.FixUpAnswerResult;

import io.reactivex.Flowable;

/**
 * 主观题订正提交
 */

public class FixUpLecturerAnswerRequest {

    private CorrectionRequestBean correctionRequestJson;

    public FixUpLecturerAnswerRequest(CorrectionRequestBean correctionRequestJson) {
        this.correctionRequestJson = correctionRequestJson;
    }

    public void enqueue(final NetCallback<FixUpAnswerResult> netCallback) {
        Flowable<BaseResponse<FixUpAnswerResult>> responseObservable =
                APIObj.getInstance(LecturerApi.class,getBaseUrl())
                        .fixupLecturerAnswerRequest(correctionRequestJson);

        NetHelper.getInstance().request(responseObservable, new NetSubscriber<BaseResponse<FixUpAnswerResult>>() {
            @Override
            public void onSuccess(BaseResponse<FixUpAnswerResult> baseObjResponse) {
                netCallback.onSuccess(baseObjResponse.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String msg) {
                netCallback.onError(exception, msg);
            }
        });
    }

    /**
     * Protected, so a subclass can override it to send the correction to a different host; the
     * endpoint path is fixed in LecturerApi.
     */
    protected String getBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }
}

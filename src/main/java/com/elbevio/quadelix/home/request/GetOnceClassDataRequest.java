/*
 * Loads one class's data as a SubjectClassBean from HomeAPI at NEW_BASE_URL, keyed by the user's
 * area code and the class id given to the constructor. It passes the result, or the failure, to
 * the NetCallback.
 */
package com.elbevio.quadelix.home.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.bean.SubjectClassBean;

import io.reactivex.Flowable;

public class GetOnceClassDataRequest {

    private String classId;

    public GetOnceClassDataRequest(String classId){
        this.classId = classId;
    }

    public void enqueue(final NetCallback<SubjectClassBean> netCallback){
        // The area code is read from ClUserInfo when enqueue runs, so a reused instance picks up
        // later changes to the stored user info.
        Flowable<BaseResponse<SubjectClassBean>> flowable = APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).GetOnceClassDataRequest(ClUserInfo.getInstance().getAreaCode(), classId);
        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<SubjectClassBean>>() {
            @Override
            public void onSuccess(BaseResponse<SubjectClassBean> subjectClassBeanBaseResponse) {
                netCallback.onSuccess(subjectClassBeanBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String msg) {
                netCallback.onError(e, msg);
            }
        });
    }
}

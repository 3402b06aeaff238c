/*
 * Fetches the student's subject list from HomeAPI at ClConfig.TASK_BASE_URL, using the student id
 * and area code from ClUserInfo. A missing or empty list is turned into an error, so onSuccess
 * only ever receives a non-empty list.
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
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.quadelix.home.api.HomeAPI;

import io.reactivex.Flowable;

import java.util.List;

public class GetSubjectList {

    public void enqueue(final NetCallback<List<SubjectsBean>> netCallback){
        Flowable<BaseResponse<List<SubjectsBean>>> listFlowable = APIObj.getInstance(HomeAPI.class, ClConfig.TASK_BASE_URL).getSubjectListOfNewVersion(ClUserInfo.getInstance().getStudentId(), ClUserInfo.getInstance().getAreaCode());
        NetHelper.getInstance().request(listFlowable, new NetSubscriber<BaseResponse<List<SubjectsBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SubjectsBean>> listBaseResponse) {
                // A null or empty list goes to onError with a new ClHttpException and an empty
                // message; for example, data of size 0 takes this branch instead of onSuccess.
                if(listBaseResponse.data == null || listBaseResponse.data.size()<=0){
                    netCallback.onError(new ClHttpException("", "系统开小差", null), "");
                }else {
                    netCallback.onSuccess(listBaseResponse.data);
                }
            }

            @Override
            public void onFailed(ClHttpException e, String msg) {
                netCallback.onError(e, msg);
            }
        });
    }

}

/*
 * Fetches the task list for one subject as HomePageItemBean items from HomeAPI at NEW_BASE_URL. It
 * uses the student id from ClUserInfo and the subject id given to the constructor, then passes the
 * list, or the failure, to the NetCallback.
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
import com.elbevio.quadelix.home.bean.HomePageItemBean;

import io.reactivex.Flowable;

import java.util.List;

public class GetSubjectItemTaskListRequest {

    private String subjectId;

    public GetSubjectItemTaskListRequest(String subjectId){
        this.subjectId = subjectId;
    }

    public void enqueue(final NetCallback<List<HomePageItemBean>> netCallback){
        // The student id is taken from ClUserInfo at enqueue time and is not stored alongside the
        // subject id.
        Flowable<BaseResponse<List<HomePageItemBean>>> flowable = APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).GetSubjectItemTaskListRequest(ClUserInfo.getInstance().getStudentId(), subjectId);
        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<List<HomePageItemBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HomePageItemBean>> listBaseResponse) {
                // The list is passed on as received, so an empty list still reaches onSuccess.
                netCallback.onSuccess(listBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String msg) {
                netCallback.onError(e, msg);
            }
        });
    }
}

/*
 * Fetches the list of subject beans from the home API at the new base URL. It sends the current
 * student id, the area code and the homepage flag fixed at construction. The built Flowable is
 * handed to NetHelper, and the subscriber passes the caller either the response payload or the
 * exception and message.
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
import com.elbevio.quadelix.home.bean.SubjectBean;

import io.reactivex.Flowable;

import java.util.List;

public class GetSubjectListRequest {

    /**
     * Int flag that is sent to the server as its decimal string, so 1 is sent as "1".
     */
    private int isHomePage;

    public GetSubjectListRequest(int homePage) {
        this.isHomePage = homePage;
    }

    public void enqueue(final NetCallback<List<SubjectBean>> netCallback) {
        // Student id and area code are read from the user singleton when enqueue runs, not at
        // construction, so each call uses the values current at that moment.
        Flowable<BaseResponse<List<SubjectBean>>> flowable = APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).GetSubjectListRequest(
                        ClUserInfo.getInstance().getStudentId(),
                ClUserInfo.getInstance().getAreaCode(),
                isHomePage + "");

        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<List<SubjectBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SubjectBean>> response) {
                // Only the data field reaches the caller; the other fields of the response wrapper
                // are dropped here.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }
}

/*
 * Fetches the classes for one subject in the user's area. It builds a map from the area code, the
 * student id and the subject id, sends it to QuerySubjectClassRequest on the new base URL, and
 * forwards either the list of SubjectClassBean or the failure to the caller's callback.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuerySubjectClassRequest {

    private String subjectId;

    /**
     * The subject id is stored as given, with no empty check.
     */
    public QuerySubjectClassRequest(String subjectId) {
        this.subjectId = subjectId;
    }

    public void enqueue(final NetCallback<List<SubjectClassBean>> netCallback) {

        Map<String, String> map = new HashMap<>();
        // The user's area code is sent under the key "cityCode".
        map.put("cityCode", ClUserInfo.getInstance().getAreaCode());
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        // subjectId is put even when it is null.
        map.put("subjectId", subjectId);

        // The Flowable is built on each enqueue, so the area code and student id reflect the user
        // singleton at that moment.
        Flowable<BaseResponse<List<SubjectClassBean>>> flowable = APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).QuerySubjectClassRequest(map);

        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<List<SubjectClassBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SubjectClassBean>> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }
}

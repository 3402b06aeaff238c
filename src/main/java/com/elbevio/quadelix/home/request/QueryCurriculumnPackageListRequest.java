/*
 * Fetches a page of curriculum packages for the current student from the task base URL. The action
 * code decides which parameters getParams includes. Only action 3 adds the curriculum id, the
 * course start time and the type. The CourseResultBean payload or the failure is forwarded to the
 * caller's callback.
 */
package com.elbevio.quadelix.home.request;

import android.text.TextUtils;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.alltask.model.CourseResultBean;
import com.elbevio.quadelix.home.api.HomeAPI;

import java.util.HashMap;
import java.util.Map;

public class QueryCurriculumnPackageListRequest {

    private int page;
    private String subjectId;
    private String curriculumnId;
    /**
     * Action code, sent as its decimal string. It also controls which keys getParams adds.
     */
    private int action;
    private String courseStartTime;
    private String type;
    private String finsh;

    /**
     * The parameters start with action and then page, which is a different order from the fields.
     * The subject and courseTime parameters are stored as subjectId and courseStartTime.
     */
    public QueryCurriculumnPackageListRequest(int action, int page, String subject,
                                              String curriculumnId, String courseTime, String type, String finsh) {
        this.action = action;
        this.page = page;
        this.subjectId = subject;
        this.curriculumnId = curriculumnId;
        this.courseStartTime = courseTime;
        this.type = type;
        this.finsh = finsh;
    }

    public void enqueue(final NetCallback<CourseResultBean> netCallback) {
        // The request goes to getCurriculumnPackageList on the task base URL.
        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class, ClConfig.TASK_BASE_URL)
                .getCurriculumnPackageList(getParams()), new NetSubscriber<BaseResponse<CourseResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<CourseResultBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }

    /**
     * Builds the query map with studentId, page, action and finsh on every call. subjectId and the
     * action-3 keys are added only when their conditions hold.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("page", page + "");
        map.put("action", action + "");
        // An empty or null subjectId leaves the key out, so the request is not filtered by
        // subject.
        if (!TextUtils.isEmpty(subjectId)) {
            map.put("subjectId", subjectId);
        }
        map.put("finsh", finsh);
        // With action 3 and page 2, the map holds studentId, page "2", action "3", finsh,
        // curriculumnId, courseStartTime and type, plus subjectId if it is set. Any other action
        // leaves out the last three, even when they were given.
        if (action == 3) {
            map.put("curriculumnId", curriculumnId);
            map.put("courseStartTime", courseStartTime);
            map.put("type", type);
        }
        return map;
    }


}

/*
 * Loads one page of a student's lessons in a class. The constructor stores the class, page, state
 * and optional curriculum id. Enqueue combines them with the student id and uid from the user
 * singleton into a string map, sends it to queryStudentLesson on the new base URL, and forwards
 * either the StudentLesson payload or the error to the callback.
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
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.coursestudy.model.StudentLesson;

import java.util.HashMap;
import java.util.Map;

public class QueryCourseListRequest {

    private String classId;

    /**
     * Page number, sent as its decimal string, for example 2 is sent as "2".
     */
    private int pageNo;

    private String classState;

    // 课程id  非必填
    private String curriculumId;

    /**
     * Every argument is stored as given. Only curriculumId is normalized, and that happens later
     * in enqueue.
     */
    public QueryCourseListRequest(String classId, int pageNo, String classState, String curriculumId) {
        this.classId = classId;
        this.pageNo = pageNo;
        this.classState = classState;
        this.curriculumId = curriculumId;
    }

    public void enqueue(final NetCallback<StudentLesson> netCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        // The request carries two identities, the student id and the account uid, under separate
        // keys.
        map.put("studentUid", ClUserInfo.getInstance().getUid());
        map.put("classId", classId);
        map.put("pageNo", pageNo + "");
        map.put("classState", classState);
        // A null or empty curriculumId becomes "", so the key is always present. classId and
        // classState are put as given.
        map.put("curriculumId", TextUtils.isEmpty(curriculumId) ? "" : curriculumId);

        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).queryStudentLesson(map), new NetSubscriber<BaseResponse<StudentLesson>>() {
            @Override
            public void onSuccess(BaseResponse<StudentLesson> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }


}

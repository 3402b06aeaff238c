/*
 * Sends a GET to the question check-and-approve endpoint for a batch of students in one class
 * lesson. execute gathers the six constructor values, a generated extra body and a fixed channel
 * into query parameters, and the request is signed through JzhConfig using the class id alone.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.lang.reflect.Type;

public class ViewBatchStudentTask extends BaseTask<Object, Object> {

    private final String classId;
    private final String lesson;
    /**
     * studentIds is sent as one string, so joining the batch is left to the caller.
     */
    private final String studentIds;
    private final String gradeId;
    private final String classLevelId;
    private final String teacherId;

    public ViewBatchStudentTask(final Context context, String classId, String lesson, String studentIds, String gradeId, String classLevelId, String teacherId,
                                TaskCallback<Object, Object> responseCallback) {
        super(context, responseCallback);
        this.classId = classId;
        this.lesson = lesson;
        this.studentIds = studentIds;
        this.gradeId = gradeId;
        this.classLevelId = classLevelId;
        this.teacherId = teacherId;
    }

    @Override
    public void execute() {
        RequestParams requestParams = null;
        // Each put returns the params object to keep, starting from null.
        requestParams = put(requestParams, "classId", classId);
        requestParams = put(requestParams, "lesson", lesson);
        requestParams = put(requestParams, "studentIds", studentIds);
        requestParams = put(requestParams, "gradeId", gradeId);
        requestParams = put(requestParams, "classLevelId", classLevelId);
        requestParams = put(requestParams, "teacherId", teacherId);
        // extraBody is derived from the same classId and lesson sent above, with a fixed third
        // argument of 2.
        requestParams = put(requestParams, "extraBody", StringUtil.getLinkMsgExtraBody(classId, lesson, 2));
        requestParams = put(requestParams, "channel", JzhConstants.CHANNEL_VALUE);
        get(requestParams, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<Object>>(){}.getType();
    }

    @Override
    public String getUrl() {
        return "jzhQuestion/checkAndApprove.json";
    }

    @Override
    protected String getAPIMd5() {
        // Only classId feeds the signature, not the other parameters.
        return JzhConfig.getAPIMd5(classId, false);
    }
}

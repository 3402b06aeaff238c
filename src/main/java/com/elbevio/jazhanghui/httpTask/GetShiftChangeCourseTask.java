/*
 * Submits a course change to changeCourse/doChangeCourse for a student, a registration, a
 * curriculum and a target class. execute builds RequestParams directly, and getAPIMd5 signs the
 * same four keys, so adding or renaming a parameter means updating both methods. The reply is
 * decoded as a Response wrapping ShiftChangeCourseInfo.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftChangeCourseInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 换课
 *
 */
public class GetShiftChangeCourseTask extends
        BaseBusinessTask<ShiftChangeCourseInfo, Object> {
    private final String registId, curriculumId,targetClassId, studentId;

    /**
     * The argument order differs from the field order: stuId comes first and is stored as
     * studentId.
     */
    public GetShiftChangeCourseTask(Context context, String stuId, String registId, String curriculumId,
                                    String targetClassId, TaskCallback<ShiftChangeCourseInfo, Object> responseCallback) {
        super(context, responseCallback);
        this.studentId = stuId;
        this.registId = registId;
        this.curriculumId = curriculumId;
        this.targetClassId = targetClassId;
    }
    @Override
    public void execute() {
        RequestParams params = new RequestParams();
        params.put("studentId", studentId);
        params.put("registId", registId);
        params.put("curriculumId", curriculumId);
        params.put("targetClassId", targetClassId);
        this.get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<ShiftChangeCourseInfo>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "changeCourse/doChangeCourse";
    }

    @Override
    protected String getAPIMd5() {
        // Insertion order does not matter here. The TreeMap yields curriculumId, registId,
        // studentId, targetClassId in natural string order before getSortedParamsStr joins them.
        SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
        paramsTreeMap.put("studentId",studentId);
        paramsTreeMap.put("registId",registId);
        paramsTreeMap.put("curriculumId",curriculumId);
        paramsTreeMap.put("targetClassId",targetClassId);
        String params = getSortedParamsStr(paramsTreeMap);
        return CommonUtils.getMD5Str(params);
    }
}

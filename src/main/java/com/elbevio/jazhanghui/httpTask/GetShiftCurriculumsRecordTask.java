/*
 * Loads the change record for one curriculum, student and registration from
 * changeCourse/detailChangeCourse and decodes a Response wrapping ShiftCurriculumsRecordInfo.
 * execute sends three keys and getAPIMd5 signs the same three, so they must stay matched. The
 * fields are set only in the constructor.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsRecordInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取单元记录
 *
 */
public class GetShiftCurriculumsRecordTask extends
        BaseBusinessTask<ShiftCurriculumsRecordInfo, Object> {
    private String curriculumId, studentId, registId;

    /**
     * The second argument, stuId, is stored as studentId. Callers pass curriculumId first here,
     * whereas GetShiftChangeCourseTask takes the student id first.
     */
    public GetShiftCurriculumsRecordTask(Context context, String curriculumId,
                                         String stuId, String registId,
                                         TaskCallback<ShiftCurriculumsRecordInfo, Object> responseCallback) {
        super(context, responseCallback);
        this.curriculumId = curriculumId;
        this.studentId = stuId;
        this.registId = registId;
    }

    @Override
    public void execute() {
        RequestParams params = new RequestParams();
        params.put("curriculumId", curriculumId);
        params.put("studentId", studentId);
        params.put("registId", registId);
        this.get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<ShiftCurriculumsRecordInfo>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "changeCourse/detailChangeCourse";
    }

    @Override
    protected String getAPIMd5() {
        // The TreeMap reorders the keys to curriculumId, registId, studentId whatever the
        // insertion order, so the signature input is fixed for a given set of values.
        SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
        paramsTreeMap.put("curriculumId", curriculumId);
        paramsTreeMap.put("studentId", studentId);
        paramsTreeMap.put("registId", registId);
        String params = getSortedParamsStr(paramsTreeMap);
        return CommonUtils.getMD5Str(params);
    }
}

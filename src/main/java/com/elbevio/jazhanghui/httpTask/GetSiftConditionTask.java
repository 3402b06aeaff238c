/*
 * Loads the filter options for changing a course, as a SiftCondition from
 * changeCourse/getConditionList, for a given curriculum and registration. execute() sends
 * curriculumId, registId and group as GET parameters with no empty-value check. getAPIMd5() signs
 * exactly those three, so the request and its digest hold the same keys.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.SiftCondition;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 查询筛选条件任务<br>
 */
public class GetSiftConditionTask extends BaseBusinessTask<SiftCondition, Object> {
    private final String curriculumId; //课程id
    private final String registId;     //报名id  （课程对应报名）
    /**
     * The value is passed to the server as given; nothing here checks it against the three listed
     * options.
     */
    private final String group;        //group  NEW(为新版),OLD（为旧版），NONE（仅在其他情况下传）

    public GetSiftConditionTask(Context context,
                                java.lang.String curriculumId,
                                java.lang.String registId,
                                java.lang.String group,
                                TaskCallback<SiftCondition, Object> responseCallback) {
        super(context, responseCallback);
        this.curriculumId = curriculumId;
        this.registId = registId;
        this.group = group;
    }

    @Override
    public void execute() {
        RequestParams params = null;
        params = put(params, "curriculumId", curriculumId);
        params = put(params, "registId", registId);
        params = put(params, "group", group);
        get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<SiftCondition>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "changeCourse/getConditionList";
    }

    @Override
    protected String getAPIMd5() {
        // The TreeMap orders the keys as curriculumId, group, registId before getSortedParamsStr
        // joins them, so the digest does not depend on the put order used here.
        SortedMap<String, String> paramsTreeMap = new TreeMap<>();
        paramsTreeMap.put("curriculumId", curriculumId);
        paramsTreeMap.put("registId", registId);
        paramsTreeMap.put("group", group);
        String params = getSortedParamsStr(paramsTreeMap);
        return CommonUtils.getMD5Str(params);
    }
}

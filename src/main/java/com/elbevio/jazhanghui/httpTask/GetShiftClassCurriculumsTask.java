/*
 * Fetches curriculum lists for registrations from regist/getCurriculums and decodes a Response
 * wrapping ShiftCurriculumsListInfo. The field registIds is sent, and signed, under the singular
 * key registId. execute and getAPIMd5 must use the same key for the signature to match what is
 * sent.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsListInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取单元课程信息
 *
 */
public class GetShiftClassCurriculumsTask extends
        BaseBusinessTask<ShiftCurriculumsListInfo, Object> {
    private final String registIds;

    public GetShiftClassCurriculumsTask(Context context, String registIds,
                                        TaskCallback<ShiftCurriculumsListInfo, Object> responseCallback) {
        super(context, responseCallback);
        this.registIds = registIds;
    }

    @Override
    public void execute() {
        RequestParams params = new RequestParams();
        // RequestParams is built directly here, whereas some tasks start from null and go through
        // the put helper.
        params.put("registId", registIds);
        this.get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<ShiftCurriculumsListInfo>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "regist/getCurriculums";
    }

    @Override
    protected String getAPIMd5() {
        SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
        paramsTreeMap.put("registId",registIds);
        String params = getSortedParamsStr(paramsTreeMap);
        return CommonUtils.getMD5Str(params);
    }
}

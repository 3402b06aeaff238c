/*
 * Lists a student's registrations from regist/queryRegistListByStudentId and decodes a Response
 * wrapping an ArrayList of ShiftUnitInfo. It sends the same single studentId query and signature
 * as GetShiftClassInfoListTask, differing only in endpoint and element type.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftUnitInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取单元信息
 *
 */
public class GetShiftUnitInfoListTask extends
        BaseBusinessTask<ArrayList<ShiftUnitInfo>, Object> {
    private final String stuId;

    public GetShiftUnitInfoListTask(Context context, String stuId,
                                    TaskCallback<ArrayList<ShiftUnitInfo>, Object> responseCallback) {
        super(context, responseCallback);
        this.stuId = stuId;
    }

    @Override
    public void execute() {
        RequestParams params = new RequestParams();
        params.put("studentId", stuId);
        this.get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<ArrayList<ShiftUnitInfo>>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "regist/queryRegistListByStudentId";
    }

    @Override
    protected String getAPIMd5() {
        // With one entry, the sorted string holds just studentId and its value. Adding a query key
        // in execute needs a matching put here.
        SortedMap<String,String> paramsTreeMap = new TreeMap<String,String>();
        paramsTreeMap.put("studentId",stuId);
        String params = getSortedParamsStr(paramsTreeMap);
        return CommonUtils.getMD5Str(params);
    }
}

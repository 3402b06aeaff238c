/*
 * Lists a student's registrations from regist/queryRegists and decodes the reply as a Response
 * wrapping an ArrayList of ShiftClassInfo. The stuId value is sent as studentId, and that key and
 * value are the only entry in the signed map, so the signature covers exactly the query sent.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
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
public class GetShiftClassInfoListTask extends
        BaseBusinessTask<ArrayList<ShiftClassInfo>, Object> {
    private final String stuId;
    public GetShiftClassInfoListTask(Context context, String stuId,
                     TaskCallback<ArrayList<ShiftClassInfo>, Object> responseCallback) {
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
        // The TypeToken keeps the ArrayList element type at runtime, so each element decodes as
        // ShiftClassInfo.
        return new TypeToken<Response<ArrayList<ShiftClassInfo>>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "regist/queryRegists";
    }

    @Override
    protected String getAPIMd5() {
        SortedMap<String,String> paramsTreeMap = new TreeMap<String,String>();
        paramsTreeMap.put("studentId",stuId);
        String params = getSortedParamsStr(paramsTreeMap);
        return CommonUtils.getMD5Str(params);
    }
}

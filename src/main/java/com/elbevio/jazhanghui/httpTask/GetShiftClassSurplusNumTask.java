/*
 * Asks changeCourse/getLeftTime for remaining-capacity data for the given registrations and
 * decodes a Response wrapping an ArrayList of ShiftClassSurplusNumInfo. The key is the plural
 * registIds in both the query and the signature, whereas GetShiftClassCurriculumsTask sends the
 * same kind of value as registId. registIds goes through as one string without splitting.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftClassSurplusNumInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取班级余量信息
 *
 */
public class GetShiftClassSurplusNumTask extends
        BaseBusinessTask<ArrayList<ShiftClassSurplusNumInfo>, Object> {
    private final String registIds;

    public GetShiftClassSurplusNumTask(Context context, String registIds,
                                       TaskCallback<ArrayList<ShiftClassSurplusNumInfo>, Object> responseCallback) {
        super(context, responseCallback);
        this.registIds = registIds;
    }

    @Override
    public void execute() {
        RequestParams params = new RequestParams();
        params.put("registIds", registIds);
        this.get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<ArrayList<ShiftClassSurplusNumInfo>>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "changeCourse/getLeftTime";
    }

    @Override
    protected String getAPIMd5() {
        // getSortedParamsStr turns the one-key TreeMap into text, which is handed to
        // CommonUtils.getMD5Str; its result is returned.
        SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
        paramsTreeMap.put("registIds", registIds);
        String params = getSortedParamsStr(paramsTreeMap);
        return CommonUtils.getMD5Str(params);
    }
}

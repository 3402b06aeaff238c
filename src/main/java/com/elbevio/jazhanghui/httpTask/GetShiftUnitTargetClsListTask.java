/*
 * Fetches one page of target classes for a change, as PageData of ShiftUnitInfo from
 * changeClass/queryTargetClassList. The original class, grade, page size and page number are
 * always sent. The service center, time slot and teacher filters are added only when they are
 * non-empty. Unlike the signed tasks beside it, getAPIMd5() yields no digest.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftUnitInfo;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.lang.reflect.Type;

/**
 * 获取换报列表以后的【目标列表】数据（换报单元）
 *
 */
public class GetShiftUnitTargetClsListTask extends BaseBusinessTask<PageData<ShiftUnitInfo>, Object> {
    private final String xesClassId;//学生所在 原班级
    private final String classLevelId;//年级id
    /**
     * Paging values are kept as strings and passed through unparsed, so nothing here checks their
     * range.
     */
    private final String pageSize;//分页-每页大小
    private final String pageNo;//分页-当前页码
    private final String serviceCenterId;// "serviceCenterId": "xxxxxx",注意：这个id代表的是学生所在的原班级的服务中心id
    private final String timeTypeId;// "timeTypeId": "xxxxxx",注意：时段Id
    private final String teacherId;//"teacherId": "xxxxxx",老师id;注意：这个id代表的是学生所在的原班级的老师id

    public GetShiftUnitTargetClsListTask(Context context,
                                         java.lang.String xesClassId, java.lang.String classLevelId, java.lang.String pageSize, java.lang.String pageNo,
                                         java.lang.String serviceCenterId, java.lang.String timeTypeId, java.lang.String teacherId,
                                         TaskCallback<PageData<ShiftUnitInfo>, Object> responseCallback) {
        super(context, responseCallback);
        this.xesClassId = xesClassId;
        this.classLevelId = classLevelId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.serviceCenterId = serviceCenterId;
        this.timeTypeId = timeTypeId;
        this.teacherId = teacherId;
    }

    @Override
    public void execute() {
        // params starts as null, and each put call returns the object to pass into the next one,
        // so every step must reassign it.
        RequestParams params = null;
        params = put(params, "xesClassId", xesClassId);
        params = put(params, "classLevelId", classLevelId);
        params = put(params, "pageSize", pageSize);
        params = put(params, "pageNo", pageNo);
        // A null or empty filter is skipped, so an unset filter sends no key at all rather than an
        // empty value. For example, with only timeTypeId set the query carries five keys.
        if (!StringUtil.isNullOrEmpty(serviceCenterId)) {
            params = put(params, "serviceCenterId", serviceCenterId);
        }

        if (!StringUtil.isNullOrEmpty(timeTypeId)) {
            params = put(params, "timeTypeId", timeTypeId);
        }

        if (!StringUtil.isNullOrEmpty(teacherId)) {
            params = put(params, "teacherId", teacherId);
        }
        get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<PageData<ShiftUnitInfo>>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "changeClass/queryTargetClassList";
    }

    @Override
    protected String getAPIMd5() {
        // Returns null, so no parameter digest is produced for this request.
        return null;
    }
}

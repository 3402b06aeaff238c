/*
 * Fetches one page of classes a registration can move to when changing course, as PageData of
 * ShiftClassInfo from changeCourse/queryTargetClasses. Curriculum, registration, grade and paging
 * values are always sent. The service center, time slot and teacher filters are included only when
 * non-empty. getAPIMd5() repeats the same optional-key checks, so the signed key set matches the
 * sent key set.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取换课以后的【目标列表】数据（换课班级）
 */
public class GetTargetClsListTask extends BaseBusinessTask<PageData<ShiftClassInfo>, Object> {
	private final String curriculumId;//课程id
	private final String registId; //报名id  （课程对应报名）
	private final String classLevelDegree;// 年级
	private final String pageSize; //分页-每页大小
	private final String pageNo; //分页-当前页码
	private final String serviceCenterId;//服务中心筛选条件中的服务中心Id
	private final String timeTypeId;//时段筛选条件中的时段Id
	private final String teacherId;//老师筛选条件中的老师Id

	public GetTargetClsListTask(Context context,
								java.lang.String curriculumId, java.lang.String registId,
								java.lang.String classLevelDegree, java.lang.String pageSize,
								java.lang.String pageNo, java.lang.String serviceCenterId,
								java.lang.String timeTypeId, java.lang.String teacherId,
								TaskCallback<PageData<ShiftClassInfo>, Object> responseCallback) {
		super(context, responseCallback);
		this.curriculumId = curriculumId;
		this.registId = registId;
		this.classLevelDegree = classLevelDegree;
		this.pageSize = pageSize;
		this.pageNo = pageNo;
		this.serviceCenterId = serviceCenterId;
		this.timeTypeId = timeTypeId;
		this.teacherId = teacherId;
	}

	@Override
	public void execute() {
		// Each put call gets the previous params, which are null at the start, and returns the
		// object used by the next call and finally by get().
		RequestParams params = null;
		params = put(params, "curriculumId", curriculumId);
		params = put(params, "registId", registId);
		params = put(params, "classLevelDegree", classLevelDegree);
		params = put(params, "pageSize", pageSize);
		params = put(params, "pageNo", pageNo);

		// A null or empty filter adds no key, so the query carries no such parameter rather than
		// an empty value.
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
		return new TypeToken<Response<PageData<ShiftClassInfo>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "changeCourse/queryTargetClasses";
	}

	@Override
	protected String getAPIMd5() {
		// The sorted map puts keys in alphabetical order. With all filters set, the digest input
		// runs classLevelDegree, curriculumId, pageNo, pageSize, registId, serviceCenterId,
		// teacherId, timeTypeId.
		SortedMap<String, String> paramsTreeMap = new TreeMap<>();
		paramsTreeMap.put("curriculumId", curriculumId);
		paramsTreeMap.put("registId", registId);
		paramsTreeMap.put("classLevelDegree", classLevelDegree);
		paramsTreeMap.put("pageSize", pageSize);
		paramsTreeMap.put("pageNo", pageNo);

		// These checks must stay identical to those in execute(). If one side included an empty
		// filter that the other left out, the digest would cover a different key set than the
		// request.
		if (!StringUtil.isNullOrEmpty(serviceCenterId)) {
			paramsTreeMap.put("serviceCenterId", serviceCenterId);
		}

		if (!StringUtil.isNullOrEmpty(timeTypeId)) {
			paramsTreeMap.put("timeTypeId", timeTypeId);
		}

		if (!StringUtil.isNullOrEmpty(teacherId)) {
			paramsTreeMap.put("teacherId", teacherId);
		}

		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}

package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.dto.PageData;

/**
 * 调课目标班级列表的一页：课次、报名、班次和页码，校区（服务中心）、时段、老师为筛选条件；接口没有区域条件，areaId不发送
 */
public class ClassListRequest extends GetTargetClsListTask {

	public ClassListRequest(Context context, String curriculumId, String registId, String classLevelDegreeId,
			String pageSize, String pageNo, String timeTypeId, String teacherId, String districtId, String areaId,
			TaskCallback<PageData<ShiftClassInfo>, Object> responseCallback) {
		super(context, curriculumId, registId, classLevelDegreeId, pageSize, pageNo, districtId, timeTypeId, teacherId,
				responseCallback);
	}
}

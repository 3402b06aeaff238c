package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.dto.SiftCondition;

/**
 * 调课目标列表的筛选条件：按课次id和报名id查询，needCondition列出要的条件组
 */
public class ConditionsRequest extends GetSiftConditionTask {

	public ConditionsRequest(Context context, String curriculumId, String registId, String needCondition,
			TaskCallback<SiftCondition, Object> responseCallback) {
		super(context, curriculumId, registId, needCondition, responseCallback);
	}
}

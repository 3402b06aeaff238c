package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.beans.ShiftChangeCourseInfo;

/**
 * 提交调课：学员、原报名、要调走的课次和目标班级
 */
public class ShiftSubmitRequest extends GetShiftChangeCourseTask {

	public ShiftSubmitRequest(Context context, String studentId, String registId, String curriculumId,
			String targetClassId, TaskCallback<ShiftChangeCourseInfo, Object> responseCallback) {
		super(context, studentId, registId, curriculumId, targetClassId, responseCallback);
	}
}

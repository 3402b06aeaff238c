package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;

import java.util.ArrayList;

/**
 * 调课前的核对：按逗号连起的原课次和目标课次id取两边的课次信息，供对比框显示
 */
public class CheckClassRequest extends GetShiftCurriculumsComparisonInfoTask {

	public CheckClassRequest(Context context, String curriculumIds,
			TaskCallback<ArrayList<ShiftCurriculumsClassInfo>, Object> responseCallback) {
		super(context, curriculumIds, responseCallback);
	}

	public void start() {
		executeTask();
	}
}

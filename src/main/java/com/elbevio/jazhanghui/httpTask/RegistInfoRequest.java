package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.beans.ShiftClassSurplusNumInfo;

import java.util.ArrayList;

/**
 * 一个报名当前的调课信息（剩余调课次数）
 */
public class RegistInfoRequest extends GetShiftClassSurplusNumTask {

	public RegistInfoRequest(Context context, String registId,
			TaskCallback<ArrayList<ShiftClassSurplusNumInfo>, Object> responseCallback) {
		super(context, registId, responseCallback);
	}
}

package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.dto.PreClassNums;

/**
 * The student's registration status for the pay and class pages: the count of pre-selected classes
 * and whether cross registration shows (the same request as GetKuaBaoClassNumTask), sent by start
 * or request.
 */
public class RegistStatusTask extends GetKuaBaoClassNumTask {

	public RegistStatusTask(Context context, String stuId, TaskCallback<PreClassNums, Object> responseCallback) {
		super(context, stuId, responseCallback);
	}

	public void start() {
		execute();
	}

	public void request() {
		execute();
	}
}

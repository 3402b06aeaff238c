package com.elbevio.jazhanghui.registration;

import android.content.Context;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.business.ClassSignupDialog;
import com.elbevio.jazhanghui.httpTask.PreselectTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.xesspeiyou.entity.XESClassInfo;

/**
 * 列表里的“预选”：为当前学员预选setClassInfo给的班级，结果按报名的SignUpListener报告（失败码为-1）
 */
public class EnrollCallback {

	private final Context context;
	private final ClassSignupDialog.SignUpListener listener;
	private XESClassInfo classInfo;

	public EnrollCallback(Context context, ClassSignupDialog.SignUpListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setClassInfo(XESClassInfo classInfo) {
		this.classInfo = classInfo;
	}

	public void start() {
		listener.onStart();
		new PreselectTask(context, XESUserInfo.sharedUserInfo().getUserId(), classInfo == null ? null : classInfo.classId,
				new TaskCallback<Object, Object>() {
					@Override
					public void onSuccess(Object res) {
						listener.onSuccess();
						listener.onFinish();
					}

					@Override
					public void onFailure(Throwable error, String content) {
						listener.onFail(ClassSignupDialog.FAIL_NETWORK);
						listener.onFinish();
					}
				}).request();
	}
}

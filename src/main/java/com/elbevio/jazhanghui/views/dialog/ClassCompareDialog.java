package com.elbevio.jazhanghui.views.dialog;

import android.content.Context;

import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;

/**
 * 原课次和目标课次的对比框：type 1为调课，其他为转班；右侧按钮确认
 */
public class ClassCompareDialog extends ConfirmDialog2 {
	private int type = 1;

	public ClassCompareDialog(Context context) {
		super(context);
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setButtonVisible(boolean visible) {
		setButtonsVisible(true, visible);
	}

	public void setClasses(ShiftCurriculumsClassInfo srcClass, ShiftCurriculumsClassInfo newClass) {
		String what = type == 1 ? "调课" : "转班";
		setContent(what + "对比", "原班级：" + describe(srcClass) + "\n" + what + "至：" + describe(newClass), "取消", "确认" + what);
	}

	private static String describe(ShiftCurriculumsClassInfo info) {
		return info.className + " " + (info.classBeginsData == null ? "" : info.classBeginsData) + " "
				+ (info.classBeginsTime == null ? "" : info.classBeginsTime) + " " + (info.teacherName == null ? "" : info.teacherName);
	}
}

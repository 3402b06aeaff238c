package com.elbevio.jazhanghui.im.nim.contact;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 云信联系人：记下哪些账号是当前的课程顾问（true）、哪些是以前的（false）
 */
public class NimContactManager {

	private static final String SP_NAME = "nim_contact";

	public static void updateContact(String accId, boolean isCurrentCounselor) {
		if (StringUtil.isNullOrEmpty(accId)) {
			return;
		}
		CommonUtils.setMySP(JzhApplication.context, SP_NAME, accId, isCurrentCounselor);
	}
}

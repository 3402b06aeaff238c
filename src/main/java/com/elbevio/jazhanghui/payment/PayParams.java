package com.elbevio.jazhanghui.payment;

import com.elbevio.jazhanghui.beans.OrderInfoClsChild;

import java.util.List;

/** 缴费请求里的报名号列表：按班级顺序，跳过没有报名号的班级 */
final class PayParams {

	private PayParams() {
	}

	static String[] registerIds(List<OrderInfoClsChild> classes) {
		int n = 0;
		for (OrderInfoClsChild c : classes) {
			if (c.registerId != null && c.registerId.length() > 0) {
				n++;
			}
		}
		String[] ids = new String[n];
		int i = 0;
		for (OrderInfoClsChild c : classes) {
			if (c.registerId != null && c.registerId.length() > 0) {
				ids[i++] = c.registerId;
			}
		}
		return ids;
	}
}

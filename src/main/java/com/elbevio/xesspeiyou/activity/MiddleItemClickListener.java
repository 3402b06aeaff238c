package com.elbevio.xesspeiyou.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.entity.XESServiceCenterInfo;

/**
 * 预约页地址框右栏（服务中心）的点击：记下所选服务中心，更新地址并关闭地址框
 */
class MiddleItemClickListener implements AdapterView.OnItemClickListener {

	private final PrepareSelectedActivity activity;

	MiddleItemClickListener(PrepareSelectedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		XESServiceCenterInfo center = activity.serviceCenterList.get(position);
		XESSearchConditionItem item = new XESSearchConditionItem();
		item.id = center.serviceCenterId;
		item.name = center.serviceCenterName;
		activity.conditions.serviceCenter = item;
		activity.serviceCenterId = center.serviceCenterId;
		activity.updateAddressText();
		if (activity.conditionDialog != null && activity.conditionDialog.isShowing()) {
			activity.conditionDialog.dismiss();
		}
	}
}

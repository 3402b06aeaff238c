package com.elbevio.xesspeiyou.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.elbevio.xesspeiyou.entity.XESAreaInfo;
import com.elbevio.xesspeiyou.entity.XESServiceCenterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约页地址框左栏（区域）的点击：记下所选区域，右栏列出该区域的服务中心
 */
class AreaItemClickListener implements AdapterView.OnItemClickListener {

	private final PrepareSelectedActivity activity;
	private final List<XESAreaInfo> areaList;

	AreaItemClickListener(PrepareSelectedActivity activity, List<XESAreaInfo> areaList) {
		this.activity = activity;
		this.areaList = areaList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		XESAreaInfo area = areaList.get(position);
		activity.conditions.area = area;
		activity.conditions.serviceCenter = null;
		activity.areaId = area.id;
		activity.serviceCenterId = "";
		activity.areaAdapter.notifyDataSetChanged();

		activity.serviceCenterList = area.serviceCenterInfos == null ? new ArrayList<XESServiceCenterInfo>()
				: area.serviceCenterInfos;
		List<String> names = new ArrayList<String>();
		for (XESServiceCenterInfo center : activity.serviceCenterList) {
			names.add(center.serviceCenterName);
		}
		activity.middleList.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
	}
}

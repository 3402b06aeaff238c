package com.elbevio.xesspeiyou.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * 城市列表里选了一项：记下并显示所选城市，关掉列表
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {

	private final FindStuAccountActivity activity;
	private final Dialog dialog;

	CityItemClickListener(FindStuAccountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedCityIndex = position;
		activity.cityName = activity.cityList.get(position).name;
		activity.cityView.setText(activity.cityName);
		dialog.dismiss();
	}
}

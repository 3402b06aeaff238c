package com.elbevio.xesspeiyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.utils.Constants;

/**
 * 点续报列表的一项，打开该班级的详情（续报）
 */
class ClassItemClickListener implements AdapterView.OnItemClickListener {
	private final XubaoActivity activity;

	ClassItemClickListener(XubaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The pull-to-refresh header takes list position 0.
		int index = position - 1;
		if (index < 0 || index >= Constants.datalist.size()) {
			return;
		}
		ClassInfos info = Constants.datalist.get(index);
		Intent intent = new Intent(activity, ClassInfosActivity.class);
		intent.putExtra("flag", "xubao");
		intent.putExtra("cla_id", info.cla_id);
		activity.startActivity(intent);
	}
}

package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.dto.CouponItem;
import com.elbevio.jazhanghui.dto.CouponList;
import com.elbevio.jazhanghui.httpTask.GetCouponListTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券：订单页以选择方式（COUPONS_SELECT_MODE）打开，列出学员在CLASS_ID_KEY班级可用的券，
 * 最多选两张，点“确定”把所选的券放在COUPONS_SELECT_DATA里带回
 */
public class CouponsInfoActivity extends BaseFragActivity {

	public static final String LAUNCH_MODE_KEY = "launch_mode";
	public static final String CLASS_ID_KEY = "class_id";
	public static final String COUPONS_SELECT_DATA = "coupons_select_data";
	public static final String COUPONS_SELECT_MODE = "coupons_select_mode";
	/** 一个班最多用两张券（订单的couponNum_1、couponNum_2） */
	static final int MAX_SELECTED = 2;
	private static final int CONFIRM_ID = 2;

	private ListView listView;
	private TextView emptyView;
	private final List<CouponItem> coupons = new ArrayList<CouponItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupons_info);
		setTitleText("优惠券");
		listView = (ListView) findViewById(R.id.lv_coupons);
		emptyView = (TextView) findViewById(R.id.tv_coupons_empty);
		boolean selectMode = COUPONS_SELECT_MODE.equals(getIntent().getStringExtra(LAUNCH_MODE_KEY));
		listView.setChoiceMode(selectMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (listView.getCheckedItemCount() > MAX_SELECTED) {
					listView.setItemChecked(position, false);
					CommonUtils.myToast(CouponsInfoActivity.this, "每个班级最多使用" + MAX_SELECTED + "张优惠券");
				}
			}
		});
		if (selectMode) {
			TextView confirm = new TextView(this);
			confirm.setText("确定");
			titleBar.addRightView(confirm, CONFIRM_ID);
		}
		showLoading();
		new GetCouponListTask(this, getIntent().getStringExtra(CLASS_ID_KEY), new TaskCallback<CouponList, Object>() {
			@Override
			public void onSuccess(CouponList res) {
				hideLoading();
				showCoupons(res == null ? null : res.unUsedCoupons);
			}

			@Override
			public void onFailure(Throwable error, String content) {
				hideLoading();
				showCoupons(null);
			}
		}).executeTask();
	}

	void showCoupons(List<CouponItem> list) {
		coupons.clear();
		if (list != null) {
			coupons.addAll(list);
		}
		List<String> rows = new ArrayList<String>();
		for (CouponItem item : coupons) {
			rows.add(item.couponValue + "元  " + item.couponNo);
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, rows));
		emptyView.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/** 所选的券，按列表顺序 */
	ArrayList<CouponItem> getSelectedCoupons() {
		ArrayList<CouponItem> selected = new ArrayList<CouponItem>();
		for (int i = 0; i < coupons.size(); i++) {
			if (listView.isItemChecked(i)) {
				selected.add(coupons.get(i));
			}
		}
		return selected;
	}

	@Override
	public void handleToolbarAction(View view, int position) {
		super.handleToolbarAction(view, position);
		if (position == CONFIRM_ID) {
			Intent data = new Intent();
			data.putParcelableArrayListExtra(COUPONS_SELECT_DATA, getSelectedCoupons());
			setResult(RESULT_OK, data);
			finish();
		}
	}
}

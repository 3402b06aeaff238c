package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 页面片段的基类：依附时记下所在的页面（activity、context），带界面线程的handler，
 * rootView由子类在onCreateView里给出；showLoading/hideLoading显示和收起加载框
 */
public abstract class BaseFragment extends Fragment {
	protected Activity activity;
	protected Context context;
	protected View rootView;
	protected LayoutInflater inflater;
	protected final Handler handler = new Handler();
	private Dialog loadingDialog;
	private int containerId;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		this.context = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	/** 页面的布局；为0时子类自己在onCreateView里给出rootView */
	protected int getLayoutId() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null && getLayoutId() != 0) {
			rootView = inflater.inflate(getLayoutId(), container, false);
		}
		return rootView;
	}

	protected View findViewById(int id) {
		return rootView.findViewById(id);
	}

	/** 标题栏的标题文字（布局里的tv_list_title） */
	protected void setTitle(String title) {
		TextView titleView = (TextView) findViewById(R.id.tv_list_title);
		titleView.setText(title);
		titleView.setVisibility(View.VISIBLE);
	}

	/** 显示标题栏的返回按钮（iv_back_action），点了返回上一页 */
	protected void enableBackButton() {
		View back = findViewById(R.id.iv_back_action);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});
	}

	/** 宿主页面里放本片段的容器id */
	public int getContainerId() {
		return containerId;
	}

	public void setContainerId(int containerId) {
		this.containerId = containerId;
	}

	public void showLoading() {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = CommonUtils.myProgressDialog(activity);
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onDestroy() {
		hideLoading();
		super.onDestroy();
	}

	/** 下拉刷新时调用; 列表类 Fragment 重新加载第一页. */
	public void onPullDownRefresh() {
	}

	/** 上拉加载时调用; 列表类 Fragment 加载下一页. */
	public void onPullUpRefresh() {
	}
}

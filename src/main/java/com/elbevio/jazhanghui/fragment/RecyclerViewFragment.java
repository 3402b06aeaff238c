/*
 * Shows a pull-to-refresh list of servicers for one district and lets the user navigate to a
 * servicer or phone them. Location tracking starts in onCreate, and its callback fills
 * currentLocation, which later becomes the start point of a trip. onViewCreated builds the list
 * and its adapter, and the adapter reports item taps back through onNavigateClick and onCallClick.
 * Each resume and each pull-down runs loadServicers, which fills the adapter when the request
 * succeeds and ends any running refresh whether it succeeds or fails.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sobot.chat.utils.ToastUtil;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TripModeActivity;
import com.elbevio.jazhanghui.adapter.RecentlyAdapter;
import com.elbevio.jazhanghui.beans.RecentlyBean;
import com.elbevio.jazhanghui.gaoDeMap.LocationHelper;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.ServicerListRequest;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.WidgetRecyclerView;
import com.elbevio.jazhanghui.view.dialog.CallConfirmDialog;

import java.util.List;

public class RecyclerViewFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener, RecentlyAdapter.ItemActionListener {

	private View rootView;
	private LocationHelper locationHelper;
	/**
	 * Stays null until the first onLocated callback; onNavigateClick checks for null and restarts
	 * location instead of navigating.
	 */
	public AMapLocation currentLocation;
	private WidgetRecyclerView recyclerView;
	private RecentlyAdapter adapter;

	@Override
	protected int getLayoutId() {
		// Returns 0 because onCreateView below inflates fragment_recyclerview by itself.
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(mContext, R.layout.fragment_recyclerview, null);
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Location is requested before the view exists, so a fix may already be available when the
		// user first taps navigate.
		startLocation();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This must run before onResume, because loadServicers uses both recyclerView and adapter.
		initRecyclerView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back to this screen fetches the list again.
		loadServicers();
	}

	private void loadServicers() {
		// When offline, the toast and empty view are shown, and execution still goes on to build
		// and start the request below.
		if (!CommonUtils.isNetWorkAvaiable(mContext)) {
			ToastUtil.showLongToast(mContext, "网络连接失败，请稍后再试");
			recyclerView.showEmptyView();
		}
		// Needs arguments that carry the district id under AllServicerFragment's key; without
		// arguments getArguments() returns null.
		String districtId = getArguments().getString(
				AllServicerFragment.districtIdKey);
		ServicerListRequest request = new ServicerListRequest(mContext, districtId,
				new HttpCallback() {
					@Override
					public void onSuccess(Object data) {
						// The callback is untyped, so the payload is cast to the list type that
						// the adapter expects.
						showServicers((List<RecentlyBean>) data);
					}

					public void showServicers(List<RecentlyBean> servicers) {
						adapter.setData(servicers);
						recyclerView.setAdapter(adapter);
						// This covers both callers: after a resume load no refresh is running, and
						// after a pull-down the spinner is stopped here.
						if (recyclerView.isRefreshing())
							recyclerView.onRefreshComplete();
					}

					@Override
					public void onFailure(Throwable error, String msg) {
						// A failed request leaves the list showing its empty layout, whether or
						// not earlier data was loaded.
						recyclerView.showEmptyView();
						if (recyclerView.isRefreshing())
							recyclerView.onRefreshComplete();
					}
				});
		request.start();
	}

	private void initRecyclerView() {
		recyclerView = (WidgetRecyclerView) rootView
				.findViewById(R.id.recycler_fragment);
		recyclerView.setEmptyView(R.layout.service_empty_layout);
		recyclerView.setOnRefreshListener(this);
		adapter = new RecentlyAdapter(mContext, recyclerView);
		// Registering this fragment routes item taps to onNavigateClick and onCallClick.
		adapter.setItemActionListener(this);
	}

	@Override
	public void onNavigateClick(double longitude, double latitude) {
		// With no fix yet, the tap only shows a toast and starts a new location request; the user
		// has to tap again once a fix arrives.
		if (currentLocation == null) {
			ToastUtil.showLongToast(mContext, "正在定位中,请稍候再试");
			startLocation();
		} else
			startNavigation(longitude, latitude, currentLocation.getLongitude(),
					currentLocation.getLatitude());
	}

	private void startNavigation(double longitude, double latitude,
			double startLong, double startLat) {
		// Rejects the destination when either coordinate is exactly zero, e.g. (0, 31.2) gives the
		// invalid-coordinates toast; the extras pass the start as slong/slat and the end as
		// elong/elat.
		if (longitude != 0 && latitude != 0) {
			Intent intent = new Intent(mContext, TripModeActivity.class);
			intent.putExtra("slong", startLong);
			intent.putExtra("slat", startLat);
			intent.putExtra("elong", longitude);
			intent.putExtra("elat", latitude);
			startActivity(intent);
		} else {
			ToastUtil.showLongToast(mContext, "经纬度不合法");
		}

	}

	private void startLocation() {
		// Each call creates a new helper and overwrites the field, so a repeated navigate tap
		// replaces the earlier helper.
		locationHelper = new LocationHelper();
		locationHelper
				.setCallback(new com.elbevio.jazhanghui.gaoDeMap.LocationHelper.LocationCallback() {
					@Override
					public void onLocated(AMapLocation location) {
						currentLocation = location;
					}

					@Override
					public void onLocationError(int errCode, String errMsg) {
						// Error codes 12 and 13 get the permission message, 3 to 5 get the network
						// message, and any other code is silent.
						if (errCode == 12 || errCode == 13) {
							ToastUtil.showToast(mContext, "请检查您的定位权限,否则无法开启导航");
						}
						if (errCode == 3 || errCode == 4 || errCode == 5) {
							ToastUtil.showToast(mContext, "网络连接失败，无法开启导航");
						}
					}
				});
		locationHelper.start();
	}

	@Override
	public void onCallClick(final String phone) {
		// A null or empty number is ignored, with no dialog and no message.
		if(!StringUtil.isNullOrEmpty(phone)){
			showCallDialog(phone);
		}
	}

	public void showCallDialog(final String phone) {
		CallConfirmDialog dialog = new CallConfirmDialog(mContext);
		dialog.setCancelFlags(false, false);
		dialog.setButtonFlags(false, true, true);
		// The title is empty and the body puts the number on its own line below the label.
		dialog.setTexts("", "呼叫客服 " + "\r\n" + phone, "取消", "呼叫");
		dialog.setCallDialogListener(new CallConfirmDialog.CallDialogListener() {

			@Override
			public void onCancelClick(Dialog dialog) {
				dialog.dismiss();
			}

			@Override
			public void onConfirmClick(Dialog dialog) {
				dialog.dismiss();
				// ACTION_CALL dials straight away instead of opening the dialer, so the app needs
				// the CALL_PHONE permission.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ phone));
				startActivity(intent);

			}
		});
		dialog.show();
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Marks the list as refreshing so that the request callbacks see isRefreshing() and end
		// the spinner.
		if(!recyclerView.isRefreshing())
			recyclerView .setRefreshing();
		loadServicers();
		
	}

}

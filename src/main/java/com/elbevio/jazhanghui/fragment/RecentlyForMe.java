/*
 * Shows a list of nearby entries for the device's current location: the LocationHelper callback
 * stores the location, updates the location label and then requests the list with its latitude and
 * longitude. Pull-to-refresh and the GPS button feed back into the same path, by reloading with
 * the stored location or by restarting location. Adapter item callbacks either open
 * TripModeActivity with start and end coordinates or show a confirmation dialog that places a
 * phone call.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sobot.chat.utils.ToastUtil;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TripModeActivity;
import com.elbevio.jazhanghui.adapter.RecentlyAdapter;
import com.elbevio.jazhanghui.beans.RecentlyBean;
import com.elbevio.jazhanghui.gaoDeMap.LocationHelper;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.NearbyRecentlyRequest;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.WidgetRecyclerView;
import com.elbevio.jazhanghui.view.dialog.CallConfirmDialog;

import java.util.List;

@NBSInstrumented
public class RecentlyForMe extends BaseFragment implements View.OnClickListener,  PullToRefreshBase.OnRefreshListener, RecentlyAdapter.ItemActionListener {

    private View rootView;
    private TextView locationText;
    private TextView gpsButton;
    private WidgetRecyclerView recyclerView;
    private RecentlyAdapter adapter;

    private LocationHelper locator; // 定位
    /**
     * Null until the first successful location update; loading and navigation both refuse to
     * proceed without it.
     */
    public AMapLocation location;  // 定位结果


    @Override
    protected int getLayoutId() {
        // Returns 0 because the view is inflated directly in onCreateView instead.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mycloses, null);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();  // 初始化控件
        // Views must exist before location starts, because the callback writes to locationText and
        // the list.
        startLocation();   // 开启定位功能
    }

    private void initViews(){
        locationText = (TextView) rootView.findViewById(R.id.tv_myClosees_location);
        gpsButton = (TextView) rootView.findViewById(R.id.tv_myClosees_gps);
        gpsButton.setOnClickListener(this);
        recyclerView = (WidgetRecyclerView) rootView.findViewById(R.id.tv_myClosees_recycler);
        recyclerView.setEmptyView(R.layout.service_empty_layout);
        recyclerView.setOnRefreshListener(this);  // 不设置这个无法下拉刷新
        adapter = new RecentlyAdapter(context, recyclerView);
        adapter.setItemActionListener(this);
    }

    /**
     *  启动定位
     */
    private void startLocation(){
        locator = new LocationHelper();
        locator.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationUpdated(AMapLocation mapLocation) {
                location = mapLocation;
                locationText.setText("我在 ："+ mapLocation.getStreet() + " "+mapLocation.getAoiName());

                // Each location update triggers a fresh list request with the new coordinates.
                loadRecentlyList();
            }

            @Override
            public void onLocationError(int errorCode, String errorInfo) {

                locationText.setText("我在 ：定位失败");
                // Codes 12 and 13 show the permission toast, and codes 3, 4 and 5 show the network
                // toast; any other code only changes the label.
                if (errorCode == 12 || errorCode == 13) {
                    // 提示检查定位权限
                    ToastUtil.showLongToast(context, "请检查您的定位权限后重试");
                }

                if (errorCode == 3 || errorCode == 4 || errorCode == 5) {
                    ToastUtil.showLongToast(context, "网络连接失败，请稍后再试");
                }
            }
        });

        locator.start();  //  开始定位
    }

    /**
     *  加载数据
     */
    private void loadRecentlyList() {

        // When offline, a toast and the empty view are shown, but execution continues to the
        // request below.
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            ToastUtil.showLongToast(context, "网络连接失败，请稍后再试");
            recyclerView.showEmptyView();
        }

        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            NearbyRecentlyRequest recentRequest = new NearbyRecentlyRequest(context, latitude, longitude, new HttpCallback() {
                @Override
                public void onSuccess(Object object) {

                    // The callback result is cast unchecked to a list of RecentlyBean, and the
                    // adapter is reattached to the list on each success.
                    List<RecentlyBean> beanList = (List<RecentlyBean>) object;
                    adapter.setData(beanList);
                    recyclerView.setAdapter(adapter);

                    // 判断是否刷新数据成功
                    if (recyclerView.isRefreshing()) {
                        recyclerView.onRefreshComplete();
                    }
                }

                @Override
                public void onFailure(Throwable error, String content) {
                    recyclerView.showEmptyView();

                    // 判断是否刷新数据成功
                    if (recyclerView.isRefreshing()) {
                        recyclerView.onRefreshComplete();
                    }
                }
            });
            recentRequest.execute();
        } else if (recyclerView.isRefreshing()) {
            recyclerView.onRefreshComplete();
        }
    }

    /**
     *  跳转到出行方式页面, 从当前位置导航到目的地
     */
    private void navigateTo(double longitude, double latitude) {

        if (location == null){
            ToastUtil.showLongToast(context, "请定位成功之后,在进行导航");
            return;
        }

        // A zero longitude or latitude is rejected before any start coordinates are read.
        if (longitude == 0 || latitude == 0) {
            ToastUtil.showLongToast(context, "经纬度不合法");
            return;
        }

        double slong = location.getLongitude();
        double slat = location.getLatitude();
        Intent intent = new Intent(context, TripModeActivity.class);
        intent.putExtra("slong", slong); // 起点经度
        intent.putExtra("slat", slat);   // 起点纬度
        intent.putExtra("elong", longitude); // 终点经度
        intent.putExtra("elat", latitude);   // 终点纬度
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the GPS button registers this listener, so any click restarts location and the list
        // reloads through the callback.
        locationText.setText("正在定位中......");
        locator.start();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created in onViewCreated.
        locator.destroy();
    }

    @Override
    public void onNavigateRequested(double longitude, double latitude) {
        navigateTo( longitude,  latitude);
    }

    @Override
    public void onCallRequested(String tel) {
        // Null or empty numbers are ignored and no dialog appears.
        if (!StringUtil.isNullOrEmpty(tel)) {
            showCallDialog(tel);
        }
    }

    /**
     *  显示拨打电话对话框
     */
    public void showCallDialog(final String tel){

        final CallConfirmDialog callBackDialog=new CallConfirmDialog(context);
        callBackDialog.setCancelBehavior(false,false);
        callBackDialog.setButtonVisibility(false,true,true);
        callBackDialog.setContent("","呼叫客服 \r\n"+tel,"取消","呼叫");

        callBackDialog.setDialogListener(new CallConfirmDialog.CallDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();

                // 调用拨打电话
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                startActivity(intent);
            }
        });

        callBackDialog.show();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Marks the list as refreshing when the refresh is started from code, so the isRefreshing
        // checks in loadRecentlyList can end it.
        if (!recyclerView.isRefreshing()) {
            recyclerView.setRefreshing();
        }

        loadRecentlyList();
    }
}

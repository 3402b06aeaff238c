/*
 * Shows the confirm-and-dial dialog for service-center phone numbers, opens a third-party map
 * popup for navigating to a place, and reads screen size. The phone paths end in TelUtil.takePhone
 * and send tracking events. The map paths end in showNavigatePopup, which JumpToMapPage reaches
 * after building a ServiceCenterBean from raw coordinates.
 */
package com.garrora.xes.business.ucenter.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.dialog.ThirdMapPopup;
import com.garrora.xes.business.ucenter.model.RouteTypeBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;

public class UiUtil {
    public static final int RequestCode_ACCESS_FINE_LOCATION = 100;
    public static final int RequestCode_LOCATION_SOURCE_SETTINGS = 101;
    public static final int RequestCode_CALL_PHONE = 102;
    public static final int RequestCode_APPLICATION_DETAILS_SETTINGS = 103;
    public static final int RequestCode_ACCESS_CAMERA = 105;

    /**
     * Values for the from argument of setPhoneClickListener; doTrackPhoneClick only tells
     * From_List apart from the rest.
     */
    public static final int From_List = 1;
    public static final int From_Map = 2;
    public static final int From_Detial = 3;

    public static final String serviceCenterBean = "ServiceCenterBean";
    public static final String ZKServiceCenterBean = "ZKServiceCenterBean";
    public static final String LatLng_Start = "LatLng_Start";

    /**
     * The null check runs on each click, not when the listener is set, so a null bean leaves the
     * view clickable but inert. The tracking event is sent as soon as the dialog is shown, before
     * the user chooses to call.
     */
    public static void setPhoneClickListener(Context mContext, int from, final View phone, final ServiceCenterBean serviceCenterBean){
        phone.setOnClickListener(view -> {
            if (serviceCenterBean == null){
                return;
            }
            CommonDialog commonDialog = new CommonDialog(mContext);
            String msg = mContext.getResources().getString(R.string.call_service_phone) + "\n" + serviceCenterBean.getPhone();
            commonDialog.setContent(msg);
            String call = mContext.getResources().getString(R.string.call);
            commonDialog.setPositiveButton(call, view1 -> {
                TelUtil.takePhone(serviceCenterBean.getPhone());
                doTrackCallPhoneClick(from);
            });
            String cancel = mContext.getResources().getString(R.string.hk_cancel);
            commonDialog.setNegativeButton(cancel, null);
            commonDialog.show();
            doTrackPhoneClick(from);
        });
    }

    public static void callPhone(Context context, final String phone){
        // The common package's StringUtil is named in full because this package has its own
        // StringUtil class, which would otherwise be picked. An empty number shows no dialog and
        // sends no event.
        if (com.garrora.xes.app.common.utils.StringUtil.isEmpty(phone)){
            return;
        }
        CommonDialog commonDialog = new CommonDialog(context);
        String msg = context.getResources().getString(R.string.call_service_phone) + "\n" + phone;
        commonDialog.setContent(msg);
        String call = context.getResources().getString(R.string.call);
        commonDialog.setPositiveButton(call, view1 -> TelUtil.takePhone(phone));
        String cancel = context.getResources().getString(R.string.hk_cancel);
        commonDialog.setNegativeButton(cancel, null);
        commonDialog.show();
        TrackAgent.getInstance().track("12-023-003$0.0.6");
    }

    /**
     * From_List sends one event id; any other value, including an unknown one, sends the other.
     */
    private static void doTrackPhoneClick(int from) {
        if (from==From_List){
            TrackAgent.getInstance().track("12-008-002$0.0.2");
        }else {
            TrackAgent.getInstance().track("12-009-002$0.0.2");
        }
    }

    private static void doTrackCallPhoneClick(int from) {
    }

    /**
     * Returns silently when the activity, the bean or its coordinates are missing. The popup opens
     * in car route mode, starting from latLng_start.
     */
    public static void showNavigatePopup(AppCompatActivity mActivity, double[] latLng_start, ServiceCenterBean serviceCenterBean){
        if (mActivity == null){
            return;
        }
        if (serviceCenterBean == null || serviceCenterBean.getLatLng() == null){
            return;
        }
        ThirdMapPopup thirdMapPopup = new ThirdMapPopup(serviceCenterBean.getLatLng(), serviceCenterBean.getName());
        thirdMapPopup.setLatLngStart(latLng_start);
        thirdMapPopup.setRouteType(RouteTypeBean.Type.car);
        thirdMapPopup.show(mActivity.getSupportFragmentManager(), "");
    }

    public static void JumpToMapPage(AppCompatActivity activity, String address, String name, double cla_lat, double cla_long){
        // A coordinate of exactly 0 on either axis is treated as missing, so the toast is shown
        // and no popup opens. The start point comes from LocationUtil.getStartLatLng() at the time
        // of the call.
        if (cla_lat == 0 || cla_long ==0){
            ToastUtil.show(activity, activity.getString(R.string.navigation_has_no_data));
            return;
        }
        ServiceCenterBean serviceCenterBean = new ServiceCenterBean();
        serviceCenterBean.setAddress(address);
        serviceCenterBean.setLat(String.valueOf(cla_lat));
        serviceCenterBean.setLng(String.valueOf(cla_long));
        serviceCenterBean.setName(name);
        UiUtil.showNavigatePopup(activity, LocationUtil.getStartLatLng(), serviceCenterBean);
    }

    /**
     * Pixels from the resources' display metrics for the current configuration.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

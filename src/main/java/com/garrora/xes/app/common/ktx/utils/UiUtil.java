/*
 * Helpers for service-center screens: a phone button that confirms in a CommonDialog before
 * opening the dialer through TelUtil, a popup offering third-party map routes to a center, and
 * screen-size lookups. The request codes, source constants and bundle keys are shared values for
 * callers. Of them, only From_List is read here, to choose which phone-click event is tracked.
 */
package com.garrora.xes.app.common.ktx.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.dialog.ThirdMapPopup;
import com.garrora.xes.app.common.ktx.entity.RouteTypeBean;
import com.garrora.xes.app.common.ktx.entity.ServiceCenterBean;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.trackersdk.TrackAgent;

public class UiUtil {
    public static final String LatLng_Start = "LatLng_Start";
    public static final  String  ZKServiceCenterBean = "ZKServiceCenterBean";

    public static final int RequestCode_ACCESS_FINE_LOCATION = 100;
    public static final int RequestCode_LOCATION_SOURCE_SETTINGS = 101;
    public static final int RequestCode_CALL_PHONE = 102;
    public static final int RequestCode_APPLICATION_DETAILS_SETTINGS = 103;
    public static final int RequestCode_ACCESS_CAMERA = 105;
    public static final int From_List = 1;
    public static final int From_Map = 2;         //地图页面点击
    public static final int From_Detial = 3;

    public static final String serviceCenterBean = "ServiceCenterBean";

    /**
     * The bean is checked at click time, not when the listener is set, so a null bean makes the
     * button do nothing. from is passed on to both tracking calls.
     */
    public static void setPhoneClickListener(Context context,int from,View v, ServiceCenterBean bean) {
        v.setOnClickListener(view -> {
            if (bean == null){
                return;
            }
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.setContent(context.getResources().getString(R.string.call_service_phone) + "\n" + bean.getPhone());
            commonDialog.setPositiveButton(context.getResources().getString(R.string.call),(view1)->{
                TelUtil.takePhone(bean.getPhone());
                doTrackCallPhoneClick(from);
            });
            commonDialog.setNegativeButton(context.getResources().getString(R.string.hk_cancel), null);
            commonDialog.show();
            // The click is tracked as soon as the dialog is shown, whether or not the user goes on
            // to call.
            doTrackPhoneClick(from);
        });
    }

    /**
     * 拨打电话
     **/
    public static void callPhone(Context context,String number) {
        // Numbers that StringUtil.isEmpty rejects return before any dialog or tracking.
        if (StringUtil.isEmpty(number)){
            return;
        }

        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setContent(context.getResources().getString(R.string.call_service_phone) + "\n" + number);
        commonDialog.setPositiveButton(context.getResources().getString(R.string.call),(view1)->TelUtil.takePhone(number));
        commonDialog.setNegativeButton(context.getResources().getString(R.string.hk_cancel), null);
        commonDialog.show();
        // Unlike setPhoneClickListener, this tracks one fixed event whatever the calling page.
        TrackAgent.getInstance().track("12-023-003$0.0.6");
    }

    /**
     * 埋点：电话按钮点击，列表页与其他页面分别上报
     * @param from
     */
    private static void doTrackPhoneClick(int from) {
            // From_List gets one event. Every other from value, From_Map and From_Detial included,
            // shares the second.
            if (from == From_List){
                  TrackAgent.getInstance().track("12-008-002$0.0.2");
            }else{
                TrackAgent.getInstance().track("12-009-002$0.0.2");
            }
    }

    private static void doTrackCallPhoneClick(int from) {
    }

    /**
     * Returns without showing anything when the activity, the bean or its coordinates are missing.
     * The route type is fixed to car, and startLatLng is handed to the popup unchanged.
     */
    public static void showNavigatePopup(AppCompatActivity activity, double[] startLatLng, ServiceCenterBean serviceCenterBean) {
        if (activity == null){
            return;
        }

        if (serviceCenterBean == null || serviceCenterBean.getLatLng() == null){
            return;
        }
        ThirdMapPopup thirdMapPopup = new ThirdMapPopup(serviceCenterBean.getLatLng(), serviceCenterBean.getName());
        thirdMapPopup.setLatLngStart(startLatLng);
        thirdMapPopup.setRouteType(RouteTypeBean.Type.car);
        // Shown with an empty tag through the activity's support fragment manager.
        thirdMapPopup.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * A zero latitude or longitude counts as missing data and shows a toast instead. For example,
     * lat 31.2 with lng 0 gives the toast.
     */
    public static void JumpToMapPage(AppCompatActivity activity, String address, String name, double lat, double lng) {
        if (lat != 0 && lng != 0) {
            ServiceCenterBean serviceCenterBean = new ServiceCenterBean();
            serviceCenterBean.setAddress(address);
            // Coordinates are stored on the bean as strings from String.valueOf, so 31.2 becomes
            // "31.2".
            serviceCenterBean.setLat(String.valueOf(lat));
            serviceCenterBean.setLng(String.valueOf(lng));
            serviceCenterBean.setName(name);
            // The start point is read from LocationUtil.getStartLatLng at the moment of the call.
            showNavigatePopup(activity, LocationUtil.getStartLatLng(), serviceCenterBean);
        }else {
            ToastUtil.show(activity, activity.getString(R.string.navigation_has_no_data));
        }
    }

    public static int getScreenWidth(Context context){
        // Both sizes are in pixels, taken from the resources' display metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
       return dm.widthPixels;
    }

    public static int getScreenHeight(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


}

/*
 * Shows the phone-call confirmation dialog and the map-navigation popup for service centers, and
 * records tracking events along the way. setPhoneClickListener and callPhone both build a
 * CommonDialog whose positive button dials through TelUtil; setPhoneClickListener also tracks the
 * click by its from value. JumpToMapPage wraps raw coordinates in a ServiceCenterBean, reads the
 * saved start point from LocationUtil, and hands both to showNavigatePopup. showNavigatePopup then
 * opens ThirdMapPopup with a car route, or shows a toast when the popup reports no map apps.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.helper;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.model.RouteTypeBean;
import com.garrora.xes.app.common.ktx.entity.ServiceCenterBean;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.widget.Popup.ThirdMapPopup;
import com.elbevio.jazhanghui.activity.utils.TelUtil;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

public class UiUtil {
    public static final String ZKServiceCenterBean = "ZKServiceCenterBean";
    /**
     * Values for the from argument; doTrackPhoneClick sends one event for From_List and another
     * for every other value.
     */
    public static final int From_List = 1;
    public static final int From_Map = 2;
    public static final int From_Detial = 3;
    public static final String ServiceCenterBean = "ServiceCenterBean";
    public static final String LatLng_Start = "LatLng_Start";
    /**
     * Request codes run from 100 to 105 with 104 unassigned; nothing in this class reads them.
     */
    public static final int RequestCode_ACCESS_FINE_LOCATION = 100;
    public static final int RequestCode_LOCATION_SOURCE_SETTINGS = 101;
    public static final int RequestCode_CALL_PHONE = 102;
    public static final int RequestCode_APPLICATION_DETAILS_SETTINGS = 103;
    public static final int RequestCode_ACCESS_CAMERA = 105;

    public static void setPhoneClickListener(final Context context, final int from, View phoneView, final ServiceCenterBean address) {
        phoneView.setOnClickListener(view -> {
            // The null check runs at click time, so the listener is still set when address is
            // null, and a click then does nothing.
            if (address == null) {
                return;
            }
            final CommonDialog takePhoneDialog = new CommonDialog(context);
            takePhoneDialog.setContent(context.getResources().getString(R.string.call_service_phone) + "\n" + address.getPhone());
            takePhoneDialog.setPositiveButton(context.getResources().getString(R.string.call), v -> {
                TelUtil.takePhone(address.getPhone());
                doTrackCallPhoneClick(from);
            });
            takePhoneDialog.setNegativeButton(context.getResources().getString(R.string.hk_cancel), null);
            takePhoneDialog.show();
            // The phone click is tracked as soon as the dialog opens, whether or not the user then
            // dials.
            doTrackPhoneClick(from);
        });

    }

    public static void callPhone(Context context, String phone) {
        // An empty phone, as StringUtil judges it, shows no dialog and records no event.
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        final CommonDialog takePhoneDialog = new CommonDialog(context);
        takePhoneDialog.setContent(context.getResources().getString(R.string.call_service_phone) + "\n" + phone);
        takePhoneDialog.setPositiveButton(context.getResources().getString(R.string.call), v -> TelUtil.takePhone(phone));
        takePhoneDialog.setNegativeButton(context.getResources().getString(R.string.hk_cancel), null);
        takePhoneDialog.show();
        TrackUtil.track("12-023-003$0.0.6");

    }

    private static void doTrackCallPhoneClick(int from) {
    }

    private static void doTrackPhoneClick(int from) {
        if (from == From_List) {
            TrackUtil.track("12-008-002$0.0.2");
        } else {
            TrackUtil.track("12-009-002$0.0.2");
        }
    }

    /**
     * 跳转到地图导航
     */
    public static void showNavigatePopup(AppCompatActivity context, double[] startLatLng, ServiceCenterBean centerBean) {
        if (context == null) return;
        if (centerBean == null || centerBean.getLatLng() == null) {
            return; //地址数据缺失
        }
        ThirdMapPopup popup = new ThirdMapPopup(centerBean.getLatLng(), centerBean.getName());
        int thirdMapCount = popup.getThirdMapCount(context);
        // When the count is zero or less, a toast is shown instead of the popup.
        if (thirdMapCount > 0) {
            popup.setLatLngStart(startLatLng);
            popup.setRouteType(RouteTypeBean.Type.car);
            // The popup starts on the car route type and is shown with an empty fragment tag.
            popup.show(context.getSupportFragmentManager(), "");
        } else {
            ToastUtil.show(context, context.getResources().getString(R.string.no_third_map_app));
            //没有地图应用
        }
    }

    /**
     * 触发导航请求
     */
    public static void JumpToMapPage(AppCompatActivity context, String address, String name, double lat, double lng) {
        // A zero in either coordinate counts as missing. With lat 31.2 and lng 0 the no-data toast
        // is shown; with lat 31.2 and lng 121.5 a bean holding "31.2" and "121.5" is built and
        // navigation opens.
        if (lat != 0 && lng != 0) {
            double[] startLatLng = LocationUtil.getStartLatLng();
            ServiceCenterBean serviceCenterBean = new ServiceCenterBean();
            serviceCenterBean.setAddress(address);
            serviceCenterBean.setLat(String.valueOf(lat));
            serviceCenterBean.setLng(String.valueOf(lng));
            serviceCenterBean.setName(name);
            // showNavigatePopup can still return silently if the bean's getLatLng gives null.
            UiUtil.showNavigatePopup(context, startLatLng, serviceCenterBean);
        } else {
            ToastUtil.show(context, context.getString(R.string.navigation_has_no_data));
        }
    }
}

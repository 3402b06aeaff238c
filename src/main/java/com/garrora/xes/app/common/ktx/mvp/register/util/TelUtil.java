/*
 * Opens the phone dialer prefilled with a number, starting it from the Application so no activity
 * is needed, or shows an error toast when the device has no telephony.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;

/**
 * 拨打电话
 */
public class TelUtil {

    /**
     * 拨打联系电话
     */
    public static void takePhone(String phoneNumber) {

        Application app = XesApplicationUtil.application;
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // PHONE_TYPE_NONE means there is no phone radio, so the error tip is shown instead of the
        // dialer.
        if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
            try {
                // ACTION_DIAL only fills in the dialer and places no call. FLAG_ACTIVITY_NEW_TASK
                // is required because the start comes from the Application context. Failures such
                // as having no dialer are printed, not thrown.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String noPhone = app.getString(R.string.tip_take_phone_error);
            ToastUtil.show(app, noPhone);
        }
    }
}

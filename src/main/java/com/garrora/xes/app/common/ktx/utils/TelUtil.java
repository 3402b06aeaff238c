/*
 * Opens the phone dialer prefilled with a number, using the application held by XesCommonUtil. If
 * the device reports no phone type, it shows a toast instead.
 */
package com.garrora.xes.app.common.ktx.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.utils.toast.ToastUtil;

public class TelUtil {
    public static void takePhone(String number) {
        Application applicationInstance = XesCommonUtil.getInstance().getApplicationInstance();
        // XesCommonUtil.setApplication must have run first, or this application is null.
        if(((TelephonyManager) applicationInstance.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType()==TelephonyManager.PHONE_TYPE_NONE ){
            ToastUtil.show(applicationInstance, applicationInstance.getString(R.string.tip_take_phone_error));
        }else{
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                applicationInstance.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

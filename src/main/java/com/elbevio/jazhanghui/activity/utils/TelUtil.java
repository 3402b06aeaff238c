/*
 * Opens the system dialer with a given number, or shows a toast when the device reports no phone
 * type.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.elbevio.jazhanghui.activity.R;

public class TelUtil {

	public static void takePhone(String phone){
        Application context = XesApplicationUtil.application;
        TelephonyManager mTelephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // PHONE_TYPE_NONE means no telephony, so a tip is shown instead of starting an intent.
        if (mTelephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            ToastUtil.show(context, context.getString(R.string.tip_take_phone_error));
        }else{
            try {
                // ACTION_DIAL only fills in the dialer, and the user must still place the call.
                // NEW_TASK is needed when starting from the application context.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // Start failures, such as no app handling the intent, are printed and otherwise
                // ignored.
                e.printStackTrace();
            }
        }
    }
}

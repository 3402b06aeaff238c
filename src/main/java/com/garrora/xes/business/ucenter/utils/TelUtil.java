/*
 * Opens the dialer with the given number filled in, or shows an error toast when the device
 * reports no phone radio.
 */
package com.garrora.xes.business.ucenter.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.business.ucenter.R;

public class TelUtil {

    public static void takePhone(final String phoneNumber) {
        Application mApplication = XesCommonUtil.getInstance().getApplicationInstance();
        final TelephonyManager tm = (TelephonyManager) mApplication.getSystemService(Context.TELEPHONY_SERVICE);
        final int phoneType = tm.getPhoneType();
        if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            ToastUtil.show(mApplication, mApplication.getString(R.string.tip_take_phone_error));
        } else {
            try {
                // ACTION_DIAL only fills in the dialer, and the user still places the call. The
                // new-task flag is needed because the activity is started from the application
                // context rather than an activity. A failure to start is printed and otherwise
                // ignored.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mApplication.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

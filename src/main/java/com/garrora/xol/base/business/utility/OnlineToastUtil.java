/*
 * Shows toast messages through Toasty using the application context. Empty text is ignored, and
 * nothing is shown while OnlineApplication.APPLICATION is null.
 */
package com.garrora.xol.base.business.utility;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;

public class OnlineToastUtil {

    public static void toastShort(final String parameter) {
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        if (OnlineApplication.APPLICATION != null) {
            Toasty.showToast(OnlineApplication.APPLICATION, parameter);
        }
    }

    /**
     * Makes the same checks as toastShort, but calls the three-argument showToast overload.
     */
    public static void toastShortBack(final String parameter) {
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        if (OnlineApplication.APPLICATION != null) {
            Toasty.showToast(OnlineApplication.APPLICATION, parameter, -1);
        }
    }
}

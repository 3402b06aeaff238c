/*
 * Tells whether the current user is not logged in, judged by the login status.
 */
package com.garrora.xes.app.message.utils;

import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;

public class GuestBean {
    public static boolean isGuest() {
        return TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus() != 1;
    }
}

/*
 * Turns error-status broadcasts into sticky RxBus string events. Status 30099 posts "logout", and
 * 30003 posts "blackListUser". Statuses 30001, 30002, 30006 and 30007 post "toLogin-" followed by
 * the message and also log through LoginBusinessTrack; other statuses do nothing.
 */
package com.elbevio.app.hd.basecommon.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrora.xes.app.resource.utils.RxBus;
import com.elbevio.app.hd.basecommon.utils.LoginBusinessTrack;

public class ErrorStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.garrora.xes.app.error_status_action")) {
            // A missing "status" extra defaults to 0, which matches no case and is ignored.
            int status = intent.getIntExtra("status", 0);
            String msg = intent.getStringExtra("msg");
            switch (status) {
                case 30099:
                    RxBus.getInstance().postSticky("logout");
                    break;
                case 30003:
                    RxBus.getInstance().postSticky("blackListUser");
                    break;
                case 30001:
                case 30002:
                case 30006:
                case 30007:
                    // The message follows the first hyphen. For example, status 30002 with msg
                    // "expired" posts "toLogin-expired", which InitializeService splits back apart
                    // at that hyphen.
                    RxBus.getInstance().postSticky("toLogin-" + msg);
                    LoginBusinessTrack.loginOtherInfo("接口踢登 ;  status:" + status + ",  msg: " + msg);
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Turns an error-status broadcast into a sticky RxBus event: codes 30001 and 30006 post "toLogin-"
 * plus the message, which InitializeService reacts to by logging out, and 30003 posts
 * "blackListUser".
 */
package com.elbevio.quadelix.viewtools.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrora.xes.app.resource.utils.RxBus;

//根据错误状态码通知重新登录或黑名单
public class ErrorStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.garrora.xes.app.error_status_action")) {
            // A missing status extra reads as 0, which falls to default and posts nothing; a null
            // msg yields "toLogin-null".
            int status = intent.getIntExtra("status", 0);
            String msg = intent.getStringExtra("msg");
            switch (status) {
                case 30001:
                case 30006:
                    RxBus.getInstance().postSticky("toLogin" + ("-" + msg));
                    break;
                case 30003:
                    RxBus.getInstance().postSticky("blackListUser");
                    break;
                default:
                    break;
            }


        }
    }
}

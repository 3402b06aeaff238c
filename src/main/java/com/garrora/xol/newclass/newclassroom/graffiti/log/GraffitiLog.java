/*
 * Adapts IGraffitiLog to the app's logging by forwarding each info or error call, with its tag,
 * optional title and message, unchanged to the matching OnlineLog static method.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.log;

import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.xol.base.business.log.OnlineLog;

public class GraffitiLog implements IGraffitiLog {

    @Override
    public void logI(String tag, String msg) {
        OnlineLog.logI(tag, msg);
    }

    @Override
    public void logE(String tag, String msg) {
        OnlineLog.logE(tag, msg);
    }

    @Override
    public void logI(String tag, String title, String msg) {
        OnlineLog.logI(tag, title, msg);
    }
}

/*
 * Holds a current graffiti channel and its timestamp for the subscribers in this package, which
 * call setCurrentChannelMessage and toast on it. With ENABLE false the three channel methods do
 * nothing. channel keeps "1", timestamp keeps 0, and the view model is stored but not used here.
 * Only toast does work, passing the message straight to Toasty.
 */
package com.garrora.xol.newclass.online.mars.middle;

import android.content.Context;

import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;

public class GraffitiChannelCheckHolder {

    public static final String TAG = "GraffitiChannelCheckHolder";
    public static final boolean ENABLE = false;

    private String channel = "1";
    private long timestamp;
    private final ChannelViewModel channelViewModel;

    public GraffitiChannelCheckHolder(ChannelViewModel channelViewModel) {
        this.channelViewModel = channelViewModel;
    }


    public void setCurrentChannelMessage(final String channel, final long time) {
        // Feature disabled (ENABLE is false)
    }


    public void requestChannelData(String courseId, String stuCouId, String stuId) {
        // Feature disabled (ENABLE is false)
    }

    public void sendChannelForNet(Context context, String channelType, String liveId, String stuCouId) {
        // Feature disabled (ENABLE is false)
    }

    public void toast(final Context context, final String message) {
        Toasty.showToast(context, message);
    }

}

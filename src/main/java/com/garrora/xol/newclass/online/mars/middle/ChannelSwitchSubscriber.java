/*
 * Handles the reply to a request that switches the graffiti channel. On success it shows a toast
 * naming the channel, logs whether it runs on the main thread, and records the new channel with
 * the local time as its timestamp. A throwable anywhere in that path is caught and logged. On
 * failure onErr shows a retry toast, and both onErr and onError post "-1" under the
 * navigation_graffiti_channel_flush key of LiveDataBus.
 */
package com.garrora.xol.newclass.online.mars.middle;

import android.content.Context;
import android.os.Looper;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.LogUtil;

import okhttp3.ResponseBody;

class ChannelSwitchSubscriber extends CustomResourceSubscriber<ResponseBody> {
    private final String channelType;
    private final Context context;
    private final GraffitiChannelCheckHolder holder;


    ChannelSwitchSubscriber(GraffitiChannelCheckHolder holder, String channelType, Context context) {
        this.holder = holder;
        this.channelType = channelType;
        this.context = context;
    }


    @Override
    public void onResponse(ResponseBody resource) {
        try {
            LogUtil.i(GraffitiChannelCheckHolder.TAG, "setChannelForNet onResponse ");
            // Only "1" and "2" get a label; any other type, e.g. "3", leaves the toast as the bare
            // success text.
            String channelTypeStr = "";
            if (channelType.equals("1")) channelTypeStr = "一";
            else if (channelType.equals("2")) channelTypeStr = "二";
            holder.toast(context, "您已成功切换信道" + channelTypeStr);
            // Logs true when this callback runs on the main looper.
            LogUtil.i(GraffitiChannelCheckHolder.TAG, "setChannelForNet onResponse: toast: " + Looper.getMainLooper().equals(Looper.myLooper()));
            // The response body is not read, so the switch time comes from the device clock.
            holder.setCurrentChannelMessage(channelType, System.currentTimeMillis());
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.i(GraffitiChannelCheckHolder.TAG, "setChannelForNet onResponse: Throwable " + e);
        }
    }

    @Override
    public void onErr(Throwable throwable) {
        LogUtil.i(GraffitiChannelCheckHolder.TAG, "setChannelForNet onErr: " + throwable);
        throwable.printStackTrace();
        holder.toast(context, "涂鸦线路切换失败,请稍后重试");
        LiveDataBus.get().with("navigation_graffiti_channel_flush").setValue("-1");
    }

    @Override
    public void onError(final Throwable e) {
        // Runs the base handler first, then posts the same flush value as onErr.
        super.onError(e);
        LiveDataBus.get().with("navigation_graffiti_channel_flush").setValue("-1");
        LogUtil.i(GraffitiChannelCheckHolder.TAG, "setChannelForNet onResponse: Throwable " + e);
    }
}

/*
 * Handles the reply to a channel-data request. It logs the raw string, parses it into
 * GraffitiChannelData with Gson, and passes the channel and timestamp to the holder as the current
 * channel message. Errors are only logged, and the holder is not called.
 */
package com.garrora.xol.newclass.online.mars.middle;

import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.mars.bean.GraffitiChannelData;

class ChannelDataSubscriber extends CustomResourceSubscriber<String> {
    private final GraffitiChannelCheckHolder holder;


    ChannelDataSubscriber(GraffitiChannelCheckHolder graffitiChannelCheckHolder) {
        holder = graffitiChannelCheckHolder;
    }

    @Override
    public void onResponse(String resource) {
        LogUtil.i(GraffitiChannelCheckHolder.TAG + "  requestChannelData" + resource);
        GraffitiChannelData graffitiChannelData = GsonUtils.parseJsonWithGson(resource, GraffitiChannelData.class);
        // The Long timestamp is unboxed here, so a response without one is not handed on.
        Long timestamp = graffitiChannelData.getTimestamp();
        if (timestamp == null) {
            LogUtil.i(GraffitiChannelCheckHolder.TAG + "  requestChannelData without timestamp");
            return;
        }
        // Only the timestamp is checked, so the channel passed here is null if the JSON left it
        // out.
        holder.setCurrentChannelMessage(graffitiChannelData.getChannel(), timestamp);
    }

    @Override
    public void onErr(Throwable throwable) {
        LogUtil.i(GraffitiChannelCheckHolder.TAG + "  onErr" + throwable);
    }

}

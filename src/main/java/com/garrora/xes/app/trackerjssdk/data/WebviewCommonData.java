/*
 * Builds the snapshot of common tracking parameters that the WebView bridge sends back to pages.
 * Each call reads fresh values from the TrackAgent singleton, so the session and sequence numbers
 * reflect the moment of the request.
 */
package com.garrora.xes.app.trackerjssdk.data;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.trackersdk.TrackAgent;

import java.io.Serializable;

public class WebviewCommonData implements Serializable {
    private String session_id;
    private String seq_id;
    private String gid;

    public static WebviewCommonData getData(Context context) {
        WebviewCommonData webviewCommonData = new WebviewCommonData();
        webviewCommonData.session_id = String.valueOf(TrackAgent.getInstance().getSession());
        webviewCommonData.seq_id = String.valueOf(TrackAgent.getInstance().getSeqId());
        String gid = TrackAgent.getInstance().getGid();
        // An empty or null gid falls back to the device id from TrackAgent, so pages still get an
        // identifier before a gid is known.
        if(TextUtils.isEmpty(gid)) {
            gid = TrackAgent.getInstance().getDeviceID();
        }
        webviewCommonData.gid = gid;
        return webviewCommonData;
    }
}

/*
 * A snapshot of the tracker's session id, sequence id and gid, built fresh on each getData call so
 * it reflects the agent's current values when Gson serializes it for a page.
 */
package com.garrora.xes.app.tracker.web.data;

import android.text.TextUtils;

import com.garrora.xes.app.trackersdk.TrackAgent;

import java.io.Serializable;

public class WebViewCommonData implements Serializable {
    private String session_id;
    private String seq_id;
    private String gid;

    public static WebViewCommonData getData() {
        WebViewCommonData webViewCommonData = new WebViewCommonData();
        webViewCommonData.session_id = String.valueOf(TrackAgent.getInstance().getSession());
        webViewCommonData.seq_id = String.valueOf(TrackAgent.getInstance().getSeqId());
        String gid = TrackAgent.getInstance().getGid();
        // An empty or null gid falls back to the device id, so the page receives that value
        // instead.
        if (TextUtils.isEmpty(gid)) {
            gid = TrackAgent.getInstance().getDeviceID();
        }
        webViewCommonData.gid = gid;
        return webViewCommonData;
    }
}

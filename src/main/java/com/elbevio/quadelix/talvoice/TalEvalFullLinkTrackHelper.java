/*
 * Forwards a phase name to FullLinkTrackUtils.track, together with the trace id and event name
 * that callers must first store in the public static fields.
 */
package com.elbevio.quadelix.talvoice;

import com.elbevio.quadelix.voice.util.FullLinkTrackUtils;

public class TalEvalFullLinkTrackHelper {
    public static String eventName = "";
    public static String customTraceId = "";

    public static void fullLinkTrack(String phaseName) {
        FullLinkTrackUtils.track(customTraceId, eventName, phaseName);
    }
}

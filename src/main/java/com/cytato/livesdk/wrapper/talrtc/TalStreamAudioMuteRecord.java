/*
 * Mute marker for one business stream. getValidAudioStreamIds treats any record found under a uid
 * as muted and does not read its field.
 */
package com.cytato.livesdk.wrapper.talrtc;

public class TalStreamAudioMuteRecord {
    public String mBusinessStreamId;//业务streamId

    public TalStreamAudioMuteRecord(String businessStreamId) {
        mBusinessStreamId = businessStreamId;
    }
}

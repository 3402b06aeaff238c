/*
 * Receiver contract for VideoTrackLogic events: event id, optional parameters and two flags.
 */
package com.garrora.vod_play.playback.ai.track;

import java.util.HashMap;

public interface VideoTrackLogicImp {
    public void callBackMsg(String funcId, HashMap<String, String> params,boolean needTestFixed,boolean isShow);

}

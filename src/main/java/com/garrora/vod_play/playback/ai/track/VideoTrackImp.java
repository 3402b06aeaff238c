/*
 * Contract for a callback that receives an event type, a function name and a map of string
 * parameters.
 */
package com.garrora.vod_play.playback.ai.track;

import java.util.HashMap;

public interface VideoTrackImp {
    /**
     * Values intended for the type argument of burnCallback; nothing in this interface checks that
     * callers pass one of them.
     */
    public  static final  int BurnType = 1;
    public  static final  int clickType = 2;


    public void burnCallback(int type,String FuncName, HashMap<String,String> params);
}

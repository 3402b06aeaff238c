/*
 * Sends playback log messages to LogUtil.i under the single fixed tag PlaybackLog.
 */
package com.garrora.vod_play.playback.model.logics;

import com.garrora.vod_play.base.util.LogUtil;

public class PlaybackLog {

    private static final String TAG = "PlaybackLog";

    public static void log(String msg){
        LogUtil.i(TAG,msg);
    }
}

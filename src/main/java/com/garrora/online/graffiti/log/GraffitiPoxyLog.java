/*
 * Wraps another IGraffitiLog, putting "GraSDK:" before every tag and dropping messages when the
 * wrapped logger is null. For example, tag "ProxyGraffitiHolderA" is logged as
 * "GraSDK:ProxyGraffitiHolderA".
 */
package com.garrora.online.graffiti.log;

public class GraffitiPoxyLog implements IGraffitiLog{
    private static final String TAG = "GraSDK:";
    private final IGraffitiLog graffitiLog;

    public GraffitiPoxyLog(IGraffitiLog graffitiLog){
        this.graffitiLog = graffitiLog;
    }


    @Override
    public void logI(String tag, String content) {
        if (graffitiLog != null) graffitiLog.logI(TAG + tag,content);
    }

    @Override
    public void logE(String tag, String content) {
        if (graffitiLog != null) graffitiLog.logE(TAG + tag,content);
    }

    @Override
    public void logI(String tag, String content, String debugFlag) {
        if (graffitiLog != null) graffitiLog.logI(TAG + tag,content,debugFlag);
    }
}

package com.garrora.mediasdk;

import android.content.Context;

/**
 * Entry of the media SDK: it is initialised once with the application, takes the app, user and
 * conference ids that its players and captures identify themselves with, and creates and destroys
 * them through TALMediaFactory, which starts the SDK's Java side (APP on its "talsdk" thread). The
 * engine behind them is native (libCloudSDK_jni) and not in the tree; the players and captures run
 * in process (see TalLivePlayer, TalRtcPlayer's UIPlayer, TalRtcCapture, TalLiveCapture).
 */
public class TalMediaSdk {

    /**
     * Receivers of the engine's network sniff results and media statistics; RtcSdkCommon hands
     * them to the native side, which calls them.
     */
    public interface IOnNetworkSniffListener {
    }

    public interface IMediaStatisticsListener {
    }

    private static final String VERSION = "1.0.0";

    private static Context sContext;
    private static String sAppId;
    private static String sUserId;
    private static String sUserName;
    private static String sConfId;
    private static String sLogPath;
    private static boolean sAudioRenderMuted;
    private static boolean sControlAudioFocus;

    public static void initMediaSdk(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TALMediaFactory.initMedia(sContext);
    }

    public static void uninitMediaSdk() {
        TALMediaFactory.releaseMedia();
        sContext = null;
        sConfId = null;
    }

    public static String getVersion() {
        return VERSION;
    }

    public static void setAppId(String appId) {
        sAppId = appId;
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static void setUserName(String userName) {
        sUserName = userName;
    }

    public static void setConfId(String confId) {
        sConfId = confId;
    }

    public static void setMediaSdkLogPath(String path) {
        sLogPath = path;
    }

    public static void muteAudioRender(boolean mute) {
        sAudioRenderMuted = mute;
    }

    public static void activeControlAudioFocus(boolean active) {
        sControlAudioFocus = active;
    }

    public static IRtcPlayer createRtcPlayer() {
        return TALMediaFactory.createRtcPlayer();
    }

    public static void destroyRtcPlayer(IRtcPlayer rtcPlayer) {
        TALMediaFactory.destroyRtcPlayer(rtcPlayer);
    }

    public static IRtcCapture createRtcCapture() {
        return TALMediaFactory.createRtcCapture();
    }

    public static void destroyRtcCapture(IRtcCapture rtcCapture) {
        if (rtcCapture != null) {
            TALMediaFactory.destroyRtcCapture(rtcCapture);
        }
    }

    public static ILivePlayer createLivePlayer() {
        return TALMediaFactory.createLivePlayer();
    }

    public static void destroyLivePlayer(ILivePlayer livePlayer) {
        if (livePlayer instanceof TalLivePlayer) {
            TALMediaFactory.destroyLivePlayer(livePlayer);
        }
    }

    public static ILiveCapture createLiveCapture() {
        return TALMediaFactory.createLiveCapture();
    }

    public static void destroyLiveCapture(ILiveCapture liveCapture) {
        if (liveCapture != null) {
            TALMediaFactory.destroyLiveCapture(liveCapture);
        }
    }
}

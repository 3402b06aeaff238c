package com.cytato.livecore.media;

import android.text.TextUtils;

import com.cytato.livecore.WcrContext;
import com.cytato.livecore.model.RoomLevelConfigInfo;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.utils.CoreLog;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livestream.engine.AbstractLiveStreamEngine;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.manager.LiveStreamManager;
import com.cytato.msgchannel.IChannelService;

/**
 * 媒体流能力提供者: the room's stream engine layer. It reads the room's engine settings
 * (getAndParseRtcCloudConfig), gets the engine of the room's stream service from
 * LiveStreamManager, joins the engine's channel as the class user, and switches to another
 * service when the room asks (MediaChangeManager queues those requests and calls in here). Every
 * get or switch ends with MediaChangeManager.finishChangeStreamSdk.
 */
public class MediaManager {

    /**
     * Results of a get or switch of the stream engine.
     */
    public interface Callback {
        void beginChangeStream(String from, String to);

        void onStreamEngine(ILiveStreamEngine engine, boolean isSuccess, String originalStreamService);

        void onJoinChannel(ILiveStreamEngine engine, boolean isSuccess);

        void changeStreamFail(int error);
    }

    public static abstract class SimpleCallback implements Callback {
        @Override
        public void beginChangeStream(String from, String to) {
        }

        @Override
        public void onStreamEngine(ILiveStreamEngine engine, boolean isSuccess, String originalStreamService) {
        }

        @Override
        public void onJoinChannel(ILiveStreamEngine engine, boolean isSuccess) {
        }

        @Override
        public void changeStreamFail(int error) {
        }
    }

    /**
     * What the room must do when the engine changes: switch (onChangeStreamSdk), or join (2) or
     * drop (3) its signal channel: joined with the first engine on CHANNEL_POMELO_TYPE, dropped and
     * rejoined with the engine on CHANNEL_RTC_TYPE.
     */
    public interface LiveRoomCallback {
        void onChangeStreamSdk();

        void onChannelService(int notiType);

        void onChannelServiceChangeSDK(boolean isSuccess, int notiType);
    }

    public interface DestroyCallback {
        void onDestroyed(boolean isSuccess);
    }

    /** Switch failures reported through changeStreamFail. */
    public static final int CHANGE_FAIL_SAME_ENGINE = 2;
    public static final int CHANGE_FAIL_NO_ENGINE = 3;

    private static final int NOTI_JOIN_CHANNEL = 2;
    private static final int NOTI_LEAVE_CHANNEL = 3;

    private WcrContext wcrContext;
    private MediaChangeManager mediaChangeManager;
    private LiveRoomCallback liveRoomCallback;
    private IChannelService channelService;
    private ILiveStreamEngine currentEngine;
    private AbstractLiveStreamEngine.SimpleLiveStreamCallback joinCallback;
    private String targetStreamType;
    private String signKey;
    private boolean enableHttpDns;
    private boolean destroyed;

    public void setWcrContext(WcrContext wcrContext) {
        this.wcrContext = wcrContext;
    }

    public void setMediaChangeManager(MediaChangeManager mediaChangeManager) {
        this.mediaChangeManager = mediaChangeManager;
    }

    public void setLiveRoomCallback(LiveRoomCallback liveRoomCallback) {
        this.liveRoomCallback = liveRoomCallback;
    }

    public void setChannelService(IChannelService channelService) {
        this.channelService = channelService;
    }

    public void setEnableHttpDns(boolean enable, boolean refreshNow) {
        enableHttpDns = enable;
        log("setEnableHttpDns enable: %s, refreshNow: %s", enable, refreshNow);
    }

    /**
     * The service of the engine in use, lower case ("rtc", "zego", "talrtc"); "" before any engine.
     */
    public String getCurrentStreamType() {
        return currentEngine != null ? currentEngine.getStreamService() : "";
    }

    /**
     * Hands the room's engine settings to the SDK config: the target stream service and the app
     * id, key and business type of that service.
     */
    public void getAndParseRtcCloudConfig() {
        RoomLevelConfigInfo config = wcrContext != null ? wcrContext.getRoomConfigInfo() : null;
        if (config == null) {
            return;
        }
        if (!TextUtils.isEmpty(config.getSdkName())) {
            targetStreamType = config.getSdkName().toLowerCase();
        }
        // The room's signal channel, chosen once a room (destroy puts it back to CHANNEL_NULL): the
        // TAL RTC engine carries the room's signals in place of a pomelo channel (chat type other
        // than "1"); a live cloud channel (chat type "1") or another engine has the room join its own.
        if (SDKConfig.signalChannelType == SDKConfig.CHANNEL_NULL) {
            SDKConfig.signalChannelType = "talrtc".equals(targetStreamType) && !"1".equals(config.getChatType())
                    ? SDKConfig.CHANNEL_RTC_TYPE : SDKConfig.CHANNEL_POMELO_TYPE;
        }
        if (TextUtils.isEmpty(config.getAppId())) {
            return;
        }
        switch (targetStreamType == null ? "" : targetStreamType.toUpperCase()) {
            case "ZEGO":
                SDKConfig.ZegoSDKConfig.setAppID(config.getAppId());
                if (!TextUtils.isEmpty(config.getAppKey())) {
                    SDKConfig.ZegoSDKConfig.setSignKey(config.getAppKey());
                }
                SDKConfig.ZegoSDKConfig.setBusinessType(config.getBusinessType());
                break;
            case "TALRTC":
                SDKConfig.TalSDKConfig.setAppID(config.getAppId());
                break;
            default:
                SDKConfig.RTCSDKConfig.setAppID(config.getAppId());
                break;
        }
    }

    /**
     * Whether the room's key differs from the one the engine was got with. type 1 (a switch) asks
     * the room to switch when it changed; type 2 (the first get) only records the key.
     */
    public boolean checkIsSignConfigChanged(int type, boolean notify) {
        RoomLevelConfigInfo config = wcrContext != null ? wcrContext.getRoomConfigInfo() : null;
        String key = config != null ? config.getAppKey() : null;
        boolean changed = signKey != null && !TextUtils.equals(signKey, key);
        signKey = key;
        if (changed && type == 1 && notify && liveRoomCallback != null) {
            liveRoomCallback.onChangeStreamSdk();
        }
        return changed;
    }

    /**
     * TAL RTC joins with the token from the SDK config. isInit gets the first engine; otherwise
     * the engine in use is switched to TAL RTC (isChange), unless it already is one and the switch
     * is not forced.
     */
    public void checkTalRTCIsFocusChangeStreamEngine(String engineType, boolean isInit, Callback callback, boolean isChange, boolean forceChange) {
        String token = SDKConfig.TalSDKConfig.getToken();
        if (isInit) {
            getStreamEngine(token, engineType, callback, false);
            return;
        }
        if (isChange) {
            switchEngine(getCurrentStreamType(), engineType, token, callback, forceChange);
        } else {
            finish();
        }
    }

    public void getZegoStreamEngine(String currentEngineType, String targetEngineType, Callback callback, boolean forceChange) {
        switchEngine(currentEngineType, targetEngineType, "", callback, forceChange);
    }

    /**
     * Switches to the room's stream service (the one getAndParseRtcCloudConfig read); the request
     * goes back through MediaChangeManager so it is queued with the others.
     */
    public void changeStreamSdk(Callback callback, boolean requestToken) {
        String current = getCurrentStreamType();
        String target = TextUtils.isEmpty(targetStreamType) ? current : targetStreamType;
        if (mediaChangeManager == null) {
            return;
        }
        mediaChangeManager.checkRtcStreamEngineType(current, target.toLowerCase(), callback, requestToken);
    }

    /**
     * Gets the engine of streamService (the engine in use is destroyed first), reports it, then
     * joins its channel as the class user; the join's result is reported through onJoinChannel.
     */
    public void getStreamEngine(String token, String streamService, Callback callback, boolean isChange) {
        String original = getCurrentStreamType();
        if (destroyed) {
            callback.onStreamEngine(null, false, original);
            finish();
            return;
        }
        LiveStreamManager.instance.getLiveStreamEngine(streamService, engine -> {
            if (destroyed) {
                return;
            }
            currentEngine = engine;
            callback.onStreamEngine(engine, engine != null, original);
            if (engine == null) {
                finish();
                return;
            }
            if (isChange && liveRoomCallback != null && SDKConfig.signalChannelType == SDKConfig.CHANNEL_RTC_TYPE) {
                liveRoomCallback.onChannelServiceChangeSDK(true, NOTI_JOIN_CHANNEL);
            }
            // On the pomelo channel type the room enters only once its own signal channel has joined too.
            if (!isChange && liveRoomCallback != null && SDKConfig.signalChannelType == SDKConfig.CHANNEL_POMELO_TYPE) {
                liveRoomCallback.onChannelService(NOTI_JOIN_CHANNEL);
            }
            joinChannel(engine, token, callback);
        });
    }

    private void switchEngine(String currentType, String targetType, String token, Callback callback, boolean forceChange) {
        if (TextUtils.isEmpty(targetType)) {
            callback.changeStreamFail(CHANGE_FAIL_NO_ENGINE);
            finish();
            return;
        }
        if (!forceChange && targetType.equalsIgnoreCase(currentType)) {
            log("switchEngine: already on %s", targetType);
            callback.changeStreamFail(CHANGE_FAIL_SAME_ENGINE);
            finish();
            return;
        }
        callback.beginChangeStream(currentType, targetType);
        if (wcrContext != null) {
            wcrContext.setChangingSdk(true);
        }
        streamLeave();
        getStreamEngine(token, targetType, new SimpleCallback() {
            @Override
            public void onStreamEngine(ILiveStreamEngine engine, boolean isSuccess, String originalStreamService) {
                if (!isSuccess && wcrContext != null) {
                    wcrContext.setChangingSdk(false);
                }
                callback.onStreamEngine(engine, isSuccess, originalStreamService);
            }

            @Override
            public void onJoinChannel(ILiveStreamEngine engine, boolean isSuccess) {
                if (wcrContext != null) {
                    wcrContext.setChangingSdk(false);
                }
                callback.onJoinChannel(engine, isSuccess);
            }
        }, true);
    }

    private void joinChannel(ILiveStreamEngine engine, String token, Callback callback) {
        WcrClassJoinInfo info = wcrContext != null ? wcrContext.getClassJoinInfo() : null;
        if (info == null || info.getUser() == null || info.getClassInfo() == null) {
            callback.onJoinChannel(engine, false);
            finish();
            return;
        }
        if (joinCallback != null) {
            engine.removeLiveStreamCallback(joinCallback);
        }
        joinCallback = new AbstractLiveStreamEngine.SimpleLiveStreamCallback() {
            @Override
            public void onLoginChannelSuccess(String channelId) {
                engine.removeLiveStreamCallback(this);
                callback.onJoinChannel(engine, true);
                finish();
            }

            @Override
            public void onLoginChannelFail(String errorMsg) {
                engine.removeLiveStreamCallback(this);
                log("joinChannel fail: %s", errorMsg);
                callback.onJoinChannel(engine, false);
                finish();
            }
        };
        engine.addLiveStreamCallBack(joinCallback);
        engine.joinChannel(info.getClassInfo().getClassUUID(), info.getUser().getUserId(), info.getUser().getUserName());
    }

    /**
     * Leaves the engine's channel; the engine stays for the next join.
     */
    public void streamLeave() {
        if (currentEngine != null) {
            currentEngine.leaveChannel();
        }
    }

    public void destroy(DestroyCallback callback) {
        destroyed = true;
        if (mediaChangeManager != null) {
            mediaChangeManager.destroy();
            mediaChangeManager = null;
        }
        if (liveRoomCallback != null && SDKConfig.signalChannelType == SDKConfig.CHANNEL_RTC_TYPE) {
            liveRoomCallback.onChannelService(NOTI_LEAVE_CHANNEL);
        }
        ILiveStreamEngine engine = currentEngine;
        currentEngine = null;
        liveRoomCallback = null;
        channelService = null;
        if (engine == null) {
            callback.onDestroyed(true);
            return;
        }
        // The engine stays with LiveStreamManager, which destroys it before it builds the next one:
        // an engine destroyed here would be destroyed again there, and that never calls back.
        engine.leaveChannel();
        callback.onDestroyed(true);
    }

    private void finish() {
        if (mediaChangeManager != null) {
            mediaChangeManager.finishChangeStreamSdk();
        }
    }

    private void log(String msg, Object... args) {
        CoreLog.logInfo("MediaManager::" + msg + "    logTag: RTC_SWITCH", args);
    }
}

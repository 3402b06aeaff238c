// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.api.LelinkSourceSDK (no registry serves it):
// a plain stand-in for the cast device side, with the members the app calls. Binding needs an app id and secret. The
// receivers on this machine are the names the system property hpplay.receivers lists (comma separated; none unless
// set): a search reports them, a connect to a reported one that is still named succeeds and any other is refused, and
// a mirror starts on the connected receiver, while to any other it fails as offline.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.text.TextUtils;

import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LelinkSourceSDK {
    /** Error extra of a receiver that is not online. */
    public static final int ERROR_RECEIVER_OFFLINE = 210004;
    public static final int ERROR_MIRROR = 211000;
    /** The setting that names the receivers on this machine, comma separated. */
    private static final String RECEIVERS = "hpplay.receivers";

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBindSdkListener bindSdkListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private INewPlayerListener newPlayListener;
    private Context context;
    private String appId;
    private String appSecret;
    private boolean bound;
    private boolean browsing;
    private boolean externalAudio;
    private List<LelinkServiceInfo> reported = new ArrayList<>();
    private LelinkServiceInfo connected;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
        return this;
    }

    public LelinkSourceSDK setNewPlayListener(INewPlayerListener listener) {
        newPlayListener = listener;
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
        return this;
    }

    public void setOption(int option, Object... values) {
    }

    public void bindSdk() {
        bound = context != null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        if (bindSdkListener != null) {
            bindSdkListener.onBindCallback(bound);
        }
    }

    public void unBindSdk() {
        bound = false;
        browsing = false;
        reported = new ArrayList<>();
        connected = null;
    }

    private static List<String> receiverNames() {
        return Arrays.asList(System.getProperty(RECEIVERS, "").trim().split("\\s*,\\s*"));
    }


    public void startBrowse(BrowserConfigBean config) {
        if (browseListener == null) {
            return;
        }
        if (!bound) {
            browseListener.onBrowse(IBrowseListener.BROWSE_ERROR_AUTH, null);
            return;
        }
        browsing = config != null && (config.useLelink || config.useDlna || config.useBLE || config.useSonic);
        reported = new ArrayList<>();
        for (String name : receiverNames()) {
            if (!name.isEmpty()) {
                reported.add(new LelinkServiceInfo(name, "Lelink", 0));
            }
        }
        browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, new ArrayList<>(reported));
    }

    public void stopBrowse() {
        if (browsing && browseListener != null) {
            browseListener.onBrowse(IBrowseListener.BROWSE_STOP, null);
        }
        browsing = false;
    }

    public void connect(LelinkServiceInfo info) {
        boolean reachable = info != null && reported.contains(info) && receiverNames().contains(info.getName());
        connected = reachable ? info : connected;
        if (connectListener == null) {
            return;
        }
        if (reachable) {
            connectListener.onConnect(info, 1); // 1: over Lelink
        } else {
            connectListener.onDisconnect(info, IConnectListener.CONNECT_ERROR_FAILED, IConnectListener.CONNECT_ERROR_IO);
        }
    }

    public boolean disconnect(LelinkServiceInfo info) {
        return false;
    }

    public void enableExternalAudio() {
        externalAudio = true;
    }

    public void startMirror(LelinkPlayerInfo info) {
        LelinkServiceInfo receiver = info == null ? null : info.getLelinkServiceInfo();
        boolean online = receiver != null && receiver == connected;
        if (playListener != null) {
            if (online) {
                playListener.onStart();
            } else {
                playListener.onError(ERROR_MIRROR, ERROR_RECEIVER_OFFLINE);
            }
        }
        if (newPlayListener != null) {
            CastBean bean = new CastBean();
            bean.serviceInfo = receiver;
            if (online) {
                newPlayListener.onStart(bean);
            } else {
                newPlayListener.onError(bean, ERROR_MIRROR, ERROR_RECEIVER_OFFLINE);
            }
        }
    }

    public void stopPlay() {
        externalAudio = false;
    }

    public void updateAudioData(byte[] data, AudioFrameBean bean) {
    }

    public void uploadLog(String feedbackType, String content) {
    }
}

// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.api.LelinkSourceSDK (no registry serves it):
// a plain stand-in for the cast device side, with the members the app calls. No cast receiver is reachable from it:
// binding needs an app id and secret, a search finds no receiver, a connect or mirror to a given one fails as offline.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.text.TextUtils;

import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

public class LelinkSourceSDK {
    /** Error extra of a receiver that is not online. */
    public static final int ERROR_RECEIVER_OFFLINE = 210004;
    public static final int ERROR_MIRROR = 211000;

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
        browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, new ArrayList<LelinkServiceInfo>());
    }

    public void stopBrowse() {
        if (browsing && browseListener != null) {
            browseListener.onBrowse(IBrowseListener.BROWSE_STOP, null);
        }
        browsing = false;
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null) {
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
        if (playListener != null) {
            playListener.onError(ERROR_MIRROR, ERROR_RECEIVER_OFFLINE);
        }
        if (newPlayListener != null) {
            CastBean bean = new CastBean();
            bean.serviceInfo = info == null ? null : info.getLelinkServiceInfo();
            newPlayListener.onError(bean, ERROR_MIRROR, ERROR_RECEIVER_OFFLINE);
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

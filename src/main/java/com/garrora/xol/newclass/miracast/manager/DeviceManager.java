package com.garrora.xol.newclass.miracast.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * 乐播设备管理: turns the cast SDK's bind, browse and connect callbacks into the cast panel's
 * IUIUpdateListener calls, on the main thread (the panel touches its views in them).
 */
public class DeviceManager {

    private static volatile DeviceManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IUIUpdateListener mUIListener;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (sInstance == null) {
            synchronized (DeviceManager.class) {
                if (sInstance == null) {
                    sInstance = new DeviceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Whether a receiver speaks the Lelink protocol; receivers found only over DLNA can't take a
     * mirror.
     */
    public static boolean supportLeLink(String types) {
        return !TextUtils.isEmpty(types) && types.toLowerCase().contains("lelink");
    }

    public void setUIListener(IUIUpdateListener listener) {
        mUIListener = listener;
    }

    private interface UICall {
        void call(IUIUpdateListener listener);
    }

    private void post(UICall call) {
        mMainHandler.post(() -> {
            IUIUpdateListener listener = mUIListener;
            if (listener != null) {
                call.call(listener);
            }
        });
    }

    private final IBindSdkListener bindListener = isBind -> post(isBind ? IUIUpdateListener::onBindSuccess : IUIUpdateListener::onBindFailed);

    private final IBrowseListener browseListener = (int event, List<LelinkServiceInfo> list) -> {
        if (event == IBrowseListener.BROWSE_SUCCESS) {
            post(listener -> listener.onUpdateDevicesSuss(list));
        } else if (event != IBrowseListener.BROWSE_STOP) {
            post(IUIUpdateListener::onUpdateDevicesFail);
        }
    };

    private final IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo info, int type) {
            post(listener -> listener.onConnect(info));
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int disConnectType, int extra) {
            post(listener -> listener.onDisconnect(info));
        }
    };

    public IBindSdkListener getBindListener() {
        return bindListener;
    }

    public IBrowseListener getBrowseListener() {
        return browseListener;
    }

    public IConnectListener getConnectListener() {
        return connectListener;
    }
}

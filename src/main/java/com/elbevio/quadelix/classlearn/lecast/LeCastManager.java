/*
 * Wraps the Lelink source SDK behind one lazily created singleton. init registers the manager's
 * own bind, browse, connect and player callbacks, supplies credentials from LeCastConfig and binds
 * the SDK; the start and stop methods then drive search, connection and mirroring. Each SDK
 * callback updates shared state (last browse list, connected device, playing device, init flag),
 * logs through track, and fans out to one of two lists: UI listeners for bind, search and
 * connection events, and custom player listeners for playback events. Most fan-out is posted to
 * the main task service. release unbinds the SDK and empties both lists, so callers must
 * re-register after a later init.
 */
package com.elbevio.quadelix.classlearn.lecast;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.AuthListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xol.thread.AppTaskServiceMan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LeCastManager {
    private static final String TAG = "LeCastManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-constructed manager.
     */
    private static volatile LeCastManager instance;
    /**
     * Copy-on-write, so the loops in SDK callbacks iterate a snapshot while other threads add or
     * remove listeners.
     */
    private List<IUIUpdateListener> mUIListeners = new CopyOnWriteArrayList<>();
    /**
     * Iterated only inside tasks posted to the main task service. The contains check in
     * addCustomPlayerListener keeps each entry unique.
     */
    private List<INewPlayerListener> mCustomPlayerListeners = new ArrayList<>();
    /**
     * Replaced by every browse event except -1 and 2, so a timeout's list is stored too; the value
     * may be null if the SDK passes null.
     */
    private List<LelinkServiceInfo> mBrowseList;
    /**
     * Set in onConnect and cleared by any disconnect with non-null info, whichever device that is.
     */
    private LelinkServiceInfo mConnectInfo;
    /**
     * Set by the player onStart, and cleared by onStop, onError and release.
     */
    private LelinkServiceInfo mPlayInfo;
    /**
     * Mirrors the last bind result and is reset by release; read by callers to tell whether the
     * SDK is usable.
     */
    public boolean isInitSuccess = false;

    private LeCastManager() {

    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from each creating a manager.
     */
    public static LeCastManager getInstance() {
        if (instance == null) {
            synchronized (LeCastManager.class) {
                if (instance == null) {
                    instance = new LeCastManager();
                }
            }
        }
        return instance;
    }

    /**
     * All listeners are attached before bindSdk, so the bind result reaches mBindSdkListener.
     * Credentials are chosen once here from device type and isOnline; later changes to
     * LeCastConfig have no effect until init runs again.
     */
    public void init(Application app) {
        LelinkSourceSDK.getInstance()
                .setBindSdkListener(mBindSdkListener)
                .setBrowseResultListener(mBrowseListener)
                .setConnectListener(mConnectListener)
                .setNewPlayListener(mPlayerListener)
                .setSdkInitInfo(app, LeCastConfig.getAppID(), LeCastConfig.getAppSecret())
                .bindSdk();
        // Registers mAuthListener under the SDK option key as given. Auth results are only logged.
        LelinkSourceSDK.getInstance().setOption(65540, mAuthListener);
    }

    /**
     * The contains check prevents a listener added twice from receiving every event twice.
     */
    public void addUIListener(IUIUpdateListener listener) {
        if (!mUIListeners.contains(listener)) {
            mUIListeners.add(listener);
        }

    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeUIListener(IUIUpdateListener listener) {
        mUIListeners.remove(listener);
    }

    /**
     * Searches over Lelink and DLNA with BLE off. Results, stop and timeout all arrive later in
     * mBrowseListener.onBrowse.
     */
    public void startBrowse() {
        BrowserConfigBean bean = new BrowserConfigBean();
        bean.useLelink = true;
        bean.useDlna = true;
        bean.useBLE = false;
        LelinkSourceSDK.getInstance().startBrowse(bean);
        track("---开始搜索设备");
    }

    public void stopBrowse() {
        LelinkSourceSDK.getInstance().stopBrowse();
    }

    /**
     * Returns immediately; the outcome arrives in mConnectListener as onConnect or onDisconnect.
     */
    public void startConnect(LelinkServiceInfo lelinkServiceInfo) {
        LelinkSourceSDK.getInstance().connect(lelinkServiceInfo);
    }

    public boolean disconnect(LelinkServiceInfo lelinkServiceInfo) {
        return LelinkSourceSDK.getInstance().disconnect(lelinkServiceInfo);
    }

    /**
     * Targets the given device with automatic bitrate and full screen, at the SDK's bitrate level
     * 5 and resolution level 1. The actual start is reported to mPlayerListener.onStart, which
     * records mPlayInfo. The argument is dereferenced for the log, so it must be non-null.
     */
    public void startMirror(LelinkServiceInfo lelinkServiceInfo) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setAutoBitrate(true);
        lelinkPlayerInfo.setLelinkServiceInfo(lelinkServiceInfo);//设置目标设备
        lelinkPlayerInfo.setBitRateLevel(5);//设置推送码率
        lelinkPlayerInfo.setResolutionLevel(1); //设置屏幕分辨率
        lelinkPlayerInfo.setMirrorAudioEnable(false);
        lelinkPlayerInfo.setFullScreen(true);
        // External audio is enabled on every call, before mirroring starts.
        LelinkSourceSDK.getInstance().enableExternalAudio();
        LelinkSourceSDK.getInstance().startMirror(lelinkPlayerInfo);// 开始投屏
        track("---开始投屏：" + lelinkServiceInfo.getName());
    }

    /**
     * Does not clear mPlayInfo itself; that happens only when the SDK reports onStop or onError.
     */
    public void stopMirror() {
        LelinkSourceSDK.getInstance().stopPlay();
    }

    /**
     * Clears play state and both listener lists but leaves mConnectInfo and mBrowseList as they
     * were. getInstance() here is this same singleton. init must be called again before the SDK
     * can be used.
     */
    public void release() {
        mPlayInfo = null;
        LelinkSourceSDK.getInstance().unBindSdk();
        mCustomPlayerListeners.clear();
        mUIListeners.clear();
        getInstance().isInitSuccess = false;
    }

    /**
     * Unlike the other callbacks, this one notifies UI listeners directly on the thread the SDK
     * calls it on, without posting to the main task service. isInitSuccess is updated before any
     * listener runs, so listeners can read it.
     */
    private IBindSdkListener mBindSdkListener = new IBindSdkListener() {
        @Override
        public void onBindCallback(boolean isBind) {
            track("----onBindCallback:" + isBind);
            isInitSuccess = isBind;
            if (isBind) {
                for (IUIUpdateListener listener : mUIListeners) {
                    listener.onBindSuccess();
                }
            } else {
                for (IUIUpdateListener listener : mUIListeners) {
                    listener.onInitErr();
                }
            }
        }
    };

    /**
     * Authentication outcomes are only logged and are not forwarded to any listener.
     */
    private AuthListener mAuthListener = new AuthListener() {
        @Override
        public void onAuthSuccess(String s, String s1) {
            track("----onAuthSuccess:s" + s + "--s1:" + s1);
        }

        @Override
        public void onAuthFailed(int i) {
            track("----onAuthFailed:--i:" + i);
        }
    };

    /**
     * Event -1 is treated as an authorization failure, 2 as search stopped and 3 as search timed
     * out. Events -1 and 2 return early without touching mBrowseList. Event 3 falls through: for
     * example, a timeout carrying two devices posts onBrowseTimeout and then onUpdateDevices to
     * every listener.
     */
    private IBrowseListener mBrowseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int event, List<LelinkServiceInfo> list) {
            if (event == -1) {
                track("----授权失败");
                // One task is posted per listener; each lambda captures its own listener.
                for (IUIUpdateListener listener : mUIListeners) {
                    AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onInitErr());
                }
                return;
            }
            if (event == 2) {
                track("----搜索停止");
                for (IUIUpdateListener listener : mUIListeners) {
                    AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onBrowseStop());
                }
                return;
            }
            if (event == 3) {
                track("----搜索超时");
                for (IUIUpdateListener listener : mUIListeners) {
                    AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onBrowseTimeout());
                }
            }
            // Any other event value, including 3, replaces the stored list with the SDK's list
            // object as given.
            mBrowseList = list;

            for (IUIUpdateListener listener : mUIListeners) {
                // Listeners receive the same list object that is stored in mBrowseList.
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onUpdateDevices(list));
            }
            // Logs only non-empty results, with names joined by ", " (for example "A, B").
            if (list != null && !list.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (LelinkServiceInfo info : list) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(info.getName());
                }
                track("----搜索结果列表：" + builder);
            }
        }
    };

    private IConnectListener mConnectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo info, int type) {
            String sType;
            // The type code only chooses a log label; an unlisted type 2 logs as "协议:2".
            if (type == 1) {
                sType = "Lelink";
            } else if (type == 3) {
                sType = "DLNA";
            } else if (type == 4) {
                sType = "IM";
            } else {
                sType = "协议:" + type;
            }
            track("--onConnect:" + sType + " : " + info.getName());
            // Stored before posting, so getConnectInfo already returns the new device when
            // listeners run.
            mConnectInfo = info;
            for (IUIUpdateListener listener : mUIListeners) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onConnect(info));
            }
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int disConnectType, int extra) {
            // A null device is ignored entirely: no log, no state change and no notification.
            if (info == null) return;
            track("onDisconnect:" + info.getName() + " disConnectType:" + disConnectType + " extra:" + extra);
            mConnectInfo = null;
            String msg = null;
            // Builds a readable log message from the disconnect type and its extra sub-code.
            // Combinations not matched here leave msg null.
            if (disConnectType == 212012) {
                msg = info.getName() + "等待用户确认";

            } else if (disConnectType == 212000) {
                switch (extra) {
                    case 212013:
                        msg = info.getName() + "连接被拒绝";
                        break;
                    case 212014:
                        msg = info.getName() + "防骚扰响应超时";
                        break;
                    case 212015:
                        msg = info.getName() + "已被加入投屏黑名单";
                        break;
                    case 212018:
                        msg = info.getName() + "不在线";
                        break;
                    default:
                        msg = info.getName() + "连接断开";
                        break;

                }
            } else if (disConnectType == 212010) {
                // Under the connect-failure type, extra 212018 reports the device as offline, and
                // every other extra reports a plain failure.
                if (extra != 212018) {
                    msg = info.getName() + "连接失败";
                } else {
                    msg = info.getName() + "不在线";
                }
            }
            // Fallback for unmatched codes: type 1 with extra 5 logs "onDisconnect 1/5".
            if (TextUtils.isEmpty(msg)) {
                msg = "onDisconnect " + disConnectType + "/" + extra;
            }
            track(msg);
            for (IUIUpdateListener listener : mUIListeners) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onDisconnect(info));
            }
        }
    };

    /**
     * Every playback callback logs first. If any custom listeners exist, it posts one task that
     * walks the list and posts a further task per listener, so each listener call takes two hops
     * on the main task service. Callbacks that log castBean.serviceInfo require both to be
     * non-null.
     */
    private final INewPlayerListener mPlayerListener = new INewPlayerListener() {


        @Override
        public void onLoading(CastBean castBean) {
            track("mPlayerListener---onLoading:" + castBean.serviceInfo.getName());
            // The empty check avoids posting a task with nothing to do. The list is read only when
            // the outer task runs, so listeners added in between are still called.
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onLoading(castBean));
                    }
                });
            }
        }

        @Override
        public void onStart(CastBean castBean) {
            track("mPlayerListener---onStart:" + castBean.serviceInfo.getName());
            // Recorded before listeners are notified, so getPlayInfo is current inside their
            // onStart.
            mPlayInfo = castBean.serviceInfo;
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onStart(castBean));
                    }
                });
            }
        }

        @Override
        public void onPause(CastBean castBean) {
            track("mPlayerListener---onPause:" + castBean.serviceInfo.getName());
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onPause(castBean));
                    }
                });
            }
        }

        @Override
        public void onCompletion(CastBean castBean, int i) {
            track("mPlayerListener---onCompletion:" + castBean.serviceInfo.getName() + "--type:" + i);
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onCompletion(castBean, i));
                    }
                });
            }
        }

        @Override
        public void onStop(CastBean castBean) {
            track("mPlayerListener---onStop:" + castBean.serviceInfo.getName());
            // Cleared before notifying, so listeners see no active playback from getPlayInfo.
            mPlayInfo = null;
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onStop(castBean));
                    }
                });
            }
        }

        @Override
        public void onSeekComplete(CastBean castBean, int i) {
            Log.d(TAG, "mPlayerListener---onSeekComplete");
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onSeekComplete(castBean, i));
                    }
                });
            }
        }

        @Override
        public void onInfo(CastBean castBean, int i, int i1) {
            Log.d(TAG, "mPlayerListener---onInfo");
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onInfo(castBean, i, i1));
                    }
                });
            }
        }

        @Override
        public void onInfo(CastBean castBean, int i, String s) {
            Log.d(TAG, "mPlayerListener---onInfo");
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onInfo(castBean, i, s));
                    }
                });
            }
        }

        //错误回调
        @Override
        public void onError(CastBean castBean, int i, int i1) {
            // Clears play state and notifies listeners first, then adds a license detail to the
            // log. For example, what 213000 with extra 213006 logs "license
            // 授权失败!参数缺失,请检查tsn参数是否为空".
            track("onError what:" + i + " extra:" + i1);
            mPlayInfo = null;
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onError(castBean, i, i1));
                    }
                });
            }
            if (i == 213000) {
                String errMsg = "license 授权失败!";
                if (i1 == 213006) {
                    errMsg += "参数缺失,请检查tsn参数是否为空";
                }
                track(errMsg);
            }
        }

        @Override
        public void onVolumeChanged(CastBean castBean, float v) {
            Log.d(TAG, "mPlayerListener---onVolumeChanged");
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onVolumeChanged(castBean, v));
                    }
                });
            }
        }

        @Override
        public void onPositionUpdate(CastBean castBean, long duration, long position) {
            Log.d(TAG, "mPlayerListener---onPositionUpdate");
            if (!mCustomPlayerListeners.isEmpty()) {
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    for (INewPlayerListener listener : mCustomPlayerListeners) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onPositionUpdate(castBean, duration, position));
                    }
                });
            }
        }
    };

    /**
     * Null until the first connect, and again after any disconnect.
     */
    public LelinkServiceInfo getConnectInfo() {
        return mConnectInfo;
    }

    /**
     * Non-null only between a player onStart and the next onStop, onError or release.
     */
    public LelinkServiceInfo getPlayInfo() {
        return mPlayInfo;
    }

    /**
     * Case-sensitive substring test: "Lelink,DLNA" gives true, "lelink" gives false, and null or
     * empty gives false.
     */
    public boolean supportLeLink(String protocol) {
        if (!TextUtils.isEmpty(protocol)) {
            return protocol.contains("Lelink");
        }
        return false;
    }


    /**
     * The contains check keeps each listener from being called twice for one event.
     */
    public void addCustomPlayerListener(INewPlayerListener listener) {
        if (!mCustomPlayerListeners.contains(listener)) {
            mCustomPlayerListeners.add(listener);
        }
    }

    public void removeCustomPlayerListener(INewPlayerListener listener) {
        mCustomPlayerListeners.remove(listener);
    }

    /**
     * Always writes to logcat. When TalApm is initialized, it also reports a map holding a fixed
     * source and the message; otherwise the message stays local.
     */
    private void track(String msg) {
        Log.d(TAG, msg);
        if (TalApm.isInitialized()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("source", "LeCastManager");
            map.put("message", msg);
            TalApm.reportRealTimeLog(map);
        }
    }


}

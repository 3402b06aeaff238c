/*
 * A single enum constant holds the live-stream engine of each kind and the listeners told about
 * engine switches. The engine is chosen by the SDK type string kept in SDKConfig. The
 * listener-taking getLiveStreamEngine first destroys the engine for the current type, waiting for
 * its destroy callback when one exists. recreateEngine then stores the new type, builds the
 * engine, passes it to the caller's listener and then to every change listener. Listeners are held
 * through soft references, and one-shot listeners unregister themselves before forwarding the new
 * engine.
 */
package com.cytato.livestream.manager;

import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livestream.engine.LiveStreamRTCEngine;
import com.cytato.livestream.engine.LiveStreamTalRTCEngine;
import com.cytato.livestream.engine.LiveStreamZegoEngine;
import com.cytato.livestream.interfaces.IEngineDestroyCallBack;
import com.cytato.livestream.interfaces.IGetLiveStreamEngineListener;
import com.cytato.livestream.interfaces.ILiveStreamChangeCallback;
import com.cytato.livestream.interfaces.ILiveStreamEngine;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The single enum constant gives one instance per class loader; the listener list is a plain
 * ArrayList with no synchronization.
 */
public enum LiveStreamManager {
    instance;

    /**
     * Each field holds the most recently built engine of its kind and is overwritten, not
     * destroyed, whenever a new one of that kind is built.
     */
    LiveStreamTalRTCEngine talEngine = null;
    LiveStreamZegoEngine zegoEngine = null;
    LiveStreamRTCEngine rtcEngine = null;

    /**
     * Entries whose referent has been cleared stay in the list and are skipped when listeners are
     * notified.
     */
    private List<SoftReference<ILiveStreamChangeCallback>> changeListeners = new ArrayList<>();


    //默认获取直播引擎
    public ILiveStreamEngine getLiveStreamEngine() {
        ILiveStreamEngine engine;
        // The current type must be non-null here, since switching on a null String throws
        // NullPointerException.
        switch (SDKConfig.getCurrentSdkType()) {
            case "RTC":
            // Any type other than "ZEGO" or "TALRTC", such as "TM", falls through to a new RTC
            // engine.
            default:
                engine = rtcEngine = new LiveStreamRTCEngine(SDKConfig.RTCSDKConfig.getAppID());
                break;
            case "ZEGO":
                engine = zegoEngine = new LiveStreamZegoEngine(SDKConfig.ZegoSDKConfig.getAppID(), SDKConfig.ZegoSDKConfig.getSignKey(), SDKConfig.ZegoSDKConfig.getBusinessType());
                break;
            case "TALRTC":
                engine = talEngine = new LiveStreamTalRTCEngine(SDKConfig.TalSDKConfig.getEngineType(), SDKConfig.TalSDKConfig.getAppID());
                break;
        }
        return engine;
    }

    //指定sdkType获取直播引擎
    public ILiveStreamEngine getLiveStreamEngine(String sdkType) {
        ILiveStreamEngine engine;
        // Switches on the value returned by setCurrentSdkType, so the stored type and the built
        // engine follow that return value.
        switch (SDKConfig.setCurrentSdkType(sdkType)) {
            case "RTC":
            default:
                engine = rtcEngine = new LiveStreamRTCEngine(SDKConfig.RTCSDKConfig.getAppID());
                break;
            case "ZEGO":
                engine = zegoEngine = new LiveStreamZegoEngine(SDKConfig.ZegoSDKConfig.getAppID(), SDKConfig.ZegoSDKConfig.getSignKey(), SDKConfig.ZegoSDKConfig.getBusinessType());
                break;
            case "TALRTC":
                engine = talEngine = new LiveStreamTalRTCEngine(SDKConfig.TalSDKConfig.getEngineType(), SDKConfig.TalSDKConfig.getAppID());
                break;
        }
        return engine;
    }

    /**
     * 切换sdk时先销毁之前的sdk对象，再创建新的sdk对象
     *
     * @param sdkType 待切换的sdk类型
     */
    public void getLiveStreamEngine(final String sdkType, final IGetLiveStreamEngineListener liveStreamEngineListener) {

        // A null type means no engine has been chosen yet, so nothing needs destroying.
        if (SDKConfig.getCurrentSdkType() != null) {
            switch (SDKConfig.getCurrentSdkType()) {
                case "RTC":// rtc之间相互切换
                // "RTC" and "TM" share the rtcEngine field, so either current type destroys that
                // engine.
                case "TM"://rtc之间相互切换

                    if (rtcEngine != null) {
                        // The new engine is built only from destroySuccess, so the caller's
                        // listener fires only once the old engine reports it is gone.
                        rtcEngine.destroy(new IEngineDestroyCallBack() {
                            @Override
                            public void destroySuccess() {
                                //切换成功
                                recreateEngine(sdkType, liveStreamEngineListener);
                            }
                        });
                    }else{
                        //切换成功
                        recreateEngine(sdkType, liveStreamEngineListener);
                    }

                    break;

                case "ZEGO"://zego之间相互切换

                    if (zegoEngine != null) {
                        zegoEngine.destroy(new IEngineDestroyCallBack() {
                            @Override
                            public void destroySuccess() {
                                //切换成功
                                recreateEngine(sdkType, liveStreamEngineListener);
                            }
                        });
                    }else{
                        recreateEngine(sdkType, liveStreamEngineListener);
                    }
                    break;
                case "TALRTC":// tal之间相互切换
                    if (talEngine != null) {
                        talEngine.destroy(new IEngineDestroyCallBack() {
                            @Override
                            public void destroySuccess() {
                                //切换成功
                                recreateEngine(sdkType, liveStreamEngineListener);
                            }
                        });

                    }else{
                        recreateEngine(sdkType, liveStreamEngineListener);
                    }

                    break;
            }
        } else {
            //当前没有创建引擎，直接创建
            recreateEngine(sdkType, liveStreamEngineListener);
        }


    }

    /**
     * The type is stored before getLiveStreamEngine() runs, because the no-argument overload reads
     * it; for example "ZEGO" is stored, then a LiveStreamZegoEngine is built. The caller's
     * listener is notified before the change listeners.
     */
    private void recreateEngine(String sdkType, IGetLiveStreamEngineListener liveStreamEngineListener) {
        SDKConfig.setCurrentSdkType(sdkType);
        ILiveStreamEngine liveStreamEngine = getLiveStreamEngine();
        if(liveStreamEngineListener != null){
            liveStreamEngineListener.onGetSuccess(liveStreamEngine);
        }
        changeSuccess(liveStreamEngine);
    }

    /**
     * 获取当前SDK类型
     */
    @Deprecated
    public String getCurrentSdkType() {
        return SDKConfig.getCurrentSdkType();
    }

    private void changeSuccess(ILiveStreamEngine engine) {
        // Iterates over a copy because OnceChangeCallback removes its own entry during onChanged,
        // which would make the live ArrayList's iterator throw ConcurrentModificationException.
        for (SoftReference<ILiveStreamChangeCallback> callbackSoftReference : new ArrayList<>(changeListeners)) {
            ILiveStreamChangeCallback callBack = callbackSoftReference.get();
            if (callBack != null) {
                callBack.onChanged(engine);
            }
        }
    }

    /**
     * 添加切换监听
     */
    public void addChangeSDKListener(ILiveStreamChangeCallback callback) {
        if (callback == null) {
            return;
        }
        // The list does not keep the callback alive by itself. Adding the same callback twice
        // stores two entries, so it is notified twice.
        SoftReference<ILiveStreamChangeCallback> changeCallbackSoftReference = new SoftReference<>(callback);
        changeListeners.add(changeCallbackSoftReference);
    }

    /**
     * 单次切换监听一次之后就删除掉callback
     */
    public void changeOnceCall(ILiveStreamChangeCallback callback){
        if (callback == null) {
            return;
        }
        // The wrapper, not the given callback, is stored, so removeChangeCallback(callback) will
        // not match it.
        addChangeSDKListener(new OnceChangeCallback(callback));
    }

    /**
     * 移除切换监听
     */
    public void removeChangeCallback(ILiveStreamChangeCallback callback) {
        if (callback == null) {
            return;
        }
        Iterator<SoftReference<ILiveStreamChangeCallback>> iterator = changeListeners.iterator();
        while (iterator.hasNext()) {
            SoftReference<ILiveStreamChangeCallback> next = iterator.next();
            ILiveStreamChangeCallback callBack = next.get();
            // Compares by identity and removes every entry holding this exact object, including
            // duplicates.
            if (callBack != null && callBack == callback) {
                iterator.remove();
            }
        }
    }

    public void destroy() {
        // Only listeners are dropped; the stored engines are left as they are.
        changeListeners.clear();
    }


    /**
     * 只监听一次sdk切换。
     */
    private class OnceChangeCallback implements ILiveStreamChangeCallback {
        private ILiveStreamChangeCallback callback;

        public OnceChangeCallback(ILiveStreamChangeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onChanged(ILiveStreamEngine engine) {
            // The wrapper unregisters before forwarding, so it is gone even if the forwarded call
            // throws or starts another switch.
            removeChangeCallback(this);
            callback.onChanged(engine);
        }
    }


}

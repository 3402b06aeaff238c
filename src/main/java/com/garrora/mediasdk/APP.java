/*
 * Singleton bridge between the native layer and Android device state. createInstance must run
 * first, because init and reset lock on the instance it builds. init posts a create message to a
 * Handler on the given Looper and blocks until that thread has registered the audio, network,
 * phone and orientation listeners. reset posts the teardown message and waits in the same way.
 * Network flags are set through setters and reported to native code as 2 (wifi), 3 (mobile) or 0
 * (none), both by setConnected and by the callback registered under id 6.
 */
package com.garrora.mediasdk;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * App类，作为jni上层,响应原生层的jni调用
 */
public class APP {

    /**
     * what codes for the two messages the Handler understands: set up listeners, or tear them
     * down.
     */
    private static final int MSG_CREATE = 0;
    private static final int MSG_RESET = 1;
    /**
     * The context is overwritten on every createInstance call, but the singleton is built only
     * once.
     */
    private static Context s_context;

    public boolean isConnected;

    public boolean isWifi;
    public boolean isMobile;
    public boolean isEnablaWifi;
    public boolean isEnableMobile;

    private static APP app;

    public static void createInstance(Context context) {
        s_context = context;
        if (app == null) {
            app = new APP();
        }
        // This check runs on every call, so initJni can run again even when the instance already
        // exists.
        if (TALMediaFactory.load) {
            TALProcessInfo.initJni();
        }
    }

    public static APP getInstance() {
        return app;
    }

    public static Context getContext() {
        return s_context;
    }

    Handler mHandler = null;

    public void reset() {
        // A null handler means init was never called or reset already ran, so there is nothing to
        // tear down.
        if (mHandler == null) {
            return;
        }
        // Blocks until the handler thread has finished teardown; an interrupt ends the wait
        // silently. Sent under the lock, so the handler's notify cannot come before the wait.
        synchronized (app) {
            mHandler.sendEmptyMessage(MSG_RESET);
            try {
                app.wait();
            } catch (InterruptedException e) {
            }
        }
        // Clearing the handler makes a second reset return at once; init must run again before
        // listeners exist.
        mHandler = null;
    }

    public void init(Looper looper) {
        mHandler = new Handler(looper, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_CREATE) {
                    // The listener is created on the handler thread before initPhoneStateListener
                    // registers it, which is why it cannot be built earlier.
                    mTelephonyListener = new TALPhoneStateListener(new TALPhoneStateListener.OnCallStatus() {
                        @Override
                        public void onCallBegin() {

                        }

                        @Override
                        public void onCallEnded() {

                            // When a call ends, native events 3 and then 2 are raised, in that
                            // order.
                            StatusChangeNotification.getInstance().onNativeEvent(new JniMessage(3, 0));
                            StatusChangeNotification.getInstance().onNativeEvent(new JniMessage(2, 0));
                        }
                    });
                    // The receiver must exist before initNetworkStateReceiver registers it a few
                    // lines below.
                    mNetworkConnectChangedReceiver = new NetworkConnectChangedReceiver();

                    StatusChangeNotification.getInstance().init();
                    app.initAudioManager();
                    app.initNetworkStateReceiver();
                    app.initPhoneStateListener();
                    app.initOrientationEventListener();
                    synchronized (app) {
                        app.notifyAll();
                    }
                } else if (msg.what == MSG_RESET) {
                    // Teardown runs mostly in the reverse order of setup, with
                    // StatusChangeNotification released last after every listener is gone.
                    uninitOrientationEventListener();
                    uninitPhoneStateListener();
                    uninitNetworkStateReceiver();
                    uninitAudioManager();
                    StatusChangeNotification.getInstance().release();
                    synchronized (app) {
                        app.notifyAll();
                    }
                }
                return true;
            }
        });
        // Same handshake as in reset. The caller must not be on the Looper's own thread, or the
        // create message cannot be handled while this thread waits.
        synchronized (app) {
            mHandler.sendEmptyMessage(MSG_CREATE);
            try {
                app.wait();
            } catch (InterruptedException e) {
            }
        }
    }


    private TALOrientationEventListener orientationEventListener;

    /**
     * These four methods need init to have finished, because orientationEventListener is null
     * until the create message runs. After reset it still points to the released listener.
     */
    public void setScreenDirectionListener(TALOrientationEventListener.ScreenDirectionChangedListener listener) {
        orientationEventListener.setListener(listener);
    }

    public int getOrientation() {
        return orientationEventListener.getOrientation();
    }

    public int getDegrees() {
        return orientationEventListener.getDegrees();
    }

    public int getSurfaceRotation() {
        return orientationEventListener.getSurfaceRotation();
    }

    private void initOrientationEventListener() {
        orientationEventListener = new TALOrientationEventListener(s_context);
    }

    private void uninitOrientationEventListener() {
        orientationEventListener.release();
    }

    private void initAudioManager() {
        TALAudioManager.registerHeadsetPlugReceiver(s_context);
        TALAudioManager.registerVolumeChangeReceiver(s_context);

        // Registers handlers that native code can call by id: 4 and 5 read and set the volume, and
        // 2 reports the device model.
        JniMsgManager.instence().registerCallback(4, TALAudioManager.getVolumeCallback);
        JniMsgManager.instence().registerCallback(5, TALAudioManager.setVolumeCallback);

        JniMsgManager.instence().registerCallback(2, BuildInfo.getDeviceModelCallback);

        //获取网络连接类型
        JniMsgManager.instence().registerCallback(6, new JniMsgManager.JniMsgCallback() {

            @Override
            public JniMsgManager.JniMsg onJniMsg(JniMsgManager.JniMsg jniMsg) {
                // Wifi is checked first, so if both flags are set the answer is 2. If neither is
                // set it is 0.
                if (isWifi)
                    return new JniMsgManager.JniMsg(6, 0, 2);
                if (isMobile)
                    return new JniMsgManager.JniMsg(6, 0, 3);
                return new JniMsgManager.JniMsg(6, 0, 0);
            }
        });
    }


    private void uninitAudioManager() {
        TALAudioManager.unregisterHeadsetPlugReceiver(s_context);
        TALAudioManager.unregisterVolumeChangeReceiver(s_context);
    }

    private void initPhoneStateListener() {
        // A missing TelephonyManager skips registration. Any exception from listen is printed and
        // not rethrown, so setup continues with the other listeners.
        TelephonyManager tm = ((TelephonyManager) s_context.getSystemService(Context.TELEPHONY_SERVICE));//获取系统服务
        if (tm != null) {
            try {
                tm.listen(mTelephonyListener, PhoneStateListener.LISTEN_CALL_STATE);//开始监听

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private TALPhoneStateListener mTelephonyListener;
    private NetworkConnectChangedReceiver mNetworkConnectChangedReceiver;

    private void uninitPhoneStateListener() {
        TelephonyManager tm = ((TelephonyManager) s_context.getSystemService(Context.TELEPHONY_SERVICE));
        if (tm != null) {
            try {
                // LISTEN_NONE unregisters the same listener instance that was passed with
                // LISTEN_CALL_STATE.
                tm.listen(mTelephonyListener, PhoneStateListener.LISTEN_NONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initNetworkStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        s_context.registerReceiver(mNetworkConnectChangedReceiver, filter);
    }

    private void uninitNetworkStateReceiver() {
        try {
            // unregisterReceiver throws if the receiver is not registered, so the error is caught
            // to let the rest of teardown finish.
            s_context.unregisterReceiver(mNetworkConnectChangedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computed from isWifi and isMobile, not from the public isConnected field that setConnected
     * writes. The two can differ.
     */
    public boolean isConnected() {
        return isWifi || isMobile;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;

        // Only isWifi is checked here, not isMobile. For example, with isWifi false,
        // setConnected(true) sends 3 even if isMobile is also false.
        if (connected)
            if (isWifi)
                JniMsgManager.instence().msgToJni(new JniMsgManager.JniMsg(0, 0, 2));
            else
                JniMsgManager.instence().msgToJni(new JniMsgManager.JniMsg(0, 0, 3));
        else
            JniMsgManager.instence().msgToJni(new JniMsgManager.JniMsg(0, 0, 0));

    }

    public boolean isMobile() {
        return isMobile;
    }

    /**
     * Asks ConnectivityManager directly instead of reading the flags, and does not update them. An
     * available network that is neither wifi nor mobile, or an unavailable one, returns 0.
     */
    public int getNetworkState(){
        ConnectivityManager manager = (ConnectivityManager) s_context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null) {
            if (network.isAvailable()) {
                int type = network.getType();
                if (type == ConnectivityManager.TYPE_WIFI)
                    return 2;
                else if (type == ConnectivityManager.TYPE_MOBILE)
                    return 3;
            }
        }
        return 0;
    }
    /**
     * These setters only store flags and send nothing to native code. Call setConnected afterwards
     * to report the change.
     */
    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }


    /**
     * isEnablaWifi and isEnableMobile are only stored and returned here. No other code in this
     * class reads them.
     */
    public boolean isEnablaWifi() {
        return isEnablaWifi;
    }

    public void setEnablaWifi(boolean enablaWifi) {
        isEnablaWifi = enablaWifi;
    }

    public boolean isEnableMobile() {
        return isEnableMobile;
    }

    public void setEnableMobile(boolean enableMobile) {
        isEnableMobile = enableMobile;
    }
}

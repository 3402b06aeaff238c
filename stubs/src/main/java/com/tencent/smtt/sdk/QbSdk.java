// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// No X5 kernel exists here: pages run in the system android.webkit kernel, which needs no download,
// install or set-up, so the version queries answer 0 (no X5 kernel) and the set-up callbacks report
// that the system kernel is in use.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {

    /** The code onInstallFinish gets: no X5 kernel can be installed here. */
    private static final int INSTALL_NOT_SUPPORTED = -1;

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static volatile TbsListener sTbsListener;

    public interface PreInitCallback {

        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    /** Settings of the X5 kernel loader; there is no loader here. */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setTbsListener(TbsListener listener) {
        sTbsListener = listener;
    }

    public static void installLocalTbsCore(Context context, int version, String path) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                TbsListener listener = sTbsListener;
                if (listener != null) {
                    listener.onInstallFinish(INSTALL_NOT_SUPPORTED);
                }
            }
        });
    }

    /** Removes an installed X5 kernel; none is ever installed here. */
    public static void reset(Context context) {
    }

    public static int getTbsVersion(Context context) {
        return 0;
    }

    public static int getTbsSdkVersion() {
        return 0;
    }

    public static boolean isX5Core() {
        return false;
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    // The system kernel reads no device ids, so these privacy switches have nothing to turn off.

    public static void canGetDeviceId(boolean allow) {
    }

    public static void canGetAndroidId(boolean allow) {
    }

    public static void canGetSubscriberId(boolean allow) {
    }
}

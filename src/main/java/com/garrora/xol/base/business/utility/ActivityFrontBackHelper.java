/*
 * Tracks whether any activity of the app is started and reports the class mode ("frontend" or
 * "backend") to the server. A lazily created singleton installs one lifecycle-callback object on
 * the Application. That object counts started activities, tells the listener on every start, and
 * signals "back" only when the count drops to zero. reportClassMode drops calls whose timestamp is
 * within 50 ms of the previous one and skips sending after a kick-out. Responses move the seq into
 * or out of NetReportManager's failed-request list, and type_backend remembers the last mode
 * requested.
 */
package com.garrora.xol.base.business.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.common.NetReportManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class ActivityFrontBackHelper {
    private static final String MainModule = "ActivityFrontBackHelper";

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static ActivityFrontBackHelper instance;
    private OnActivityStatusListener mOnActivityStatusListener;

    public interface OnActivityStatusListener {
        /**
         * 应用已经在前台
         */
        void onActivityFront(Activity activity);

        /**
         * 上一个Activity退至后台
         */
        void onBack(Activity activity);
    }

    public boolean isLiveClassFronted = false;
    public boolean isPlayBackFronted = false;
    private ActivityFrontBackHelper() {

    }

    public static ActivityFrontBackHelper getInstance() {
        if (instance == null) {
            synchronized (ActivityFrontBackHelper.class) {
                if (instance == null) {
                    instance = new ActivityFrontBackHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Both arguments must be non-null; otherwise nothing is registered and the previous listener
     * is kept.
     */
    public void register(Application application, OnActivityStatusListener onActivityStatusListener) {
        if (application != null && onActivityStatusListener != null) {
            this.mOnActivityStatusListener = onActivityStatusListener;
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            LogUtil.d(MainModule, "注册应用前后台监听 currPid = " + android.os.Process.myPid());
        }
    }

    public void unRegister(Application application) {
        if (application != null && activityLifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            LogUtil.d(MainModule, "解绑应用前后台监听 currPid = " + android.os.Process.myPid());
        }
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // The start counter lives in the single callback object, so it counts only lifecycle
        // events received after register.
        private int activityStartCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // onActivityFront fires on every start, including moving between two of the app's own
            // activities, not only when the app comes back from the background.
            activityStartCount++;
            if (mOnActivityStatusListener != null) {
                mOnActivityStatusListener.onActivityFront(activity);
                LogUtil.d(MainModule, "onActivityFront Activity = " + activity.getClass().getName());
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Example: A starts (1), B starts (2), A stops (1), B stops (0), and only then is
            // onBack called, with B.
            activityStartCount--;
            if (activityStartCount == 0) {
                if (mOnActivityStatusListener != null) {
                    mOnActivityStatusListener.onBack(activity);
                    LogUtil.d(MainModule, "onBack Activity = " + activity.getClass().getName());
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    //最近一次上报的seq
    long latestSeq = 0;

    /**
     * 当前是否为后台状态
     */
    private int type_backend = 0;

    public void reportClassMode(String mode){
        // The seq defaults to the server-synced time in milliseconds from SyncTimerManager.
        reportClassMode(mode, SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
    }

    /**
     * Example: with latestSeq at 1000, seq 1030 is dropped (difference 30) and seq 1060 is sent;
     * dropped calls do not move latestSeq.
     */
    public void reportClassMode(String mode, long seq){
        //如果两次发送的时间戳小于50毫秒认为是一次发送就不再重复发送
        if(Math.abs(seq - latestSeq) < 50) return;
        // latestSeq is updated before the kick-out check, so a call skipped for kick-out still
        // counts toward the 50 ms window.
        latestSeq = seq;
        //踢出session失效或被挤 不上报
        if (AppGlobal.getInstance().kickOut()) {
            return;
        }
        reportClassModeRequest( mode, seq);
    }

    /**
     * 上报前后台状态 mode: backend：后台  frontend：前台
     * seq: 时间戳，防止接口间的回包顺序导致问题
     */
    public void reportClassModeRequest(final String mode, final long seq){
        // Sends mode and seq together so the server can order reports from responses that arrive
        // out of order.
        JsonObject params = new JsonObject();
        params.addProperty("mode", mode);
        params.addProperty("seq", seq);
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance()
                .getApi().reportClassMode(params), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                LogUtil.e(MainModule, "success mode:" + mode + ", seq:" + seq);
                aliyunLog("success mode:" + mode + ", seq:" + seq);
                // On success the seq is removed from NetReportManager's failed list; on error it
                // is added there together with its mode.
                NetReportManager.getInstance().removeFailedModeRequest(seq);
            }

            @Override
            public void onErr(Throwable e) {
                aliyunLog("onErr mode:" + mode + ", seq:" + seq + ", error:" + e.getMessage());
                NetReportManager.getInstance().addFailedModeRequest(seq, mode);
            }
        });
        // type_backend is set once the request has been issued, without waiting for the response,
        // so it reflects the last mode requested whether or not it succeeded; "backend" maps to 1,
        // anything else to 0.
        type_backend = "backend".equals(mode) ? 1 : 0;
    }

    /**
     * Writes each message both to the local debug log and to the Aliyun log under this class's
     * module name.
     */
    public void aliyunLog(String msg) {
        LogUtil.d(MainModule, msg);
        AliyunLogManager
                .logger().addMainModule(MainModule).addContent(msg)
                .log();
    }

    /**
     * Returns 1 when the last requested mode was "backend", otherwise 0.
     */
    public int getType_backend() {
        return type_backend;
    }

}

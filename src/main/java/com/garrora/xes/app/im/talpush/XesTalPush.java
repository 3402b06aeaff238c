/*
 * Singleton that sets up and drives the push SDK. initConfig must run first to store the
 * application context and release flag. startPush then creates a temporary log folder in the app
 * files directory, builds the push server and log upload settings, and starts the SDK. It passes a
 * callback that forwards each SDK event, without its Context, to the one registered
 * TalPushCallBack. stopPush, bindUser and unBindUser pass straight through to the SDK.
 */
package com.garrora.xes.app.im.talpush;

import android.content.Context;

import com.garrora.xes.app.common.utils.LogUtil;
import com.tal100.pushsdk.MixPush;
import com.tal100.pushsdk.PushDefs;
import com.tal100.pushsdk.method.IPushCallback;
import com.tal100.pushsdk.model.PushMsgEntity;
import com.tal100.pushsdk.model.ResultCode;

import java.io.File;

/**
 * talPush管理类
 */

public class XesTalPush {

    private static final String TAG = "XesTalPush";
    private static final XesTalPush ourInstance = new XesTalPush();

    private Context mContext;
    private TalPushCallBack mTalPushCallBack;

    private XesTalPush() {
    }

    public static XesTalPush getInstance() {
        return ourInstance;
    }

    /**
     * Chooses production over sandbox endpoints in startPush; only initConfig sets it.
     */
    private boolean isRelease = false;

    public void initConfig(Context context, boolean release) {
        // Keeps the application context so the long-lived singleton holds no shorter-lived context
        // such as an activity.
        this.mContext = context.getApplicationContext();
        this.isRelease = release;
    }

    public Context getApplicationContext() {
        return this.mContext;
    }

    /**
     * Only the first non-null callback is kept; later ones are logged and ignored, and null is
     * ignored silently.
     */
    public void setPushCallBack(TalPushCallBack callBack) {
        if (callBack != null) {
            if (mTalPushCallBack == null) {
                mTalPushCallBack = callBack;
            } else {
                LogUtil.d(TAG + " : TalPushCallBack不可重复注册");
            }
        }
    }

    //启动push服务
    public void startPush() {
        // Calling startPush before initConfig starts nothing.
        if (mContext == null) {
            LogUtil.d(TAG + " : XesTalPush未进行初始化设置");
            return;
        }

        String tempLogPath = mContext.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "talPushTempLog";
        File logTempFile = new File(tempLogPath);
        // Created on the first start; later starts reuse the existing folder.
        if (!logTempFile.exists()) {
            logTempFile.mkdir();
        }

        PushDefs.PushSdkPropertyEntity pushProperDes = new PushDefs.PushSdkPropertyEntity();
        // The release flag picks the production host and backup IP, otherwise the sandbox pair;
        // path, scheme and port are the same for both.
        pushProperDes.hostname = isRelease?"push-api.company.example" : "sandbox-push-api.company.example";
        pushProperDes.backupIp = isRelease?"203.0.113.10" : "203.0.113.11";
        pushProperDes.url = "/login/push";
        pushProperDes.protocol = "https";
        pushProperDes.port = 443;

        // Second settings entity is the SDK log upload endpoint, the same for both builds.
        PushDefs.PushSdkPropertyEntity pushProperLog = new PushDefs.PushSdkPropertyEntity();
        pushProperLog.hostname = "log.cdn.example";
        pushProperLog.backupIp = "203.0.113.12";
        pushProperLog.url = "/log";
        pushProperLog.port = 443;
        pushProperLog.protocol = "https";

        // Every forwarder dereferences mTalPushCallBack, so setPushCallBack must have been called
        // before the SDK delivers events.
        MixPush.getInstance().startPushSdk(mContext.getApplicationContext(), new IPushCallback() {
            @Override
            public void onBind(Context context, boolean b, ResultCode resultCode) {
                mTalPushCallBack.onBind(b, resultCode);
            }

            @Override
            public void onUnbind(Context context, boolean b, ResultCode resultCode) {
                mTalPushCallBack.onUnbind(b, resultCode);
            }

            @Override
            public void onMessage(Context context, PushMsgEntity pushMsgEntity) {
                mTalPushCallBack.onMessage(pushMsgEntity);
            }

            @Override
            public void onCustomMessage(Context context, PushMsgEntity pushMsgEntity) {
                mTalPushCallBack.onCustomMessage(pushMsgEntity);
            }

            @Override
            public void onMessageClicked(Context context, PushMsgEntity pushMsgEntity) {
                mTalPushCallBack.onMessageClicked(pushMsgEntity);
            }

            @Override
            public void onReceiveClientId(Context context, String s) {
                mTalPushCallBack.onReceiveClientId(s);
            }
        }, tempLogPath, pushProperDes, pushProperLog);
    }

    //停止push服务
    public void stopPush() {
        MixPush.getInstance().stopPushSdk();
    }

    /**
     * 绑定信息
     */
    public void bindUser(String xesId, String appNo, String appName, String cityNo, String role) {
        MixPush.getInstance().bindUser(xesId, appNo, appName, cityNo, role);
    }

    //解绑用户
    public void unBindUser() {
        MixPush.getInstance().unBindUser();
    }
}

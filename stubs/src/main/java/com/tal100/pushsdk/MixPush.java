// Stand-in for the entry point of the outside push SDK com.tal100.pushsdk (a mixed vendor push service; no registry
// serves it). A plain in-process push client: nothing goes over a network and no message ever arrives. It keeps
// whether it runs and which user is bound, and answers bind and unbind at once through the callback it was started
// with.
package com.tal100.pushsdk;

import android.content.Context;

import com.tal100.pushsdk.method.IPushCallback;
import com.tal100.pushsdk.model.ResultCode;

public class MixPush {
    private static final MixPush INSTANCE = new MixPush();

    private Context context;
    private IPushCallback callback;
    private String boundUser;

    public static MixPush getInstance() {
        return INSTANCE;
    }

    public synchronized void startPushSdk(Context context, IPushCallback callback, String logPath,
                                          PushDefs.PushSdkPropertyEntity push, PushDefs.PushSdkPropertyEntity log) {
        this.context = context;
        this.callback = callback;
    }

    public synchronized void stopPushSdk() {
        context = null;
        callback = null;
        boundUser = null;
    }

    public synchronized void bindUser(String userId, String appNo, String appName, String cityNo, String role) {
        if (callback == null) {
            return;
        }
        boolean ok = userId != null && !userId.isEmpty();
        if (ok) {
            boundUser = userId;
        }
        callback.onBind(context, ok, ok ? ResultCode.SUCCESS : ResultCode.INVALID_PARAM);
    }

    public synchronized void unBindUser() {
        if (callback == null) {
            return;
        }
        boolean ok = boundUser != null;
        boundUser = null;
        callback.onUnbind(context, ok, ok ? ResultCode.SUCCESS : ResultCode.NOT_BOUND);
    }
}

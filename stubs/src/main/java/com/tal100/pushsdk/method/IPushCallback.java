// Stand-in for the callback interface of the outside push SDK com.tal100.pushsdk (no registry serves it).
package com.tal100.pushsdk.method;

import android.content.Context;

import com.tal100.pushsdk.model.PushMsgEntity;
import com.tal100.pushsdk.model.ResultCode;

public interface IPushCallback {
    void onBind(Context context, boolean success, ResultCode resultCode);

    void onUnbind(Context context, boolean success, ResultCode resultCode);

    void onMessage(Context context, PushMsgEntity msg);

    void onCustomMessage(Context context, PushMsgEntity msg);

    void onMessageClicked(Context context, PushMsgEntity msg);

    void onReceiveClientId(Context context, String clientId);
}

// Stand-in for the helper layer ("applib") that came with the Easemob 2.x chat SDK, which no
// registry serves: settings, notifications and the session around the local chat stand-in.
package com.easemob.applib.model;

/** Chat settings of the app. */
public abstract class HXSDKModel {
    public abstract boolean getSettingMsgNotification();

    public abstract void setSettingMsgNotification(boolean open);

    public abstract boolean getRequireReadAck();

    public abstract boolean getSettingMsgSpeaker();

    public abstract String getAppProcessName();

    public abstract boolean isDebugMode();
}

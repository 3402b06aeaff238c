/*
 * Callbacks the settings and lock views use to report user actions. Boolean arguments carry the
 * newly requested state, not the previous one.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

public interface MoreSettingsListener {
    void onSettings();

    void onCameraChange(boolean isChecked);

    void onEyeProtect(boolean isChecked);

    void onClassmates(boolean isChecked);

    // 安全模式解锁
    void onSafeUnlock();

    void onRemoveInteract(long connectModel);

    void onRecoverInteract(long connectModel);

    void onMiracast();

    void onCameraFront(boolean isChecked);
    void onCameraMirror(boolean isChecked);

    //注意力
    void onAttention(boolean isShow);


}

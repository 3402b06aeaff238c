/*
 * Asks for microphone permission, but only on phone or tablet device types, and passes the outcome
 * to the voice listener inherited from VoiceManager. No callback fires when the device type is any
 * other value, or when no listener is set at the time the result arrives.
 */
package com.garrora.xol.newclass.online.ui.record;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;

public class PermissionVoiceManager extends VoiceManager {
    @Override
    public void requestPermissions(final FragmentActivity host) {
        DeviceType deviceType = AppGlobal.getInstance().getmDeviceType();
        // Any other device type returns here without asking and without calling the listener, so
        // callers waiting on it get neither granted nor denied.
        if(DeviceType.PAD != deviceType && DeviceType.PHONE!= deviceType){
            return;
        }

        requestMikePermission(host);
    }


    private void requestMikePermission(Activity activity) {
        XesPermissionUtils.requestPermission(activity, PermissionRequestDialog.PermissionType.MIKE, isGranted -> {
            // The listener is read when the result comes back, not when the request is made, so a
            // listener set or cleared in between is the one that counts.
            if (mVoiceListener != null) {
                if (isGranted) {
                    mVoiceListener.onPermissionGranted();
                } else {
                    mVoiceListener.onPermissionDenied();
                }
            }
        });
    }
}

/*
 * Sends tracking events about the permission request page through TrackManager: three fixed event
 * IDs with no parameters, and one event that carries the current microphone, camera and storage
 * permission states as "1" or "0" strings.
 */
package com.garrora.xol.base.business.classdispatch.model.logics;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class PemissionTrackLogic {

    /**
     * 打开申请页
     */
    public static void permissionPageopen(){
        TrackManager.track("146-1",null);
    }

    public static void permissionToset(){
        TrackManager.track("146-2",null);
    }

    public static void permissionClose(){
        TrackManager.track("146-3",null);
    }

    /**
     * Each state is read from the application context at call time, so the event reflects the
     * permissions as they are when this is called, not when the page opened.
     */
    public static void permissionState(){
        HashMap<String,String> params = new HashMap<>();
        params.put("mic", getPermissionState(Manifest.permission.RECORD_AUDIO));
        params.put("camera",getPermissionState(Manifest.permission.CAMERA));
        params.put("storage",getPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        TrackManager.track("146-1687",params);
    }


    /**
     * checkSelfPermission returns -1 (PERMISSION_DENIED) or 0 (PERMISSION_GRANTED). Anything but
     * PERMISSION_DENIED is reported as "1".
     */
    private static String getPermissionState(String pranssion) {
        return ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, pranssion) != PackageManager.PERMISSION_DENIED ? "1" : "0";
    }
}

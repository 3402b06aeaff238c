/*
 * Turns device lists and departures into remote-video callbacks on the parent. A join and a
 * video-device update take the same path: reportRemoteVideoState checks each listed device against
 * the channel and user, and reports whether its video is available. Going offline reads the user's
 * devices from the channel's video manager at call time, so it reports only the devices still
 * stored there. The parent is held weakly, and events are dropped once it is gone.
 */
package com.bribetix.handler;

import android.text.TextUtils;

import com.bribetix.api.RtcDeviceManager;
import com.bribetix.jni.callback.RtcGlobalSignalCallBackImpl;
import com.bribetix.library.GlobalHolder;
import com.bribetix.library.UserDeviceConfig;

import java.lang.ref.WeakReference;
import java.util.List;

public class RtcGlobalSignalSuffixHandler
{
    private final static String TAG = RtcGlobalSignalSuffixHandler.class.getSimpleName();
    
    private final WeakReference<RtcGlobalSignalCallBackImpl> mParentRef;
    
    public RtcGlobalSignalSuffixHandler(RtcGlobalSignalCallBackImpl parent)
    {
        mParentRef = new WeakReference<>(parent);
    }
    
    public void handleUserJoined(String channelName, long uid, List<UserDeviceConfig> updateDeviceConfigList)
    {
        reportRemoteVideoState(channelName, uid, updateDeviceConfigList);
    }
    
    public void handleUserVideoDevUpdate(String channelName, long uid, List<UserDeviceConfig> updateDeviceConfigList)
    {
        reportRemoteVideoState(channelName, uid, updateDeviceConfigList);
    }

    public void handleUserOffline(String channelName, long userId)
    {
        GlobalHolder holder = GlobalHolder.getInstance();
        RtcDeviceManager videoManager = holder.getDeviceManager(channelName);
        if (videoManager == null)
        {
            return;
        }
        
        List<UserDeviceConfig> videodevice = videoManager.getDeviceListByUid(userId);
        // A null or empty list sends no events.
        if (videodevice != null && videodevice.size() > 0)
        {
            for (UserDeviceConfig userConifg : videodevice)
            {
                if (userConifg == null)
                {
                    continue;
                }
                
                int videoType = 0;
                String deviceId = userConifg.getDeviceId();
                
                // Every device gets the same fixed values 0, 7 and a video type of 0, whatever its
                // real type.
                dispatchMessage("onGlobalRemoteVideoStateChanged", channelName, userId, deviceId, 0, 7, videoType);
            }
        }
    }

    private void reportRemoteVideoState(String channelName, long uid, List<UserDeviceConfig> updateDeviceConfigList)
    {
        // Rejects an empty channel name, a uid of zero or below, and a null or empty list before
        // any dispatch.
        if (TextUtils.isEmpty(channelName) || uid <= 0 || updateDeviceConfigList == null || updateDeviceConfigList.size() <= 0)
        {
            return;
        }
        
        for (UserDeviceConfig singleUserDevice : updateDeviceConfigList)
        {
            String cName = singleUserDevice.getChannelName();
            long cUid = singleUserDevice.getUid();
            // Entries for another channel or user are skipped, so only devices that match both are
            // reported.
            if (!channelName.equals(cName) || cUid != uid)
            {
                continue;
            }
            
            String deviceId = singleUserDevice.getDeviceId();
            boolean isAvailable = singleUserDevice.isUse();
            // Example: an available device sends a state change (1, 0, 0) and then
            // onGlobalUserEnableVideo with true; an unavailable one sends only the enable event
            // with false.
            if (isAvailable)
            {
                dispatchMessage("onGlobalRemoteVideoStateChanged",
                        channelName, cUid, deviceId,
                        1,
                        0,
                        0);
            }
            
            dispatchMessage("onGlobalUserEnableVideo", channelName, cUid, deviceId,
                    singleUserDevice.getVideoType(),
                    isAvailable);
        }
    }
    
    private void dispatchMessage(String eventName, Object... args)
    {
        RtcGlobalSignalCallBackImpl impl = mParentRef.get();
        // Once the parent has been collected, the event is silently dropped.
        if (impl == null)
        {
            return;
        }
        impl.dispatchMessage(eventName, args);
    }
}

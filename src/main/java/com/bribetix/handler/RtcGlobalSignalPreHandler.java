/*
 * Applies incoming signalling events to the per-channel user, device, stream-mixing and heartbeat
 * state held by GlobalHolder, and forwards device changes to the parent callback. A join first
 * stores a User, then parses the user's device XML, moves the native default-device marks from the
 * old default to the new one, and saves the changed devices in mUpdateDeviceConfigList before
 * dispatching one update per device. Going offline runs in reverse: release default devices, stop
 * remote video, drop mix data, clear devices, then delete the user and its statistics. Media
 * address, channel-state and reconnect events fan out to every heartbeat reporter. The parent is
 * held weakly, so events are dropped once it is gone.
 */
package com.bribetix.handler;

import android.text.TextUtils;

import com.bribetix.api.EnterConfApi;
import com.bribetix.api.ExternalVideoModule;
import com.bribetix.api.RtcDeviceManager;
import com.bribetix.api.RtcPublishStreamManager;
import com.bribetix.api.RtcUserManager;
import com.bribetix.constants.LocalSDKConstants;
import com.bribetix.jni.VideoJni;
import com.bribetix.jni.callback.RtcGlobalSignalCallBackImpl;
import com.bribetix.library.GlobalChannelConfig;
import com.bribetix.library.GlobalConfig;
import com.bribetix.library.GlobalHolder;
import com.bribetix.library.User;
import com.bribetix.library.UserDeviceConfig;
import com.bribetix.library.video.VideoStatistical;
import com.bribetix.log.RtcEventReportLogger;
import com.bribetix.log.RtcHeartbeatReporter;
import com.bribetix.utils.OmniLog;
import com.bribetix.utils.XMLParseUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class RtcGlobalSignalPreHandler
{
    private final static String TAG = RtcGlobalSignalPreHandler.class.getSimpleName();

    /**
     * Weak so this handler does not keep the callback object alive; every use goes through get()
     * and gives up on null.
     */
    private final WeakReference<RtcGlobalSignalCallBackImpl> mParentRef;
    
    /**
     * Devices whose state changed in the latest initUserDevices call. It is overwritten only when
     * parsing yields a list, so after an early return it still holds the previous call's result.
     */
    private List<UserDeviceConfig> mUpdateDeviceConfigList;
    
    public RtcGlobalSignalPreHandler(RtcGlobalSignalCallBackImpl parent)
    {
        mParentRef = new WeakReference<>(parent);
    }
    
    /**
     * Returns the shared field itself, so read it right after handleUserJoined or
     * handleUserVideoDevUpdate, before the next device event overwrites it.
     */
    public List<UserDeviceConfig> getUpdatedDeviceList()
    {
        return mUpdateDeviceConfigList;
    }
    
    /**
     * The user record is stored before the devices are parsed. Notify type 1 marks the device
     * updates as coming from a join, while handleUserVideoDevUpdate passes 2.
     */
    public void handleUserJoined(String channelName, long uid, String content, int role,
            boolean isTimestampTrusted, int mBitrate)
    {
        initUser(channelName, uid, role, isTimestampTrusted, mBitrate);
        initUserDevices(1, channelName, uid, content);
    }
    
    public void handleUserOffline(String channelName, long userId)
    {
        GlobalHolder holder = GlobalHolder.getInstance();
        RtcDeviceManager audioManager = holder.getAudioDeviceManager(channelName);
        RtcDeviceManager videoManager = holder.getDeviceManager(channelName);
        // Both managers are required; if either is missing nothing is torn down, and the user
        // record stays too.
        if (audioManager == null || videoManager == null)
        {
            OmniLog.e("USER_WATCH|DEVICE_WATCH|DUAL_WATCH", TAG, "Handle user leave channel failed... ot found user device Manager by channel's id... "
                    + channelName + " | " + userId);
            return;
        }
        
        // 用户视频设备，是否是默认设备
        updateDefaultDeviceStatusForUserOffline(videoManager, userId);
        
        // Fetched before clearUserDevice below, so each of the user's video devices can still be
        // disabled and its playback stopped.
        List<UserDeviceConfig> videoDevice = videoManager.getDeviceListByUid(userId);
        
        if (videoDevice != null)
        {
            // 关闭该用户的远端视频设备并停止播放
            for (UserDeviceConfig userConfig : videoDevice)
            {
                String deviceId = userConfig.getDeviceId();
                EnterConfApi.getInstance().enableRemoteVideoDevice(channelName, userId, deviceId, false);
                ExternalVideoModule.getInstance().stopPlay(channelName, deviceId);
            }
        }
        
        // 删除对应的混流数据。
        RtcPublishStreamManager streamManager = GlobalHolder.getInstance().getRtcPublishStreamManager(channelName);
        if (streamManager != null)
        {
            // Removes the user from the channel's mix layout only when a publish stream manager
            // exists for the channel.
            streamManager.removeMixUserVideo(userId);
        }

        // Audio and video device records are both cleared before the user manager is checked.
        audioManager.clearUserDevice(userId);
        videoManager.clearUserDevice(userId);

        // 删除用户。
        RtcUserManager userManager = holder.getUserManager(channelName);
        // Reaching this return leaves the devices already cleared but keeps the user record and
        // its video statistics.
        if(userManager == null)
        {
            OmniLog.e("USER_WATCH|DEVICE_WATCH|DUAL_WATCH", TAG, "Handle user leave channel failed... Not found user Manager by channel's id... "
                    + channelName);
            return;
        }
        
        // 必须在delUser之前判定这个人是不是跨房间用户
        User user = userManager.getUser(userId);
        if(user != null && user.isCrossRoomUser()) 
        {
            // 通知底层这个人已经离开跨房间大会
            EnterConfApi.getInstance().mixGuestAudio(channelName, userId, false, "");
        }
        
        userManager.delUser(userId);

        // Statistics are removed last and only when the global statistics object exists.
        VideoStatistical stat = GlobalHolder.getInstance().getGlobalVideoStatistical();
        if(null != stat) {
            stat.removeUser(channelName, userId);
        }
    }
    
    /**
     * The channel config stores the audio port and the video address, but not audioIp. Every
     * reporter, whatever its channel, receives the audio info tagged with channelName and the
     * video info with no channel.
     */
    public void handleMediaAddress(String channelName, int audioPort, String audioIp, String videoIp, int videoPort, String clientIP)
    {
        GlobalChannelConfig channelConfig = GlobalHolder.getInstance().getGlobalChannelConfig();
        if (channelConfig != null)
        {
            channelConfig.setAVServerMediaInfo(channelName, audioPort, videoIp, videoPort);
        }
        
        List<RtcHeartbeatReporter> reporterList = GlobalHolder.getInstance().getRtcHeartbeatReporterForAll();
        if (reporterList == null)
        {
            return;
        }
        
        for (RtcHeartbeatReporter reporter : reporterList)
        {
            reporter.setAudioMediaInfo(channelName, audioPort, audioIp);
            reporter.setVideoMediaInfo(videoIp, videoPort, clientIP);
        }
    }
    
    /**
     * Broadcasts the reconnect type and IP to every heartbeat reporter, with no channel filter.
     */
    public void handleMediaReconnect(int mediaType, String mediaIp)
    {
        List<RtcHeartbeatReporter> reporterList = GlobalHolder.getInstance().getRtcHeartbeatReporterForAll();
        if (reporterList == null)
        {
            return;
        }
        
        for (RtcHeartbeatReporter reporter : reporterList)
        {
            reporter.setMediaReconnectInfo(mediaType, mediaIp);
        }
    }
    
    /**
     * deviceConfig must be non-null. isUse() true adds the device and false removes it; a missing
     * audio manager drops the event silently.
     */
    public void handleUpdateAudioDev(String channelName, UserDeviceConfig deviceConfig)
    {
        RtcDeviceManager audioDeviceManager = GlobalHolder.getInstance().getAudioDeviceManager(channelName);
        if (audioDeviceManager == null)
        {
            return;
        }
        
        if (deviceConfig.isUse())
        {
            audioDeviceManager.addDevice(deviceConfig);
        }
        else
        {
            audioDeviceManager.removeDevice(deviceConfig);
        }
    }
    
    /**
     * Logs the missing manager as a warning with the raw XML. initUserDevices checks the manager
     * again and logs its own error if it is missing.
     */
    public void handleUserVideoDevUpdate(String channelName, long userID, String content)
    {
        RtcDeviceManager videoDeviceManager = GlobalHolder.getInstance().getDeviceManager(channelName);
        if (videoDeviceManager == null)
        {
            OmniLog.w("USER_WATCH", TAG, "Init user video device list failed, RtcDeviceManager is null! channelName = "
                    + channelName + ", uid = " + userID + ", xml = " + content);
            return;
        }
        
        initUserDevices(2, channelName, userID, content);
    }
    
    /**
     * Stale events are ignored: ChannelId and port must match the link currently stored for that
     * media type, and any mediaType other than 0 is checked against the video link. Example:
     * mediaType 0, gateState 2, failreason 1, with a matching audio IP and port, sets audio state
     * 2 on every reporter and then calls onConnectionStateChanged("", 3, 15). The same event with
     * mediaType 1 gives 16.
     */
    public void handleUpdateMediaChannelState(int mediaType, int gateState, String ChannelId,
            int port, int failreason)
    {
        GlobalChannelConfig channelConfig = GlobalHolder.getInstance().getGlobalChannelConfig();
        if (channelConfig == null)
        {
            return;
        }
        
        if (mediaType == 0)
        {
            // ChannelId must be non-null, because equals is called on it.
            if (!ChannelId.equals(channelConfig.getAudioLinkedIp()) || port != channelConfig.getAudioLinkedPort())
            {
                return;
            }
        }
        else
        {
            if (!ChannelId.equals(channelConfig.getVideoLinkedIp()) || port != channelConfig.getVideoLinkedPort())
            {
                return;
            }
        }
        
        // Reporters are updated for any matching event; the parent callback below is reached only
        // when failreason is 1.
        setMediaAVState(mediaType, gateState);
        
        if (failreason != 1)
        {
            return;
        }
        
        if (mediaType == 0 && gateState == 2)
        {
            RtcGlobalSignalCallBackImpl rtcGlobalSignalCallBackImpl = mParentRef.get();
            if (rtcGlobalSignalCallBackImpl != null)
            {
                rtcGlobalSignalCallBackImpl.onConnectionStateChanged("", 3, 15);
            }
            
        }
        
        if (mediaType == 1 && gateState == 2)
        {
            RtcGlobalSignalCallBackImpl rtcGlobalSignalCallBackImpl = mParentRef.get();
            if (rtcGlobalSignalCallBackImpl != null)
            {
                rtcGlobalSignalCallBackImpl.onConnectionStateChanged("", 3, 16);
            }
        }
    }
    
    public void handleSessionId(String channelName, String sessionID)
    {
        // The event report is sent whether or not a heartbeat reporter exists yet.
        GlobalHolder.getInstance().handleRtcInterEventReport(channelName, 6, sessionID);
        
        RtcHeartbeatReporter reporter = GlobalHolder.getInstance().getRtcHeartbeatReporter(channelName);
        if (reporter == null)
        {
            // With no reporter for the channel yet, the ID is cached in GlobalHolder under the
            // channel name instead of being lost.
            GlobalHolder.getInstance().putCacheForSessionId(channelName, sessionID);
        }
        else
        {
            reporter.setSessionId(sessionID);
        }
    }
    
    public void handleReportLogConfig(boolean isOpen, boolean isBase, int reportInterval)
    {
        // Stored in the process-wide GlobalConfig, so the interval applies to every channel.
        GlobalConfig.mLogReportInterval = reportInterval;
    }
    
    /**
     * A fresh User replaces any earlier record through putOrUpdateUser, so a user who rejoins
     * starts with the cross-room flag false. With no user manager the join is only logged.
     */
    private void initUser(final String channelName, final long uid, final int identity, final boolean isTimestampTrusted, final int audiocacheTime)
    {
        GlobalHolder holder = GlobalHolder.getInstance();
        RtcUserManager userManager = holder.getUserManager(channelName);
        if (userManager == null)
        {
            OmniLog.e("USER_WATCH", TAG, "Handle user join channel failed... Not found user Manager by channel's id... "
                    + channelName);
            return;
        }
        
        User user = new User(channelName, uid, identity);
        user.setTimestampTrusted(isTimestampTrusted);
        user.setCrossRoomUser(false);
        userManager.putOrUpdateUser(user);
        
        OmniLog.i("USER_WATCH", TAG, "Add a new user = " + user.toString());
    }
    
    /**
     * notifyType is passed through as the first argument of each onGlobalUserDeviceUpdate
     * dispatch.
     */
    private void initUserDevices(int notifyType, String channelName, long userID, String content)
    {
        RtcDeviceManager videoDeviceManager = GlobalHolder.getInstance().getDeviceManager(channelName);
        if (videoDeviceManager == null)
        {
            OmniLog.e("USER_WATCH", TAG, "Init user device failed! RtcDeviceManager is null!");
            return;
        }
        
        OmniLog.i("USER_WATCH", TAG, "Video signal content = " + content);
        List<UserDeviceConfig> allDevices = XMLParseUtils.parseUserDeviceInfo(channelName, userID, content);
        // A null parse result returns before the field is touched, so nothing is dispatched and
        // the earlier list stays.
        if (allDevices == null)
        {
            return;
        }
        
        if (allDevices.size() > 0)
        {
            // 获取出默认设备。
            UserDeviceConfig newDefaultDevice = null;
            // Only the first device flagged as default is used; if none is flagged,
            // newDefaultDevice stays null and the old default is released.
            for (UserDeviceConfig singleDevice : allDevices)
            {
                if (singleDevice.isDefaultDevice())
                {
                    newDefaultDevice = singleDevice;
                    break;
                }
            }
            
            // 更新默认设备。
            UserDeviceConfig oldDefaultDevice = videoDeviceManager.getDeviceForDefault(userID);
            updateUserDefaultDevice(oldDefaultDevice, newDefaultDevice);
            
            // 判断是否开启双流功能，目前不可用。
            updateUserDualEnableState(newDefaultDevice);
            
            // 更新数据。
            mUpdateDeviceConfigList = videoDeviceManager.updateUserDevice(userID, allDevices);
        }
        else
        {
            OmniLog.e("USER_WATCH", TAG, "Device not acquired, channelName = "
                    + channelName + ", uid = " + userID + ", content = " + content);
            // An empty list marks the user's devices unavailable, but the native default-device
            // marks are left unchanged.
            mUpdateDeviceConfigList = videoDeviceManager.clearUserDeviceAvailableStatus(userID);
        }
        
        // A null or empty change list means no events are sent.
        if (mUpdateDeviceConfigList == null || mUpdateDeviceConfigList.size() <= 0)
        {
            return;
        }
        
        for (UserDeviceConfig userDeviceConfig : mUpdateDeviceConfigList)
        {
            dispatchMessage("onGlobalUserDeviceUpdate", notifyType, userDeviceConfig);
        }
    }
    
    private void updateUserDualEnableState(final UserDeviceConfig defaultDevice)
    {
    }
    
    /**
     * Missing devices count as "", so both checks still work with null arguments; a device that is
     * present must return non-null IDs, because equals is called on them. Main and dual IDs are
     * handled independently, each releasing the old ID before marking the new one. Example: old
     * ("a", "") and new ("b", "") calls VideoUpdateDefaultDevice("a", false) and then ("b", true),
     * with no dual calls. Identical IDs make no native calls.
     */
    private void updateUserDefaultDevice(UserDeviceConfig oldDefaultDevice, UserDeviceConfig newDefaultDevice)
    {
        String newDefaultDeviceId = "";
        String oldDefaultDeviceId = "";
        String newDualDefaultDeviceId = "";
        String oldDualDefaultDeviceId = "";
        // 老的默认设备
        if (oldDefaultDevice != null)
        {
            oldDefaultDeviceId = oldDefaultDevice.getDeviceId();
            oldDualDefaultDeviceId = oldDefaultDevice.getDualDeviceId();
        }
        
        // 新的默认设备。
        if (newDefaultDevice != null)
        {
            newDefaultDeviceId = newDefaultDevice.getDeviceId();
            newDualDefaultDeviceId = newDefaultDevice.getDualDeviceId();
        }
        
        OmniLog.i("USER_WATCH", TAG,
                "Update user video default device, newDeviceId = " + newDefaultDeviceId
                + ", oldDeviceId = " + oldDefaultDeviceId
                + ", newDualDeviceId = " + newDualDefaultDeviceId
                + ", oldDualDeviceId = " + oldDualDefaultDeviceId);
        if (!oldDefaultDeviceId.equals(newDefaultDeviceId))
        {
            if (!TextUtils.isEmpty(oldDefaultDeviceId))
            {
                // 底层移除老设备
                VideoJni.getInstance().VideoUpdateDefaultDevice(oldDefaultDeviceId, false);
            }
            if (!TextUtils.isEmpty(newDefaultDeviceId))
            {
                // 底层添加新设备
                VideoJni.getInstance().VideoUpdateDefaultDevice(newDefaultDeviceId, true);
            }
        }
        
        if (!oldDualDefaultDeviceId.equals(newDualDefaultDeviceId))
        {
            if (!TextUtils.isEmpty(oldDualDefaultDeviceId))
            {
                // 底层移除老设备
                VideoJni.getInstance().VideoUpdateDefaultDevice(oldDualDefaultDeviceId, false);
            }
            if (!TextUtils.isEmpty(newDualDefaultDeviceId))
            {
                // 底层添加新设备
                VideoJni.getInstance().VideoUpdateDefaultDevice(newDualDefaultDeviceId, true);
            }
        }
    }
    
    /**
     * Only releases IDs, with no replacement default; a user with no default device makes no
     * native calls.
     */
    private void updateDefaultDeviceStatusForUserOffline(RtcDeviceManager videoManager, long userId)
    {
        UserDeviceConfig userDevice = videoManager.getDeviceForDefault(userId);
        if (userDevice == null)
        {
            return;
        }
        
        String defaultDeviceId = userDevice.getDeviceId();
        String defaultDualDeviceId = userDevice.getDualDeviceId();
        
        OmniLog.i("USER_WATCH",
                "Remove user video default device device, deviceId = " + defaultDeviceId
                + ", dualDeviceId = " + defaultDualDeviceId);
        if (!TextUtils.isEmpty(defaultDeviceId))
        {
            // 底层移除老设备
            VideoJni.getInstance().VideoUpdateDefaultDevice(defaultDeviceId, false);
        }
        if (!TextUtils.isEmpty(defaultDualDeviceId))
        {
            // 底层移除老设备
            VideoJni.getInstance().VideoUpdateDefaultDevice(defaultDualDeviceId, false);
        }
    }
    
    /**
     * 0 sets the audio state and 1 the video state on every reporter; any other type changes
     * nothing.
     */
    private void setMediaAVState(int aVState, int enapleUse)
    {
        List<RtcHeartbeatReporter> reporterList = GlobalHolder.getInstance().getRtcHeartbeatReporterForAll();
        if (reporterList == null)
        {
            return;
        }
        
        for (RtcHeartbeatReporter reporter : reporterList)
        {
            if (aVState == 0)
            {
                reporter.setAudioMediaState(enapleUse);
            }
            else if (aVState == 1)
            {
                reporter.setVideoMediaState(enapleUse);
            }
        }
    }
    
    /**
     * Counts users whose identity is 1 on the BRANCH_CLIENT_NEW branch and 3 otherwise. Example:
     * identities [2, 3] on another branch give a count of 1, so false is sent. Null entries are
     * skipped, and a null user list sends nothing.
     */
    private void updateIJKPlayerSeiContent(RtcUserManager rtcUserManager)
    {
        List<User> allUsers = rtcUserManager.getUsers();
        if (allUsers == null)
        {
            return;
        }
        
        boolean shouldInsert = true;
        int identity = GlobalConfig.mBranch == LocalSDKConstants.BRANCH_CLIENT_NEW ? 1 : 3;
        int size = allUsers.size();
        int state = 0;
        for (int i = 0; i < size; i++)
        {
            User user = allUsers.get(i);
            if (user == null)
            {
                continue;
            }
            
            if (user.getIdentity() == identity)
            {
                state += 1;
            }
        }
        
        if (state > 0)
        {
            shouldInsert = false;
            OmniLog.d("insertH264Content watcher : new user coming , stop insert.......... ");
        }
        else
        {
            OmniLog.d("insertH264Content watcher : Only one broadcast left.......... ");
        }
        
        // Global message 2 carries the flag: true only when no user has the matching identity.
        GlobalHolder.getInstance().sendSyncGlobalMessage(2, shouldInsert);
    }
    
    /**
     * The role in the user manager is updated even for the local owner; only the event report is
     * limited to remote users.
     */
    public void handleUserRoleChanged(String channelName, long uid, int role)
    {
        final long mOwnerId = GlobalConfig.mLocalOwnerUid;
        OmniLog.i3("Change role successfully! channelName: " + channelName + ", uid: " + uid + ", role: " + role + ", ownerId: " + mOwnerId + "    logTag: USER_WATCH");
        GlobalHolder holder = GlobalHolder.getInstance();
        RtcUserManager userManager = holder.getUserManager(channelName);
        if (null != userManager)
        {
            userManager.updateRole(uid, role);
        }
        
        if (mOwnerId != uid)  //仅上报远端用户的角色变化
        {
            RtcEventReportLogger eventReportlogger = holder.getRtcEventReporter(channelName);
            if (null != eventReportlogger)
            {
                eventReportlogger.reportUserRoleChanged(uid, role);
            }
        }
    }

    /**
     * 将事件分发到父回调对象。
     * @param eventName     回调方法名
     * @param args          回调参数
     */
    private void dispatchMessage(String eventName, Object... args)
    {
        RtcGlobalSignalCallBackImpl impl = mParentRef.get();
        // Once the parent has been collected, the event is silently dropped.
        if (impl == null)
        {
            return;
        }
        // The varargs array is handed on as is, so primitive arguments arrive boxed.
        impl.dispatchMessage(eventName, args);
    }

}

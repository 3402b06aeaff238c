/*
 * Tracks which video devices each user has opened, keyed first by user ID and then by channel ID,
 * with one config object per user and channel pair that records the devices. Every method takes
 * the same lock, so lookups, inserts and teardown never interleave on the plain HashMaps. Once
 * clearResource has run, the outer map is null, so lookups then return false and adds are ignored.
 */
package com.bribetix.api;

import com.bribetix.library.UserVideoStateConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RtcUserVideoStateManager {

    /**
     * Outer key is the user ID, inner key is the channel ID; clearResource sets this field to
     * null.
     */
    private HashMap<String,HashMap<Long, UserVideoStateConfig>> mUserVideoStateConfigMap = new HashMap<>();
    private final Object mLock = new Object();


    /**
     * Each missing level ends the lookup with false. For example, a known user with no entry for
     * this channel gives false without asking any config object.
     */
    public boolean isVideoDeviceOpened(String userID, long channelID, String deviceID){
        synchronized (mLock) {
            if (mUserVideoStateConfigMap == null) {
                return false;
            }

            HashMap<Long, UserVideoStateConfig> users = mUserVideoStateConfigMap.get(userID);
            if(users == null){
                return false;
            }

            UserVideoStateConfig info = users.get(channelID);
            if (info == null) {
                return false;
            }
            return info.isVideoDeviceOpened(deviceID);
        }
    }

    /**
     * Builds whatever levels are missing before it records the device.
     */
    public void addVideoDeviceOpened(String userID, long channelID, String deviceID) {
        synchronized (mLock) {
            if (mUserVideoStateConfigMap == null) {
                return;
            }

            HashMap<Long, UserVideoStateConfig> users = mUserVideoStateConfigMap.get(userID);
            // 没有该userID就创建
            if(users == null){
                users = new HashMap<>();
                mUserVideoStateConfigMap.put(userID,users);

                // For a new user, the inner map and the config are created and the device is
                // recorded right away. The early return skips the lookups below.
                UserVideoStateConfig info = new UserVideoStateConfig(userID,channelID);
                info.addVideoDeviceOpened(deviceID);
                users.put(channelID,info);
                return;
            }

            // For a known user on a new channel, only the config needs creating.
            UserVideoStateConfig info = users.get(channelID);
            if (info == null) {
                info = new UserVideoStateConfig(userID,channelID);
                info.addVideoDeviceOpened(deviceID);
                users.put(channelID,info);
                return;
            }
            info.addVideoDeviceOpened(deviceID);
        }
    }

    /**
     * Clears every config, then each inner map, then the outer map. Null entries are skipped.
     */
    public void clearResource(){
        synchronized (mLock){
            if(mUserVideoStateConfigMap != null){
                Set<Map.Entry<String, HashMap<Long, UserVideoStateConfig>>> entries = mUserVideoStateConfigMap.entrySet();
                for(Map.Entry<String,HashMap<Long, UserVideoStateConfig>> entry:entries){
                    HashMap<Long, UserVideoStateConfig> value = entry.getValue();
                    if(value == null){
                        continue;
                    }

                    Set<Map.Entry<Long, UserVideoStateConfig>> longUserVideoStateConfigEntry = value.entrySet();
                    for(Map.Entry<Long, UserVideoStateConfig> entryData:longUserVideoStateConfigEntry){
                        UserVideoStateConfig data = entryData.getValue();
                        if(data == null){
                            continue;
                        }
                        data.clearResource();
                    }
                    value.clear();
                }
                mUserVideoStateConfigMap.clear();
                // After this, the null checks at the top of the other methods make the manager
                // inert.
                mUserVideoStateConfigMap = null;
            }
        }
    }

}

/*
 * Converts between the stream id a business caller supplies and the SDK's internal media id, which
 * prefixes the user id with a colon. One direction builds "uid:streamId", the other strips
 * everything up to the first colon, and an array overload maps audio-mix entries one by one.
 */
package com.midatec.omni.utils;

import android.text.TextUtils;

import com.midatec.omni.RTCEngine;

/**
 * 工具类，用于 streamId <=> mediaId的转换
 * 业务层上报到SDK的streamId，是原始streamId。
 * SDK 内部使用的streamId，是原始streamId和uid的拼接(为了区分不同用户的同名streamId），称之为mediaId
 */
public class StreamInfoUtils {
    /**
     * SDK 内部自动转换。
     * 将原始streamId和uid拼接成新的streamId： uid:streamId
     */
    public static String businessStreamIdToSDKMediaId(long uid, String originStreamId) {
        // A zero uid or empty stream id yields "", e.g. (0, "cam") gives "".
        if (0 == uid || TextUtils.isEmpty(originStreamId)) {
            return "";
        }
        // Example: uid 42 and "cam" give "42:cam".
        return uid + ":" + originStreamId;
    }

    /**
     * SDK 内部自动转换。
     * 将拼接后的streamId还原成原始的streamId（去除uid字段）
     */
    public static String sdkMediaIdToBusinessStreamId(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) {
            return "";
        }

        // streamId = uid:原始streamId，这里只需要提取原始streamId返回给用户
        try {
            // Cuts at the first colon only, so "42:cam:1" gives "cam:1"; without a colon indexOf
            // is -1, the start becomes 0 and the whole string comes back.
            return mediaId.substring(mediaId.indexOf(":") + 1);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * SDK 内部自动转换。
     * 将原始streamId和uid拼接成新的streamId： uid:streamId
     */
    public static String[] businessStreamIdToSDKMediaId(RTCEngine.RTCAudioMixInfo[] mixEntries) {
        // The result keeps the input's order and length, so entries whose uid is zero or whose id
        // is empty appear as "" rather than being dropped; null or empty input gives an empty
        // array.
        if (mixEntries != null && mixEntries.length > 0) {
            String[] muteStreamIds = new String[mixEntries.length];
            int index = 0;
            for (RTCEngine.RTCAudioMixInfo entry : mixEntries) {
                muteStreamIds[index++] = businessStreamIdToSDKMediaId(entry.mUid, entry.mStreamId);
            }
            return muteStreamIds;
        }

        return new String[]{};
    }

}

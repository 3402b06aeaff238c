/*
 * Creates identifiers for uploads: an MD5 digest of the project id, source, time and trace id,
 * plus a random-based UUID string with its dashes removed.
 */
package com.garrora.xes.app.trackersdk.util;

import android.text.TextUtils;

import com.garrora.xes.app.trackersdk.collecter.TrackConfig;

import java.util.UUID;

public class TraceUtil {

    /**
     * traceid字段
     * md5(字符串拼接串）
     */
    public static String createUploadId(String projectId,String source,long time,String traceId) {
        // Empty or null project id and source fall back to the TrackConfig defaults. The time is
        // appended as decimal digits, and the order of the four parts is fixed, so the same inputs
        // always give the same digest.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(TextUtils.isEmpty(projectId) ? TrackConfig.TRACK_PROJECT_ID:projectId)
        .append(TextUtils.isEmpty(source) ? TrackConfig.SOURCE:source)
        .append(time)
        .append(traceId);
        return MD5Util.getMD5String(stringBuffer.toString());
    }

    public static String createUploadId(long time,String traceId) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(TrackConfig.TRACK_PROJECT_ID)
        .append(TrackConfig.SOURCE)
        .append(time)
        .append(traceId);
        return MD5Util.getMD5String(stringBuffer.toString());
    }

    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        // The high half is the sign-extended hashCode of a random UUID string, and the low half is
        // the current millis. Removing the four dashes leaves 32 hex characters.
        UUID mUuid = new UUID(uuid.hashCode(), System.currentTimeMillis()); // getMSB  getLSB
        return mUuid.toString().replace("-", "");
    }
}

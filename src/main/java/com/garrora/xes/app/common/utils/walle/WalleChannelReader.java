package com.garrora.xes.app.common.utils.walle;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel information written into the installed APK's signing block: a JSON object
 * of strings under the channel block id.
 */
public final class WalleChannelReader {

    static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    /**
     * The channel entries of the installed APK, or null when it carries none.
     */
    public static Map<String, String> getChannelInfoMap(Context context) {
        String apkPath = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return getChannelInfoMap(new File(apkPath));
    }

    static Map<String, String> getChannelInfoMap(File apk) {
        if (!apk.isFile()) {
            return null;
        }
        String raw = PayloadReader.getString(apk, CHANNEL_BLOCK_ID);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}

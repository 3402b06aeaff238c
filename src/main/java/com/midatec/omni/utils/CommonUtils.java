package com.midatec.omni.utils;

import com.midatec.omni.EngineConfig;

/**
 * Tells the engines' own stream messages apart: each starts with {@link EngineConfig#SEI_IRC_UUID};
 * a timestamp message is exactly 24 bytes (header and one long), others carry a payload after byte 24.
 */
public class CommonUtils {
    private static boolean hasHeader(byte[] data) {
        if (data == null || data.length < 24) return false;
        for (int i = 0; i < EngineConfig.SEI_IRC_UUID.length; i++) {
            if (data[i] != EngineConfig.SEI_IRC_UUID[i]) return false;
        }
        return true;
    }

    public static boolean isTSMsg(byte[] data) { return hasHeader(data) && data.length == 24; }

    public static boolean isIRCMsg(byte[] data) { return hasHeader(data) && data.length > 24; }

    /** AI messages share the header; the buffer may be longer than the message. */
    public static boolean isAIMsg(byte[] data) { return hasHeader(data); }
}

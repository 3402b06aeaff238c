/*
 * Saves the voice key and secret together in one PreferenceUtil.put call and reads each one back
 * under the same private key name, so the two constants tie the setter to the getters.
 */
package com.garrora.xes.app.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 与运行环境有关的一些配置
 */
public class RunningSettings {

    private static final String KEY_AI_VOICE_KEY = "ai_voice_key";
    private static final String KEY_AI_VOICE_SECRET = "ai_voice_secret";
    
    /**
     * 设置语音key、secret，保存在SP中
     */
    public static void setAiVoiceKeyAndSecret(String key, String secret) {
        Map<String, Object> voiceKeyMap = new HashMap<>();
        voiceKeyMap.put(KEY_AI_VOICE_KEY, key);
        voiceKeyMap.put(KEY_AI_VOICE_SECRET, secret);
        PreferenceUtil.put(voiceKeyMap, true);
    }


    public static String getAiVoiceKey() {
        return PreferenceUtil.getStr(KEY_AI_VOICE_KEY);
    }

    public static String getAiVoiceSecret() {
        return PreferenceUtil.getStr(KEY_AI_VOICE_SECRET);
    }



}

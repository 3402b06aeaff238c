/*
 * Applies a recognition result to a pending voice bundle looked up by key. It sets the bundle's
 * text from the content field, increments its sync count and removes it from the pending map. It
 * returns the bundle only when the count is then 2 or more.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics;

import android.util.ArrayMap;

import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;

import java.util.Map;

public class TutorMessageVoiceIdentifyLogic {

    public static ChatVoiceMessageBundle dealVoiceIdentify(String key, Map mapBodys, ArrayMap<String, ChatVoiceMessageBundle> map) {
        String body = (String) mapBodys.get("content");
        // An unknown key leaves the map untouched and returns null.
        ChatVoiceMessageBundle target = map.get(key);
        if (target == null) {
            return null;
        }

        target.setContent(body);
        target.setmSyncCount(target.getSyncCount() + 1);
        // The entry is removed even when null is returned below, so a later call with the same key
        // finds nothing.
        map.remove(key);
        if (target.getSyncCount() >= 2) {
            return target;
        }
        return null;
    }

}

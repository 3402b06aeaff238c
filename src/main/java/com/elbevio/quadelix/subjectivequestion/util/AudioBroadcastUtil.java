/*
 * Sends a "dealSeizeAudioFocus" broadcast, limited by setPackage to this app's own package, so
 * only receivers inside the app get it.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.content.Intent;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

public class AudioBroadcastUtil {
    public static void sendMediaBeginPlayBroadcast(){
        Intent abandonAudioFocusIntent = new Intent("dealSeizeAudioFocus");
        abandonAudioFocusIntent.setPackage(BcmptInitor.context.getPackageName());
        BcmptInitor.context.sendBroadcast(abandonAudioFocusIntent);
    }
}

package com.garrora.mediasdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * The engine's view of the device audio: the voice-call volume it reads and sets (messages 4 and
 * 5; a volume change is sent to it as message 4), output to the headset while one is plugged in and
 * to the speaker otherwise.
 */
public class TALAudioManager {

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Answers with the current voice-call volume.
     */
    public static final JniMsgManager.JniMsgCallback getVolumeCallback = new JniMsgManager.JniMsgCallback() {
        @Override
        public JniMsgManager.JniMsg onJniMsg(JniMsgManager.JniMsg jniMsg) {
            AudioManager am = audioManager(APP.getContext());
            return new JniMsgManager.JniMsg(jniMsg.what, 0, am.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        }
    };

    /**
     * Sets the voice-call volume to the message's value (arg1) and answers with the volume set.
     */
    public static final JniMsgManager.JniMsgCallback setVolumeCallback = new JniMsgManager.JniMsgCallback() {
        @Override
        public JniMsgManager.JniMsg onJniMsg(JniMsgManager.JniMsg jniMsg) {
            AudioManager am = audioManager(APP.getContext());
            am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, jniMsg.arg1, 0);
            return new JniMsgManager.JniMsg(jniMsg.what, 0, am.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        }
    };

    private static final BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) && intent.hasExtra("state")) {
                audioManager(context).setSpeakerphoneOn(intent.getIntExtra("state", 0) == 0);
            }
        }
    };

    private static final BroadcastReceiver volumeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
                int volume = audioManager(context).getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                JniMsgManager.instence().msgToJni(new JniMsgManager.JniMsg(4, 0, volume));
            }
        }
    };

    public static void registerHeadsetPlugReceiver(Context context) {
        context.registerReceiver(headsetPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public static void unregisterHeadsetPlugReceiver(Context context) {
        try {
            context.unregisterReceiver(headsetPlugReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerVolumeChangeReceiver(Context context) {
        context.registerReceiver(volumeChangeReceiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public static void unregisterVolumeChangeReceiver(Context context) {
        try {
            context.unregisterReceiver(volumeChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

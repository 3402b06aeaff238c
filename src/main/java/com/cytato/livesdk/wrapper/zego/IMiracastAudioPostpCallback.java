/*
 * Callback that receives an audio byte buffer, its valid length and its sample rate.
 */
package com.cytato.livesdk.wrapper.zego;

public interface IMiracastAudioPostpCallback {
    void onAudioPostp(byte[] data, int length, int sampleRate);
}

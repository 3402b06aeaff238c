/*
 * Shared constants: an app id that can be set at runtime, a stream-type tag, and the audio version
 * codes that TalRtcUser records.
 */
package com.cytato.livesdk.wrapper.talrtc;

public class TalRtcConstants {

    public static String mAppId = "";

    public static final String AUDIO_STREAM = "AUDIO_STREAM";

    public final static int AUDIO_STREAM_VERSION_NULL = 0;

    public final static int AUDIO_STREAM_VERSION_OLD = 1;//老版本音频

    public final static int AUDIO_STREAM_VERSION_NEW = 2;//新版本音频
}

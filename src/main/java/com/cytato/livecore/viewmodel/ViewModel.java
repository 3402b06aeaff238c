/*
 * Base contract that every view model implements: it receives the message channel service, the
 * live stream engine and a WcrContext through setters, and must support reset. It also groups
 * shared int code sets as source-retained @IntDef annotations for video fit, camera side and local
 * audio capture. Lint checks these codes only where a value carries one of the annotations.
 */
package com.cytato.livecore.viewmodel;

import androidx.annotation.IntDef;

import com.cytato.livecore.WcrContext;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.msgchannel.IChannelService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ViewModel {
    void setChannelService(IChannelService channelService);
    void setStreamEngine(ILiveStreamEngine mCurApiWrapper);

    @IntDef(value = {VideoViewMode.MODE_ASPECT_FIT,VideoViewMode.MODE_ASPECT_FILL})
    @Retention(RetentionPolicy.SOURCE)
    @interface VideoViewMode{
        int MODE_ASPECT_FIT = 0;
        int MODE_ASPECT_FILL = 1;
    }

    @IntDef(value = {CameraPosition.CAMERA_FRONT, CameraPosition.CAMERA_BACK})
    @Retention(RetentionPolicy.SOURCE)
    @interface CameraPosition{
        int CAMERA_FRONT = 0;
        int CAMERA_BACK = 1;
    }

    /**
     * Five sample rates in Hz, from 8000 to 48000. Each constant's value equals the number in its
     * name, for example RECORD_SAMPLE_RATE_44100 is 44100.
     */
    @IntDef({LocalAudioRecordSampleRate.RECORD_SAMPLE_RATE_8000,
            LocalAudioRecordSampleRate.RECORD_SAMPLE_RATE_16000,
            LocalAudioRecordSampleRate.RECORD_SAMPLE_RATE_32000,
            LocalAudioRecordSampleRate.RECORD_SAMPLE_RATE_44100,
            LocalAudioRecordSampleRate.RECORD_SAMPLE_RATE_48000})
    @Retention(RetentionPolicy.SOURCE)
    @interface LocalAudioRecordSampleRate{
        int RECORD_SAMPLE_RATE_8000 = 8000;
        int RECORD_SAMPLE_RATE_16000 = 16000;
        int RECORD_SAMPLE_RATE_32000 = 32000;
        int RECORD_SAMPLE_RATE_44100 = 44100;
        int RECORD_SAMPLE_RATE_48000 = 48000;
    }

    /**
     * Channel codes equal the channel counts themselves: 1 and 2.
     */
    @IntDef({LocalAudioRecordChannels.RECORD_channel_1,LocalAudioRecordChannels.RECORD_channel_2})
    @Retention(RetentionPolicy.SOURCE)
    @interface LocalAudioRecordChannels{
        int RECORD_channel_1 = 1;
        int RECORD_channel_2 = 2;
    }

    void setWcrContext(WcrContext mContext);

    void reset();
}

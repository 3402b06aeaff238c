/*
 * Defines the local capture and push side of a live room: camera preview, audio and video
 * recording, and stream publishing, bound to a RecordingViewModel through IStreamBaseHelper. Local
 * preview views are placed with doQueuePush and doQueuePop, keyed by PlayViewKey with a priority.
 * Publish success, volume changes and snapshots reach registered IPublishStreamStatusListener
 * instances, while recorded audio bytes go to the single IPublishAudioRecordCallback.
 */
package com.garrora.xol.newclass.online.live;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.cytato.livecore.viewmodel.RecordingViewModel;

public interface IPublishStreamHelper extends IStreamBaseHelper<RecordingViewModel> {

    /**
     * recording
     */
    void startPublish();

    void stopPublish();

    void startPreview();

    void stopPreview();

    void openAudioRecord();

    void closeAudioRecord();

    /**
     *     0 表示镜像开关，适用于无人机和学生区
     *     1 表示镜像开关，适用除初级无人机和学生区以外的所有课件模式
     * @param mirrorMode
     */
    void setMirrorMode(int mirrorMode);

    void switchCamera(boolean isBackCamera);

    void setRecordAudio(boolean isRecordAudio);

    void setRecordVideo(boolean isRecordVideo);

    void setPreviewResolution(int width, int height);

    void setPreviewToDefaultResolution();

    void setPushingResolution(int width, int height);

    void setPushingToDefaultResolution();

    void setVideoBitRate(int videoBitRate);

    void setVideoToDefaultBitRate();

    /**
     * No bitmap is returned here; onLocalViewSnapshot on the registered status listeners is the
     * callback shown for receiving it.
     */
    void takeLocalViewSnapshot();

    boolean isRecordAudio();

    boolean isRecordVideo();

    boolean isPublishing();

    boolean isPreviewing();

    /**
     * The priority follows PlayViewKey's rule that a larger number means lower precedence.
     */
    void doQueuePush(IStreamLiveManager.PlayViewKey key, FrameLayout localHolder, int priority);

    void doQueuePop(IStreamLiveManager.PlayViewKey key);

    void onBackground();

    void onBackForeground();

    void goBackground();

    void backForeground();

    void setAudioRecordCallback(IPublishAudioRecordCallback audioRecordCallback);

    void registPublishStreamStatusListener(IPublishStreamStatusListener listener);
    void removePublishStreamStatusListener(IPublishStreamStatusListener listener);


    interface IPublishAudioRecordCallback {
        /**
         * Gets the recorded audio bytes together with their bits per sample and channel count.
         */
        void recordAudioData(byte[] data, int bitPerSample, int channel);
    }


    interface IPublishStreamStatusListener {
        void publishSuccess(String rtcStreamId);

        void onAudioVolumeChange(int volume);

        void onLocalViewSnapshot(Bitmap bitmap) ;
    }
    /**
     * An empty adapter, so a listener overrides only the callbacks it needs.
     */
    class SimplePublishStreamStatusListener implements IPublishStreamStatusListener {

        @Override
        public void publishSuccess(String rtcStreamId) {

        }

        @Override
        public void onAudioVolumeChange(int volume) {

        }

        @Override
        public void onLocalViewSnapshot(Bitmap bitmap) {

        }
    }
}

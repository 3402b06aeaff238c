/*
 * Contract for capturing and publishing the local camera and microphone. Callers set a permissions
 * requester and listeners, start a preview into a TextureView or FrameLayout, start and stop
 * publishing, and adjust resolution, bit rate, camera, mirroring and capture switches. The
 * listener receives device errors, permission denials, publish and server-recording results,
 * quality and volume updates, snapshots and raw audio. The same contract also starts, messages and
 * stops an AI chat session, whose status, text and speech events arrive through the listener.
 */
package com.cytato.livecore.viewmodel;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;

import com.cytato.livecore.listener.IPermissionsRequester;
import com.cytato.livecore.model.LiveStreamQuality;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RecordingViewModel extends ViewModel {

    /**
     * Source-retained mirror codes that line up as two flags: 1 mirrors the preview, 2 mirrors the
     * pushed stream, 3 = 1 + 2 mirrors both, and 0 mirrors neither.
     */
    @IntDef({MirrorMode.Video_Mirror_None,
            MirrorMode.Video_Mirror_Only_Preview,
            MirrorMode.Video_Mirror_Only_Remote,
            MirrorMode.Video_Mirror_Preview_Remote})
    @Retention(RetentionPolicy.SOURCE)
    @interface MirrorMode{

        int Video_Mirror_None = 0; //预览/推流都不镜像
        int Video_Mirror_Only_Preview = 1; //只镜像预览，不镜像推流
        int Video_Mirror_Only_Remote = 2; //只镜像推流，不镜像预览
        int Video_Mirror_Preview_Remote = 3; //预览/推流都镜像
    }

    /*
    * 向用户请求权限
    */
    void setPermissionsRequester(IPermissionsRequester outPermissionsRequester);
    void backForeground();
    void goBackground();
    void beginChangeStream();
    void sendMediaSideInfo(String info);



    /**
     * Implementers must define all eighteen callbacks, or extend SimpleListener to override a
     * subset.
     */
    interface Listener{

        /*自定义音频回调*/
        void onAudioRecordCallback(byte[] data,int dataLength, int sampleInterval);
        /*采集设备出错*/
        void onDeviceError(String error,int code, boolean isVideo);
        /*网络质量*/
        void onNetworkQuality(int quality);

        /*服务端录制开始/停止*/
        void onStartServerRecord(int type,String streamId,String taskId);
        /**
         * In both server-record callbacks parameters bind by position: streamId comes before
         * taskId, whatever names an override gives them.
         */
        void onStopServerRecord(int type,int code,String streamId,String taskId);

        /*采集状态变化*/
        void  onUpdateAudioStatus(boolean open);
        void  onUpdateVideoStatus(boolean open);

        void onPermissionDenied(String permission);

        void onPublishSuccess(String channel);
        /*推流因特殊原因停止*/
        void onPublishStop(int code);

        void onCaptureVideoSize(int width, int height);

        void onPublishQualityUpdate(LiveStreamQuality publishingQualityStatics);

        /**
         * Per-stream overload keyed by stream id, next to the aggregate overload above.
         */
        void onPublishQualityUpdate(String streamID, WCRLiveStreamQuality publishingQualityStatics);

        void onTakeLocalViewSnapshot(Bitmap bitmap);

        void onAudioVolumeChange(int volume);

        /**
         * AI 聊天机器人
         */
        void onAigcStatus(AigcStatus status, String message);
        void onAigcText(String streamId, AigcTextStatus textStatus, String uid);
        void onAigcTTSMessage(String audioId, String uid);

    }

    /**
     * Source-retained; lint checks only ints that carry this annotation, and no parameter in this
     * interface does.
     */
    @IntDef({RecordType.TARGET_TYPE_RECORD,
            RecordType.TARGET_TYPE_CDN})
    @Retention(RetentionPolicy.SOURCE)
    @interface RecordType{
        int TARGET_TYPE_RECORD = 0;
        int TARGET_TYPE_CDN = 1;
    }

    void setVideoToDefaultBitRate();

    /**
     * Takes taskId before streamId, the reverse of onStartServerRecord's order, so match arguments
     * carefully when wiring one to the other. type is a plain int; RecordType names 0 for a record
     * target and 1 for a CDN target.
     */
    boolean startServerRecordWithStreamId(int type, String taskId, String streamId);

    void stopServerRecord(int type, String taskId, String streamId);

    void setPushingToDefaultResolution();

    void setPushingResolution(int width,int height);

    void setVideoBitRate(int bitRate);

    /**
     * No-op adapter with empty bodies throughout, so events that are not overridden are ignored.
     */
    class SimpleListener implements Listener{

        @Override
        public void onPermissionDenied(String permission) {

        }

        @Override
        public void onPublishSuccess(String channel) {

        }

        @Override
        public void onPublishStop(int code) {

        }

        @Override
        public void onAudioRecordCallback(byte[] data,int dataLength, int sampleInterval) {

        }

        @Override
        public void onDeviceError(String error,int code, boolean isVideo) {

        }

        @Override
        public void onNetworkQuality(int quality) {

        }

        @Override
        public void onStartServerRecord(int type, String taskId, String streamId) {

        }

        @Override
        public void onStopServerRecord(int type, int stop, String taskId, String streamId) {

        }

        @Override
        public void onPublishQualityUpdate(LiveStreamQuality publishingQualityStatics) {

        }

        @Override
        public void onPublishQualityUpdate(String arg, WCRLiveStreamQuality publishingQualityStatics) {

        }

        @Override
        public void onCaptureVideoSize(int width, int height) {

        }

        @Override
        public void onTakeLocalViewSnapshot(Bitmap bitmap) {

        }

        @Override
        public void onUpdateAudioStatus(boolean open) {

        }

        @Override
        public void onUpdateVideoStatus(boolean open) {

        }

        @Override
        public void onAudioVolumeChange(int volume) {

        }

        @Override
        public void onAigcStatus(AigcStatus status, String message) {

        }

        @Override
        public void onAigcText(String streamId, AigcTextStatus textStatus, String uid) {

        }

        @Override
        public void onAigcTTSMessage(String audioId, String uid) {

        }
    }

    boolean startPublish();
    boolean stopPublish();

    /**
     * videoViewMode is a plain int; ViewModel.VideoViewMode names 0 as aspect fit and 1 as aspect
     * fill.
     */
    boolean startPreview(TextureView view,int videoViewMode);

    boolean startPreview(FrameLayout view,int videoViewMode);

    boolean stopPreview();


    void setCaptureVideoDataCallback(ICaptureVideoDataCallback mCallback);

    void enableCaptureVideoDataCallback(boolean enable);

    /**
     * ViewModel.CameraPosition names 0 as front and 1 as back, though this parameter is not
     * annotated with it.
     */
    void setCameraPosition(final int position);

    void setPreviewToDefaultResolution();

    void setPreviewResolution(int width, int height);

    void switchCamera();

    int getCurrentMirrorMode();

    void setMirrorMode(int mirrorMode);

    /**
     * ViewModel declares LocalAudioRecordSampleRate (8000 to 48000 Hz) and
     * LocalAudioRecordChannels (1 or 2) for these two ints, though neither parameter carries the
     * annotation.
     */
    void enableAudioRecord(boolean enable, int sampleRate, int channel);


    boolean setRecordVideo(boolean isOpen);

    void takeLocalViewSnapshot();

    boolean setRecordAudio(boolean isOpen);

    boolean isAudioMute();

    boolean isVideoPublish();

    boolean isAudioPublish();

    boolean isPublishing();

    boolean isPreviewing();

    void addListener(Listener lis);


    int sendAigcMessage(AigcMessageInfo desc);
    String startAigc(AigcConfig config);

    void stopAigc();

    /**
     * A second background/foreground pair with the same shape as goBackground and backForeground
     * above.
     */
    void onBackground();
    void onBackForeground();

}

package com.midatec.omni;

import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LOGMediaType;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.AudioChannel;
import com.ss.bytertc.engine.data.AudioFormat;
import com.ss.bytertc.engine.data.AudioFrameCallbackMethod;
import com.ss.bytertc.engine.data.AudioSampleRate;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.type.AudioSceneType;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.PauseResumeControlMediaType;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public class VolcEngine extends BaseRtcEngine
{
    /**
     * Shared by every VolcEngine instance because it is static; destory() clears it for all of
     * them.
     */
    private static final Map<String, Long> UID_CACHE_MAP = new ConcurrentHashMap<>();
    private String mToken;
    private RTCVideo mRTCVideo;
    private RTCRoom mRTCRoom;
    private long mUserid = 0;
    private String mLocalStreamId;

    private long leaveRoomStartTime = 0L;
    private AppLifecycleObserver mAppLifecycleObserver;

    private FileOutputStream mFosProcessed;

    private AudioFormat mAudioFormat;

    private boolean mCameraDisconnect = false;

    /**
     * Reported to the log on join and leave; empty until set.
     */
    private  String mRoomid ="";
    private String mPlanId = "";

    private long mJoinRoomStartTime = 0;

    private boolean mPublishVideo = true;
    private boolean mPublishAudio = true;

    private boolean mDefaultMuteAllVideoStream = false;
    private boolean mDefaultMuteAllAudioStream = false;
    int mLocalRenderMode = 1;

    private LogReport mLogReport;

    /**
     * Keyed by stream id. Holds the wall-clock millis when publishing or playback of that stream
     * last started.
     */
    private ConcurrentHashMap<String, Long> mUserVideoTimeMap = new ConcurrentHashMap<String, Long>();
    private ConcurrentHashMap<String, Long> mUserAudioTimeMap = new ConcurrentHashMap<String, Long>();

    private View mLocalRenderView;

    private boolean mEnableDumpVideo = false;

    private String mOrignId = "default";

    private boolean isJoinedRoom = false;


    @Override
    public int setAudioMode(RTCEngine.RTCAudioMode mode) {
        Logger.i("VolcEngine setAudioMode mode =  " + mode);
        if (mRTCVideo == null) return -1;
        // Only Mode_Call selects the communication scene. Every other mode gets the media business
        // id and the high-quality scene.
        if (mode == RTCEngine.RTCAudioMode.Mode_Call) {
            mRTCVideo.setBusinessId("communication");
            mRTCVideo.setAudioScene(AudioSceneType.AUDIO_SCENE_CHATROOM);
        } else {
            mRTCVideo.setBusinessId("media");
            mRTCVideo.setAudioScene(AudioSceneType.AUDIO_SCENE_HIGH_QUALITY_CHATROOM);
        }
        return 0;
    }

    @Override
    public int setRecordingAudioParameters(int sampleRate, int samplesFrame) {
        // samplesFrame is used as the channel id here. The format is stored even without an
        // engine, but the record callback is only enabled when an engine exists.
        mAudioFormat = new AudioFormat(AudioSampleRate.fromId(sampleRate), AudioChannel.fromId(samplesFrame));
        if (null != mRTCVideo) {
            mRTCVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD, mAudioFormat);
        }
        return 0;
    }

    @Override
    public int joinRoom()
    {
        Logger.i("VolcEngine joinRoom " + mRoomid + " " + mUserid + " with version: " + RTCVideo.getSDKVersion());

        if (null != mLogReport)
        {
            mLogReport.setRoomid(mRoomid);
        }

        mJoinRoomStartTime = System.currentTimeMillis();

        int joinRoomRet = 0;
        if (mRTCVideo != null)
        {
            String userID = String.valueOf(mUserid);
            String streamId = getStreamId(mUserid,true);
            // Stays empty if building the JSON throws. The user then joins with empty extra info
            // rather than failing.
            String extraInfo = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mainStream", streamId);
                jsonObject.put("liveId", mPlanId);

                extraInfo = jsonObject.toString();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            // Reset before joining, so the flag never carries over from a previous session.
            isJoinedRoom = false;

            // 设置为不可见
            mRTCRoom.setUserVisibility(false);

            UserInfo info = new UserInfo(userID, extraInfo);
            // The last two flags are the inverse of the default mute-all settings, so a default
            // mute turns that media off for the room from the start.
            RTCRoomConfig config = new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_INTERACTIVE_PODCAST, false,
                    false, !mDefaultMuteAllAudioStream, !mDefaultMuteAllVideoStream);
            joinRoomRet = mRTCRoom.joinRoom(mToken, info, config);
            Logger.i("VolcEngine joinRoom result = " + joinRoomRet + " -> RTCRoom.joinRoom, mPublishAudio:" + mPublishAudio + ", mPublishVideo:" + mPublishVideo + ", extraInfo:" + extraInfo);

            // These apply the publish flags last stored by muteLocalAudio/muteLocalVideo. A mute
            // set before joining takes effect here, after joinRoom is called.
            mRTCRoom.publishStreamAudio(mPublishAudio);
            mRTCRoom.publishStreamVideo(mPublishVideo);

        }
        // A -2 from RTCRoom.joinRoom is passed to the caller as 0, so it counts as success. Every
        // other code is returned as is, and the result is 0 when there is no RTCVideo.
        if (joinRoomRet == -2) {
            return 0;
        }

        return joinRoomRet;
    }

    @Override
    public  void leaveRoom(){
        // The duration reported below covers leaving and destroying the room.
        leaveRoomStartTime = System.currentTimeMillis();
        isJoinedRoom = false;
        if (mRTCRoom != null)
        {
            mRTCRoom.leaveRoom();
            mRTCRoom.destroy();
            // After this, mute and subscribe calls only update stored flags and logs until another
            // room is in place.
            mRTCRoom = null;

            Logger.i("VolcEngine leaveRoom  -> RTCRoom.leaveRoom");
        }
        if (null != mLogReport)
        {
            mLogReport.leaveRoom(mRoomid, mUserid, LOGErrorCode.LOG_Success.value, "LeaveRoom bye bye", System.currentTimeMillis() - leaveRoomStartTime);
        }
    }


    @Override
    public void destory() {
        // The lifecycle observer is cleaned before the engine is destroyed.
        if (mAppLifecycleObserver != null) mAppLifecycleObserver.clean();
        RTCVideo.destroyRTCVideo();
        mRTCVideo = null;

        clearAllChannels();

        UID_CACHE_MAP.clear();

        // The dump file is only closed when video dumping was enabled.
        if (mEnableDumpVideo) {
            closeFile(mFosProcessed);
        }
        Logger.i("VolcEngine destory engine -> RTCVideo.destroyRTCVideo");
    }

    @Override
    public String getSdkVersion() {
        Logger.i("VolcEngine getSdkVersion -> RTCVideo.getSdkVersion");
        return RTCVideo.getSDKVersion();
    }

    private void startVideoCapture()
    {
        if (mRTCVideo != null)
        {
            mRTCVideo.startVideoCapture();
            // Both starting and stopping capture clear the camera-disconnect flag.
            mCameraDisconnect = false;
        }

    }

    private void stopVideoCapture()
    {
        if (mRTCVideo != null)
        {
            mRTCVideo.stopVideoCapture();
            mCameraDisconnect = false;
        }
    }

    @Override
    public int enableLocalVideo(String streamId, boolean enable){
        Logger.i("VolcEngine enableLocalVideo "
                + " enable:" + enable
                +( enable ?" -> RTCVideo.startVideoCapture":" -> RTCVideo.stopVideoCapture"));
        if (mRTCVideo != null)
        {
            if (enable)
            {
                startVideoCapture();
            } else
            {
                stopVideoCapture();
            }
        } else return -1;

        return 0;
    }


    @Override
    public int enableLocalAudio(String streamId, boolean enable){
        Logger.i("VolcEngine enableLocalAudio"
                + " enable:" + enable
                + (enable ? " -> RTCVideo.startAudioCapture" : "-> RTCVideo.stopAudioCapture") + ", streamId:" + streamId);
        // Stored even when there is no engine, because parseOrgId reads it.
        mLocalStreamId = streamId;
        if (mRTCVideo != null)
        {
            if (enable)
            {
                mRTCVideo.startAudioCapture();
            } else
            {
                mRTCVideo.stopAudioCapture();
            }
        } else return -1;

        return 0;
    }

    @Override
    public int setParams(String params){
        try {
            JSONObject jsonObject = new JSONObject(params);
            if (jsonObject.has("InstitutionId")){
                // Only InstitutionId is read. Malformed JSON is logged and ignored, and the method
                // always returns 0.
                mOrignId = jsonObject.optString("InstitutionId","default");
                Logger.i("VolcEngine InstitutionId:" + mOrignId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the part before the first underscore of the local stream id. For example,
     * "abc_123_x" gives "abc". A stream id with no underscore is returned whole, and "_x" gives an
     * empty string.
     */
    public String parseOrgId(){

        if (TextUtils.isEmpty(mLocalStreamId)) return mOrignId;
        String [] orgs = mLocalStreamId.split("_");
        // Length 0 only happens when the id is all underscores, for example "__", since split
        // drops trailing empty strings.
        if (orgs.length == 0) return mOrignId;
        return orgs[0];
    }

    public void enablePlaybackPost(boolean enable){
        if (mRTCVideo == null)return;
        // The boolean is written straight into the JSON text as true or false.
        String param = "{\"rtc.audio_enable_playback_post\":"+enable+"}";
        try {
            JSONObject jsonObject = new JSONObject(param);
            Logger.i("VolcEngine setRuntimeParameters:" + jsonObject);
            mRTCVideo.setRuntimeParameters(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int muteLocalVideo(String streamId, boolean enabled) {
        // Here "enabled" means muted, so the publish flag is its inverse. It is kept even without
        // a room so that joinRoom can apply it.
        mPublishVideo = !enabled;
        mLocalStreamId = streamId;
        storeStreamId(mRoomid, mUserid, mLocalStreamId);

        if (mRTCRoom != null) {

            mRTCRoom.publishStreamVideo(!enabled);

            if (mLogReport != null) {
                if (enabled) {
                    mLogReport.addImportantEvents("3", "5", null, -1);
                } else {
                    mLogReport.addImportantEvents("3", "7", null, -1);
                }
            }
            if (mLogReport != null) {
                mLogReport.setStreamId(mLocalStreamId);
                if (enabled) {
                    mLogReport.LogStopPublish(mUserid, LOGMediaType.LOG_MEDIA_VIDEO.value);
                } else {
                    // Records when video publishing starts for this stream id.
                    mUserVideoTimeMap.put(mLocalStreamId, System.currentTimeMillis());
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                }
            }
        }
        Logger.i("VolcEngine muteLocalVideo"
                + " enable:" + enabled
                + (enabled ? " -> RTCRoom.unpublishStream" : " -> mRTCRoom.publishStream"));
        return 0;
    }

    @Override
    public int muteLocalAudio(String streamId, boolean enabled){
        mPublishAudio = !enabled;
        mLocalStreamId = streamId;
        storeStreamId(mRoomid, mUserid, mLocalStreamId);

        if (mRTCRoom != null)
        {
            mRTCRoom.publishStreamAudio(!enabled);
            // Playback post follows the audio publish state: on while publishing, off while muted.
            enablePlaybackPost(!enabled);

            if (mLogReport != null)
            {
                if (enabled) {
                    mLogReport.addImportantEvents("3", "6", null, -1);
                } else {
                    mLogReport.addImportantEvents("3", "8", null, -1);
                }
            }
            if (mLogReport != null)
            {
                mLogReport.setStreamId(mLocalStreamId);
                if (enabled) {
                    mLogReport.LogStopPublish(mUserid, LOGMediaType.LOG_MEDIA_AUDIO.value);
                } else {
                    mUserAudioTimeMap.put(mLocalStreamId, System.currentTimeMillis());
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                }
            }
        }
        Logger.i("VolcEngine muteLocalAudio"
                + " enable:" + enabled
                + (enabled ? " -> RTCRoom.unpublishStream" : " -> RTCRoom.publishStream") + ", streamId:" + streamId);
        return 0;
    }

    @Override
    public void muteRemoteVideo(long uid, String streamId, boolean enabled){

        storeStreamId(mRoomid, uid, streamId);
        if (mRTCRoom != null)
        {
            // Main streams use the regular subscribe calls; any other stream id is treated as a
            // screen share.
            if(isMainStream(streamId)) {
                mRTCRoom.subscribeStreamVideo(String.valueOf(uid), !enabled);
            }else{
                mRTCRoom.subscribeScreenVideo(String.valueOf(uid), !enabled);
            }
        }

        // Logging and the start-time record happen even when there is no room.
        if (mLogReport != null)
        {
            if (enabled) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.addImportantEvents("3", "9", null, uid);
            } else {
                mUserVideoTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.addImportantEvents("3", "11", null, uid);
            }
        }

        Logger.i("VolcEngine muteRemoteVideo"
                + " mute = " + enabled
                + ", uid:" + uid + ", streamId:" + streamId
                + (" -> "));

    }

    @Override
    public void muteRemoteAudio(long uid, String streamId, boolean enabled){

        storeStreamId(mRoomid, uid, streamId);
        if (mRTCRoom != null)
        {
            if(isMainStream(streamId)) {
                mRTCRoom.subscribeStreamAudio(String.valueOf(uid), !enabled);
            }else{
                mRTCRoom.subscribeScreenAudio(String.valueOf(uid), !enabled);
            }
        }

        if (mLogReport != null)
        {
            if (enabled) {
                mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.addImportantEvents("3", "10", null, uid);
            } else {
                mUserAudioTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.addImportantEvents("3", "12", null, uid);
            }
        }

        Logger.i("VolcEngine muteRemoteAudio"
                + " mute = " + enabled
                + ", uid:" + uid);
    }

    @Override
    public void muteAllRemoteVideo(boolean enable){
        if (mRTCRoom != null)
        {
            if (enable)
            {
                mRTCRoom.pauseAllSubscribedStream(PauseResumeControlMediaType.VIDEO);
            } else
            {
                mRTCRoom.resumeAllSubscribedStream(PauseResumeControlMediaType.VIDEO);
            }
        }
        if (mLogReport != null)
        {
            if (enable) {
                mLogReport.addImportantEvents("3", "1", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "3", null, -1);
            }
        }
        Logger.i("VolcEngine muteAllRemoteVideo"
                + " mute = " + enable
                + (enable ? " -> RTCRoom.pauseAllSubscribedStream" : " -> RTCRoom.resumeAllSubscribedStream"));

    }

    @Override
    public void muteAllRemoteAudio(boolean enable){
        if (mRTCRoom != null)
        {
            if (enable)
            {
                mRTCRoom.pauseAllSubscribedStream(PauseResumeControlMediaType.AUDIO);
            } else
            {
                mRTCRoom.resumeAllSubscribedStream(PauseResumeControlMediaType.AUDIO);
            }
        }
        if (mLogReport != null)
        {
            if (enable) {
                mLogReport.addImportantEvents("3", "2", null, -1);
            } else {
                mLogReport.addImportantEvents("3", "4", null, -1);
            }
        }
        Logger.i("VolcEngine muteAllRemoteAudio"
                + " mute = " + enable);
    }

    @Override
    public int setActivityState(int activityState) {
        // The base state is updated before the engine check, so it changes even when -2 is
        // returned.
        super.setActivityState(activityState);
        if (mRTCVideo == null) {
            return -2;
        }
        if (null != mLogReport) {
            mLogReport.appStateChanged(activityState);
        }

        return 0;
    }


    @Override
    public int setupLocalVideo(View renderView) {

        if (mRTCVideo != null)
        {
            VideoCanvas videoCanvas;
            // Only TextureView and SurfaceView can back a canvas. Any other view returns -1 and
            // leaves mLocalRenderView unchanged.
            if (renderView instanceof TextureView) {
                videoCanvas = new VideoCanvas((TextureView) renderView, mLocalRenderMode);
            } else if (renderView instanceof SurfaceView) {
                videoCanvas = new VideoCanvas((SurfaceView) renderView, mLocalRenderMode);
            } else {
                Logger.e("setupLocalVideo local view is not SurfaceView!");
                return -1;
            }
            // Kept whatever setLocalVideoCanvas returns.
            mLocalRenderView = renderView;
            int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);

            Logger.i("VolcEngine setupLocalVideo "
                    + "with view: " + renderView + ", uid: " + mUserid
                    + ", ret = " + ret);

            return ret;
        } else {
            return -1;
        }

    }

    @Override
    public int setupLocalVideo(TextureView renderView) {
        // Same as the View overload, but without the type check.
        if (mRTCVideo != null)
        {
            VideoCanvas videoCanvas = new VideoCanvas(renderView, mLocalRenderMode);

            mLocalRenderView = renderView;
            int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);

            Logger.i("VolcEngine setupLocalVideo "
                    + "with TextureView: " + renderView + ", uid: " + mUserid
                    + ", ret = " + ret);

            return ret;
        } else
        {
            return -1;
        }

    }

}

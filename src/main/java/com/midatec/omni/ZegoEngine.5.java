package com.midatec.omni;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.TextureView;

import com.midatec.omni.jwt.Claim;
import com.midatec.omni.jwt.JWT;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.logger.Logger;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class ZegoEngine extends BaseRtcEngine {

    /* ################### 成员变量 ################## */
    private final Context mContext;

    private final ZegoExpressEngine mExpressEngine;
    private String mToken;

    private boolean isLoginedRoom;
    private boolean isMediaPlayerLoaded;

    /* local camera rotation */
    private int mLocalCameraRotation;

    /* 0 is the front camera */
    private int mCameraPosition;

    /* audio */
    private ZegoAudioConfig mZegoAudioConfig;

    /* Background music */
    private ZegoMediaPlayer mMediaPlayer;

    private boolean isOnlyPublishMedia;

    /* Multiple rooms */
    private String mSetRoomID;
    private String mRoomID;
    /**
     * Keyed by room ID for rooms other than mRoomID.
     */
    public Map<String, ZegoChannel> mZegoChannelMap;
    private final LogReport mLogReport;
    /**
     * Keyed by stream ID. Read when rotating remote snapshots.
     */
    public Map<String, Integer> mRemoteCameraRotation;

    private int mAllPlayStreamVolume;

    private RTCEngine.ContentInspectListener mContentInspectListener;

    /**
     * Requested video stream type per stream ID, kept even for streams that are not playing.
     */
    private final Map<String, ZegoVideoStreamType> mPlayStreamTypeMap;

    /**
     * Both counters are set together from cycleCount, with -1 stored as Integer.MAX_VALUE.
     */
    private int mMediaPlayerCycleCount;
    private int mCurrentMediaPlayerCycleCount;


    @Override
    public int startPlayMusic(String filePath, boolean allowSpeaker, boolean isSolo, final int cycleCount) {
        if (null == mExpressEngine) {
            return -1;
        }
        // cycleCount -1 means loop indefinitely
        if (!TextUtils.isEmpty(filePath) && (cycleCount > 0 || cycleCount == -1)) {
            // 音乐文件在 /assets/ 目录下的情况，把音乐文件拷贝到可读写的路径中，然后再播放
            if (filePath.startsWith("/assets/")) {
                // "/assets/" is 8 characters, so "/assets/bgm/a.mp3" becomes the asset name
                // "bgm/a.mp3". That name is copied under the files directory and the copy's path
                // is used instead.
                filePath = copyAssetsFile2Phone(mContext, filePath.substring(8));
            }
            if (null == mMediaPlayer) {
                mMediaPlayer = mExpressEngine.createMediaPlayer();
            }
            // Cleared before stopping and reloading so that duration, position and seek calls
            // return -4 until the new resource has finished loading.
            isMediaPlayerLoaded = false;
            mMediaPlayer.stop();
            mMediaPlayer.enableAux(!allowSpeaker);
            if (cycleCount == -1) {
                // -1 is stored as Integer.MAX_VALUE, so both counters stay positive. stopPlayMusic
                // zeroes only the current count.
                mCurrentMediaPlayerCycleCount = Integer.MAX_VALUE;
                mMediaPlayerCycleCount = Integer.MAX_VALUE;
            } else {
                mCurrentMediaPlayerCycleCount = cycleCount;
                mMediaPlayerCycleCount = cycleCount;
            }
            // Solo mode mutes the microphone so only the music is published. Leaving solo mode
            // restores capture to 100, but only if the previous call was solo.
            if (isSolo) {
                mExpressEngine.setCaptureVolume(0);
            } else {
                if (isOnlyPublishMedia) {
                    mExpressEngine.setCaptureVolume(100);
                }
            }
            // Updated only after the volume decision above, because that decision depends on the
            // previous value.
            isOnlyPublishMedia = isSolo;
            mMediaPlayer.setEventHandler(new ZegoMediaPlayerEventHandler());
            mMediaPlayer.loadResource(filePath, (errorCode) -> {
                if (errorCode == 0) {
                    isMediaPlayerLoaded = true;
                    mMediaPlayer.start();
                } else {
                    callbackMusicState(3, 701);
                }
            });
            return 0;
        } else {
            return -5;
        }
    }

    /**
     * Copies an asset into the app's files directory and returns the copy's path, or null on an
     * IOException. The copy is skipped when a file of the same length as the asset's available()
     * byte count already exists. Missing parent directories are created first.
     */
    private String copyAssetsFile2Phone(Context context, String fileName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + fileName);
            inputStream = context.getAssets().open(fileName);
            if (!file.exists() || file.length() != inputStream.available()) {
                File parent = file.getParentFile();
                if (null != parent && !parent.exists()) {
                    parent.mkdirs();
                }
                fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[8 * 1024];
                int byteCount;
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteCount);
                }
                fileOutputStream.flush();
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                }
            }
            if (null != fileOutputStream) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }


    @Override
    public int stopPlayMusic() {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "stopPlayMusic");
        isMediaPlayerLoaded = false;
        mMediaPlayer.stop();
        mCurrentMediaPlayerCycleCount = 0;
        if (isOnlyPublishMedia) {
            mExpressEngine.setCaptureVolume(100);
        }
        return 0;
    }


    @Override
    public int pauseAudioMusic() {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "pauseAudioMusic");
        mMediaPlayer.pause();

        // While music is paused in solo mode, the microphone is unmuted. resumeAudioMusic mutes it
        // again.
        if (isOnlyPublishMedia) {
            mExpressEngine.setCaptureVolume(100);
        }
        return 0;
    }


    @Override
    public int resumeAudioMusic() {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "resumeAudioMusic");
        mMediaPlayer.resume();

        if (isOnlyPublishMedia) {
            mExpressEngine.setCaptureVolume(0);
        }
        return 0;
    }


    @Override
    public int getAudioMusicDuration() {
        if (null == mMediaPlayer) {
            return -1;
        }

        if (!isMediaPlayerLoaded) {
            return -4;
        }
        ZegoLogger.i("ZGEngineWrapper", "getAudioMusicDuration");
        return (int) mMediaPlayer.getTotalDuration();
    }


    @Override
    public int getAudioMusicCurrentPosition() {
        if (null == mMediaPlayer) {
            return -1;
        }

        if (!isMediaPlayerLoaded) {
            return -4;
        }
        ZegoLogger.i("ZGEngineWrapper", "getAudioMusicCurrentPosition");
        return (int) mMediaPlayer.getCurrentProgress();
    }


    @Override
    public int setAudioMusicPosition(int mMis) {
        if (null == mMediaPlayer) {
            return -1;
        }
        if (!isMediaPlayerLoaded) {
            return -4;
        }
        ZegoLogger.i("ZGEngineWrapper", "setAudioMusicPosition:%d", mMis);
        mMediaPlayer.seekTo(mMis, (result) -> {
            /* ignore */
        });
        return 0;
    }

    @Override
    public int playMusicVolume(int volume) {
        if (null == mMediaPlayer) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "playMusicVolume:%d", volume);
        mMediaPlayer.setVolume(volume);
        return 0;
    }

    /**
     * Only records the room ID. It is kept separate from mRoomID, which the stream lookups use.
     */
    public void setRoomID(String roomId) {
        ZegoLogger.i("ZGEngineWrapper", "setRoomID:%s", roomId);
        mSetRoomID = roomId;
    }

    @Override
    public void setToken(String token) {
        ZegoLogger.i("ZGEngineWrapper", "setToken");
        this.mToken = token;
    }

    @Override
    public int setRemoteVideoStreamType(long uid, int type, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteVideoStreamType uid:%d streamType:%d businessId:%s", uid, type, businessId);
        if (null == mExpressEngine) {
            return -1;
        }
        // The stream ID is resolved against the main room only.
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);
        // default 为大流，small 为小流
        ZegoVideoStreamType zegoStreamType;
        // 0 selects the default (large) stream and any other value selects the small stream.
        if (type == 0) {
            zegoStreamType = ZegoVideoStreamType.DEFAULT;
        } else {
            zegoStreamType = ZegoVideoStreamType.SMALL;
        }
        // Stored per stream ID even when the stream is not playing yet. It is pushed to the engine
        // at once only for a stream that is already playing.
        mPlayStreamTypeMap.put(streamID, zegoStreamType);
        if (containsPlayingStream(streamID)) {
            mExpressEngine.setPlayStreamVideoType(streamID, zegoStreamType);
        }
        return 0;
    }


    @Override
    public int setAudioMode(RTCEngine.RTCAudioMode audioMode) {
        if (null == mExpressEngine) {
            return -1;
        }
        ZegoLogger.i("ZGEngineWrapper", "setAudioMode:%s", audioMode);
        // Music and any unlisted mode both use GENERAL. Only Call uses COMMUNICATION3.
        if (audioMode == RTCEngine.RTCAudioMode.Mode_Music) {
            mExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL);
        } else if (audioMode == RTCEngine.RTCAudioMode.Mode_Call) {
            mExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.COMMUNICATION3);
        } else {
            mExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL);
        }
        return 0;
    }


    @Override
    public int setActivityState(int stateType) {
        super.setActivityState(stateType);
        ZegoLogger.i("ZGEngineWrapper", "setActivityState:%d", stateType);
        if (null == mExpressEngine) {
            return -1;
        }
        if (null != mLogReport) {
            mLogReport.appStateChanged(stateType);
        }
        return 0;
    }


    /**
     * Reads room, user and token claims from the JWT. attachToken takes precedence over token.
     * Missing claims become "" or 0, and any parse failure returns null.
     */
    private ZegoChannelMediaInfo getZegoChannelMediaInfo(String jwt) {
        try {
            JWT jwtInfo = new JWT(jwt);
            Map<String, Claim> claimMap = jwtInfo.getClaims();
            Claim roomStr = claimMap.get("roomStr");
            String room = null == roomStr ? "" : roomStr.asString();
            Claim user = claimMap.get("user");
            long uid = null == user ? 0 : user.asInt();
            Claim attachToken = claimMap.get("attachToken");
            String token;
            if (null != attachToken) {
                token = attachToken.asString();
            } else {
                Claim tokenClaim = claimMap.get("token");
                token = null == tokenClaim ? "" : tokenClaim.asString();
            }
            return new ZegoChannelMediaInfo(room, token, (int) uid);
        } catch (Exception e) {
            Logger.i("ClassConverter getAgoraChannelMediaInfoFromRTC parseTokenFailed " + e.getMessage());
            return null;
        }
    }

    @Override
    public int checkFeatureSupport(RTCEngine.RTCFeature rtcFeature) {
        // FeatureAudioBeauty is the only feature reported as supported (0). Every other feature
        // gets -3.
        if (rtcFeature == RTCEngine.RTCFeature.FeatureAudioBeauty) {
            return 0;
        } else {
            ZegoLogger.i("ZGEngineWrapper", "checkFeatureSupport");
            return -3;
        }
    }


    @Override
    public int getEngineType() {
        ZegoLogger.i("ZGEngineWrapper", "getEngineType:%d", RTCEngine.EngineType.Zego.getValue());
        return RTCEngine.EngineType.Zego.getValue();
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        return super.setRemoteSubscribeFallbackOption(option);
    }

    @Override
    public int applyRemoteStreamSubscribeAdvice(long uid, int streamType, String businessId) {
        return super.applyRemoteStreamSubscribeAdvice(uid, streamType, businessId);
    }


    @Override
    public int setRemoteMixedVolume(int volume) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteMixedVolume:%d", volume);
        // Cached even when there is no engine, and the call always returns 0.
        mAllPlayStreamVolume = volume;
        if (null != mExpressEngine) {
            mExpressEngine.setAllPlayStreamVolume(volume);
        }
        return 0;
    }

    @Override
    public int setAudioProfile(int rtcAudioProfile, int rtcAudioScenario) {
        ZegoLogger.i("ZGEngineWrapper", "setAudioProfile profile:%d scenario:%d", rtcAudioProfile, rtcAudioScenario);
        if (null == mExpressEngine) {
            return -1;
        }
        // The profile is applied before the scenario. The scenario's device mode is set even when
        // the profile is unknown and leaves the audio config unchanged.
        applyAudioProfile(rtcAudioProfile);
        applyAudioScenario(rtcAudioScenario);
        return 0;
    }

    private void applyAudioProfile(int rtcAudioProfile) {
        int bitrate;
        int channel;

        // profiles 3 and 5 are stereo, the others mono
        switch (rtcAudioProfile) {
            case 1:
                bitrate = 18000;
                channel = 1;
                break;
            case 2:
                bitrate = 48000;
                channel = 1;
                break;
            case 3:
                bitrate = 56000;
                channel = 2;
                break;
            case 4:
                bitrate = 128000;
                channel = 1;
                break;
            case 5:
                bitrate = 192000;
                channel = 2;
                break;
            default:
                // An unknown profile returns before touching mZegoAudioConfig, so the previous
                // bitrate and channel stay in effect.
                return;
        }

        // One config object is reused across calls. The codec is always LOW3, whatever the
        // profile.
        if (null == mZegoAudioConfig) {
            mZegoAudioConfig = new ZegoAudioConfig();
        }
        mZegoAudioConfig.bitrate = bitrate;
        mZegoAudioConfig.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
        mZegoAudioConfig.codecID = ZegoAudioCodecID.LOW3;
        mExpressEngine.setAudioConfig(mZegoAudioConfig);
    }

    private void applyAudioScenario(int rtcAudioScenario) {
        // An unknown scenario falls back to AUTO. Scenarios 0, 2 and 4 map to COMMUNICATION3, 1
        // and 5 to COMMUNICATION2, and 3 to GENERAL.
        ZegoAudioDeviceMode mode = ZegoAudioDeviceMode.AUTO;
        switch (rtcAudioScenario) {
            case 0:
                mode = ZegoAudioDeviceMode.COMMUNICATION3;
                break;
            case 1:
                mode = ZegoAudioDeviceMode.COMMUNICATION2;
                break;
            case 2:
                mode = ZegoAudioDeviceMode.COMMUNICATION3;
                break;
            case 3:
                mode = ZegoAudioDeviceMode.GENERAL;
                break;
            case 4:
                mode = ZegoAudioDeviceMode.COMMUNICATION3;
                break;
            case 5:
                mode = ZegoAudioDeviceMode.COMMUNICATION2;
                break;
        }
        mExpressEngine.setAudioDeviceMode(mode);
    }


    @Override
    public TextureView createTextureView() {
        ZegoLogger.i("ZGEngineWrapper", "createTextureView");
        return new TextureView(mContext);
    }

    @Override
    public int takeLocalViewSnapshot() {
        ZegoLogger.i("ZGEngineWrapper", "takeLocalViewSnapshot");
        if (null == mExpressEngine) {
            return -2;
        }
        mExpressEngine.takePublishStreamSnapshot(new IZegoPublisherTakeSnapshotCallback() {
            @Override
            public void onPublisherTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                if (errorCode == 0) {
                    // The snapshot is rotated by the stored local camera rotation, read at
                    // callback time, whenever it is non-zero.
                    if (mLocalCameraRotation != 0) {
                        bitmap = rotateBitmap(bitmap, mLocalCameraRotation);
                    }
                    callbackOnTakeLocalViewSnapshot(bitmap);
                }
            }
        });
        return 0;
    }

    @Override
    public int takePreEncodeSnapshot() {
        ZegoLogger.i("ZGEngineWrapper", "takePreEncodeSnapshot");
        if (null == mExpressEngine) {
            return -2;
        }
        mExpressEngine.takePublishStreamSnapshot(new IZegoPublisherTakeSnapshotCallback() {
            @Override
            public void onPublisherTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                if (errorCode == 0) {
                    if (mLocalCameraRotation != 0) {
                        bitmap = rotateBitmap(bitmap, mLocalCameraRotation);
                    }
                    // The listener is checked when the snapshot arrives, not when it was
                    // requested. The JPEG is dropped if no listener is set by then.
                    if (null != mContentInspectListener) {
                        mContentInspectListener.onTakePreEncodeSnapshot(bitmapToJPG(bitmap));
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public void setContentInspectListener(RTCEngine.ContentInspectListener contentInspectListener) {
        ZegoLogger.i("ZGEngineWrapper", "setContentInspectListener");
        this.mContentInspectListener = contentInspectListener;
    }

    @Override
    public int takeRemoteViewSnapshot(long uid, String businessID) {
        ZegoLogger.i("ZGEngineWrapper", "takeRemoteViewSnapshot uid:%d businessId:%s", uid, businessID);
        // Remote snapshots require a logged-in room and return -2 otherwise.
        if (null == mExpressEngine || !isLoginedRoom) {
            return -2;
        }
        String streamID = getRemoteStreamIDFromBusiness(mRoomID, uid, businessID);
        takeRemoteViewSnapshotInner(streamID, mRoomID, uid, businessID);
        return 0;
    }

    /**
     * roomID is captured at request time. If it no longer equals mRoomID, the result goes to the
     * matching ZegoChannel, and it is dropped when that channel is gone.
     */
    public void takeRemoteViewSnapshotInner(final String streamID, final String roomID, final long uid, final String businessID){
        mExpressEngine.takePlayStreamSnapshot(streamID, new IZegoPlayerTakeSnapshotCallback() {
            @Override
            public void onPlayerTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                if (errorCode == 0) {
                    // Rotation is looked up by stream ID. A missing entry or 0 leaves the bitmap
                    // unrotated.
                    Integer rotation = mRemoteCameraRotation.get(streamID);
                    if (rotation != null && rotation != 0) {
                        bitmap = rotateBitmap(bitmap, rotation);
                    }
                    if (TextUtils.equals(roomID, mRoomID)) {
                        callbackOnTakeRemoteViewSnapshot(businessID, uid, bitmap);
                    } else {
                        ZegoChannel channel = mZegoChannelMap.get(roomID);
                        if (null != channel) {
                            channel.callbackOnTakeRemoteViewSnapshot(businessID, uid, bitmap);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int setCameraPosition(int position) {
        ZegoLogger.i("ZGEngineWrapper", "setCameraPosition:%d", position);
        if (null == mExpressEngine) {
            return -1;
        }
        mCameraPosition = position;
        // Position 0 selects the front camera and any other value the back camera.
        mExpressEngine.useFrontCamera(position == 0);
        onLocalDeviceStateChange(0, 0, true, false);
        return 0;
    }

    @Override
    public int getCameraPosition() {
        ZegoLogger.i("ZGEngineWrapper", "getCameraPosition");
        return mCameraPosition;
    }

    /**
     * Room name, token and uid parsed from a JWT. The uid is narrowed to int.
     */
    public static class ZegoChannelMediaInfo {
        public String channelName;
        public String token;
        public int uid;

        public ZegoChannelMediaInfo(String channelName, String token, int uid) {
            this.channelName = channelName;
            this.token = token;
            this.uid = uid;
        }
    }
}

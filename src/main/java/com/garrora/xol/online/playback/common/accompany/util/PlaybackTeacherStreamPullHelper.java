/*
 * Joins the same seat room and pulls the accompanying teacher's stream into a FrameLayout, showing
 * the teacher's volume level on a microphone ImageView. startJoinRoom stores the flags, the seat
 * room info and the teacher room info from the global learning info, registers a room listener and
 * joins. The listener starts the pull on a successful room entry or a completed stream change.
 * startPullStream keeps the view hidden until the first frame renders. The two setters change pull
 * state and also update the stored flags that later callbacks reuse. stopPullStream removes the
 * teacher and both listeners.
 */
package com.garrora.xol.online.playback.common.accompany.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.back.RoomAccompanyInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPullStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.model.PlayBackSeatRoomInfo;

/**
 * 回放老师拉流帮助类
 */
public class PlaybackTeacherStreamPullHelper {

    private static final String TAG = "PlaybackTeacherStreamPullHelper";

    private boolean withVideo;
    private boolean withAudio;
    /**
     * This is the lowest volume level that shows a sounding icon instead of the plain mic-on icon.
     */
    private static final int VOLUME_BORDER = 10;
    private RoomAccompanyInfo teacherStreamRoomInfo;
    private PlayBackSeatRoomInfo playBackSeatRoomInfo;

    private IStreamLiveManager.ILiveRoomStatusListener mLiveRoomStatusListener = new IStreamLiveManager.SimpleLiveRoomStatusListener() {
        @Override
        public void enterRoomSuccess() {
            LogUtil.e(TAG, "enterRoom success...");
            startPullStream(withVideo, withAudio);
        }

        //切换推拉流
        @Override
        public void onChangeStreamCompleted(String streamName, String streamType) {
            startPullStream(withVideo, withAudio);
        }

        @Override
        public void enterRoomFail() {
            LogUtil.e(TAG, "enerRoomFail...");
        }

        @Override
        public void onChangeStreamFail(int errorCode) {
            super.onChangeStreamFail(errorCode);
        }
    };
    private IPullStreamHelper.IPullStreamStatusListener mPullStreamStatusListener = new IPullStreamHelper.SimplePullStreamStatusListener() {
        @Override
        public void onPlayRenderFirstFrame(String streamID) {
            super.onPlayRenderFirstFrame(streamID);
            LogUtil.e(TAG, "onPlayRenderFirstFrame... videoView visible");
            // The view is shown only when the first frame renders, so the previous frame or a
            // blank area is not displayed while the stream starts.
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayUserAdd(String streamId) {
            super.onPlayUserAdd(streamId);
        }

        @Override
        public void onPlayUserRemove(String streamId) {
            super.onPlayUserRemove(streamId);
        }

        @Override
        public void onUserPlayStop(String streamId, int reason) {
            super.onUserPlayStop(streamId, reason);
        }

        @Override
        public void onPlayUserVolumeChange(String streamId, String volume, int what) {
            super.onPlayUserVolumeChange(streamId, volume, what);
            if (micView == null) {
                return;
            }
            // The integer level chooses the icon and the volume string is ignored: below 10 shows
            // mic on, 10 to 24 a quarter, 25 to 49 a half, 50 to 74 three quarters, and 75 or more
            // full. For example, 30 fails the first two tests and matches the half icon.
            if (what < VOLUME_BORDER) {
                micView.setImageResource(R.drawable.online_business_icon_small_seat_mic_on);
            } else if (what < 25) {
                micView.setImageResource(R.drawable.online_business_icon_small_seat_mic_sounding_quarter);
            } else if (what >= 25 && what < 50) {
                micView.setImageResource(R.drawable.online_business_icon_small_seat_mic_sounding_half);
            } else if (what >= 50 && what < 75) {
                micView.setImageResource(R.drawable.online_business_icon_small_seat_mic_sounding_quarter_three);
            } else {
                micView.setImageResource(R.drawable.online_business_icon_small_seat_mic_sounding_full);
            }

        }

        @Override
        public void onUserPlayStart(String streamId) {
            super.onUserPlayStart(streamId);
        }
    };

    private IStreamLiveManager.IClassPermissionsRequester permissionsRequester = new IStreamLiveManager.IClassPermissionsRequester() {
        @Override
        public boolean isGrantedRecordAudioPermission() {
            return true;
        }

        @Override
        public boolean isGrantedExternalStoragePermission() {
            return true;
        }

        @Override
        public boolean isGrantedCameraPermission() {
            return true;
        }
    };
    private ImageView micView;
    private FrameLayout videoView;

    public PlaybackTeacherStreamPullHelper(FrameLayout videoView, ImageView micView) {
        this.videoView = videoView;
        this.micView = micView;
    }

    public void startJoinRoom(boolean withVideo, boolean withAudio) {
        if (AppGlobal.getInstance().getmCompanyLearningInfo() == null) {
            return;
        }
        this.withVideo = withVideo;
        this.withAudio = withAudio;
        playBackSeatRoomInfo = new PlayBackSeatRoomInfo(AppGlobal.getInstance().getmCompanyLearningInfo());
        // startPullStream reads both of these room infos, so it needs startJoinRoom to have set
        // them first.
        teacherStreamRoomInfo = AppGlobal.getInstance().getmCompanyLearningInfo().teacherRoomInfo;
        GroupLiveManager.getInstance().liveManager().addLiveRoomStatusListener(mLiveRoomStatusListener);
        joinRoom();
    }

    private void joinRoom() {
        // A roomId of 0 skips the join, but the listener is already registered.
        if (this.playBackSeatRoomInfo.roomId == 0) {
            return;
        }
        if (GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
            return;
        }
        String nickName = AppGlobal.getInstance().getUserInfo().userName;
        String loginId = "" + AppGlobal.getInstance().getUserInfo().stuId;

        GroupLiveManager.getInstance().liveManager().joinGroup(
                loginId,
                nickName,
                playBackSeatRoomInfo.roomId + "",
                playBackSeatRoomInfo.institutionId,
                playBackSeatRoomInfo.institutionId, //这里也用机构id
                "",
                playBackSeatRoomInfo.rtcConfig,
                permissionsRequester
        );
    }

    public void startPullStream(boolean withVideo, boolean withAudio) {
        LogUtil.e(TAG, "startPullStream... withVideo = " + withVideo + ", withAudio = " + withAudio);
        // The stream id combines the teacher room's institutionId and roomId with the teacher id
        // and a "_1" suffix. For example, "A", 12 and "t9" give "A_12_t9_1". The roomId passed to
        // addUser comes from the seat room instead.
        String streamId = teacherStreamRoomInfo.institutionId + "_" + teacherStreamRoomInfo.roomId + "_" + AppGlobal.getInstance().getAccompanyInfoBean().accompanyTeacherId + "_1";
        String roomId = String.valueOf(playBackSeatRoomInfo.roomId);
        String identity = AppGlobal.getInstance().getAccompanyInfoBean().accompanyTeacherId;
        String nickName = AppGlobal.getInstance().getAccompanyInfoBean().accompanyTeacherName;
        if (videoView != null) {
            // The view stays hidden until the first-frame callback shows it again.
            videoView.setVisibility(View.GONE);
        }
        GroupLiveManager.getInstance().liveManager().puller().doQueuePush(identity, IStreamLiveManager.PlayViewKey.SeatPlayView, videoView, 1);
        GroupLiveManager.getInstance().liveManager().puller().addUser("teacher", identity, nickName, streamId, roomId, true, false);
        GroupLiveManager.getInstance().liveManager().puller().startUserPlay(identity);
        // The status listener is registered on every call, after playback of the user has begun.
        GroupLiveManager.getInstance().liveManager().puller().registPullStreamStatusListener(mPullStreamStatusListener);
        // The stored flags are applied after play starts, so a pull started with withVideo false
        // still plays but hides the video.
        GroupLiveManager.getInstance().liveManager().puller().setUserVideoPlayStatus(identity, withVideo);
        GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(identity, withAudio);
    }

    /**
     * The view is shown or hidden right away instead of waiting for a first frame. The stored flag
     * is updated so that a later stream-change callback keeps this choice.
     */
    public void setPullTeacherVideo(boolean withVideo) {
        if (videoView != null) {
            if (withVideo) {
                videoView.setVisibility(View.VISIBLE);
            } else {
                videoView.setVisibility(View.GONE);
            }
        }
        String identity = AppGlobal.getInstance().getAccompanyInfoBean().accompanyTeacherId;
        GroupLiveManager.getInstance().liveManager().puller().setUserVideoPlayStatus(identity, withVideo);
        this.withVideo = withVideo;
    }

    public void setPullTeacherAudio(boolean withAudio) {
        // Only the closed icon is set here. When audio is turned back on, the icon changes again
        // only on the next volume callback.
        if (!withAudio && micView != null) {
            micView.setImageResource(R.drawable.online_business_icon_small_seat_mic_close);
        }
        String identity = AppGlobal.getInstance().getAccompanyInfoBean().accompanyTeacherId;
        GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(identity, withAudio);
        this.withAudio = withAudio;
    }

    /**
     * Unlike the push helper's stop, this does not leave the room. It stops the teacher's
     * playback, pops the view, removes the user and unregisters both listeners.
     */
    public void stopPullStream() {
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        if (micView != null) {
            micView.setImageResource(R.drawable.online_business_icon_small_seat_mic_close);
        }
        String identity = AppGlobal.getInstance().getAccompanyInfoBean().accompanyTeacherId;
        GroupLiveManager.getInstance().liveManager().puller().stopUserPlay(identity);
        GroupLiveManager.getInstance().liveManager().puller().doQueuePop(identity, IStreamLiveManager.PlayViewKey.SeatPlayView);
        GroupLiveManager.getInstance().liveManager().puller().removeUser(identity, false);
        GroupLiveManager.getInstance().liveManager().puller().removePullStreamStatusListener(mPullStreamStatusListener);
        GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(mLiveRoomStatusListener);
    }

}

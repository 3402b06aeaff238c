/*
 * Joins the group live room for the student's own seat and publishes the local camera and
 * microphone into the given FrameLayout. startJoinRoom stores the audio and video flags, builds
 * the room info from the global learning info, registers a room listener, and then joins. The
 * listener starts publishing when the room is entered successfully or when a stream change
 * completes, and it uses the stored flags. stopPushStream undoes this in order: it hides the view,
 * stops preview and publishing, leaves the room and unregisters the listener.
 */
package com.garrora.xol.online.playback.common.accompany.util;

import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.online.playback.common.model.PlayBackSeatRoomInfo;

/**
 * 回放自己位置推流帮助类
 */
public class PlaybackSelfSeatStreamPushHelper {

    private static final String TAG = "PlaybackSelfSeatStreamPushHelper";

    //是否状态视频
    private boolean withVideo;
    //是否状态音频
    private boolean withAudio;

    private PlayBackSeatRoomInfo playBackSeatRoomInfo;

    /**
     * Every permission check answers true, so the live manager is never told a permission is
     * missing.
     */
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

    private IStreamLiveManager.ILiveRoomStatusListener mLiveRoomStatusListener = new IStreamLiveManager.SimpleLiveRoomStatusListener() {
        @Override
        public void enterRoomSuccess() {
            LogUtil.e(TAG, "enterRoom success...");
            // These flags are the ones stored by startJoinRoom; the setters below do not update
            // them.
            startPushStream(withVideo, withAudio);
        }

        //切换推拉流
        @Override
        public void onChangeStreamCompleted(String streamName, String streamType) {
            startPushStream(withVideo, withAudio);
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

    private FrameLayout videoView;

    public PlaybackSelfSeatStreamPushHelper(FrameLayout videoView) {
        this.videoView = videoView;
    }

    public void startJoinRoom(boolean withVideo, boolean withAudio) {
        LogUtil.e(TAG, "startJoinRoom: withVideo = " + withVideo + ", withAudio = " + withAudio);
        // With no learning info, nothing is stored or registered and no join happens.
        if (AppGlobal.getInstance().getmCompanyLearningInfo() == null) {
            return;
        }
        this.withAudio = withAudio;
        this.withVideo = withVideo;
        playBackSeatRoomInfo = new PlayBackSeatRoomInfo(AppGlobal.getInstance().getmCompanyLearningInfo());
        GroupLiveManager.getInstance().liveManager().addLiveRoomStatusListener(mLiveRoomStatusListener);
        joinRoom();
    }

    private void joinRoom() {
        // A roomId of 0 skips the join, but the listener registered just before stays in place.
        if (this.playBackSeatRoomInfo.roomId == 0) {
            return;
        }
        // When the manager already reports being in a room, joinGroup is not called again.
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

    private void startPushStream(boolean withVideo, boolean withAudio) {
        LogUtil.e(TAG, "startPushStream: withVideo = " + withVideo + ", withAudio = " + withAudio);
        // The view is shown before it is queued as the preview target.
        videoView.setVisibility(View.VISIBLE);
        GroupLiveManager.getInstance().liveManager().publisher().doQueuePush(
                IStreamLiveManager.PlayViewKey.SeatPreView,
                videoView,
                1);
        GroupLiveManager.getInstance().liveManager().publisher().setRecordAudio(withAudio);
        GroupLiveManager.getInstance().liveManager().publisher().setRecordVideo(withVideo);
        // Preview and publishing are started only when not already running, so a repeated enter or
        // stream-change callback does not restart them.
        if (!GroupLiveManager.getInstance().liveManager().publisher().isPreviewing()) {
            GroupLiveManager.getInstance().liveManager().publisher().startPreview();
        }
        if (!GroupLiveManager.getInstance().liveManager().publisher().isPublishing()) {
            GroupLiveManager.getInstance().liveManager().publisher().startPublish();
        }
    }

    /**
     * This changes only the publisher's state and not the stored withVideo, so a later
     * stream-change callback reapplies the value passed to startJoinRoom.
     */
    public void setPushVideoStream(boolean withVideo) {
        GroupLiveManager.getInstance().liveManager().publisher().setRecordVideo(withVideo);
    }

    public void setPushAudioStream(boolean withAudio) {
        GroupLiveManager.getInstance().liveManager().publisher().setRecordAudio(withAudio);
    }

    /**
     * The room is left here as well, so this helper's stop also ends the room session.
     */
    public void stopPushStream() {
        videoView.setVisibility(View.GONE);
        GroupLiveManager.getInstance().liveManager().publisher().stopPreview();
        GroupLiveManager.getInstance().liveManager().publisher().stopPublish();
        GroupLiveManager.getInstance().liveManager().leaveRoom(null);
        GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(mLiveRoomStatusListener);
    }

}

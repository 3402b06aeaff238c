/*
 * Defines the remote playback side of a live room, bound to a PlayingViewModel through
 * IStreamBaseHelper. Remote users are identified by rtcUid for playback and by userId for user
 * data. They are registered with addUser, played into a TextureView or a queued FrameLayout slot,
 * and dropped with removeUser. Per-user audio and video switches, volume, speaker, audio mixing
 * and post-processing are controlled here. Playback progress, such as user added, first frame
 * rendered, volume and play start or stop, is reported to registered IPullStreamStatusListener
 * instances.
 */
package com.garrora.xol.newclass.online.live;

import android.view.TextureView;
import android.widget.FrameLayout;

import com.cytato.livecore.model.WcrUser;
import com.cytato.livecore.viewmodel.PlayingViewModel;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;

public interface IPullStreamHelper extends IStreamBaseHelper<PlayingViewModel> {

    boolean isUserStreamAdd(String rtcUid);

    /**
     * The identity argument is meant to be one of the UserRole strings: teacher, student or
     * assistant.
     */
    void startUserPlayWithCreate(TextureView textureView, int scaleMode, String rtcUid, String userId, @UserRole String identity, String streamId);

    void startUserPlay(String rtcUid);

    void stopUserPlay(String rtcUid);

    void setPlayVolume(int volume);

    void enableSpeaker(boolean enable);

    void setUserVideoPlayStatus(String rtcUid, boolean enable);

    void setUserAudioPlayStatus(String rtcUid, boolean enable);

    void takeUserSnapshot(String rtcUid, ILiveBitmapCallback bitmapCallback);

    WcrUser findWcrUserWithUserId(String userId);

    void addUser(String userId, String trueName, String portraitPath, String role, String rtcUid);

    /**
     * The shorter overload takes no audio or video enable flags; this one sets both when the user
     * is added.
     */
    void addUser(String userId, String trueName, String portraitPath, String role, String rtcUid, boolean enableAudio, boolean enableVideo);

    void removeUser(String rtcUid);

    /**
     * The flag chooses whether the stored user data is removed as well as the play.
     */
    void removeUser(String rtcUid, boolean removeUserData);

    /**
     * key names the remote slot and playKey the screen area; a larger priority number means lower
     * precedence.
     */
    void doQueuePush(String key, IStreamLiveManager.PlayViewKey playKey, FrameLayout remoteHolder, int priority);

    void doQueuePop(String key, IStreamLiveManager.PlayViewKey playKey);

    boolean isUserRenderFirstFrame(String key);

    void pausePullAllAudio();

    void goBackground();

    void backForeground();

    boolean isPlayingAudio(String userId);

    boolean setAudioMixMode(boolean enable, String[] streamIds);

    void enableAudioPost();

    void unableAudioPost();

    void setMiracastAudioPostCallBack(IMiracastAudioPostpCallback callback);

    boolean isPlayingVideo(String userId);

    void registPullStreamStatusListener(IPullStreamStatusListener listener);

    void removePullStreamStatusListener(IPullStreamStatusListener listener);

    void onPingUpdate(PingCallback pingCallback);

    boolean isInPlayList(String userId);

    /**
     * An annotation type used as a holder for role strings; fields declared in an annotation type
     * are implicitly public static final.
     */
    @interface UserRole {
        String ROLE_TEACHER = "teacher";
        String ROLE_STUDENT = "student";
        String ROLE_ASSISTANT = "assistant";
    }

    /**
     * Each callback is keyed by rtcUid, the same id used by startUserPlay and stopUserPlay.
     */
    interface IPullStreamStatusListener {
        void onPlayUserAdd(String rtcUid);

        void onPlayUserRemove(String rtcUid);

        void onPlayRenderFirstFrame(String rtcUid);

        void onPlayUserVolumeChange(String digest, String rtcUid, int volume);

        void onUserPlayStart(String rtcUid);

        void onUserPlayStop(String rtcUid, int errorCode);
    }

    /**
     * An empty adapter, so a listener overrides only the callbacks it needs.
     */
    class SimplePullStreamStatusListener implements IPullStreamStatusListener {

        @Override
        public void onPlayUserAdd(String rtcUid) {

        }

        @Override
        public void onPlayUserRemove(String rtcUid) {

        }

        @Override
        public void onPlayRenderFirstFrame(String rtcUid) {

        }

        @Override
        public void onPlayUserVolumeChange(String digest, String rtcUid, int volume) {

        }

        @Override
        public void onUserPlayStart(String rtcUid) {

        }

        @Override
        public void onUserPlayStop(String rtcUid, int errorCode) {

        }
    }
}

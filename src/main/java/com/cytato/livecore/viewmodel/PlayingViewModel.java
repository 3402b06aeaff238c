/*
 * Contract for playing remote users' streams. A caller sets a Listener, starts a WcrUser playing
 * into a TextureView or FrameLayout, switches that user's audio and video, and stops it. The
 * listener receives add, remove, first-frame, stop, volume, side-info, snapshot, quality and
 * video-size events. The interface also exposes a user map keyed by string id that callers can
 * query or add to. Further hooks cover background transitions, speaker and audio focus, mix mode,
 * screen casting and audio post-processing.
 */
package com.cytato.livecore.viewmodel;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;

import com.cytato.livecore.model.LiveStreamQuality;
import com.cytato.livecore.model.WcrUser;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.livesdk.wrapper.zego.WCRZegoPlayStreamQuality;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface PlayingViewModel extends ViewModel {

    @IntDef({AudioMixMode.Focused,AudioMixMode.Raw})
    @interface AudioMixMode{
        int Focused=1; //聚焦模式
        int Raw=0; //原声模式
    }
    /**
     * Implementers must define all fourteen callbacks, including three onPlayQualityUpdate
     * overloads; extend SimpleListener to override selectively.
     */
    interface Listener{
        void onPlayUserAdd(WcrUser user);
        void onPlayUserRemove(WcrUser user);
        void onPlayUserVolume(WcrUser user,int vol);
        void onPlayRenderFirstFrame(WcrUser user);
        void onPlaying(WcrUser user);
        void onPlayStop(int code,WcrUser user);
        void onRecvMediaSideInfo(WcrUser user,String info);
        void onPlayUserVideoStatusChanged(WcrUser user);
        void onPlayUserAudioStatusChanged(WcrUser user);

        void onUserSnapshot(Bitmap bitmap,WcrUser user);

        /**
         * Source-retained stop codes. 0 marks a normal stop, 1001 through 1005 cover network,
         * internal, scheduling and relay failures, and 2003 and 2004 mean stream not ready and end
         * of stream. The declarations are not in numeric order, so compare by constant, not by
         * position.
         */
        @IntDef({
                UserPlayStatusCode.USER_PLAY_STATUS_CODE_STOP,
                UserPlayStatusCode.PLAYING_STOPED_ERROR_CODE_RELAY_SERVERL_ERROR,
                UserPlayStatusCode.PLAYING_STOPED_ERROR_CODE_BAD_NETWORK,
                UserPlayStatusCode.PLAYING_STOPED_ERROR_CODE_EndOfStream,
                UserPlayStatusCode.PLAYING_STOPED_ERROR_CODE_INTERNAL_ERROR,
                UserPlayStatusCode.PLAYING_STOPED_ERROR_CODE_SCHEDULE_SERVERL_ERROR,
                UserPlayStatusCode.PLAYING_STOPED_ERROR_CODE_NOAVAILABLE_RELAY_SERVER,
                UserPlayStatusCode.PLAYING_STOPED_ERROR_CODE_STREAM_NOT_READY
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface UserPlayStatusCode{
            // 播流停止成功
            int USER_PLAY_STATUS_CODE_STOP = 0;
            // 继电器服务错误
            int PLAYING_STOPED_ERROR_CODE_RELAY_SERVERL_ERROR = 1004;
            // 网络服务错误
            int PLAYING_STOPED_ERROR_CODE_BAD_NETWORK = 1001;
            // 内部错误
            int PLAYING_STOPED_ERROR_CODE_INTERNAL_ERROR = 1002;
            // 调度服务错误
            int PLAYING_STOPED_ERROR_CODE_SCHEDULE_SERVERL_ERROR = 1003;
            // 继电器服务不可用
            int PLAYING_STOPED_ERROR_CODE_NOAVAILABLE_RELAY_SERVER = 1005;
            // Stream not ready
            int PLAYING_STOPED_ERROR_CODE_STREAM_NOT_READY = 2003;
            // StreamEndOfStream
            int PLAYING_STOPED_ERROR_CODE_EndOfStream = 2004;
        }

        void onPlayQualityUpdate(LiveStreamQuality playingQualityStatics);

        /**
         * This overload and the next differ only in their quality type, so a call that passes a
         * literal null quality will not compile without a cast.
         */
        void onPlayQualityUpdate(WcrUser user, WCRLiveStreamQuality playingQualityStatics);
        void onPlayQualityUpdate(WcrUser user, WCRZegoPlayStreamQuality playingQualityStatics);
        void onVideoSizeChanged(WcrUser user, int width, int height);
    }

    /**
     * No-op adapter: every callback body is empty, so events that are not overridden are dropped
     * silently.
     */
    class SimpleListener implements Listener{
        @Override
        public void onPlayUserAdd(WcrUser user) {

        }

        @Override
        public void onPlayUserRemove(WcrUser user) {

        }

        @Override
        public void onPlayUserVolume(WcrUser user, int vol) {

        }

        @Override
        public void onPlayRenderFirstFrame(WcrUser user) {

        }

        @Override
        public void onPlaying(WcrUser user) {

        }

        @Override
        public void onPlayStop(int code, WcrUser user) {

        }

        @Override
        public void onRecvMediaSideInfo(WcrUser user, String info) {

        }

        @Override
        public void onPlayUserVideoStatusChanged(WcrUser user) {

        }

        @Override
        public void onPlayUserAudioStatusChanged(WcrUser user) {

        }

        @Override
        public void onUserSnapshot(Bitmap bitmap, WcrUser user) {

        }

        @Override
        public void onPlayQualityUpdate(LiveStreamQuality playingQualityStatics) {

        }

        @Override
        public void onPlayQualityUpdate(WcrUser  user,WCRLiveStreamQuality playingQualityStatics) {

        }

        @Override
        public void onPlayQualityUpdate(WcrUser  user, WCRZegoPlayStreamQuality playingQualityStatics) {

        }

        @Override
        public void onVideoSizeChanged(WcrUser user, int width, int height) {

        }
    }

    void setListener(Listener listener);
    /**
     * Two overloads take either a TextureView or a FrameLayout as the render target for the given
     * user.
     */
    void startPlaying(TextureView view, int type, WcrUser wcruser);
    void startPlaying(FrameLayout view, int type, WcrUser wcruser);
    void stopPlaying(WcrUser wcruser);

    void setPlayUserAudio(WcrUser wcruser,boolean isAudioOn);
    void setPlayUserVideo(WcrUser wcruser,boolean isVideoOn);

    void setPlayVolume(int volume);

    WcrUser findUserWithUserId(String userId);
    Map<String, WcrUser> getAllUserMap();

    void goBackground();

    void backForeground();

    void enableSpeaker(boolean enabled);

    void takeUserSnapshot(WcrUser wcrUser);

    void muteAllPlayerAudio(boolean canPlay,boolean canPlayAll);

    void activeControlAudioFocus(boolean isRealPlayer);

    void beginChangeStream();

    void addWcrUserToUserMap(String uid, WcrUser userInfo);


    boolean setAudioMixMode(int mode, WcrUser[] wcrUsers);
    /***
     ☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆
     ☆   Miracast
     ☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆
     ***/

    //开启/关闭录屏
    void toggleScreenCasting(boolean on);

    /***
     ☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆
     ☆   自定义流后处理
     ☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆☆
     ***/

    void setAudioPostCallBack(IMiracastAudioPostpCallback mCallBack);

    /**
     * Identifies the user by uid string rather than by WcrUser, unlike the play controls above.
     */
    void enablePostP(String uid,boolean enable);
}

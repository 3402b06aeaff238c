/*
 * Plays one video on a detail page, with a cover overlay that starts playback when tapped. The
 * media bean and an optional source tag come from fragment arguments. initEventAndData sets the
 * thumbnail, feeds the URL to the player and installs a player event listener that posts VideoOtto
 * events over EventBus and hides the overlay. Two flags split pause tracking: isVideoPause mirrors
 * the player's playing state from events, while videoIsPause marks a pause made by this fragment,
 * which onResume and newResumeVideo use to restart playback.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.garrora.xes.app.message.utils.TrackUtil;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.MediaBean;
import com.garrora.xes.business.ucenter.model.VideoOtto;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.sdk.rabbitplayer.RabbitPlayer;
import com.elbevio.sdk.rabbitplayer.base.PlaybackState;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SimpleVideoFragment extends BaseBKFragment {

    public DefaultRabbitPlayerView mXesVideoView;
    ImageView pkgDetailVideoIm;
    TextView pkgDetailVideoTv;
    RelativeLayout pkgDetailVideoRl;

    private MediaBean mMediaBean;

    private Activity mHostActivity;
    private String from;//区分是不是从名师风采进来的
    //当前视频是否处于暂停状态
    private boolean isVideoPause = false;
    /**
     * Set in onResume and cleared by setUserVisibleHint when the fragment is hidden.
     */
    private boolean isinit = false;
    private boolean isIdle = false;
    /**
     * True after this fragment paused the player itself (pauseVideo, onPause while playing, or
     * newResumeVideo). It is cleared when a resume path restarts playback.
     */
    boolean videoIsPause = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_video;
    }

    public static SimpleVideoFragment newInstance(MediaBean bean) {
        SimpleVideoFragment simplePhotoFragment = new SimpleVideoFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        simplePhotoFragment.setArguments(b);
        return simplePhotoFragment;
    }

    /**
     * The source tag is stored with putSerializable and read back the same way. The values "101"
     * and "102" change how the thumbnail is handled.
     */
    public static SimpleVideoFragment newInstance(MediaBean bean, String from) {
        SimpleVideoFragment simplePhotoFragment = new SimpleVideoFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        b.putSerializable("from", from);
        simplePhotoFragment.setArguments(b);
        return simplePhotoFragment;
    }

    @Override
    protected void initEventAndData() {
        mXesVideoView = mView.findViewById(R.id.img_banner);
        pkgDetailVideoIm = mView.findViewById(R.id.pkg_detail_video_im);
        pkgDetailVideoTv = mView.findViewById(R.id.pkg_detail_video_tv);
        pkgDetailVideoRl = mView.findViewById(R.id.pkg_detail_video_rl);

        mHostActivity = this.getActivity();
        mMediaBean = (MediaBean) getArguments().getSerializable("bean");
        from = (String) getArguments().getSerializable("from");
        // Without a bean nothing else is set up: no player data, no event listener and no overlay
        // click.
        if (mMediaBean == null) {
            return;
        }
        // The first load uses a placeholder. The 101/102 branch below may load the same frame
        // again without one.
        ImageLoaderManager.getInstance().loadImage(mMediaBean.first_frame,
                R.mipmap.xesapp_icon_pkg_detail_default, mXesVideoView.getThumb());

        // Only the URL is filled in; the other fields are empty strings, zeros and null.
        SingleMediaItem mediaItem = new SingleMediaItem(mMediaBean.url, "", "", "", 0, 0, "", null);
        mXesVideoView.initPlayerAndSetData(false, mediaItem, PlayerBusinessModule.MODULE_DETAILS);

        // For these sources, a present first frame is loaded into the thumb along with a fixed
        // background colour. A missing one is replaced by a local image stretched with FIT_XY. The
        // thumb is then forced visible.
        if(from != null && ("101".equals(from)||"102".equals(from))){
            if(!TextUtils.isEmpty(mMediaBean.first_frame)){
                if(null != mXesVideoView.getThumb()){
                    ImageLoaderManager.getInstance().loadImage(mMediaBean.first_frame, mXesVideoView.getThumb());
                }
                if(null != mXesVideoView.getThumb()){
                    mXesVideoView.getThumb().setBackgroundResource(R.color.COLOR_F1F0F7);
                }
            }else {
                if(null != mXesVideoView.getThumb()){
                    mXesVideoView.getThumb().setImageResource(R.mipmap.xesapp_bg_detial_video);
                    mXesVideoView.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
            if(null != mXesVideoView.getThumb()){
                mXesVideoView.getThumb().setVisibility(View.VISIBLE);
            }
        }

        // Playback state is checked on every event, not only on state changes. isIdle makes the
        // click tracking and VideoOtto(0) happen once per idle period.
        mXesVideoView.addEventListener((player, eventAction, state) -> {
            // While the player stays ended, every event posts another VideoOtto(1).
            if(player.getPlaybackState()== PlaybackState.STATE_ENDED){
                VideoOtto videoOtto = new VideoOtto(1);
                EventBus.getDefault().post(videoOtto);
            }else if(player.getPlaybackState()==PlaybackState.STATE_IDLE && !isIdle){
                isIdle = true;
                try{
                    HashMap data = new HashMap<>();
                    data.put("package_id",mMediaBean.package_id);
                    data.put("cla_id",mMediaBean.claId);
                    data.put("type","点击播放");
                    // request_id is added only when present. The other fields are added even if
                    // they are null.
                    if(mMediaBean.requestId != null){
                        data.put("request_id",mMediaBean.requestId);
                    }
                    TrackUtil.track("click","11-041-002$0.0.6",data);
                }catch (Exception e){
                    e.printStackTrace();
                }

                pkgDetailVideoRl.setVisibility(View.GONE);//隐藏遮盖的部分
                VideoOtto videoOtto = new VideoOtto(0);
                EventBus.getDefault().post(videoOtto);
            }

            if (eventAction.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) { //视频播放状态变化
                if (player.isPlaying()) {
                    if (isIdle) {
                        // Clearing isIdle once playback starts lets the next idle state run the
                        // block above again.
                        isIdle = false;
                    }
                    isVideoPause = false;
                } else {
                    isVideoPause = true;
                }
            }

        });
        // This runs after the 101/102 branch, so its scale type wins. For "101" with no first
        // frame, the thumb first gets FIT_XY and then FIT_CENTER here. For "102" it ends with
        // FIT_XY.
        if (from != null && "101".equals(from)) {
            pkgDetailVideoTv.setText(getResources().getString(R.string.pkg_teacher_video));
            mXesVideoView.getThumb().setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            pkgDetailVideoTv.setText(getResources().getString(R.string.course_detial_bar_course));
            mXesVideoView.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        }
        pkgDetailVideoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // With the tracking switch on, the tap neither starts playback nor hides the
                // overlay.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                mXesVideoView.getPlayer().play();
                pkgDetailVideoRl.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        isinit=true;
        // Playback restarts only if the fragment is marked visible and had paused the player
        // itself, for example in onPause while the video was playing.
        if (isVisiTo) {

            if (videoIsPause) {
                mXesVideoView.getPlayer().play();
                videoIsPause = false;
            }
        }
    }

    //是否可见的变量isVisiTo
    private boolean isVisiTo;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//可见性变化状态
        super.setUserVisibleHint(isVisibleToUser);
        // isVisiTo is what onResume reads to decide whether to restart playback.
        isVisiTo = isVisibleToUser;
        if (!isVisibleToUser || !isinit) {
            isinit = false;
        }
    }

    public void newResumeVideo(){
        // Acts only when the last playing-state event showed the player not playing. It then
        // toggles: if this fragment had paused the player, it plays and clears the flag; otherwise
        // it sets the flag and pauses. Example: a user pause leaves videoIsPause false, so the
        // first call pauses and sets it, and the next call plays.
        if (isVideoPause) {
            if (videoIsPause) {
                mXesVideoView.getPlayer().play();
                videoIsPause = false;
            } else {
                videoIsPause=true;
                mXesVideoView.getPlayer().pause();
            }
        }
    }

    public void pauseVideo(){
        // Skipped when no player exists. Setting videoIsPause lets onResume resume playback later.
        if (mXesVideoView.getPlayer() != null) {
            videoIsPause=true;
            mXesVideoView.getPlayer().pause();

        }
    }

    public void resumeVideo(){
    }



    @Override
    public void onPause() {
        super.onPause();
        // If playing, sets videoIsPause so onResume can restart playback when the fragment is visible.
        if (mXesVideoView.getPlayer() != null) {
            if (mXesVideoView.getPlayer().isPlaying()) {
                videoIsPause=true;
            }
            // Pause is called whether or not the player was playing; only the playing case sets
            // the resume flag.
            mXesVideoView.getPlayer().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player resources are released here, after the superclass teardown.
        mXesVideoView.releaseVideo();
    }

}

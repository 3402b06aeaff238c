/*
 * Plays the video of one MediaBean in a pager page, with a cover image and a tap-to-play overlay.
 * initEventAndData builds the player item from the bean's url, loads the first-frame cover and
 * chooses text and scaling by the "from" tag. A player listener tracks the first play after each
 * idle state and announces play and completion to other components as VideoOtto events on
 * EventBus. The lifecycle methods resume playback when the page is visible, pause on onPause and
 * release the player in onDestroy. PhotoFragmentAdapter keeps references so the hosting screen can
 * call pauseVideo and newResumeVideo.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.courcedetial.model.MediaBean;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.sdk.rabbitplayer.RabbitPlayer;
import com.elbevio.sdk.rabbitplayer.base.PlaybackState;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SimpleVideoFragment extends BaseBKFragment {

    @BindView(R.id.img_banner)
    public DefaultRabbitPlayerView mXesVideoView;
    @BindView(R.id.pkg_detail_video_im)
    ImageView pkgDetailVideoIm;
    @BindView(R.id.pkg_detail_video_tv)
    TextView pkgDetailVideoTv;
    @BindView(R.id.pkg_detail_video_rl)
    RelativeLayout pkgDetailVideoRl;
    // 播放器当前是否处于暂停状态
    private boolean isVideoPause = false;


    private Activity mHostActivity;

    /**
     * Set in onResume and cleared in setUserVisibleHint whenever the page is hidden.
     */
    private boolean isinit = false;

    private MediaBean mMediaBean;
    private String from;
    /**
     * Last value passed to setUserVisibleHint; onResume auto-plays only when it is true.
     */
    private boolean isVisiTo;

    /**
     * Set when the player reports STATE_IDLE and cleared on the next start of playback. It gates
     * the once-per-start tracking in the listener.
     */
    private boolean isIdle=false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_video;
    }

    public static SimpleVideoFragment newInstance(MediaBean bean) {
        SimpleVideoFragment simpleVideoFragment = new SimpleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        simpleVideoFragment.setArguments(bundle);
        return simpleVideoFragment;
    }

    public static SimpleVideoFragment newInstance(MediaBean bean, String from) {
        SimpleVideoFragment simpleVideoFragment = new SimpleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("from", from);
        simpleVideoFragment.setArguments(bundle);
        return simpleVideoFragment;
    }

    @Override
    protected void initEventAndData() {
        mHostActivity = getActivity();
        mMediaBean = (MediaBean) getArguments().getSerializable("bean");
        from = (String) getArguments().getSerializable("from");
        if (mMediaBean == null) {
            return;
        }

        // A white background with a default placeholder image is the cover for every tag. Tags
        // "101" and "102" then reload it below.
        mXesVideoView.getThumb().setBackgroundResource(R.color.white);

        // Only the url is filled in. The remaining title-like strings are empty and the numeric
        // fields are zero.
        SingleMediaItem item = new SingleMediaItem(mMediaBean.url, "", "", "", 0L, 0L, "", null);
        mXesVideoView.initPlayerAndSetData(false, item, PlayerBusinessModule.MODULE_DETAILS);

        ImageLoaderManager.getInstance().loadImage(mMediaBean.first_frame, R.mipmap.xesapp_icon_pkg_detail_default, mXesVideoView.getThumb());
        if (from != null) {
            if ("101".equals(from) || "102".equals(from)) {
                // With a first frame, the image is reloaded without a placeholder on a tinted
                // background. Without one, a bundled cover image is shown.
                if (!TextUtils.isEmpty(mMediaBean.first_frame)) {
                    if (mXesVideoView.getThumb() != null) {
                        ImageLoaderManager.getInstance().loadImage(mMediaBean.first_frame, mXesVideoView.getThumb());
                    }
                    if (mXesVideoView.getThumb() != null) {
                        mXesVideoView.getThumb().setBackgroundResource(R.color.COLOR_F1F0F7);
                    }
                } else {
                    mXesVideoView.getThumb().setImageResource(R.mipmap.xesapp_bg_detial_video);
                }
                if (mXesVideoView.getThumb() != null) {
                    mXesVideoView.getThumb().setVisibility(View.VISIBLE);
                }
            }
        }


        // Playback states are checked on every callback, but tracking only runs on a change in
        // playing state. For example, idle, then play, tracks once and posts STATUS_PLAY. A later
        // pause and resume do not, until the player reports idle again.
        mXesVideoView.addEventListener((player, events, state) -> {
            if (player.getPlaybackState() == PlaybackState.STATE_ENDED) {
                VideoOtto contentGoingOnOtto = new VideoOtto(VideoOtto.STATUS_COMPLETE);
                EventBus.getDefault().post(contentGoingOnOtto);
            }else if(player.getPlaybackState() == PlaybackState.STATE_IDLE){
                isIdle=true;
            }

            if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
                if (player.isPlaying()) {
                    if(isIdle){
                        isIdle=false;
                        try {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("package_id", mMediaBean.package_id);
                            map.put("cla_id", mMediaBean.claId);
                            map.put("type", "点击播放");
                            if(mMediaBean.requestId!=null){
                                map.put("request_id", mMediaBean.requestId);
                            }

                            TrackUtil.track("click", "11-041-002$0.0.6", map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The overlay is hidden here too, so playback started any other way also
                        // removes it.
                        pkgDetailVideoRl.setVisibility(View.GONE);
                        VideoOtto contentGoingOnOtto = new VideoOtto(VideoOtto.STATUS_PLAY);
                        EventBus.getDefault().post(contentGoingOnOtto);
                    }
                    isVideoPause = false;
                } else {
                    isVideoPause = true;
                }
            }
        });

        // Tag "101" fits the cover centred with one caption. Any other tag, including null,
        // stretches it with FIT_XY and uses the course caption.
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
                // When trackSwitch is set, the tap is only reported and playback is not started.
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
        isinit = true;
        // Resumes playback on return only if the last visibility hint said the page is shown.
        if (isVisiTo && !mXesVideoView.getPlayer().isPlaying()) {
            mXesVideoView.getPlayer().play();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiTo = isVisibleToUser;
        // isinit survives a hint only when the page becomes visible after onResume has run. Any
        // hidden hint clears it.
        if (!isVisibleToUser || !isinit) {
            isinit = false;
        }
    }

    public void resumeVideo() {
    }

    /**
     * Acts only when the last reported state was paused. It then plays if the player is stopped,
     * and pauses it otherwise.
     */
    public void newResumeVideo() {
        if (isVideoPause) {
            if (!mXesVideoView.getPlayer().isPlaying()) {
                mXesVideoView.getPlayer().play();
            } else {
                mXesVideoView.getPlayer().pause();
            }
        }
    }

    /**
     * Checks for a player because the view may not have built one yet.
     */
    public void pauseVideo() {
        if (mXesVideoView.getPlayer() != null) {
            mXesVideoView.getPlayer().pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mXesVideoView.getPlayer() != null) {
            mXesVideoView.getPlayer().pause();
        }


    }

    /**
     * Releasing in onDestroy frees the player after the fragment is gone, not when it merely
     * leaves the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mXesVideoView.getPlayer() != null) {
            mXesVideoView.getPlayer().release();
        }
    }

}

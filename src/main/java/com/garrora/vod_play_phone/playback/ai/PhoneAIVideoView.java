/*
 * Builds the phone AI playback view. initView inflates one layout, adds it as a child, and binds
 * the base class's fields to views in it: player, navigation bar, bottom controls, loading, error
 * cover, watermarks, toast and progress-time areas. It then creates the phone pop-ups for more
 * settings, definition choice and the non-Wi-Fi prompt on that same root. initData adds the
 * watermark setup after the base data step. The other overrides give the base class specific
 * containers, set phone toast icons for gestures and report a fixed navigation height.
 */
package com.garrora.vod_play_phone.playback.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.vod_play.playback.ai.BaseAIUIVideoView;
import com.garrora.vod_play.playback.ai.track.VideoTrackLogic;
import com.garrora.vod_play.playback.video.PopTipsViewHolder;
import com.garrora.vod_play.playback.video.anim.OperateVideoViewTransAnimHolder;
import com.garrora.vod_play.playback.video.interfaces.ITopGuideController;
import com.garrora.vod_play.playback.video.view.BaseCorrectionCompletedView;
import com.garrora.vod_play.playback.video.view.BasePlaybackControlView;
import com.garrora.vod_play.playback.video.view.BaseTopNavigationPlayBack;
import com.garrora.vod_play.playback.view.LoadingView;
import com.garrora.vod_play_phone.R;
import com.garrora.vod_play_phone.playback.view.subview.VodPhoneMenuSetView;
import com.garrora.vod_play_phone.playback.view.subview.VodPhonePlaybackNonWifiView;
import com.garrora.vod_play_phone.playback.view.subview.VodSelectDefinitionPhoneView;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class PhoneAIVideoView extends BaseAIUIVideoView {

    public PhoneAIVideoView(Context context) {
        this(context, null);
    }

    public PhoneAIVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneAIVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 无wifi弹框
     */
    private void initNonWifiView() {
        // Built on mRootView, so initView must have inflated and assigned it before this runs.
        nonWifiView = new VodPhonePlaybackNonWifiView(getContext(), mRootView);
        // One listener serves both buttons and branches on the clicked view's id; any other id
        // does nothing after the MethodAgent call.
        nonWifiView.setNoWifiViewClick(v -> {
            MethodAgent.onViewClicked(v);
            if(v.getId() == R.id.play_back_no_wifi_go_back){
                //断网提醒btn
                VideoTrackLogic.trackDataFlowBack();
                // If the callback is unset, the go-back tap only records the tracking event.
                if (mPlaybackViewCallBack != null) {
                    mPlaybackViewCallBack.onActivityExit();
                }
            }else if(v.getId() == R.id.play_back_no_wifi_continue){
                //确认按钮
                VideoTrackLogic.trackDataFlowContinue();
                // Continue resumes playback: hide the prompt, set clickMoreMenu, seek to
                // mCurrentSeekTime, then mark the state PLAYING and redraw the play button from
                // that state so the icon matches it.
                nonWifiView.hidNonWifiView();
                clickMoreMenu = true;
                seekTo(mCurrentSeekTime, true);
                mPlayerState = PLAYERSTATE.PLAYING;
                mPlayControlView.setPlayButton(mPlayerState);
            }
        });
    }

    @Override
    protected void initView() {
        // Inflated without a parent and then added, so the layout becomes this view's child and
        // later findViewById calls on this view search the same tree as mRootView.
        mRootView = (ConstraintLayout) inflate(getContext(), R.layout.vod_play_phone_ai_view_playback, null);
        addView(mRootView);
        mPlaybackPlayer = (PlaybackPlayerView) mRootView.findViewById(R.id.player_container);
        layoutLoading = findViewById(R.id.refreshLoading);
        mTopNavigationView = (BaseTopNavigationPlayBack) mRootView.findViewById(R.id.top_navigation_view);
        mPlayControlView = (BasePlaybackControlView) mRootView.findViewById(R.id.layout_control_bottom);
        mPlayControlView.setMarkVisible();
        layoutError = findViewById(R.id.corverView);

        tvCoverTitle = (TextView) findViewById(R.id.contentText);
        mWarterMark = (ImageView) findViewById(R.id.playback_shuiyin);
        // An alpha of 0.6 draws the watermark at 60% opacity.
        mWarterMark.setAlpha(0.6f);
        mUserIdWarterMark = (TextView) mRootView.findViewById(R.id.userIdWarterMerk);
        loadingView = (LoadingView) findViewById(R.id.loading);

        //切换线路
        mSwitchLineLoading = (TextView) findViewById(R.id.tv_switch_line_loading);

        //播放进度时间文本
        layoutProcess = findViewById(R.id.ll_process_time);
        tvProcessTime = findViewById(R.id.tv_process_time);
        tvTotalTime = findViewById(R.id.tv_duration);

        layoutToast = findViewById(R.id.ll_top_toast);
        imgToast = (ImageView) findViewById(R.id.img_toast);
        progressBarToast = (ProgressBar) findViewById(R.id.progress_bar_toast);

        net_reload = (TextView) findViewById(R.id.net_reload);
        err_reload = (TextView) findViewById(R.id.err_reload);

        change_definition = (TextView) findViewById(R.id.change_definition);

        // The pop-tip holder must exist before the animation holder below, which drives both it
        // and the bottom control bar.
        mPopTipsViewHolder = new PopTipsViewHolder(findViewById(R.id.ll_pop_tips), (TextView) findViewById(R.id.tv_pop_tips), getContext().getDrawable(R.drawable.vod_play_phone_playback_tip_icon));
        mOperateViewAnim = new OperateVideoViewTransAnimHolder(mPlayControlView, mPopTipsViewHolder);

        correctedView = (BaseCorrectionCompletedView) findViewById(R.id.correction_view);
        mPlaybackMenuView = new VodPhoneMenuSetView(getContext(), mRootView);
        mDefinitionView = new VodSelectDefinitionPhoneView(getContext(), mRootView);
        // Must follow the mRootView assignment; its click handler also reads mPlayControlView, set
        // above.
        initNonWifiView();
        // Controls start hidden; INVISIBLE keeps their layout space, unlike GONE.
        mPlayControlView.setVisibility(INVISIBLE);

    }

    @Override
    protected void initData() {
        super.initData();
        initMarterMark();
    }

    public ITopGuideController getTopNavigationView() {
        // The cast succeeds only if the top_navigation_view element implements
        // ITopGuideController, as TopNavigationAiPlayBackPhone does; otherwise it throws
        // ClassCastException.
        return (ITopGuideController) mTopNavigationView;
    }

    @Override
    public void onGestureBrightness(float percent) {
        // The icon is set after the base handling, so this image replaces any that the base call
        // set; percent is passed through unchanged.
        super.onGestureBrightness(percent);
        imgToast.setImageResource(R.drawable.vod_phone_toast_icon_light_max);
    }

    @Override
    public void onGestureVolume(float percent) {
        super.onGestureVolume(percent);
        imgToast.setImageResource(R.drawable.vod_phone_volume_up);

    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public ViewGroup getCustomFrameView() {
        // Looked up on every call, returning null if the layout has no such id.
        return (ViewGroup) findViewById(R.id.fl_content_interactive);
    }

    @Override
    public ViewGroup getBottomFrameView() {
        return (ViewGroup) findViewById(R.id.fl_speed);
    }

    @Override
    public float getNaviHeight() {
        return 48.0f;
    }
}

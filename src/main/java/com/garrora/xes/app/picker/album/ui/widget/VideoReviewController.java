/*
 * Drives the playback overlay shown while previewing a picked video. The parent class passes
 * numeric play-state codes to setPlayState, which switches the large play icon, the mini icon, the
 * thumbnail and the bottom bar. The shared mShowProgress runnable, posted once playback is marked
 * started, leads to setProgress refreshing the seek bar and time labels. isDragging pauses that
 * refresh during a seek-bar drag, and oncePlayed and isCompleted decide whether show() may reveal
 * the bar at all.
 */
package com.garrora.xes.app.picker.album.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.player.controller.GestureNoFeatureController;
import com.garrora.xes.app.player.seekbar.OnSeekChangeListener;
import com.garrora.xes.app.player.seekbar.SeekParams;
import com.garrora.xes.app.player.seekbar.VideoIndicatorSeekBar;
import com.garrora.xes.app.player.util.PlayerConstants;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 播放view-拖动进度改变返回
 */

public class VideoReviewController extends GestureNoFeatureController implements View.OnClickListener, OnSeekChangeListener {

    protected LinearLayout bottomContainer;
    protected TextView totalTime;
    protected TextView currTime;
    protected VideoIndicatorSeekBar videoProgress;
    private ImageView ivPlay;
    private ImageView ivPlayMini;
    private ImageView thumb;

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, setProgress
     * returns early so the timer cannot pull the thumb away from the user's finger.
     */
    private boolean isDragging;

    /**
     * Set in state 3; until then show() does nothing, so the bottom bar stays hidden before the
     * first playback.
     */
    private boolean oncePlayed = false;
    /**
     * Set in state 5 and cleared by state 0 or by a tap on either play icon; it makes taps and
     * seeks call retry instead of resuming.
     */
    private boolean isCompleted;

    public ImageView getThumb() {
        return thumb;
    }

    public VideoReviewController(Context context) {
        this(context, null);
    }

    public VideoReviewController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoReviewController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.photo_video_review_controller_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        thumb = (ImageView) controllerView.findViewById(com.garrora.xes.app.picker.R.id.photo_thumb);
        bottomContainer = (LinearLayout) controllerView.findViewById(com.garrora.xes.app.picker.R.id.photo_bottom_container);
        ivPlay = (ImageView) controllerView.findViewById(com.garrora.xes.app.picker.R.id.iv_play_icon);
        ivPlayMini = (ImageView) controllerView.findViewById(com.garrora.xes.app.picker.R.id.iv_play_mini);
        // Both icons share one handler, so they act the same in onClick.
        ivPlay.setOnClickListener(this);
        ivPlayMini.setOnClickListener(this);
        totalTime = (TextView) controllerView.findViewById(com.garrora.xes.app.picker.R.id.total_time);
        currTime = (TextView) controllerView.findViewById(com.garrora.xes.app.picker.R.id.curr_time);
        videoProgress = (VideoIndicatorSeekBar) controllerView.findViewById(com.garrora.xes.app.picker.R.id.photo_seekBar);
        videoProgress.setOnSeekChangeListener(this);
    }

    @Override
    public void setPlayerState(int playerState) {
        super.setPlayerState(playerState);
    }


    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        switch (playState) {
            // Shows the thumbnail again and toasts the player error message.
            case -1:
                thumb.setVisibility(VISIBLE);
                ToastUtil.show(getContext(), getResources().getString(R.string.xesplayer_error_message));
                break;
            // Resets both progress values to zero and shows the unselected large icon over the
            // thumbnail.
            case 0:
                isCompleted = false;
                ivPlay.setVisibility(VISIBLE);
                ivPlay.setSelected(false);
                ivPlayMini.setSelected(false);
                videoProgress.setProgress(0.0F);
                videoProgress.setSecondaryProgress(0.0F);
                thumb.setVisibility(VISIBLE);
                break;
            case 2:
                ivPlay.setVisibility(GONE);
                break;
            case 3:
                // Passing 0 to show() posts no fade-out, so the bar stays until hide(); the
                // progress runnable also starts here.
                oncePlayed = true;
                show(0);
                post(mShowProgress);
                ivPlay.setSelected(true);
                ivPlayMini.setSelected(true);
                thumb.setVisibility(GONE);
                break;
            case 4:
                ivPlay.setSelected(false);
                ivPlayMini.setSelected(false);
                break;
            case 5:
                // Stops the progress runnable and forces both progress values to max, so the bar
                // reads full while the play icon offers a replay.
                hide();
                isCompleted = true;
                removeCallbacks(mShowProgress);
                ivPlay.setVisibility(VISIBLE);
                ivPlay.setSelected(false);
                ivPlayMini.setSelected(false);
                thumb.setVisibility(GONE);
                videoProgress.setProgress(videoProgress.getMax());
                videoProgress.setSecondaryProgress(videoProgress.getMax());
                break;
            case 6:
                thumb.setVisibility(GONE);
                break;
            case 7:
                ivPlay.setVisibility(GONE);
                thumb.setVisibility(GONE);
                break;
            case 8:
                ivPlay.setSelected(true);
                ivPlayMini.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The MethodAgent calls always run first; when trackSwitch is set the click is consumed
        // and playback is left unchanged.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        int id = v.getId();
        if (id == com.garrora.xes.app.picker.R.id.iv_play_icon || id == com.garrora.xes.app.picker.R.id.iv_play_mini) {
            // After completion a tap restarts with retry rather than a pause/resume toggle.
            if (isCompleted) {
                isCompleted = false;
                ivPlay.setVisibility(GONE);
                mediaPlayer.retry();
                return;
            }
            doPauseResume();
        }
    }

    @Override
    public void show() {
        // Skipped after completion and before the first playback.
        if (!isCompleted && oncePlayed) {//不是结束才显示
            show(sDefaultTimeout);
        }
    }

    private void show(int timeout) {
        // In tiny-window mode neither show nor hide touches the overlay views.
        if (mediaPlayer.isTinyWindow()) return;
        if (!mShowing) {
            bottomContainer.setVisibility(VISIBLE);
            ivPlay.setVisibility(GONE);
            mShowing = true;
        }
        // Any pending fade-out is cancelled first, so each call restarts the timeout instead of
        // stacking runnables.
        removeCallbacks(mFadeOut);
        if (timeout != 0) {
            postDelayed(mFadeOut, timeout);
        }
    }

    @Override
    public void hide() {
        if (mediaPlayer.isTinyWindow()) return;
        if (mShowing) {
            bottomContainer.setVisibility(GONE);
            ivPlay.setVisibility(GONE);
            mShowing = false;
        }
        // The seek bar's indicator popup is hidden even when the bar was already hidden.
        if (videoProgress.getIndicator().isShowing())
            videoProgress.getIndicator().hide();
    }


    @Override
    public void onSeeking(SeekParams seekParams) {
        if (!seekParams.fromUser) {
            return;
        }
        // Updates only the time label; seeking waits for onStopTrackingTouch. With duration 60000
        // ms, progress 250 and max 1000, newposition is 15000 ms.
        long duration = mediaPlayer.getDuration();
        long newposition = (duration * seekParams.progress) / videoProgress.getMax();
        if (currTime != null)
            currTime.setText(stringForTime((int) newposition, false));
    }

    @Override
    public void onStartTrackingTouch(VideoIndicatorSeekBar seekBar) {
        isDragging = true;
        // Stops both the progress refresh and the auto-fade so the bar stays visible and unchanged
        // during the drag.
        removeCallbacks(mShowProgress);
        removeCallbacks(mFadeOut);
    }

    @Override
    public void onStopTrackingTouch(VideoIndicatorSeekBar seekBar) {
        long duration = mediaPlayer.getDuration();
        long newposition = duration * seekBar.getProgress() / videoProgress.getMax();
        // Restarting first makes the seekTo below apply to the restarted playback.
        if (isCompleted) {//结束了--
            mediaPlayer.retry();
        }
        mediaPlayer.seekTo((int) newposition);
        // Cleared before posting mShowProgress, otherwise the next refresh would still return
        // early.
        isDragging = false;
        post(mShowProgress);
        show();
    }

    @Override
    protected int setProgress() {
        // Returns 0 with no player or during a drag, leaving the bar and labels untouched.
        if (mediaPlayer == null || isDragging) {
            return 0;
        }
        int position = (int) mediaPlayer.getCurrentPosition();
        int duration = (int) mediaPlayer.getDuration();
        if (videoProgress != null) {
            // An unknown duration (0 or less) disables seeking. Otherwise position 30000 and
            // duration 120000 give rate 0.25, so progress is a quarter of max.
            if (duration > 0) {
                videoProgress.setEnabled(true);
                double rate = position * 1.0 / duration;
                int pos = (int) (rate * videoProgress.getMax());
                videoProgress.setProgress(pos);
            } else {
                videoProgress.setEnabled(false);
            }
            int percent = mediaPlayer.getBufferPercentage();
            // Below 95 the secondary value is percent times ten, so 40 gives 400; 95 or more snaps
            // to max.
            if (percent >= 95) { //缓冲达到95%及以上时按全部缓冲显示
                videoProgress.setSecondaryProgress(videoProgress.getMax());
            } else {
                videoProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (totalTime != null)
            totalTime.setText(stringForTime(duration, false));
        if (currTime != null)
            currTime.setText(stringForTime(position, false));
        return position;
    }

    @Override
    public void showStatusView() {
        // Sets the global flag allowing playback on mobile data, then starts the player if
        // initInnerPlayer returns false or retries if it returns true.
        PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = true;
        boolean isInit = mediaPlayer.initInnerPlayer();
        if (!isInit) {
            mediaPlayer.start();
        } else {
            mediaPlayer.retry();
        }
    }
}

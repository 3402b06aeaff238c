/*
 * Connects a playback video view to PlayBackInteractHelper so that in-video interactions start and
 * finish as playback advances, the user seeks, playback ends, a pen item is tapped, or a previous
 * interaction finishes. The constructor inflates the subclass layout, gets the video from the
 * subclass and registers a progress listener and a pen-item listener. Every listener reads
 * mPlayBackInteractHelper, so setPlayBackInteractHelper must run before the first callback. The
 * listeners and onFinishInteractCallback share two fields: mOnProgressPass, which decides whether
 * ticks search for a new interaction, and mLastInteractTime, the finish offset from which the next
 * interaction is looked up.
 */
package com.garrora.vod_play.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel;
import com.garrora.vod_play.playback.video.interfaces.IPlayBackRootControl;
import com.garrora.vod_play.playback.video.interfaces.IPlaybackVideo;
import com.garrora.vod_play.playback.video.interfaces.ProgressListener;
import com.garrora.vod_play.playback.video.interfaces.VideoEnterLatticePenItemClick;

public abstract class BasePlayBackLayer implements IPlayBackRootControl {

    protected IPlaybackVideo mIPlaybackVideo;
    protected PlayBackInteractHelper mPlayBackInteractHelper;

    /**
     * True while no interaction is running, so progress ticks search for one to start; false while
     * one runs, so ticks only check whether it has reached its end.
     */
    private boolean mOnProgressPass = true;

    /**
     * Finish offset, in seconds, of the most recently started interaction;
     * onFinishInteractCallback searches from this time so back-to-back interactions chain without
     * waiting for a tick.
     */
    private int mLastInteractTime;

    protected View mRootView;

    public BasePlayBackLayer(Context context) {
        // getLayoutResId and getIPlaybackVideo run here, before a subclass's own field
        // initializers, so their implementations must not depend on subclass fields.
        mRootView = View.inflate(context, getLayoutResId(), null);
        mIPlaybackVideo = getIPlaybackVideo();
        mIPlaybackVideo.setProgressListener(new ProgressListener() {
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Drag updates are ignored here; the final seek position is handled once in
                // onStopTrackingTouch.
                if (fromUser) {
                    return;
                }
                Log.d("BasePlayBackLayer", "mOnProgressPass:" + mOnProgressPass + "--" + mIPlaybackVideo.getCurrentPlayTime());
                if (mOnProgressPass) {
                    // Play time is in seconds and duration in milliseconds, so a 600000 ms video
                    // ends at play time 600, and no interaction is started at that last second.
                    if (mIPlaybackVideo.getCurrentPlayTime() == mIPlaybackVideo.getVideoDuration() / 1000) {
                        return;
                    }
                    PlayBackInteractionTimesModel playBackInteractionTimesModel = mPlayBackInteractHelper.getInteractionSegment(mIPlaybackVideo.getCurrentPlayTime(), mIPlaybackVideo.getVideoDuration());
                    Log.d("BasePlayBackLayer", "id:" + (playBackInteractionTimesModel == null ? null : playBackInteractionTimesModel.getActId()));
                    if (playBackInteractionTimesModel != null) {
                        mOnProgressPass = false;
                        mLastInteractTime = playBackInteractionTimesModel.getFinishOffset();
                        mPlayBackInteractHelper.startInteractPlayBack(playBackInteractionTimesModel, mPlayBackInteractHelper.isCurrentInteract(), false);
                    } else {
                        // With no new segment, this still lets a running non-pausing interaction
                        // close when the tick reaches its finish offset.
                        mPlayBackInteractHelper.processInteractionFinishAndStopSegment(
                                mIPlaybackVideo.getCurrentPlayTime());
                    }
                } else {
                    if (mPlayBackInteractHelper.getLastModel() != null ) {
                        // a pausing interaction is finished by its own callback
                        if (mPlayBackInteractHelper.getLastModel().getPause() == 1){
                            return;
                        }
                    }
                    mPlayBackInteractHelper.processInteractionFinishAndStopSegment(
                            mIPlaybackVideo.getCurrentPlayTime());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mIPlaybackVideo.getCurrentPlayTime() == mIPlaybackVideo.getVideoDuration() / 1000) {
                    return;
                }
                // Clears the displayed flags and the last model so that segments at the new
                // position can show again, including ones already seen before the seek.
                mPlayBackInteractHelper.resetMark();
                PlayBackInteractionTimesModel segment = mPlayBackInteractHelper.getInteractionSegment(
                        mIPlaybackVideo.getCurrentPlayTime(), mIPlaybackVideo.getVideoDuration());
                if (segment != null) {
                    mOnProgressPass = false;
                    mLastInteractTime = segment.getFinishOffset();
                    mPlayBackInteractHelper.startInteractPlayBack(segment, mPlayBackInteractHelper.isCurrentInteract(), false);
                } else {
                    mOnProgressPass = true;
                }
            }

            @Override
            public void onPlayEnd() {
                PlayBackInteractionTimesModel segment = mPlayBackInteractHelper.getInteractionSegment(
                        mIPlaybackVideo.getCurrentPlayTime(), mIPlaybackVideo.getVideoDuration());
                // At the end only a pausing interaction is started; anything else resets the marks
                // so that a replay from the start shows interactions again.
                if(segment != null && segment.getPause() == 1){
                    mLastInteractTime = segment.getFinishOffset();
                    mOnProgressPass = false;
                    mPlayBackInteractHelper.startInteractPlayBack(segment, mPlayBackInteractHelper.isCurrentInteract(), false);
                }else{
                    mOnProgressPass = true;
                    mPlayBackInteractHelper.resetMark();
                }
            }
        });
        mIPlaybackVideo.setPenItemClick(new VideoEnterLatticePenItemClick() {
            @Override
            public void paperItemClick(String id, int playTime) {
                LogUtil.e(id);
                if (mIPlaybackVideo.getCurrentPlayTime() == mIPlaybackVideo.getVideoDuration() / 1000) {
                    return;
                }
                // The click jumps to playTime, so the search uses that value rather than the
                // current play time and passes true as the pen-click flag; if no segment covers
                // playTime, searching on ticks stays enabled.
                mOnProgressPass = true;
                mPlayBackInteractHelper.resetMark();
                PlayBackInteractionTimesModel segment = mPlayBackInteractHelper.getInteractionSegment(
                        playTime, mIPlaybackVideo.getVideoDuration());
                if (segment != null) {
                    mLastInteractTime = segment.getFinishOffset();
                    mOnProgressPass = false;
                    mPlayBackInteractHelper.startInteractPlayBack(segment, mPlayBackInteractHelper.isCurrentInteract(), true);
                }
            }
        });
    }


    public abstract int getLayoutResId();

    @Override
    public abstract IPlaybackVideo getIPlaybackVideo();


    @Override
    public View getRootView() {
        return mRootView;
    }


    @Override
    public void setPlayBackInteractHelper(PlayBackInteractHelper playBackInteractHelper) {
        mPlayBackInteractHelper = playBackInteractHelper;
    }

    @Override
    public void onFinishInteractCallback() {
        // look for an interaction that starts right where the last one finished
        PlayBackInteractionTimesModel segment = mPlayBackInteractHelper.getInteractionSegment(
                mLastInteractTime, mIPlaybackVideo.getVideoDuration());
        if (segment != null) {
            mOnProgressPass = false;
            mLastInteractTime = segment.getFinishOffset();
            mPlayBackInteractHelper.startInteractPlayBack(segment, mPlayBackInteractHelper.isCurrentInteract(), false);
        } else {
            mOnProgressPass = true;
            // When the last interaction finished exactly at the video end (offset 600 for a 600000
            // ms video), the marks are cleared for a replay.
            if (mLastInteractTime == mIPlaybackVideo.getVideoDuration() / 1000) {
                mPlayBackInteractHelper.resetMark();
            }
        }

    }
}

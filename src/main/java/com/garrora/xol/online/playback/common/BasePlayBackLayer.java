/*
 * Base playback layer that turns video progress into interactive-segment events. The constructor
 * inflates the subclass layout, gets the video control from the subclass and registers one
 * progress listener. That listener and onFinshInteractCallback call the PlayBackInteractHelper
 * passed to setPlayBackInteractHelper, so the helper must be set before playback reports progress.
 * Two fields carry state between callbacks: mOnProgressPass decides whether progress ticks search
 * for a new segment or only watch the active one, and mLastInteractTime records where to look next
 * once an interaction finishes. Play time is compared with the video duration divided by 1000.
 */
package com.garrora.xol.online.playback.common;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;
import com.garrora.xol.online.playback.common.model.logics.PlaybackLog;
import com.garrora.xol.online.playback.common.video.interfaces.IPlayBackRootControl;
import com.garrora.xol.online.playback.common.video.interfaces.IPlaybackVideo;
import com.garrora.xol.online.playback.common.video.interfaces.ProgressListener;

public abstract class BasePlayBackLayer implements IPlayBackRootControl {

    /**
     * view
     */
    protected View mRootView;

    /**
     * 视频layout
     */

    protected IPlaybackVideo mIPlaybackVideo;
    protected PlayBackInteractHelper mPlayBackInteractHelper;
    /**
     * True while progress ticks may search for a new segment; set false when a non-red-bag segment
     * starts and true again on seek, end or chaining miss.
     */
    private boolean mOnProgressPass = true;
    /**
     * Point used by onFinshInteractCallback to find a following segment: the started segment's
     * finish offset, or the current play time for red-bag segments.
     */
    private int mLastInteractTime;

    /**
     * getLayoutResId and getIPlaybackVideo run from this constructor, so subclass overrides
     * execute before the subclass's own field initializers.
     */
    public BasePlayBackLayer(Context context) {
        mRootView = View.inflate(context, getLayoutResId(), null);
        mIPlaybackVideo = getIPlaybackVideo();
        // The definition selector is shown only for the self-study and real-record live types.
        mIPlaybackVideo.showDefination(AppGlobal.getInstance().getmLiveInfo().getLiveType() ==
                LiveInfo.LiveType.SELF_STUDY_CLASS
                || AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.REAL_RECORD_CLASS);
        mIPlaybackVideo.setProgressListener(new ProgressListener() {
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Only ticks from playback itself are handled; user drags are settled in
                // onStopTrackingTouch.
                if(!fromUser){
                    if (mOnProgressPass) {
                        // At the very end no segment is started; for example, with a duration of
                        // 1,800,000 and a play time of 1800, onPlayEnd handles that moment
                        // instead.
                        if (mIPlaybackVideo.getCurrentPlayTime()==mIPlaybackVideo.getVideoDuration()/1000){
                            return;
                        }
                        PlayBackInteractionTimesModel segmentModel = mPlayBackInteractHelper.getInteractionSegment(mIPlaybackVideo.getCurrentPlayTime(),mIPlaybackVideo.getVideoDuration());
                        if (segmentModel != null) {
                            // Red-bag segments start without turning scanning off, so later
                            // segments can still be found while they show; other types stop
                            // scanning until they finish.
                            if (segmentModel.getActInfo().getActType().equals(InteractEventType.RED_BAG.getType())) {
                                mLastInteractTime = mIPlaybackVideo.getCurrentPlayTime();
                                mPlayBackInteractHelper.startInteractPlayBack(segmentModel, mPlayBackInteractHelper.isCurrentInteract(),false);
                            } else {
                                mLastInteractTime = segmentModel.getFinishOffset();
                                mOnProgressPass = false;
                                mPlayBackInteractHelper.startInteractPlayBack(segmentModel, mPlayBackInteractHelper.isCurrentInteract(),false);
                            }
                        } else {
                            // With no new segment at this time, the active segment is checked for
                            // its stop or finish point.
                            mPlayBackInteractHelper.processInteractionFinishAndStopSegment(mIPlaybackVideo.getCurrentPlayTime());
                        }
                    } else {
                        // With scanning off, the stop and finish checks still run unless the last
                        // claimed segment pauses (pause 1).
                        if ( mPlayBackInteractHelper.getLastModel() == null || mPlayBackInteractHelper.getLastModel().getPause() != 1) {
                            mPlayBackInteractHelper.processInteractionFinishAndStopSegment(mIPlaybackVideo.getCurrentPlayTime());
                        }
                    }
                    // Reaching the last segment's finish point resets the playback speed.
                    if (mPlayBackInteractHelper.getLastModel()!=null&&mPlayBackInteractHelper.getLastModel().getFinishOffset() == mIPlaybackVideo.getCurrentPlayTime()){
                        mIPlaybackVideo.resetSpeed();
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //完全结束
                if (mIPlaybackVideo.getCurrentPlayTime()==mIPlaybackVideo.getVideoDuration()/1000){
                    return;
                }
                // A seek re-enables scanning and clears display marks, so segments already passed
                // can trigger again at the new position; isSeek true is forwarded.
                mOnProgressPass = true;
                mPlayBackInteractHelper.resetMark();
                PlayBackInteractionTimesModel segmentModel = mPlayBackInteractHelper.getInteractionSegment(mIPlaybackVideo.getCurrentPlayTime(),mIPlaybackVideo.getVideoDuration());
                if (segmentModel != null) {
                    if (segmentModel.getActInfo().getActType().equals(InteractEventType.RED_BAG.getType())) {
                        mPlayBackInteractHelper.startInteractPlayBack(segmentModel,  mPlayBackInteractHelper.isCurrentInteract(),true);
                        mLastInteractTime = mIPlaybackVideo.getCurrentPlayTime();
                    } else {
                        mLastInteractTime = segmentModel.getFinishOffset();
                        mOnProgressPass = false;
                        mPlayBackInteractHelper.startInteractPlayBack(segmentModel, mPlayBackInteractHelper.isCurrentInteract(),true);
                    }
                } else {
                    // No segment at the new position, so the bar is resynced to the current play
                    // time.
                    mIPlaybackVideo.setProgress(mIPlaybackVideo.getCurrentPlayTime());
                }

            }

            @Override
            public void onPlayEnd() {
                PlaybackLog.log("onPlayEnd :");
                // At the end, only a pausing segment found here is started; otherwise scanning and
                // marks are reset.
                PlayBackInteractionTimesModel segmentModel = mPlayBackInteractHelper.getInteractionSegment(mIPlaybackVideo.getCurrentPlayTime(),mIPlaybackVideo.getVideoDuration());
                //结束
                if (segmentModel != null && segmentModel.getPause()==1) {
                    mLastInteractTime = segmentModel.getFinishOffset();
                    mOnProgressPass = false;
                    mPlayBackInteractHelper.startInteractPlayBack(segmentModel, mPlayBackInteractHelper.isCurrentInteract(),false);
                }else{
                    mOnProgressPass = true;
                    mPlayBackInteractHelper.resetMark();
                }
            }
        });
    }


    @Override
    public abstract IPlaybackVideo getIPlaybackVideo();

    public abstract int getLayoutResId();

    @Override
    public View getRootView() {
        return mRootView;
    }

    @Override
    public void setPlayBackInteractHelper(PlayBackInteractHelper playBackInteractHelper) {
        this.mPlayBackInteractHelper = playBackInteractHelper;
    }

    @Override
    public void onFinshInteractCallback() {
        // Looks for a segment at the point where the finished one ended and chains into it. If
        // there is none, scanning resumes, and marks are cleared only when that point equals the
        // video's last second.
        PlayBackInteractionTimesModel segmentModel = mPlayBackInteractHelper.getInteractionSegment(mLastInteractTime,mIPlaybackVideo.getVideoDuration());
        Log.i("BasePlayBackLayer==-","onFinshInteractCallback:   ");
        if (segmentModel != null) {
            mOnProgressPass = false;
            mPlayBackInteractHelper.startInteractPlayBack(segmentModel, mPlayBackInteractHelper.isCurrentInteract(),false);
        } else {
            mOnProgressPass = true;
            if (mLastInteractTime==mIPlaybackVideo.getVideoDuration()/1000){
                mPlayBackInteractHelper.resetMark();
            }
        }
    }
}

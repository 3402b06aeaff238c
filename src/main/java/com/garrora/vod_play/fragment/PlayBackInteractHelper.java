/*
 * Tracks which interaction segment of a played-back lesson is active, decides when one starts and
 * finishes, and reports both to BasePlayBackVm. setSctionRect supplies the segment list and the
 * total duration, and initData fills the supported-type list; until both have run,
 * getInteractionSegment finds nothing. getInteractionSegment marks a segment displayed and records
 * its index and model. processInteractionFinishAndStopSegment, closeInteract and doSkip read that
 * index to end the segment, and resetMark clears the display marks so segments can show again. The
 * remaining methods turn segments into timeline models and request maps, pick skip labels, and run
 * the countdown shown during some interactions.
 */
package com.garrora.vod_play.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.fragment.vm.BasePlayBackVm;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel;
import com.garrora.vod_play.playback.model.PlaybackVideoTimeModel;
import com.garrora.xol.base.business.utility.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayBackInteractHelper {
    private static final String TAG = "PlayBackInteractHelper";
    /**
     * Set true once a supported segment covering the queried time is reached; callers pass it on
     * as the isFinish argument of startInteractPlayBack.
     */
    private boolean isCurrentInteract = false;
    /**
     * Index into playBackInteractionTimesModels of the segment most recently returned by
     * getInteractionSegment, or -1 when none is active.
     */
    private int isCurrentPosition = -1;
    /**
     * Set when a non-pausing segment ending at the video end has been returned, so that the same
     * tail segment is not returned again.
     */
    public boolean isEnd = false;
    /**
     * When true, processInteractionFinishAndStopSegment does not report a finish.
     */
    public boolean isFinish;

    /**
     * Compared directly with play times in processInteractionFinishAndStopSegment.
     */
    private int totalDuration;

    private List<PlayBackInteractionTimesModel> playBackInteractionTimesModels;
    /**
     * Interaction types this helper will start, filled by initData; segments of any other type are
     * never returned by getInteractionSegment or kept by getSupportInteractionModel.
     */
    final private List<InteractEventType> arrayInteractList = new ArrayList<>();

    private CountDownTimer timer;
    private ViewGroup viewGroup_timer;

    private BasePlayBackVm basePlayBackVm;

    /**
     * Last segment returned; a segment with the same act id is not returned again until resetMark
     * clears this.
     */
    private PlayBackInteractionTimesModel mLastModel;


    public PlayBackInteractHelper(BasePlayBackVm basePlayBackVm){
        this.basePlayBackVm = basePlayBackVm;
    }

    public void doSkip(boolean isPaperSkip, boolean isPaperFinish){
        // Nothing is active, so there is nothing to report as skipped.
        if(isCurrentPosition == -1){
            return;
        }
        try {
            PlayBackInteractionTimesModel model = playBackInteractionTimesModels.get(isCurrentPosition);
            basePlayBackVm.finishInteractPlayBackFromSkip(model, isPaperSkip, isPaperFinish);
            // Cleared only after the view model is told; if the index no longer fits the list, the
            // exception is caught and the index is kept.
            isCurrentPosition  = -1 ;
        }catch (IndexOutOfBoundsException exception){
            exception.printStackTrace();
        }

    }

    public void setSctionRect(List<PlayBackInteractionTimesModel> playBackInteractionTimesModels, int totalDuration) {
        this.playBackInteractionTimesModels = playBackInteractionTimesModels;
        this.totalDuration = totalDuration;
    }

    public void initData() {
        arrayInteractList.add(InteractEventType.QUESTION_YES_NO);
        arrayInteractList.add(InteractEventType.QUESTION_ONCE_CHOICE);
        arrayInteractList.add(InteractEventType.RED_BAG);
        arrayInteractList.add(InteractEventType.RESTCLASS);
        arrayInteractList.add(InteractEventType.QUESTION_CHALLENGE);
        arrayInteractList.add(InteractEventType.LATTICE_PEN);
        arrayInteractList.add(InteractEventType.QUESTION_1V1);
    }

    /**
     * Finds the supported interaction that should be shown at the given time.
     *
     * @return the interaction to start, or null if there is none
     */
    public PlayBackInteractionTimesModel getInteractionSegment(long currentTime, long totalDuration) {
        if (null == playBackInteractionTimesModels)
            return null;
        for (int i = 0; i < playBackInteractionTimesModels.size(); i++) {
            PlayBackInteractionTimesModel playBackInteractionTimesModel = playBackInteractionTimesModels.get(i);
            // A null entry ends the whole search with null, not just this entry.
            if (playBackInteractionTimesModel == null) {
                return null;
            }

            // Offsets are inclusive at both ends, so a 10 to 20 segment matches at 10 and at 20;
            // segments already displayed are passed over and the search goes on to the next match.
            if (playBackInteractionTimesModel.getStartOffset() <= currentTime && currentTime <= playBackInteractionTimesModel.getFinishOffset()) {
                InteractEventType type  =  InteractEventType.getInteractType(playBackInteractionTimesModel.getActInfo().getActType());
                if (!arrayInteractList.contains(type)) {
                    // An unsupported type at this time also clears the active index, so the finish
                    // checks stop following the previous segment.
                    isCurrentPosition = -1;
                    isCurrentInteract = false;
                    return null;
                } else if (isCurrentPosition == i) {
                    return null;
                } else {
                    isCurrentInteract = true;
                    // duration is in milliseconds, offsets in seconds
                    long durationSec = totalDuration / 1000;
                    // For a 600000 ms video, any time after 600 s closes the active interaction
                    // instead of starting one.
                    if (currentTime > durationSec) {
                        closeInteract();
                        return null;
                    }

                    if (!playBackInteractionTimesModel.isInteractDisplay()) {

                        // A segment with the same act id as the last one returned is refused, even
                        // at a different index.
                        if (null != mLastModel)
                            if (playBackInteractionTimesModel.getActId().equals(mLastModel.getActId()))
                                return null;

                        // The segment ends at the last second of the video.
                        if (playBackInteractionTimesModel.getFinishOffset() == durationSec) {

                            if (playBackInteractionTimesModel.getPause() == 1){
                                // A pausing tail segment is returned and flagged as a tail insert.
                                playBackInteractionTimesModel.setTailInsertAct(true);
                            }else{
                                // Parsed as (at the end with nothing active) or isEnd: a
                                // non-pausing tail segment is returned once and then refused until
                                // isEnd is reset, which this method does when it reaches a segment
                                // that ends earlier.
                                if (currentTime == durationSec && isCurrentPosition == -1 || isEnd) {
                                    return null;
                                } else {
                                    isEnd = true;
                                }
                            }


                        } else {
                            isEnd = false;
                        }
                        // Marking it displayed keeps later calls from returning it until
                        // resetMark.
                        playBackInteractionTimesModel.setInteractDisplay(true);

                        mLastModel = playBackInteractionTimesModel;
                        isCurrentPosition = i;

                        return playBackInteractionTimesModel;
                    }
                }
            }
        }

        return null;
    }

    public void resetMark() {
        // Clears the display flags and the last model but leaves the active index and isEnd
        // untouched.
        mLastModel = null;
        resetInteractDisplayStatus();
    }

    public void closeInteract() {
        // The view model is told only about an interaction that is both marked current and
        // indexed; the state is cleared either way.
        if(isCurrentInteract && isCurrentPosition!=-1){
            if(basePlayBackVm != null){
                basePlayBackVm.finishInteractPlayBackFromSkip(playBackInteractionTimesModels.get(isCurrentPosition),false,true);
            }
        }
        isCurrentPosition = -1;
        isCurrentInteract = false;
    }
    public void closeCutAct() {
        // Clears the active state as closeInteract does, but without notifying the view model.
        isCurrentPosition = -1;
        isCurrentInteract = false;
        LogUtil.d("BasePlayBackLayer", "\u526a\u5207\u5b8c\u6210isCurrentPosition:" + isCurrentPosition);
    }

    public void startInteractPlayBack(PlayBackInteractionTimesModel model,boolean isFinish,boolean isPaperClick) {
        basePlayBackVm.startInteractPlayBack(model, isFinish,isPaperClick);
    }

    public boolean isCurrentInteract() {
        return isCurrentInteract;
    }




    public void processInteractionFinishAndStopSegment(long currentTime) {
        // Each guard returns silently: no list, nothing active, nothing current, or an index
        // beyond the list.
        if(playBackInteractionTimesModels == null)return;
        if (isCurrentPosition == -1)
            return;
        if (!isCurrentInteract) return;
        if(playBackInteractionTimesModels.size()<=isCurrentPosition)return;
        PlayBackInteractionTimesModel model = playBackInteractionTimesModels.get(isCurrentPosition);
        // non-pausing interactions end when playback reaches their finish offset or the end
        if (model != null && model.getPause()!=1 && (currentTime == model.getFinishOffset() || currentTime == totalDuration)) {

            // Because times are compared for equality, the finish is reported only on a tick that
            // lands exactly on that second.
            if (isFinish) return;
            if (null != basePlayBackVm) {
                LogUtil.d(TAG, "processInteractionFinishAndStopSegment time " + currentTime + "  finish off  " + model.getFinishOffset());
                 basePlayBackVm.finishInteractPlayBack(model);
            }

        }
    }

    /**
     * Builds a new list keeping only segments whose type is in the supported list, in input order;
     * before initData it is empty.
     */
    public List<? extends PlayBackInteractionTimesModel> getSupportInteractionModel(List<? extends PlayBackInteractionTimesModel> playBackInteractionTimesModels) {
        List<PlayBackInteractionTimesModel> playBackInteractionTimesModelList = new ArrayList<>();
        for (PlayBackInteractionTimesModel playBackInteractionTimesModel : playBackInteractionTimesModels) {
            InteractEventType type = InteractEventType.getInteractType(playBackInteractionTimesModel.getActInfo().getActType());
            if (arrayInteractList.contains(type)) {
                playBackInteractionTimesModelList.add(playBackInteractionTimesModel);
            }
        }
        return playBackInteractionTimesModelList;
    }

    /**
     * Segments with no act info, or whose act type string is in filter, are dropped; the rest
     * become timeline models in input order.
     */
    public List<? extends PlaybackVideoTimeModel> getPlaybackVideoTimeModels(List<PlayBackInteractionTimesModel> playBackInteractionTimesModels, List<String> filter) {
        List<PlaybackVideoTimeModel> playbackVideoTimeModels = new ArrayList<>();
        for (PlayBackInteractionTimesModel playBackInteractionTimesModel : playBackInteractionTimesModels) {

            PlayBackInteractionTimesModel.ActInfo actInfo = playBackInteractionTimesModel.getActInfo();
            if (null != actInfo) {
                if (!filter.contains(actInfo.getActType())) {
                    PlaybackVideoTimeModel model = getPlaybackVideoTimeModel(playBackInteractionTimesModel);
                    playbackVideoTimeModels.add(model);
                }
            }
        }
        return playbackVideoTimeModels;
    }

    public PlaybackVideoTimeModel getPlaybackVideoTimeModel(PlayBackInteractionTimesModel model) {
        InteractEventType interactType = InteractEventType.getInteractType(model.getActInfo().getActType());
        String interactName = interactType.getName();
        // A challenge with question ids keeps its type name only when it has more than one
        // question; with one or none a fixed label is used, and in this case the chosen name is
        // also stored on the model.
        if (interactType.getType().equals(InteractEventType.QUESTION_CHALLENGE.getType())
                && model.getActInfo() != null && model.getActInfo().getQueIds()!=null) {
            if (model.getActInfo().getQueIds().size() > 1) {
                interactName = interactType.getName();
            } else {
                interactName = "\u5355\u9898\u95ef\u5173";
            }
            model.interactName = interactName;
        }
        // The timeline model takes the start, stop and finish offsets, the display name and the
        // act id.
        PlaybackVideoTimeModel playbackVideoTimeModel = new PlaybackVideoTimeModel(model.getStartOffset(),
                model.getStopOffset(),
                model.getFinishOffset(),
                interactName, model.getActId());
        return playbackVideoTimeModel;
    }

    private void resetInteractDisplayStatus() {
        // Called by resetMark, so every segment becomes eligible again in getInteractionSegment.
        if (null != playBackInteractionTimesModels && playBackInteractionTimesModels.size() > 0) {
            for (PlayBackInteractionTimesModel playBackInteractionTimesModel : playBackInteractionTimesModels) {
                playBackInteractionTimesModel.setInteractDisplay(false);
            }
        }
    }

    public PlayBackInteractionTimesModel getLastModel() {
        return mLastModel;
    }


    public String getInfoFromInteractType(InteractEventType type) {
        String action;
        // Red bag and rest-class segments each get their own skip label; every other type shares
        // the default one.
        switch (type) {
            case RED_BAG:
                action = "\u8df3\u8fc7\u6fc0\u52b1";
                break;
            case RESTCLASS:
                action = "\u8df3\u8fc7\u4f11\u606f";
                break;
            default:
                action = "\u8df3\u8fc7\u9898\u76ee";
                break;
        }
        return action;
    }

    /**
     * Shows a countdown timer for yes/no, single-choice and red bag interactions.
     */
    public void dealActTimer(PlayBackInteractionTimesModel model, ViewGroup viewGroup_timer, TextView textView_timer) {
        if (viewGroup_timer == null || textView_timer == null) {
            return;
        }
        // Only yes/no, single-choice and red bag interactions get a countdown; other types leave
        // the timer views untouched.
        if (TextUtils.equals(model.getActInfo().getActType(), InteractEventType.QUESTION_YES_NO.getType()) ||
                TextUtils.equals(model.getActInfo().getActType(), InteractEventType.QUESTION_ONCE_CHOICE.getType()) ||
                TextUtils.equals(model.getActInfo().getActType(), InteractEventType.RED_BAG.getType())) {
            // Kept so that stopTimer can hide the same group later.
            this.viewGroup_timer = viewGroup_timer;
            viewGroup_timer.setVisibility(View.VISIBLE);
            // Counts down actTime milliseconds and updates the text once per second; onFinish does
            // nothing, so the last tick's text stays until stopTimer.
            timer = new CountDownTimer(model.getActInfo().getActTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String formatMillisToHMS = DateUtil.timeFormat(millisUntilFinished);
                    textView_timer.setText(formatMillisToHMS);
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }
    }

    /**
     * Can be called with no timer running; it then only hides a stored group if there is one.
     */
    public void stopTimer() {
        if (viewGroup_timer != null) {
            viewGroup_timer.setVisibility(View.GONE);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public boolean isFullInteractState(String type) {
        return InteractEventType.isFullInteractState(InteractEventType.getInteractType(type));
    }

    public HashMap<String, Object> processInteractModel(PlayBackInteractionTimesModel model) {
        // Builds the parameter map for an interaction from its act info.
        HashMap<String, Object> actMap = new HashMap<>();
        actMap.put("actId", model.getActInfo().getActId());
        actMap.put("queIds", model.getActInfo().getQueIds());
        actMap.put("actTempId", model.getActInfo().getActTempId());
        actMap.put("actTime", model.getActInfo().getActTime());
        if (model.getActInfo().getExt() != null) {
            HashMap<String, Object> extHashMap = new HashMap<>();
            extHashMap.put("analysisNecessary", model.getActInfo().getExt().getAnalysisNecessary());
            extHashMap.put("timerMode", model.getActInfo().getExt().getTimerMode());
            extHashMap.put("pointNecessary", model.getActInfo().getExt().getPointNecessary());
            extHashMap.put("answerTime", model.getActInfo().getExt().getAnswerTime());
            extHashMap.put("actMode", model.getActInfo().getExt().getActMode());
            extHashMap.put("queSource", model.getActInfo().getExt().getQueSource());
            actMap.put("ext", extHashMap);
        } else {
            // Without ext, the entry is an empty string rather than a map.
            actMap.put("ext", "");
        }
        // A fixed tutor flag, then the time the map was built in milliseconds.
        actMap.put("online_client_tutor", "1");
        actMap.put("timestamp", System.currentTimeMillis());
        actMap.put("actType", model.getActInfo().getActType());
        return actMap;
    }
}

/*
 * Tracks which interactive segment of a recorded lesson is active and reports its start, stop,
 * skip and finish to a BasePlayBackVm. setSctionRect supplies the segment list and the total
 * duration, and initData fills the supported-type list; without initData every segment is treated
 * as unsupported. The playback layer calls getInteractionSegment on progress to claim a segment
 * and processInteractionFinishAndStopSegment to fire its stop and finish points. Shared state
 * across these calls is the active index (-1 when none), the interacting flag, the stop latch and
 * the last claimed model. resetMark clears the per-segment display marks.
 */
package com.garrora.xol.online.playback.common;

import android.widget.Toast;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.online.playback.common.model.PlaybackVideoTimeModel;
import com.garrora.xol.online.playback.common.model.logics.PlaybackTrackLogic;

import java.util.ArrayList;
import java.util.List;

public class PlayBackInteractHelper {
    private static final String TAG = "PlayBackInteractHelper";
    /**
     * Latch so stopInteractPlayBack is called once per stop point; cleared on finish or skip.
     */
    private boolean isStop = false;
    private boolean isCurrentInteract = false;
    /**
     * Index of the claimed segment in the list, or -1 when none is active.
     */
    private int isCurrentPosition = -1;
    private List<PlayBackInteractionTimesModel> playBackInteractionTimesModels;
    private BasePlayBackVm playbackPresenterable;
    private List<InteractEventType> arrayInteractList = new ArrayList<>();
    /**
     * Set from outside; while true, finish callbacks are suppressed.
     */
    public boolean isFinish;
    private int totalDuration;
    /**
     * Most recently claimed segment; a segment with the same actId is not reclaimed until
     * resetMark clears this.
     */
    private PlayBackInteractionTimesModel mLastModel;

    public PlayBackInteractHelper(BasePlayBackVm playbackPresenterable) {
        this.playbackPresenterable = playbackPresenterable;
    }

    /**
     * 跳过当前互动
     */
    public void doSkip( boolean fast) {
        // Does nothing when no segment is active. Otherwise the presenter is told to finish from
        // skip, the index is cleared and the skip is tracked by type name and act id. An
        // out-of-range index only clears the stop latch.
        if (isCurrentPosition==-1) return;
        try {
            PlayBackInteractionTimesModel playBackInteractionTimesModel = playBackInteractionTimesModels.get(isCurrentPosition);
            InteractEventType interactType = InteractEventType.getInteractType(playBackInteractionTimesModel.getActInfo().getActType());
            playbackPresenterable.finishInteractPlayBackFromSkip(playBackInteractionTimesModels.get(isCurrentPosition), fast);
            isCurrentPosition = -1;
            isStop = false;
            PlaybackTrackLogic.trackSkipInteract(interactType.getName(),playBackInteractionTimesModel.getActId());
        } catch (IndexOutOfBoundsException e) {
            isStop = false;
        }
    }

    /**
     * 设置数据
     */
    public void setSctionRect(List<PlayBackInteractionTimesModel> timesModels, int totalDuration) {
        // The list is kept by reference; display and toast flags are later written onto these same
        // model objects.
        this.playBackInteractionTimesModels = timesModels;
        this.totalDuration = totalDuration;

    }

    public void initData() {
        // Each call appends the types again; duplicates do not change the contains checks.
        arrayInteractList.add(InteractEventType.COURSE_GAME);
        arrayInteractList.add(InteractEventType.QUESTION_CHALLENGE);
        arrayInteractList.add(InteractEventType.QUESTION_EXAM);
        arrayInteractList.add(InteractEventType.QUESTION_ONLINE_TEST);
        arrayInteractList.add(InteractEventType.QUESTION_ONCE_CHOICE);
        arrayInteractList.add(InteractEventType.QUESTION_ONCE_VOICE);
        arrayInteractList.add(InteractEventType.QUESTION_ONCE_BLANK);
        arrayInteractList.add(InteractEventType.PROGRAMMING_GAME);
        arrayInteractList.add(InteractEventType.RED_BAG);

    }


    /**
     * 获取互动
     *
     * @param offTime
     * @return
     */

    public PlayBackInteractionTimesModel getInteractionSegment(long offTime, long duration) {
        // Returns the first segment whose start-to-finish range holds offTime and that may start
        // now, else null; duration is divided by 1000 before comparing. Example: one segment from
        // 10 to 20 with duration 600000; offTime 15 claims it at index 0 and marks it displayed,
        // then offTime 16 returns null because index 0 is already active. Segments already
        // displayed are passed over and the search continues.
        if (playBackInteractionTimesModels == null) {
            return null;
        }
        for (int i = 0; i < playBackInteractionTimesModels.size(); i++) {
            PlayBackInteractionTimesModel model = playBackInteractionTimesModels.get(i);
            // A null entry ends the search at once, skipping the closing check after the loop.
            if (model == null) {
                return null;
            }
            if (model.getStartOffset() <= offTime && offTime <= model.getFinishOffset()) {
                InteractEventType interactType = InteractEventType.getInteractType(model.getActInfo().getActType());
                // An unsupported type drops any active claim and shows the not-supported toast
                // once, until resetInteractDisplayStatus re-arms it.
                if (!arrayInteractList.contains(interactType)) {
                    isCurrentPosition = -1;
                    isCurrentInteract = false;
                    if (model.isShowSupport()){
                        model.setShowSupport(false);
                        Toast.makeText(OnlineApplication.APPLICATION, "非常抱歉，回放暂不支持这个互动", Toast.LENGTH_LONG).show();
                    }
                    return null;
                }
                if (isCurrentPosition == i) {
                    return null;
                }
                isCurrentInteract = true;
                long videoSeconds = duration / 1000;
                // Past the last second of the video, the active interaction is closed instead.
                if (offTime > videoSeconds) {
                    closeInteract();
                    return null;
                }
                if (!model.isInteractDisplay()) {
                    if (mLastModel != null && model.getActId().equals(mLastModel.getActId())) {
                        return null;
                    } else {
                        // For a segment ending on the last second, a pausing one (pause 1) is
                        // marked as a tail insert. A non-pausing one is not claimed when offTime
                        // is exactly that second and nothing is active.
                        if (model.getFinishOffset() == videoSeconds) {
                            if (model.getPause() == 1) {
                                model.setTailInsertAct(true);
                            } else {
                                if (offTime==videoSeconds && isCurrentPosition==-1){
                                  return null;
                                }
                            }
                        }
                        model.setInteractDisplay(true);
                        mLastModel = model;
                        isCurrentPosition = i;
                        return model;
                    }

                }
            }
        }
        // Reached only when the loop returns nothing; a non-pausing last segment is then closed.
        if (mLastModel != null && mLastModel.getPause() == 0) {
            closeInteract();
        }


        return null;
    }

    /**
     * 主动调用复位时
     */
    public void resetMark() {
        // Clears the last claim and re-arms every segment's display and toast flags.
        mLastModel = null;
        resetInteractDisplayStatus();
    }

    /**
     * If a segment is active, the presenter finishes it from skip with fast true; both flags are
     * cleared either way.
     */
    public void closeInteract() {
        if (isCurrentInteract) {
            if (isCurrentPosition != -1) {
                if (playbackPresenterable != null) {
                    playbackPresenterable.finishInteractPlayBackFromSkip(playBackInteractionTimesModels.get(isCurrentPosition), true);
                }
            }
        }
        isCurrentPosition = -1;
        isCurrentInteract = false;


    }

    /**
     * Forwards to the presenter; the playback layer passes isSeek true only after a user seek.
     */
    public void startInteractPlayBack(PlayBackInteractionTimesModel model, boolean isCurrentInteract,boolean isSeek) {

        playbackPresenterable.startInteractPlayBack(model, isCurrentInteract,isSeek);
    }


    /**
     * 是否互动开启中
     *
     * @return
     */
    public boolean isCurrentInteract() {
        return isCurrentInteract;
    }

    /**
     * 处理互动结束和暂停
     *
     * @param progress 当前时间
     */
    public void processInteractionFinishAndStopSegment(long progress) {

        // Stop fires when progress equals the active segment's stopOffset. Finish fires when
        // progress equals finishOffset or totalDuration; it clears the latch and is skipped while
        // isFinish is set. Example: with stop 30 and finish 45, progress 30 stops and progress 45
        // finishes.
        if (playBackInteractionTimesModels == null) {
            return;
        }
        if (isCurrentPosition == -1) {
            return;
        }
        if (!isCurrentInteract) {
            return;
        }
        // Guards against an index left over from a longer list.
        if (playBackInteractionTimesModels.size() <= isCurrentPosition) {
            return;
        }
        PlayBackInteractionTimesModel currentSectionRectModel = playBackInteractionTimesModels.get(isCurrentPosition);
        //如果是结尾互动了，就不需要管结束
        if (currentSectionRectModel == null || currentSectionRectModel.getPause() == 1) {
            return;
        }
        if (currentSectionRectModel != null && progress == currentSectionRectModel.getStopOffset()) {
            if (playbackPresenterable != null) {
                if (isStop) {
                    return;
                }
                isStop = true;
                LogUtil.d(TAG, "processInteractionFinishAndStopSegment time " + progress + "  stop off  " + currentSectionRectModel.getStopOffset());
                playbackPresenterable.stopInteractPlayBack(currentSectionRectModel);
            }
        }

        if (currentSectionRectModel != null && (progress == currentSectionRectModel.getFinishOffset()) || progress == totalDuration) {
            isStop = false;
            if (isFinish) {
                return;
            }
            if (playbackPresenterable != null) {
                LogUtil.d(TAG, "processInteractionFinishAndStopSegment time " + progress + "  finish off  " + currentSectionRectModel.getFinishOffset());
                playbackPresenterable.finishInteractPlayBack(currentSectionRectModel);
            }
        }

    }


    /**
     * 获取回放支持的互动
     *
     * @return
     */

    public List<? extends PlayBackInteractionTimesModel> getSupportInteractionModel(List<? extends PlayBackInteractionTimesModel> modelList) {
        // Keeps only entries whose type is in the supported list, in input order; each entry's
        // actInfo is dereferenced here.
        List<PlayBackInteractionTimesModel> resultModels = new ArrayList<>();

        for (PlayBackInteractionTimesModel timesModel : modelList) {
            PlayBackInteractionTimesModel.ActInfo actInfo = timesModel.getActInfo();
            InteractEventType interactType = InteractEventType.getInteractType(actInfo.getActType());
            if (!arrayInteractList.contains(interactType)) {
                continue;
            }
            resultModels.add(timesModel);
        }
        return resultModels;
    }

    /**
     * @param timesModels
     * @param removeActType 需要去除的类型
     * @return
     */
    public List<? extends PlaybackVideoTimeModel> getPlaybackVideoTimeModels(List<PlayBackInteractionTimesModel> timesModels, List<String> removeActType) {
        // Skips entries with no actInfo, or whose actType and version joined by "_" appear in
        // removeActType, and converts the rest to timeline markers.
        List<PlaybackVideoTimeModel> interactList = new ArrayList<>();
        for (PlayBackInteractionTimesModel timesModel : timesModels) {
            PlayBackInteractionTimesModel.ActInfo actInfo = timesModel.getActInfo();
            if (actInfo == null || removeActType.contains(actInfo.getActType() + "_" + actInfo.getVersion())) {
                continue;
            }
            interactList.add(getPlaybackVideoTimeModel(timesModel));
        }
        return interactList;
    }

    /**
     * Uses the type name as the label, except that a challenge whose question id list has one or
     * no entries gets the fixed single-question challenge label.
     */
    public PlaybackVideoTimeModel getPlaybackVideoTimeModel(PlayBackInteractionTimesModel timesModel) {
        InteractEventType interactType = InteractEventType.getInteractType(timesModel.getActInfo().getActType());
        String name = interactType.getName();
        if (interactType.getType().equals(InteractEventType.QUESTION_CHALLENGE.getType())
                && timesModel.getActInfo() != null && timesModel.getActInfo().getQueIds() != null) {
            //闯关
            if (timesModel.getActInfo().getQueIds().size() > 1) {
                name = interactType.getName();
            } else {
                name = "单题闯关";
            }
        }
        return new PlaybackVideoTimeModel(timesModel.getStartOffset(), timesModel.getStopOffset(), timesModel.getFinishOffset(), name);
    }


    /**
     * 重置互动显示
     */
    private void resetInteractDisplayStatus() {
        // Clears every displayed mark and re-enables every not-supported toast, so all segments
        // can be claimed again.
        if (playBackInteractionTimesModels != null) {
            if (playBackInteractionTimesModels.size() > 0) {
                for (PlayBackInteractionTimesModel item : playBackInteractionTimesModels) {
                    item.setInteractDisplay(false);
                    item.setShowSupport(true);
                }
            }
        }

    }

    public boolean isFullInteractState(String tag) {
        // Maps the tag to its event type and lets InteractEventType decide whether it is a
        // full-screen interaction.
        InteractEventType interactType = InteractEventType.getInteractType(tag);

        return InteractEventType.isFullInteractState(interactType);
    }

    public PlayBackInteractionTimesModel getLastModel() {
        return mLastModel;
    }
}

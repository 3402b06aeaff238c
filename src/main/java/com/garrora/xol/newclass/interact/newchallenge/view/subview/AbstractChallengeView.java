/*
 * Challenge question view that drives a frame, label, top bar and view pager through an answer
 * phase and an analysis phase. setData starts a fresh answer phase. revert rebuilds from the
 * revert message, either as already submitted, showing analysis, or as still answering, with the
 * remaining time recomputed from the synchronized clock. When a commit-all ends in success or
 * failure, an analysis summary from the subclass's setAnalysisView is overlaid. Its callbacks
 * switch every question into analysis or leave for the class, and the end of the timer triggers
 * commitAll(true).
 */
package com.garrora.xol.newclass.interact.newchallenge.view.subview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.newchallenge.vm.QuestionNewChallengeVM;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionTrackUtils;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractAnalysisView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractLabelView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;

import java.util.List;
import java.util.Map;

public abstract class AbstractChallengeView extends AbstractQuestionView<QuestionNewChallengeVM> {
    private final static String TAG = "AbstractChallengeView";

    protected AbstractAnalysisView analysisView;

    /**
     * Constructors chain down to the three-argument form, filling in null attributes and style 0.
     */
    public AbstractChallengeView(@NonNull Context context) {
        this(context, null);
    }

    public AbstractChallengeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractChallengeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(InteractModel mode, List<BaseQuestionBundle> bundleList) {
        super.setData(mode, bundleList);
        // Returns after the base setup when interactEventType is null, leaving the frame, label,
        // top bar and pager untouched.
        if (interactEventType == null) {
            InteractUtility.alLog(TAG, "setData", "数据异常");
            return;
        }
        // The top bar receives -3 when the template sets both pause and unlimited, and mAnswerTime
        // otherwise; the frame always receives mAnswerTime.
        long answerTime = isUnlimitedPauseInteract(mode.getData()) ? -3 : mAnswerTime;

        if (frameView != null) {
            // A fresh answer phase starts at the first question, position 0.
            frameView.setData(bundleList, AbstractFrameView.State.ANSWER, interactEventType, 0, mAnswerTime);
        }
        if (labelView != null) {
            labelView.setData(bundleList, 0, interactEventType);
        }
        initTopBarData(answerTime, AbstractTopBarView.State.ANSWER);

        initViewPager();
    }

    /**
     * Fills the top bar with mListQuestions in the given state and starts its timer; nothing
     * happens without a top bar.
     */
    private void initTopBarData(long time, AbstractTopBarView.State state) {
        if (topBarView != null) {
            topBarView.initList(mListQuestions, state);
            topBarView.setNumArrowVisible();
            topBarView.startTimer(time);
            topBarView.setArrowEnableStatus();
        }
    }

    /**
     * True only when both keys exist and both values cast to true. A null or non-boolean value
     * throws in the cast and is logged, and the method then returns false. Example: unlimited true
     * with pause true gives true; with pause missing or false, it gives false.
     */
    private boolean isUnlimitedPauseInteract(Map template) {
        boolean result = false;

        if (template != null && template.containsKey("pause") && template.containsKey("unlimited")) {
            boolean unlimited = false;
            boolean pause = false;
            try {
                unlimited = (boolean) template.get("unlimited");
                pause = (boolean) template.get("pause");
            } catch (Exception e) {
                InteractUtility.alLog("ManyChallengeView", "isUnlimitedPauseInteract", InteractUtility.getLogString(e));
            }
            if (pause && unlimited) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void revert(InteractModel mode, List<BaseQuestionBundle> bundleList) {
        super.revert(mode, bundleList);
        // Returns after the base restore when revertMode is null.
        if (revertMode == null) {
            InteractUtility.alLog(TAG, "数据异常", mode.toString());
            return;
        }
        long answerTime;
        if (revertMode.isCommitAll == 0) {//已提交
            // In the submitted branch, frame and label open in analysis at currentPosition with -1
            // as the frame time, every question shows analysis and the submit button is hidden.
            commitAllState = CommitAllState.SUCCESS;
            if (frameView == null) {
                return;
            }

            frameView.setData(bundleList, AbstractFrameView.State.ANALYSIS, interactEventType, currentPosition, -1);
            labelView.setData(bundleList, currentPosition, interactEventType);
            labelView.setState(AbstractLabelView.State.ANALYSIS);

            for (BaseQuestionBundle bundle : mListQuestions) {
                bundle.isShowAnalysis = true;
            }

            long currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
            // Remaining seconds equal mAnswerTime minus whole seconds elapsed since actStartTime.
            // Example: mAnswerTime 300 with a start 120500 ms ago gives 300 - 120 = 180, and the
            // value goes negative once the time is used up.
            answerTime = mAnswerTime - (currentTime - revertMode.actStartTime) / 1000;
            topBarView.getSubmitAnswerTv().setVisibility(GONE);
        } else {
            commitAllState = CommitAllState.INIT;
            // The answering branch reopens at the position GetAnswerLogic derives from the revert
            // message and bundles.
            currentPosition = GetAnswerLogic.getPosition(revertMode, bundleList);
            long currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
            answerTime = mAnswerTime - (currentTime - revertMode.actStartTime) / 1000;
            if (frameView == null) {
                return;
            }

            frameView.setData(bundleList, AbstractFrameView.State.ANSWER, interactEventType, currentPosition, answerTime);
            labelView.setData(bundleList, currentPosition, interactEventType);
            labelView.setState(AbstractLabelView.State.ANSWER);
        }
        topBarView.startTimer(answerTime);
        // The top bar state follows the same isCommitAll test as the branch above.
        initTopBarData(answerTime, revertMode.isCommitAll == 0 ? AbstractTopBarView.State.ANALYSIS : AbstractTopBarView.State.ANSWER);
        initViewPager();
        // Moves the pager to the restored position once the pager has been set up.
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Stops the frame timer, builds the subclass's analysis view with the elapsed answer time in
     * milliseconds, overlays it and then attaches its callbacks.
     */
    private void showAnalysisView() {
        if (frameView != null) {
            frameView.stopTimer();
        }
        AbstractAnalysisView view = setAnalysisView();
        view.setData(mListQuestions, getAnswerTime());
        overlayView.showView(view);

        view.setCallBack(new AbstractAnalysisView.CallBack() {
            @Override
            public void onItemClick(int index) {
                // Jumps to the tapped question, closes the overlay and switches everything to
                // analysis.
                currentPosition = index;
                hideOverlayView();
                intoAnalysisState();
            }

            @Override
            public void onItemCompoundClick(int position, int childIndex, String childQueId) {
                currentPosition = position;
                hideOverlayView();
                intoAnalysisState();
                // The child question is scrolled to only after the pager is in analysis at its
                // parent position.
                adapter.scrollToQuestion(childQueId, position);
            }

            @Override
            public void onGoClass() {
                // The leave event goes to the playback or live channel depending on isPlayback.
                if (isPlayback) {
                    LiveDataBus.get().with("playback_leave_interact").setValue("");
                } else {
                    LiveDataBus.get().with("live_leave_interact").setValue("");
                }
                QuestionTrackUtils.toClassroom(mActId, interactEventType.getType());
            }

            @Override
            public void onAnalysis() {
                hideOverlayView();
                // Reviewing from the summary always starts at the first question.
                currentPosition = 0;
                intoAnalysisState();
            }

        });
    }

    /**
     * Records the analysis event, flags every bundle, and refreshes the adapter before moving the
     * pager, so the pages render with analysis; frame, label and top bar then follow the same
     * currentPosition.
     */
    private void intoAnalysisState() {

        QuestionTrackUtils.toAnalysis(mActId, interactEventType.getType());

        for (BaseQuestionBundle bundle : mListQuestions) {
            bundle.isShowAnalysis = true;
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPosition);
        frameView.setState(AbstractFrameView.State.ANALYSIS, currentPosition);
        labelView.setState(AbstractLabelView.State.ANALYSIS);
        labelView.upDateState(currentPosition);
        topBarView.getSubmitAnswerTv().setVisibility(GONE);
        topBarView.setCurrentState(AbstractTopBarView.State.ANALYSIS);
    }

    /**
     * Called on each showAnalysisView to obtain the view placed in the overlay.
     */
    protected abstract AbstractAnalysisView setAnalysisView();

    /**
     * Milliseconds spent answering, clamped to the range 0 to mAnswerTime * 1000. It uses now
     * minus mActStartTime unless the revert message records a submission, in which case it uses
     * commitAllTime minus actStartTime. Example: mAnswerTime 60 with 75000 ms elapsed gives 60000,
     * and a start later than now gives 0.
     */
    private long getAnswerTime() {
        long current;
        long start;
        if (revertMode == null || revertMode.isCommitAll != 0) {
            current = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
            start = mActStartTime;
        } else {
            current = revertMode.commitAllTime;
            start = revertMode.actStartTime;
        }

        long dAnswerTime = current - start;
        if (dAnswerTime > mAnswerTime * 1000L) {
            dAnswerTime = mAnswerTime * 1000L;
        }
        return dAnswerTime < 0 ? 0 : dAnswerTime;
    }

    /**
     * A failed commit still leads to the analysis summary, exactly like a successful one.
     */
    @Override
    protected void commitAllFail() {
        showAnalysisView();
    }

    @Override
    protected void commitAllSuccess() {
        showAnalysisView();
    }

    @Override
    protected void commitAllButtonTrack(int unAnswerNum) {
        super.commitAllButtonTrack(unAnswerNum);
        // The extra tracking event is sent only when the interaction type is known.
        if (interactEventType != null) {
            QuestionTrackUtils.commitAllButton(mActId, unAnswerNum, interactEventType.getType(), mAnswerTime, getAnswerTime());
        }
    }

    @Override
    protected void onTimerFinishCallBack() {
        commitAll(true);
    }

    @Override
    public void release() {
        // After the base release, the top bar is released and emptied as well.
        super.release();
        if (topBarView != null) {
            topBarView.release();
            topBarView.removeAllViews();
        }
    }

}

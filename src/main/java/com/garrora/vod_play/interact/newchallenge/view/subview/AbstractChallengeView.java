/*
 * Adds a challenge flow on top of AbstractQuestionView. setData feeds the questions to the frame,
 * label and pager views in the answering state. When all answers are committed, whether the commit
 * succeeds or fails and including when the timer runs out, the subclass's result view is shown in
 * the overlay with the elapsed time. From that result view, tapping a question or the analysis
 * button puts every question, and the frame, label and pager, into analysis at the chosen
 * position.
 */
package com.garrora.vod_play.interact.newchallenge.view.subview;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.interact.FrameViewPad;
import com.garrora.vod_play.interact.LabelViewPad;
import com.garrora.vod_play.interact.base.model.InteractAnswerModel;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.view.AbstractInteractResultView;
import com.garrora.vod_play.interact.newchallenge.vm.QuestionNewChallengeVM;
import com.garrora.vod_play.interact.newquestion.view.AbstractQuestionView;

import java.util.List;

public abstract class AbstractChallengeView extends AbstractQuestionView<QuestionNewChallengeVM> {


    private static final String TAG = "AbstractChallengeView";
    protected AbstractInteractResultView analysisView;

    public AbstractChallengeView(Context context) {
        this(context, null);
    }

    public AbstractChallengeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    protected abstract AbstractInteractResultView setAnalysisView();


    @Override
    public void setData(InteractModel interactModel, List<BaseQuestionBundle> list) {
        super.setData(interactModel, list);
        // A null event type is logged and ends setData after the base class has handled the data,
        // leaving the frame, label and pager untouched.
        if (interactEventType == null) {
            ClassLogUtil.log(TAG, "setData", "数据异常");
            return;
        }
        if (frameView != null) {
            // The frame starts at question 0, with the answer time converted from seconds to
            // milliseconds. The long literal makes the product a long.
            frameView.setData(list, FrameViewPad.State.ANSWER, 0, mAnswerTime * 1000L, interactEventType);
        }
        if (labelView != null)
            labelView.setData(list, 0);
        initViewPager();
    }


    private void showAnalysisView() {
        if (frameView != null) {
            frameView.stopTimer();
        }
        AbstractInteractResultView resultView = setAnalysisView();
        resultView.setData(mListQuestions, getAnswerTime(), mActId, interactEventType);
        overlayView.showView(resultView);
        resultView.setCallBack(new AbstractInteractResultView.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Setting currentPosition before intoAnalysisState makes analysis open on the
                // tapped question, whereas onAnalysis keeps the current position.
                currentPosition = position;
                hideOverlayView();
                intoAnalysisState();
            }

            @Override
            public void onGoClass() {
                mViewModel.getPlayBackAnswerMsg().setValue(new InteractAnswerModel(true, false, "", false));
            }

            @Override
            public void onAnalysis() {
                hideOverlayView();
                intoAnalysisState();
            }
        });

    }

    private void intoAnalysisState() {
        // The flags are set before notifyDataSetChanged so that every page rebinds in analysis
        // mode before the pager moves to currentPosition.
        for (BaseQuestionBundle bundle : mListQuestions) {
            bundle.isShowAnalysis = true;
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPosition);
        frameView.setState(FrameViewPad.State.ANALYSIS_CHECK_END, currentPosition);
        labelView.setState(LabelViewPad.State.ANALYSIS);
        labelView.upDateState(currentPosition);
    }

    private long getAnswerTime() {
        // Elapsed time is clamped to the range from 0 to mAnswerTime seconds, in milliseconds. For
        // example, with a 60-second limit and a start 70000 ms ago it returns 60000, and a start
        // time in the future returns 0.
        long timePass = System.currentTimeMillis() - mActStartTime;
        if ((timePass) > mAnswerTime * 1000L) timePass = mAnswerTime * 1000L;
        if (timePass < 0) timePass = 0L;
        return timePass;
    }

    @Override
    protected void onTimerFinishCallBack() {
        commitAll(true);
    }

    @Override
    protected void commitAllFail() {
        showAnalysisView();
    }

    @Override
    protected void commitAllSuccess() {
        showAnalysisView();
    }


}

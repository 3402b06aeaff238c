/*
 * Shows a timed single- or multiple-choice question as a one-row grid of options, tracks what the
 * learner picks and hands the result to a listener for submission. showChoiceQuestion sets the
 * state to INIT, starts the countdown and rebuilds the options. Option taps, the submit button,
 * the countdown finish, hideView and commitData all lead to submit paths that act only in INIT, so
 * the first of them is normally the one the listener sees. onSubmitErr moves SUBMITTING back to
 * INIT, and clear moves to END. A separate isHide flag keeps the board's slide-down and slide-up
 * animations from repeating.
 */
package com.garrora.vod_play.interact.questiononcechoice.view.subview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.PlayGlobal;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.vod_play.interact.base.anim.OperateViewTransAnimHolder;
import com.garrora.vod_play.interact.base.question.bundle.ChoiceQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;
import com.garrora.vod_play.interact.base.widget.GridItemTRDecoration;
import com.garrora.vod_play.interact.base.widget.SmallClassBoardBackView;
import com.garrora.vod_play.interact.questiononcechoice.view.subview.viewbundle.AnswerState;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class QuestionChoiceView extends FrameLayout implements QuestionChoiceViewable {
    private TextView mTvSubmit;
    private ProgressBar mMultiLoadingView;
    private RecyclerView mRvChoiceItem;
    private ChoiceItemAdapter mChoiceItemAdapter;
    /**
     * Given to the adapter once in initView; after that the view only clears and refills this same
     * list and calls notifyDataSetChanged, and never hands over a new list.
     */
    private List<OnceChoiceBundle> mItemBundles;

    private QuestionOnceChoiceListener mQuestionOnceChoiceListener;
    /**
     * In milliseconds; startCountDown overwrites it from the question's answerTime before each
     * timer is built.
     */
    private int mTimeDuration = 10 * 1000;
    private CountDownTimer mCountDownTimer;
    /**
     * setChoice changes this only for a queType of "multipleChoice" or "singleChoice", so any
     * other type keeps the previous question's mode.
     */
    private ChoiceType mChoiceType = ChoiceType.CHOICE_TYPE_SINGLE;
    /**
     * Null until the first showChoiceQuestion, and then hideView and commitData do nothing. Goes
     * INIT, then SUBMITTING on a submit, back to INIT on onSubmitErr, and END after clear.
     */
    private AnswerState mAnswerState;
    private ChoiceQuestionBundle mChoiceQuestionBundle;
    private ConstraintLayout cl_back;
    private SmallClassBoardBackView back_question_view;
    private ImageView imageView;
    private OperateViewTransAnimHolder operateViewTransAnimHolder;
    /**
     * 隐藏
     */
    private boolean isHide = false;
    private GridLayoutManager gridLayoutManager;
    private GridItemTRDecoration mGridItemDecoration;
    /**
     * Read by the controller through isTimeFinish() so it can tell a timeout submit from a manual
     * one.
     */
    private boolean isTimeFinish = false;

    public QuestionChoiceView(Context context) {
        this(context, null);
    }

    public QuestionChoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this is what lets findViewById in initView find the child views. initView
        // must run before initListener, because the listeners are set on mTvSubmit and
        // mChoiceItemAdapter.
        LayoutInflater.from(context).inflate(R.layout.vod_play_business_view_small_class_question_once_choice, this, true);
        initView();
        initListener();
    }

    @Override
    public void showChoiceQuestion(ChoiceQuestionBundle choiceQuestionBundle) {
        mAnswerState = AnswerState.INIT;
        isTimeFinish = false;
        // isHide is not reset here, so a board hidden for an earlier question stays down until
        // showBoardBack.
        setVisibility(View.VISIBLE);
        mMultiLoadingView.setVisibility(View.GONE);
        mChoiceQuestionBundle = choiceQuestionBundle;
        // startCountDown reads answerTime from mChoiceQuestionBundle, so the bundle must be stored
        // first.
        startCountDown();
        setChoice(mChoiceQuestionBundle);
        ClassLogUtil.log("QuestionChoiceView", "showChoiceQuestion", mChoiceQuestionBundle.queId);
    }

    @Override
    public void hideView() {
        // Only INIT acts: END and SUBMITTING both return with nothing done.
        if (mAnswerState == AnswerState.END) {
            return;
        }
        if (mAnswerState == AnswerState.INIT) {
            switch (this.mChoiceType) {
                case CHOICE_TYPE_MULTI:
                    // Sends the current selection even when it is empty; submitMultiAnswer then
                    // leaves userAnswerBundle null.
                    submitMultiAnswer(getAnswer());
                    break;
                case CHOICE_TYPE_SINGLE:
                    if (mQuestionOnceChoiceListener != null) {
                        // The single path reports the bundle as it stands without going through
                        // submitSingleAnswer; clear then sets END, so later calls do nothing.
                        mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
                    }
                    hideBoard();
                    clear();
                    break;
            }
        }
    }

    @Override
    public void commitData() {
        if (mAnswerState == AnswerState.END) {
            return;
        }
        // Nothing on screen changes here. Multi-choice goes through the SUBMITTING guard, but the
        // single path leaves the state at INIT, so each call reports again.
        if (mAnswerState == AnswerState.INIT) {
            switch (this.mChoiceType) {
                case CHOICE_TYPE_MULTI:
                    submitMultiNoAnswer(getAnswer());
                    break;
                case CHOICE_TYPE_SINGLE:
                    if (mQuestionOnceChoiceListener != null) {
                        mQuestionOnceChoiceListener.onSingleSubmitNoAnswer(mChoiceQuestionBundle);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean isAnswer() {
        // True when at least one option is selected. In single mode an option is marked selected
        // only by setChooseAnswerState after a tap.
        if (getAnswer().size() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isTimeFinish() {
        return isTimeFinish;
    }

    private void initView() {
        mTvSubmit = findViewById(R.id.tv_choice_submit);
        mMultiLoadingView = findViewById(R.id.pb_submit_progress);
        mRvChoiceItem = findViewById(R.id.rv_choice);
        mChoiceItemAdapter = new ChoiceItemAdapter(getContext());
        mItemBundles = new ArrayList<>();
        mChoiceItemAdapter.setItems(mItemBundles);
        mRvChoiceItem.setAdapter(mChoiceItemAdapter);
        cl_back = findViewById(R.id.cl_back);
        imageView = findViewById(R.id.iv_slide);
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(cl_back);
        back_question_view = findViewById(R.id.back_question_view);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is on, the click is only reported and the board is not toggled.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (operateViewTransAnimHolder != null) {
                    // The slide distance covers the board, the icon and a 10dp gap, e.g. 300px +
                    // 60px + 30px (10dp at density 3) = 390px. The icon and background then follow
                    // isShow() as it stands after the toggle.
                    operateViewTransAnimHolder.dealAnimView(cl_back.getHeight() + imageView.getHeight() + DensityUtil.dip2px(getContext(), 10));
                    if (operateViewTransAnimHolder.isShow()) {
                        imageView.setImageResource(R.drawable.online_business_icon_slide_down);
                        back_question_view.show();
                    } else {
                        imageView.setImageResource(R.drawable.online_business_icon_slide_up);
                        back_question_view.hide();
                    }
                }
            }
        });
    }

    private void initListener() {
        mTvSubmit.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            List<String> answers = getAnswer();
            // An empty selection is ignored; the submit button is shown only in multi mode.
            if (answers.size() < 1) {
                return;
            }
            submitMultiAnswer(answers);
        });

        mChoiceItemAdapter.setOnItemClickListener(bundle -> {
            // Checked before any mode handling, so with no connection even multi-choice selection
            // toggles are blocked.
            if (!NetworkUtil.isNetAvailable(getContext())) {
                Toast.makeText(PlayGlobal.application, "提交失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            switch (mChoiceType) {
                case CHOICE_TYPE_MULTI:
                    // The selection is frozen while a multi submit is in flight, so the answer
                    // sent cannot change under it.
                    if (mAnswerState == AnswerState.SUBMITTING) {
                        return;
                    }
                    bundle.isSelected = !bundle.isSelected;
                    if (bundle.isSelected) {
                        if (mQuestionOnceChoiceListener != null) {
                            mQuestionOnceChoiceListener.onMultiSelect();
                        }

                    } else {
                        if (mQuestionOnceChoiceListener != null) {
                            mQuestionOnceChoiceListener.onMultiUnselect();
                        }
                    }

                    mChoiceItemAdapter.notifyDataSetChanged();
                    // The button takes the enabled look only while at least one option is
                    // selected.
                    if (getAnswer().size() > 0) {
                        mTvSubmit.setBackgroundResource(R.drawable.vod_play_selector_small_class_choice_submit);
                    } else {
                        mTvSubmit.setBackgroundResource(R.drawable.vod_play_image_choice_submit_disable);
                    }
                    break;
                case CHOICE_TYPE_SINGLE:
                    // submitSingleAnswer marks the tapped option as loading and reports it;
                    // setChooseAnswerState then marks that loading option selected. If a submit is
                    // already in flight, the tap adds no new loading mark and the option loading
                    // from before is marked instead.
                    submitSingleAnswer(bundle);
                    setChooseAnswerState();
                    break;
            }
        });
        // isTimeFinish is set true only by the multi-choice timer finish. Showing a new question
        // resets it.
        isTimeFinish = false;
    }

    @Override
    public void onSubmitErr(String err) {
        // Only a submit in flight is rolled back. Going back to INIT lets the same answer paths
        // submit again. Multi-choice keeps its selection and its enabled button look, and
        // single-choice drops the selected and loading marks.
        if (mAnswerState == AnswerState.SUBMITTING) {
            mAnswerState = AnswerState.INIT;
            Toast.makeText(PlayGlobal.application, "提交失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            switch (mChoiceType) {
                case CHOICE_TYPE_MULTI:
                    mTvSubmit.setBackgroundResource(R.drawable.vod_play_selector_small_class_choice_submit);
                    break;
                case CHOICE_TYPE_SINGLE:
                    for (OnceChoiceBundle bundle : mItemBundles) {
                        // Only the option that was submitting loses its selection, and
                        // resetSingleChoice then clears its loading mark.
                        if (bundle.isLoading) bundle.isSelected = false;
                    }
                    resetSingleChoice();
                    break;
            }
        }
    }

    @Override
    public void setQuestionEventListener(QuestionOnceChoiceListener questionOnceChoiceListener) {
        this.mQuestionOnceChoiceListener = questionOnceChoiceListener;
    }

    @Override
    public void resetSingleChoice() {
        if (mChoiceType == ChoiceType.CHOICE_TYPE_MULTI) {
            return;
        }
        // At most one option is loading, because submitSingleAnswer sets the mark only while in
        // INIT and an error clears it before INIT returns, so stopping at the first match is
        // enough.
        for (OnceChoiceBundle bundle : mItemBundles) {
            if (bundle.isLoading) {
                bundle.isLoading = false;
                mChoiceItemAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void setChooseAnswerState() {
        if (mChoiceType == ChoiceType.CHOICE_TYPE_MULTI) {
            return;
        }
        // Marks the option the current single submit is for, so the adapter can draw it as chosen.
        for (OnceChoiceBundle bundle : mItemBundles) {
            if (bundle.isLoading) {
                bundle.isSelected = true;
                mChoiceItemAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private void setChoice(ChoiceQuestionBundle questionBundle) {
        // Null or empty choices return before the mode and list are updated, so the options from
        // the previous question stay in the list.
        if (questionBundle.choices == null) {
            return;
        }
        int choiceSize = questionBundle.choices.size();
        if (choiceSize <= 0) {
            return;
        }
        if (TextUtils.equals(questionBundle.queType, "multipleChoice")) {
            mChoiceType = ChoiceType.CHOICE_TYPE_MULTI;
            mTvSubmit.setVisibility(View.VISIBLE);
            mTvSubmit.setBackgroundResource(R.drawable.vod_play_image_choice_submit_disable);
            if (mChoiceItemAdapter != null) {
                mChoiceItemAdapter.setMultiChoice(true);
            }
        } else if (TextUtils.equals(questionBundle.queType, "singleChoice")) {
            mChoiceType = ChoiceType.CHOICE_TYPE_SINGLE;
            mTvSubmit.setVisibility(View.GONE);
            if (mChoiceItemAdapter != null) {
                mChoiceItemAdapter.setMultiChoice(false);
            }
        }
        mItemBundles.clear();
        // The layout manager is created once per view; the grid span count and the decoration
        // column count follow the choice count of each question shown.
        if (gridLayoutManager == null) {
            // The span count equals the number of choices, so every option sits in one row, e.g. 4
            // choices give 4 columns.
            gridLayoutManager = new GridLayoutManager(getContext(), choiceSize);
            mRvChoiceItem.setLayoutManager(gridLayoutManager);
        } else {
            gridLayoutManager.setSpanCount(choiceSize);
        }
        // The old decoration is removed first so spacing is not added twice when a new question is
        // shown.
        if (mGridItemDecoration != null) {
            mRvChoiceItem.removeItemDecoration(mGridItemDecoration);
        }
        mGridItemDecoration = new GridItemTRDecoration(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 19), choiceSize);
        mRvChoiceItem.addItemDecoration(mGridItemDecoration);
        for (int i = 0; i < choiceSize; i++) {
            ChoiceQuestionBundle.ChoiceModel choiceModel = questionBundle.choices.get(i);
            // Null choices are skipped, so fewer items than grid columns can be shown.
            if(choiceModel == null){
                continue;
            }
            OnceChoiceBundle itemBundle = new OnceChoiceBundle();
            itemBundle.item = choiceModel.key;
            mItemBundles.add(itemBundle);
        }
        mChoiceItemAdapter.notifyDataSetChanged();
    }

    private void startCountDown() {
        stopCountDown();
        // answerTime is in seconds, and 0 falls back to 10 s. For example, answerTime 30 gives
        // 30000 ms, then 29800 ms after the 200 ms cut.
        mTimeDuration = mChoiceQuestionBundle.answerTime == 0 ? 10 * 1000 : mChoiceQuestionBundle.answerTime * 1000;
        mTimeDuration = mTimeDuration - 200;
        // Ticks every 10 ms, but onTick is empty, so only onFinish has an effect.
        mCountDownTimer = new CountDownTimer(mTimeDuration, 10) {
            @Override
            public void onTick(long l) {
                // no-op
            }

            @Override
            public void onFinish() {
                switch (mChoiceType) {
                    case CHOICE_TYPE_MULTI:
                        // A multi timeout with nothing selected hides the board. isTimeFinish is
                        // set before the submit, so the listener already sees it as true in
                        // onMultiSubmit.
                        if (getAnswer().size() <= 0) {
                            hideBoard();
                        }
                        isTimeFinish = true;
                        submitMultiAnswer(getAnswer());
                        break;
                    case CHOICE_TYPE_SINGLE:
                        // A single timeout submits with no answer, which sends a null
                        // userAnswerBundle if still in INIT. The board is hidden either way.
                        submitSingleAnswer(null);
                        hideBoard();
                        break;
                }
            }
        }.start();
    }

    private void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void submitMultiAnswer(List<String> answers) {
        // This guard is what makes the submit happen at most once per INIT period, whichever path
        // calls first.
        if (mAnswerState != AnswerState.INIT) {
            return;
        }
        mAnswerState = AnswerState.SUBMITTING;
        // The answer is one list of keys wrapped in an outer list, e.g. selecting A and C gives
        // [[A, C]]. An empty selection clears userAnswerBundle to null.
        if (answers.size() > 0) {
            mChoiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
            mChoiceQuestionBundle.userAnswerBundle.answer = new ArrayList<>();
            mChoiceQuestionBundle.userAnswerBundle.answer.add(answers);
        } else {
            mChoiceQuestionBundle.userAnswerBundle = null;
        }
        if (mQuestionOnceChoiceListener != null) {
            mQuestionOnceChoiceListener.onMultiSubmit(mChoiceQuestionBundle);
        }
    }

    /**
     * Builds the same payload as submitMultiAnswer but reports it through onMultiSubmitNoAnswer.
     */
    private void submitMultiNoAnswer(List<String> answers) {
        if (mAnswerState != AnswerState.INIT) {
            return;
        }
        mAnswerState = AnswerState.SUBMITTING;
        if (answers.size() > 0) {
            mChoiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
            mChoiceQuestionBundle.userAnswerBundle.answer = new ArrayList<>();
            mChoiceQuestionBundle.userAnswerBundle.answer.add(answers);
        } else {
            mChoiceQuestionBundle.userAnswerBundle = null;
        }
        if (mQuestionOnceChoiceListener != null) {
            mQuestionOnceChoiceListener.onMultiSubmitNoAnswer(mChoiceQuestionBundle);
        }
    }

    /**
     * Returns a new list of the selected keys in display order on each call, so callers may keep
     * or change it.
     */
    private List<String> getAnswer() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mItemBundles.size(); i++) {
            if (mItemBundles.get(i).isSelected) {
                list.add(mItemBundles.get(i).item);
            }
        }
        return list;
    }

    /**
     * A null itemBundle means a timeout with no pick. Tapping B sends [[B]] and shows B as loading
     * until the listener's result comes back.
     */
    private void submitSingleAnswer(OnceChoiceBundle itemBundle) {
        if (mAnswerState != AnswerState.INIT) {
            return;
        }
        mAnswerState = AnswerState.SUBMITTING;
        if (itemBundle != null) {
            itemBundle.isLoading = true;
            mChoiceItemAdapter.notifyDataSetChanged();
            mChoiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
            mChoiceQuestionBundle.userAnswerBundle.answer = new ArrayList<>();
            List<String> list = new ArrayList<>();
            list.add(itemBundle.item);
            mChoiceQuestionBundle.userAnswerBundle.answer.add(list);

        } else {
            mChoiceQuestionBundle.userAnswerBundle = null;
        }
        if (mQuestionOnceChoiceListener != null) {
            mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
        }
    }

    @Override
    public void clear() {
        // Hides the view, empties the options, stops the timer and sets END, so the submit paths,
        // hideView and commitData do nothing until the next showChoiceQuestion.
        setVisibility(GONE);
        recycleItemView();
        stopCountDown();
        mAnswerState = AnswerState.END;
    }

    private void recycleItemView() {
        if (mItemBundles != null) {
            mItemBundles.clear();
        }
        if (mChoiceItemAdapter != null) {
            mChoiceItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void destroy() {
        // Only stops the timer; the answer state and the visibility are left unchanged.
        stopCountDown();
    }

    @Override
    public void setChooseRightAnswerState() {
        String rightAnswer = mChoiceQuestionBundle.getRightAnswer();
        if (rightAnswer == null) {
            return;
        }
        for (OnceChoiceBundle bundle : mItemBundles) {
            if (bundle.isSelected) {
                // Uses a substring test on the right-answer string, e.g. with "AC", a selected A
                // is marked "right" and a selected B "wrong". Unselected options keep their mark.
                if (rightAnswer.contains(bundle.item)) {
                    bundle.isRightAnswer = "right";
                } else {
                    bundle.isRightAnswer = "wrong";
                }
            }
        }
        mChoiceItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideSubmitView() {
        if (mTvSubmit != null) {
            mTvSubmit.setVisibility(View.GONE);
        }
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideBoardBack(int answerState) {
        // The argument is ignored; this always runs the same hide animation.
        hideBoard();
    }

    @Override
    public void showBoardBack() {
        showBoard();
    }

    private void hideBoard() {
        // isHide is set before the null checks, so a repeat call returns early even if the views
        // were missing.
        if (isHide) {
            return;
        }
        isHide = true;
        if (cl_back == null || imageView == null) {
            return;
        }
        // Moves the board and slide icon 500px down over 300 ms; showBoard moves them back to 0.
        cl_back.animate().setDuration(300).translationY(500);
        imageView.animate().setDuration(300).translationY(500);
        //背景
        if (back_question_view != null) {
            back_question_view.hide();
        }
    }

    private void showBoard() {
        // Only undoes an earlier hideBoard; a board that is already showing is left alone.
        if (!isHide) {
            return;
        }
        isHide = false;
        if (cl_back == null || imageView == null) {
            return;
        }
        if (back_question_view != null) {
            back_question_view.show();
        }
        cl_back.animate().setDuration(300).translationY(0);
        imageView.animate().setDuration(300).translationY(0);
    }

    public enum ChoiceType {
        CHOICE_TYPE_SINGLE, CHOICE_TYPE_MULTI
    }

    /**
     * The view calls onMultiSelect or onMultiUnselect on each multi toggle, and one of the submit
     * callbacks with the question bundle whose userAnswerBundle has just been set or cleared.
     */
    public interface QuestionOnceChoiceListener {
        /**
         * 多选时选中某一项
         */
        void onMultiSelect();

        /**
         * 多选时取消选中某一项
         */
        void onMultiUnselect();

        /**
         * 多选时提交
         *
         * @param questionBundle 要提交的题目信息
         */
        void onMultiSubmit(ChoiceQuestionBundle questionBundle);

        /**
         * 单选时提交
         *
         * @param questionBundle 要提交的题目信息
         */
        void onSingleSubmit(ChoiceQuestionBundle questionBundle);

        /**
         * 单选时直接提交数据
         *
         * @param questionBundle 要提交的题目信息
         */
        void onSingleSubmitNoAnswer(ChoiceQuestionBundle questionBundle);

        /**
         * 多选时直接提交数据
         *
         * @param questionBundle 要提交的题目信息
         */
        void onMultiSubmitNoAnswer(ChoiceQuestionBundle questionBundle);

        void onCountDownFinish();
    }
}

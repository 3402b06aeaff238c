/*
 * Runs one choice or subjective question in an interactive class: it shows the options in a
 * one-row grid, counts down the answer time on a seek bar, and passes answers to a
 * QuestionOnceChoiceListener. showChoiceQuestion sets the mode (single or multi, one-on-one or
 * not), fills the shared option list and starts the timer. Option taps, the submit button,
 * hideView and the timer's finish all lead into submitSingleAnswer, submitMultiAnswer or a direct
 * listener call. mAnswerState goes from INIT to SUBMITTING to END and blocks double submission,
 * while onSubmitErr returns it to INIT. The listener must be set before the submit button or the
 * timer fires.
 */
package com.garrora.xol.newclass.interact.questiononcechoice.view.subview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.back.NoteTimeInfo;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.viewbundle.AnswerState;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.ui.widget.GridItemTRDecoration;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A FrameLayout host that is shown per question and cleared afterwards; the same instance is
 * reused, so every show method resets mAnswerState and the option list.
 */
public class QuestionChoiceView extends FrameLayout implements QuestionChoiceViewable {

    /**
     * Countdown length in milliseconds, also used as the seek bar maximum; setDuration replaces it
     * with answerTime seconds times 1000, or 10000 when answerTime is 0.
     */
    private int mTimeDuration = 10 * 1000;//倒计时时间
    private RecyclerView mRvChoiceItem;
    private TextView mTvSubmit;
    private ProgressBar mMultiLoadingView;
    /**
     * Changed only by setChoice from the bundle's queType; an unknown queType keeps the value left
     * by the previous question.
     */
    private ChoiceType mChoiceType = ChoiceType.CHOICE_TYPE_SINGLE;
    /**
     * Decides one-on-one mode through is1V1InteractEventType, which setChoice, setDuration and the
     * submit paths all consult.
     */
    public InteractEventType mInteractEventType = InteractEventType.QUESTION_ONCE_CHOICE;
    private ChoiceItemAdapter mChoiceItemAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so it is only cleared and
     * refilled, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<OnceChoiceBundle> mItemBundles;
    /**
     * Null until a show method runs; INIT accepts answers, SUBMITTING blocks further submits, END
     * marks a cleared view that hideView ignores.
     */
    private AnswerState mAnswerState;
    private GridLayoutManager gridLayoutManager;
    /**
     * Kept so the previous question's decoration can be removed before a new one is added;
     * otherwise spacing would stack up across questions.
     */
    private GridItemTRDecoration mGridItemDecoration;

    private SeekBar mSeekDuration;
    private CountDownTimer mCountDownTimer;

    private ChoiceQuestionBundle mChoiceQuestionBundle;

    private View rootView;
    private ConstraintLayout cl_back;
    private ImageView imageView;
    private SmallClassBoardBackView back_question_view;
    private OperateViewTransAnimHolder operateViewTransAnimHolder;

    public enum ChoiceType {
        CHOICE_TYPE_SINGLE,//单选
        CHOICE_TYPE_MULTI//多选
    }

    public QuestionChoiceView(Context context) {
        this(context, null);
    }

    public QuestionChoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so initView can find its children; initView must
        // run before initListener because the listeners use mChoiceItemAdapter.
        rootView = LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_small_class_question_once_choice, this, true);
        initView();
        initListener();
    }

    /**
     * 1、展示主观题作答
     *
     * @param interactEventType 互动消息类型
     */
    @Override
    public void showObjective(InteractEventType interactEventType) {
        // Subjective mode: options are hidden and only the submit button is shown; no timer is
        // started and mChoiceType keeps its last value.
        mInteractEventType = interactEventType;
        mAnswerState = AnswerState.INIT;
        setVisibility(VISIBLE);

        mMultiLoadingView.setVisibility(GONE);
        mRvChoiceItem.setVisibility(GONE);
        mTvSubmit.setVisibility(VISIBLE);
    }

    /**
     * 2、展示选择题
     *
     * @param choiceQuestionBundle 选择题 bundle
     */
    @Override
    public void showChoiceQuestion(ChoiceQuestionBundle choiceQuestionBundle) {
        // Reset to INIT so the guards in the submit methods accept answers for the new question.
        mAnswerState = AnswerState.INIT;
        setVisibility(VISIBLE);
        mMultiLoadingView.setVisibility(GONE);
        mChoiceQuestionBundle = choiceQuestionBundle;

        // The event type must be set before setChoice and setDuration, since both branch on
        // is1V1InteractEventType; the bundle field must be set before setDuration reads
        // answerTime.
        mInteractEventType = choiceQuestionBundle.mInteractEventType;
        setChoice(mChoiceQuestionBundle);
        setDuration();
        // JSONObject.put throws a checked JSONException, so logging the question id is wrapped and
        // any failure only prints a stack trace.
        try {
            JSONObject logContentJson = new JSONObject();
            logContentJson.put("questionId", mChoiceQuestionBundle.queId);
            AliyunLogManager.logger().addMainModule("QuestionChoiceView").addSubModule("showChoiceQuestion").addObjContent(logContentJson).log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideView() {
        // END means clear has already run, so nothing is submitted twice.
        if (mAnswerState == AnswerState.END) {
            return;
        }
        // One-on-one submits whatever the state; the multi branch still goes through
        // submitMultiAnswer, which ignores the call unless the state is INIT. The single branch
        // notifies the listener, then hides the board and clears, which sets END.
        if (is1V1InteractEventType()) {
            switch (mChoiceType) {
                case CHOICE_TYPE_MULTI:
                    submitMultiAnswer(getAnswer());
                    break;
                case CHOICE_TYPE_SINGLE:
                    if (mQuestionOnceChoiceListener != null) {
                        mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
                    }
                    hideBoard();
                    clear();
                    break;
            }
        } else {
            // Outside one-on-one, submission on hide only happens while no answer has been sent
            // yet.
            if (mAnswerState == AnswerState.INIT) {
                switch (mChoiceType) {
                    case CHOICE_TYPE_MULTI:
                        submitMultiAnswer(getAnswer());
                        break;
                    case CHOICE_TYPE_SINGLE:
                        if (mQuestionOnceChoiceListener != null) {
                            mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
                        }
                        hideBoard();
                        clear();
                        break;
                }
            }
        }
    }

    private void initView() {
        mSeekDuration = (SeekBar) findViewById(R.id.seek_choice_duration);
        mTvSubmit = (TextView) findViewById(R.id.tv_choice_submit);
        mMultiLoadingView = (ProgressBar) findViewById(R.id.pb_submit_progress);
        mRvChoiceItem = (RecyclerView) findViewById(R.id.rv_choice);
        mChoiceItemAdapter = new ChoiceItemAdapter(getContext());
        mItemBundles = new ArrayList<>();
        mChoiceItemAdapter.setItems(mItemBundles);
        mRvChoiceItem.setAdapter(mChoiceItemAdapter);
        cl_back = (ConstraintLayout) findViewById(R.id.cl_back);
        imageView = (ImageView) findViewById(R.id.iv_slide);
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(cl_back);
        back_question_view = (SmallClassBoardBackView) findViewById(R.id.back_question_view);
        // The slide toggle moves the question panel by its height plus the toggle's height plus
        // 10dp; after the move, isShow decides the arrow icon and whether the board-back view is
        // shown.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (operateViewTransAnimHolder != null) {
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

        // Larger submit text on phones only; other device types keep the layout size.
        if (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) {
            mTvSubmit.setTextSize(20);
        }
    }

    private void initListener() {
        mTvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                // Subjective questions skip the choice-type logic and call the listener directly,
                // so the listener must be set.
                if (mInteractEventType == InteractEventType.ONEONONE_SUBJECTIVE) {
                    mQuestionOnceChoiceListener.onSubjectiveSubmit();
                    return;
                }
                switch (mChoiceType) {
                    case CHOICE_TYPE_MULTI:
                        List<String> items = getAnswer();
                        // A multi-choice submit with nothing selected only shows a toast and
                        // leaves the state at INIT.
                        if (items.size() < 1) {
                            Toasty.showToast(OnlineApplication.APPLICATION, "请作答后再提交哦");
                            return;
                        }
                        submitMultiAnswer(items);
                        break;
                    // The single-choice button sends the bundle as it is, with the
                    // userAnswerBundle filled by the last tapped option in one-on-one mode.
                    case CHOICE_TYPE_SINGLE:
                        if (mQuestionOnceChoiceListener != null) {
                            mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
                        }
                        break;
                }
            }
        });

        mChoiceItemAdapter.setOnItemClickListener(new ChoiceItemAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(OnceChoiceBundle onceChoiceBundle) {
                // Without a network connection a tap shows an error toast and changes neither
                // selection nor state.
                if (!NetworkUtil.isNetAvailable(getContext())) {
                    Toasty.showToast(OnlineApplication.APPLICATION, "提交失败，请稍后重试！");
                    return;
                }
                LogUtil.i_class("选择题互动消：mChoiceType " + mChoiceType);
                switch (mChoiceType) {
                    case CHOICE_TYPE_MULTI://多选
                        // While a multi answer is being sent, taps do not change the selection.
                        if (mAnswerState == AnswerState.SUBMITTING) {
                            return;
                        }
                        // Toggles the tapped option and reports select or unselect to the listener
                        // before redrawing the grid.
                        onceChoiceBundle.isSelected = !onceChoiceBundle.isSelected;
                        if (onceChoiceBundle.isSelected) {
                            if (mQuestionOnceChoiceListener != null) {
                                mQuestionOnceChoiceListener.onMultiSelect();
                            }
                        } else {
                            if (mQuestionOnceChoiceListener != null) {
                                mQuestionOnceChoiceListener.onMultiUnselect();
                            }
                        }
                        mChoiceItemAdapter.notifyDataSetChanged();

                        // The submit button looks enabled only while at least one option is
                        // selected, e.g. selecting A then unselecting it returns it to the
                        // disabled drawable and color.
                        if (getAnswer().size() > 0) {
                            mTvSubmit.setTextColor(getResources().getColor(R.color.online_white));
                            mTvSubmit.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_submit);
                        } else {
                            mTvSubmit.setBackgroundResource(R.drawable.online_business_image_choice_submit_disable);
                            mTvSubmit.setTextColor(getResources().getColor(R.color.online_business_small_class_submit_disable));
                        }
                        break;
                    case CHOICE_TYPE_SINGLE:
                        // A single-choice tap submits at once; outside one-on-one the option
                        // marked loading by submitSingleAnswer is then shown as selected.
                        submitSingleAnswer(onceChoiceBundle);
                        if (!is1V1InteractEventType()) {
                            setChooseAnswerState();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 答案提交失败，问答状态回到INIT
     */
    @Override
    public void onSubmitErr(String errMessage) {
        // Only an error during SUBMITTING is handled; going back to INIT lets the user answer
        // again through the same guards.
        if (mAnswerState == AnswerState.SUBMITTING) {
            mAnswerState = AnswerState.INIT;
            Toasty.showToast(OnlineApplication.APPLICATION, "提交失败，请稍后重试！");
            switch (mChoiceType) {
                case CHOICE_TYPE_MULTI:
                    mTvSubmit.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_submit);
                    mTvSubmit.setTextColor(getResources().getColor(R.color.online_white));
                    break;
                case CHOICE_TYPE_SINGLE:
                    resetSingleChoice();
                    break;
            }

        }
    }

    @Override
    public void setQuestionEventListener(QuestionOnceChoiceListener questionEventListener) {
        mQuestionOnceChoiceListener = questionEventListener;
    }

    /**
     * 单选提交失败，恢复不加载状态
     */
    @Override
    public void resetSingleChoice() {
        // Multi choice never marks items as loading, so there is nothing to reset.
        if (mChoiceType == ChoiceType.CHOICE_TYPE_MULTI) {
            return;
        }
        // Only the first loading item is reset; its isSelected flag is left as it is.
        for (OnceChoiceBundle item : mItemBundles) {
            if (item.isLoading) {
                item.isLoading = false;
                mChoiceItemAdapter.notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * 单选时选中正在提交的作答
     */
    @Override
    public void setChooseAnswerState() {
        // Marks the first loading item, the one just submitted, as selected; multi choice has no
        // loading items.
        if (mChoiceType == ChoiceType.CHOICE_TYPE_MULTI) {
            return;
        }
        for (OnceChoiceBundle item : mItemBundles) {
            if (item.isLoading) {
                item.isSelected = true;
                mChoiceItemAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void setChoice(ChoiceQuestionBundle mChoiceQuestionBundle) {
        if (mChoiceQuestionBundle == null) {
            return;
        }
        // Subjective questions have no options: the grid is hidden and the submit button loses its
        // left margin so it sits alone.
        if (mInteractEventType == InteractEventType.ONEONONE_SUBJECTIVE) {
            mRvChoiceItem.setVisibility(GONE);
            // 主观题没有选项
            if (mTvSubmit.getParent() instanceof ConstraintLayout) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTvSubmit.getLayoutParams();
                lp.leftMargin = 0;
                mTvSubmit.setLayoutParams(lp);
            }
            return;
        }
        // Null or empty choices return before the old options are cleared, so the grid keeps its
        // previous content.
        if (mChoiceQuestionBundle.choices == null) {
            return;
        }
        int choiceSize = mChoiceQuestionBundle.choices.size();
        if (choiceSize == 0) {
            return;
        }


        LogUtil.i_class("pomelo互动消息：EventType " + is1V1InteractEventType() + "   " + mInteractEventType + "   " + mChoiceQuestionBundle.queType);
        // queType selects the mode. Multi shows a disabled-looking submit button until something
        // is picked. Single in one-on-one also keeps the button and lets the adapter highlight
        // freely; otherwise the button is hidden and a tap submits directly.
        if (TextUtils.equals(mChoiceQuestionBundle.queType, "multipleChoice")) {
            mChoiceType = ChoiceType.CHOICE_TYPE_MULTI;
            mTvSubmit.setVisibility(VISIBLE);
            mTvSubmit.setBackgroundResource(R.drawable.online_business_image_choice_submit_disable);
            mTvSubmit.setTextColor(getResources().getColor(R.color.online_business_small_class_submit_disable));
            if (mChoiceItemAdapter != null) {
                mChoiceItemAdapter.setMultiChoice(true);
            }
        } else if (TextUtils.equals(mChoiceQuestionBundle.queType, "singleChoice")) {
            mChoiceType = ChoiceType.CHOICE_TYPE_SINGLE;
            if (is1V1InteractEventType()) {
                mTvSubmit.setVisibility(VISIBLE);
                if (mChoiceItemAdapter != null) {
                    mChoiceItemAdapter.setMultiChoice(true);
                }
            } else {
                mTvSubmit.setVisibility(GONE);
                if (mChoiceItemAdapter != null) {
                    mChoiceItemAdapter.setMultiChoice(false);
                }
            }

        }

        mItemBundles.clear();
        // The layout manager is built once; the span count and decoration follow the choice count
        // of each question shown.
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(getContext(), choiceSize);
            mRvChoiceItem.setLayoutManager(gridLayoutManager);
        } else {
            gridLayoutManager.setSpanCount(choiceSize);
        }

        if (mGridItemDecoration != null) {
            mRvChoiceItem.removeItemDecoration(mGridItemDecoration);
        }
        // Decoration spacing is 10dp and 19dp with the choice count as span count; for 4 choices
        // the grid has 4 columns and one row.
        mGridItemDecoration = new GridItemTRDecoration(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 19), choiceSize);
        mRvChoiceItem.addItemDecoration(mGridItemDecoration);

        for (int i = 0; i < choiceSize; i++) {
            ChoiceQuestionBundle.ChoiceModel choice = mChoiceQuestionBundle.choices.get(i);
            // Null entries are skipped, so the item count can be lower than the span count.
            if (choice == null) {
                continue;
            }
            OnceChoiceBundle onceChoiceBundle = new OnceChoiceBundle();
            onceChoiceBundle.item = choice.key;
            mItemBundles.add(onceChoiceBundle);
        }
        mChoiceItemAdapter.notifyDataSetChanged();
        // Restores the normal progress drawable, since the countdown swaps in a warning drawable
        // for the last three seconds.
        mSeekDuration.setProgressDrawable(getResources().getDrawable(R.drawable.online_layer_question_voice_barrage_seek));
    }

    private void setDuration() {
        // In one-on-one mode the seek bar stays invisible and no timer runs unless answerTime is
        // positive; e.g. answerTime 30 gives a 30000 ms countdown.
        if (is1V1InteractEventType()) {
            mSeekDuration.setVisibility(INVISIBLE);
            if (mChoiceQuestionBundle.answerTime > 0) {
                mSeekDuration.setVisibility(VISIBLE);
                mTimeDuration = mChoiceQuestionBundle.answerTime == 0 ? 10 * 1000 : mChoiceQuestionBundle.answerTime * 1000;
                mSeekDuration.setMax(mTimeDuration);
                startCountDown();
            }
        } else {
            // Outside one-on-one a timer always runs; answerTime 0 falls back to 10000 ms.
            mTimeDuration = mChoiceQuestionBundle.answerTime == 0 ? 10 * 1000 : mChoiceQuestionBundle.answerTime * 1000;
            mSeekDuration.setMax(mTimeDuration);
            startCountDown();
        }
    }

    private void startCountDown() {
        // Cancelling the old timer first means at most one countdown drives the seek bar.
        stopCountDown();
        // Android's CountDownTimer ticks every 10 ms here; progress is the remaining time, so the
        // bar shrinks from mTimeDuration to 0.
        mCountDownTimer = new CountDownTimer(mTimeDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // At 3000 ms or less remaining, the warning drawable replaces the normal one.
                if (millisUntilFinished <= 3000 && getResources() != null) {
                    mSeekDuration.setProgressDrawable(getResources().getDrawable(R.drawable.online_business_layer_voice_barrage_seek_warning));
                }
                mSeekDuration.setProgress((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
                switch (mChoiceType) {
                    case CHOICE_TYPE_MULTI:
                        // With nothing selected, the board is hidden and submitMultiAnswer then
                        // sends a null userAnswerBundle, provided the state is still INIT.
                        if (getAnswer().size() <= 0) {
                            hideBoard();
                        }
                        submitMultiAnswer(getAnswer());
                        break;
                    case CHOICE_TYPE_SINGLE:
                        // One-on-one sends the selected option; otherwise timing out in single
                        // choice sends a null answer.
                        if (is1V1InteractEventType() && getAnswer().size() > 0) {
                            if (mQuestionOnceChoiceListener != null) {
                                mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
                            }
                        } else {
                            submitSingleAnswer(null);
                        }
                        hideBoard();
                        break;
                }
                // The bar is emptied and the listener is notified without a null check, so it must
                // be set before any countdown ends.
                mSeekDuration.setProgress(0);
                mQuestionOnceChoiceListener.onCountDownFinish();
            }
        };
        mCountDownTimer.start();
    }

    private void stopCountDown() {
        // Nulling the field lets startCountDown and destroy call this safely more than once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void submitMultiAnswer(List<String> items) {
        // Any state other than INIT ignores the call, so the timer, hideView and the button cannot
        // submit twice.
        if (mAnswerState != AnswerState.INIT) {
            return;
        }
        mAnswerState = AnswerState.SUBMITTING;
        // Selected keys are wrapped as one inner list, e.g. A and C selected gives answer [[A,
        // C]]; no selection sets userAnswerBundle to null.
        if (items.size() > 0) {
            mChoiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
            mChoiceQuestionBundle.userAnswerBundle.answer = new ArrayList<>();
            mChoiceQuestionBundle.userAnswerBundle.answer.add(items);
        } else {
            mChoiceQuestionBundle.userAnswerBundle = null;
        }
        if (mQuestionOnceChoiceListener != null) {
            mQuestionOnceChoiceListener.onMultiSubmit(mChoiceQuestionBundle);
        }
    }

    /**
     * Collects the keys of selected options in grid order; an empty list means nothing is chosen.
     */
    private List<String> getAnswer() {
        List<String> answers = new ArrayList<>();
        for (int i = 0; i < mItemBundles.size(); i++) {
            if (mItemBundles.get(i).isSelected) {
                answers.add(mItemBundles.get(i).item);
            }
        }
        return answers;
    }

    /**
     * 提交单选答案
     *
     * @param onceChoiceBeen 选择题的 bean
     */
    private void submitSingleAnswer(OnceChoiceBundle onceChoiceBeen) {
        // Outside one-on-one, only one single answer can be in flight; one-on-one allows repeated
        // taps to change the answer.
        if (!is1V1InteractEventType() && mAnswerState != AnswerState.INIT) {
            LogUtil.i_class("选择题互动消：答题中！");
            return;
        }
        mAnswerState = AnswerState.SUBMITTING;
        if (onceChoiceBeen != null) {
            // The tapped option shows a loading state, and its key becomes the answer, e.g.
            // tapping B gives [[B]].
            onceChoiceBeen.isLoading = true;
            mChoiceItemAdapter.notifyDataSetChanged();
            mChoiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
            mChoiceQuestionBundle.userAnswerBundle.answer = new ArrayList<>();
            List<String> answer = new ArrayList<>();
            answer.add(onceChoiceBeen.item);
            mChoiceQuestionBundle.userAnswerBundle.answer.add(answer);

            if (mQuestionOnceChoiceListener != null) {
                // In one-on-one mode a tap only moves the highlight to the matching key and does
                // not notify the listener; the answer is sent later by the submit button, hideView
                // or the timer.
                if (is1V1InteractEventType()) {
                    for (int a = 0; a < mItemBundles.size(); a++) {
                        mItemBundles.get(a).isSelected = false;
                        if (mItemBundles.get(a).item != null && mItemBundles.get(a).item.equals(onceChoiceBeen.item)) {
                            mItemBundles.get(a).isSelected = true;
                        }
                    }
                    if (mChoiceItemAdapter != null) {
                        mChoiceItemAdapter.notifyDataSetChanged();
                    }
                } else {
                    mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
                }
            }

        } else {
            // A null option means time ran out with no answer, sent as a null userAnswerBundle.
            mChoiceQuestionBundle.userAnswerBundle = null;
            if (mQuestionOnceChoiceListener != null) {
                mQuestionOnceChoiceListener.onSingleSubmit(mChoiceQuestionBundle);
            }
        }
    }

    @Override
    public void clear() {
        LogUtil.i_class("pomelo互动消息：        clear ");
        // Hides the view, empties the grid and stops the timer; setting END makes later hideView
        // calls return at once.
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
        LogUtil.i_class("pomelo互动消息：        destroy ");
        // Only the timer is stopped here, so it cannot tick on a detached view.
        stopCountDown();
    }


    private QuestionOnceChoiceListener mQuestionOnceChoiceListener;

    /**
     * Callbacks the host implements; onSingleSubmit and onMultiSubmit receive the bundle with
     * userAnswerBundle already set or null.
     */
    public interface QuestionOnceChoiceListener {

        void onSingleSubmit(ChoiceQuestionBundle questionQuestionBundle);

        void onMultiSubmit(ChoiceQuestionBundle questionQuestionBundle);

        void onSubjectiveSubmit();

        void onMultiSelect();

        void onMultiUnselect();

        void onCountDownFinish();

    }

    @Override
    public void setChooseRightAnswerState() {
        // Only selected options are marked, by substring test against the right-answer string;
        // e.g. with rightAnswer "AC", a selected A is marked right, a selected B wrong, and
        // unselected options stay unmarked.
        String rightAnswer = mChoiceQuestionBundle.getRightAnswer();
        if (rightAnswer == null) {
            return;
        }
        for (OnceChoiceBundle item : mItemBundles) {
            if (!item.isSelected) {
                continue;
            }
            if (rightAnswer.contains(item.item)) {
                item.isRightAnswer = "right";
            } else {
                item.isRightAnswer = "wrong";
            }
        }
        mChoiceItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideSubmitView() {
        LogUtil.i_class("pomelo互动消息：        hideSubmitView ");
        // One-on-one hides the board and posts a NoteTimeInfo on the "note_time_show" bus channel
        // instead of hiding the submit button.
        if (is1V1InteractEventType()) {
            hideBoard();
            LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(new NoteTimeInfo(true, -1L, true));
            return;
        }
        if (mTvSubmit != null) {
            mTvSubmit.setVisibility(GONE);
        }
        // INVISIBLE keeps the slide toggle's space in the layout while hiding it.
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideBoardBack(int delay) {
        LogUtil.i_class("pomelo互动消息：        hideBoardBack ");
        // The board is hidden at once through hideBoard's 300 ms animation.
        hideBoard();
    }

    @Override
    public void showBoardBack() {
        LogUtil.i_class("pomelo互动消息：        showBoardBack ");
        showBoard();
    }

    /**
     * Tracks whether the board is slid away, so hideBoard and showBoard each act once per
     * transition.
     */
    private boolean isHide = false;

    /**
     * 隐藏板书
     */
    private void hideBoard() {
        if (isHide) {
            return;
        }
        // The flag is set before the view check, so a missing view still counts as hidden and
        // showBoard is needed before hiding can run again.
        isHide = true;
        if (cl_back == null || imageView == null || mSeekDuration == null) {
            return;
        }

        // Both the panel and its toggle slide down 500 pixels over 300 ms; showBoard moves them
        // back to 0.
        cl_back.animate().setDuration(300).translationY(500);
        imageView.animate().setDuration(300).translationY(500);

        if (back_question_view != null) {
            back_question_view.hide();
        }

        mSeekDuration.setVisibility(GONE);
    }

    /**
     * 显示板书
     */
    private void showBoard() {
        if (!isHide) {
            return;
        }
        isHide = false;
        if (cl_back == null || imageView == null || mSeekDuration == null) {
            return;
        }
        if (back_question_view != null) {
            back_question_view.show();
        }
        cl_back.animate().setDuration(300).translationY(0);
        imageView.animate().setDuration(300).translationY(0);
        mSeekDuration.setVisibility(View.VISIBLE);
    }

    /**
     * One-on-one covers the multiple-choice and subjective event types; every other type,
     * including the default, uses the class-wide rules.
     */
    public boolean is1V1InteractEventType() {
        return mInteractEventType == InteractEventType.ONEONONE_MULTIPLE_CHOICE
                || mInteractEventType == InteractEventType.ONEONONE_SUBJECTIVE;
    }

}

/*
 * Shows a one-on-one subjective question during a live-class interaction and reports its lifecycle
 * to tracking and logs. start and revert parse the elapsed time, build the track map and ask the
 * view model to load the question, while moveUpLive raises the board with a placeholder bundle.
 * The view model's LiveData results flow back through initLiveData into the QuestionChoiceView,
 * and submissions from that view go back to the view model. After a successful post, UIMyHandler
 * shows the no-answer feedback and then lowers the board and notifies the answer listener. start,
 * stop and revert use mRootView and mQuestionChoiceView, so initView must have assigned them
 * first; isQuestionEnd is shared by stop, finish and onDestroy.
 */
package com.garrora.xol.newclass.interact.oneononesubjective.view;

import android.graphics.RectF;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.back.NoteTimeInfo;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.UIHandler;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.manager.InteractAnswerListener;
import com.garrora.xol.newclass.interact.base.manager.InteractLisenter;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.databinding.OnlineXolscInteractFragmentQuestionAnswerChoiceBinding;
import com.garrora.xol.newclass.interact.oneononesubjective.vm.OneOnOneSubjectiveVM;
import com.garrora.xol.newclass.interact.questiononcechoice.model.logics.QuestionOnceChoiceTrackLogic;
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.QuestionChoiceView;
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.QuestionChoiceViewable;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播课互动 - 一对一主观题互动
 */
public class OneOnOneSubjectiveFragment extends BaseInteractFragment<OnlineXolscInteractFragmentQuestionAnswerChoiceBinding, OneOnOneSubjectiveVM> implements InteractAnswerListener {
    /**
     * Used as the main module name in every Aliyun log entry and passed to the show-event log.
     */
    private static final String TAG = "OneOnOneSubjectiveFragment";

    private ViewGroup mRootView;
    private HashMap<String, String> mTrackMap;
    private QuestionChoiceViewable mQuestionChoiceView;
    /**
     * Starts true; initData sets it false when the server config forbids this interaction type in
     * the classroom bubble. Here it is only logged.
     */
    private boolean isOpenBubbleChoice = true;
    private FeedbackView show_no_answer;
    /**
     * Created in initData; its pending messages are dropped in onDestroyView.
     */
    private UIMyHandler handler;
    /**
     * Set once the question end is reported, so stop, finish and onDestroy report it once.
     */
    private boolean isQuestionEnd;
    /**
     * Set only by revert when the first revert message has the subjective type; onDestroyView
     * destroys the question view only when this is set.
     */
    private InteractEventType mInteractType;
    private InteractModel mInteractModel;
    /**
     * Width of the live video rect taken from the sticky "live_position" event; setMargin uses it
     * to centre the root.
     */
    private int vWidth;

    private InteractAnswerListener.OnAnswerListener mOnAnswerListener;

    /**
     * Whole seconds since the question started, plus one, published through "note_time_show".
     * Example: 10,500 ms elapsed gives 10500 / 1000 = 10 after the long cast, then 11.
     */
    private long showAnswerTime;

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_interact_fragment_question_answer_choice;
    }

    @Override
    public void start(InteractModel model) {
        LogUtil.i_class(" pomelo互动消息： start ");

        if (model != null && model.getData() != null && model.getData().containsKey("timestamp")) {
            try {
                // The timestamp is cast to Double. If it has another type, or the data is missing,
                // the exception is swallowed and the previous showAnswerTime is kept.
                showAnswerTime = (long) (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - (Double) model.getData().get("timestamp")) / 1000 + 1;
            } catch (Exception e) {
            }
        }

        this.mInteractModel = model;

        // model must be non-null from here on; the check above only guards the timestamp read.
        setTrackMap(model.getData());
        startPresenter(model.getData(), model.getInteractEventType());
        mRootView.setVisibility(View.VISIBLE);
        // Resets the flag so the stop, finish or destroy that follows reports this round's end.
        isQuestionEnd = false;
        // Shows the board and the subjective layout right away, before the view model delivers the
        // question.
        moveUpLive();
    }

    @Override
    public void stop(InteractModel model) {
        // The root stays visible, so the feedback on the answer that hideView submits still shows.
        questionEnd();
        mQuestionChoiceView.hideView();
        hideBubbleView();
    }

    @Override
    public void finish(InteractModel model) {
        try {
            // Publishes a hidden timer before teardown. Any exception below is swallowed, so
            // removeFragment can be skipped if an earlier step throws.
            LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(new NoteTimeInfo(false, 0, true));
            if (mRootView.getVisibility() == View.VISIBLE) {
                mRootView.setVisibility(View.GONE);
                // After stop the root is still visible, so this runs again; the isQuestionEnd flag
                // keeps the end report to one.
                questionEnd();
            }
            mQuestionChoiceView.destroy();
            removeFragment();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run before initView assigned mRootView, hence the null check.
        if (mRootView != null) {
            if (mRootView.getVisibility() == View.VISIBLE) {
                mRootView.setVisibility(View.GONE);
                questionEnd();
            }
        }
    }

    private void questionEnd() {
        if (!isQuestionEnd) {
            isQuestionEnd = true;
            QuestionOnceChoiceTrackLogic.questionEnd(getTrackMap());
        }
    }

    @Override
    public void clear(InteractModel model) {
        hideBubbleView();
        // Only the subjective type clears the question view, but the fragment is removed for any
        // type.
        switch (model.getInteractEventType()) {
            case ONEONONE_SUBJECTIVE:
                mQuestionChoiceView.clear();
                break;
        }
        removeFragment();
    }

    @Override
    protected void revert(InteractModel mInteractModel) {
        LogUtil.i_class(" pomelo互动消息： revert ----  ");

        this.mInteractModel = mInteractModel;

        RevertInteractMessage revertInteractMessage = mInteractModel.getRevertInteractMessage();
        // The first revert message decides whether this fragment restores at all;
        // revertChoiceInteract then uses the last one. The interaction list must be non-empty.
        final RevertInteractMessage.InteractMessage interactMessage = revertInteractMessage.interaction.get(0);

        // The elapsed time is recomputed from startTimestamp only when no answer was recorded
        // (answerTimestamp is 0).
        if (mInteractModel.answerTimestamp == 0) {
            try {
                showAnswerTime = (long) (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - (mInteractModel.startTimestamp)) / 1000 + 1;
            } catch (Exception e) {
            }
        }

        if (InteractEventType.ONEONONE_SUBJECTIVE.getType().equals(interactMessage.type)) {
            mInteractType = InteractEventType.ONEONONE_SUBJECTIVE;
            // An existing answer timestamp passes true, which makes revertChoiceInteract hide the
            // root.
            revertChoiceInteract(revertInteractMessage, mInteractModel.answerTimestamp > 0 ? true : false);
        }

        if (mInteractModel != null && mInteractModel.startTimestamp > 0 && mInteractModel.answerTimestamp > 0) {
            LogUtil.i_class("pomelo互动消息： mNoteTimeInfo :" + mInteractModel.startTimestamp + "   answerTimestamp:" + mInteractModel.answerTimestamp);

            // Publishes the answered duration in seconds. Example: start 1,000 and answer 46,000
            // give 45.
            NoteTimeInfo mNoteTimeInfo = new NoteTimeInfo(true, (long)((mInteractModel.answerTimestamp - mInteractModel.startTimestamp) / 1000),true);
            LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(mNoteTimeInfo);
        }
    }

    @Override
    public void finishInteractPlayBack() {
        finish(getBaseVM().getInteractModel());
    }

    @Override
    public void stopInteractPlayBack() {
        stop(getBaseVM().getInteractModel());
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(OneOnOneSubjectiveVM.class);
    }

    @Override
    protected OnlineXolscInteractFragmentQuestionAnswerChoiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscInteractFragmentQuestionAnswerChoiceBinding.inflate(inflater);
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        // Each observer is bound to this fragment's lifecycle and forwards the value to the
        // matching private callback below.
        getBaseVM().getOnChoiceQuestion().observe(this, new Observer<ChoiceQuestionBundle>() {
            @Override
            public void onChanged(ChoiceQuestionBundle choiceQuestionBundle) {
                OneOnOneSubjectiveFragment.this.onChoiceQuestion(choiceQuestionBundle);
            }
        });
        getBaseVM().getOnChoiceQuestionErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OneOnOneSubjectiveFragment.this.onChoiceQuestionErr();
            }
        });
        getBaseVM().getOnPostChoiceAnswerSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OneOnOneSubjectiveFragment.this.onPostChoiceAnswerSuccess();
            }
        });
        getBaseVM().getOnPostChoiceAnswerErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OneOnOneSubjectiveFragment.this.onPostChoiceAnswerErr(s);
            }
        });
        // The no-answer event is ignored here; the no-answer feedback is driven by handler message
        // 2 instead.
        getBaseVM().getOnNoAnswer().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        getBaseVM().getOnChoiceAnswerRight().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OneOnOneSubjectiveFragment.this.onChoiceAnswerRight(s);
            }
        });
        getBaseVM().getOnChoiceAnswerErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OneOnOneSubjectiveFragment.this.onChoiceAnswerErr(s);
            }
        });
    }

    public void setInteractlisenter(InteractLisenter mInteractlisenter) {
        this.interactlisenter = mInteractlisenter;
    }

    @Override
    public void initData() {
        try {
            // Any null in this config chain throws and is caught, so initData still registers the
            // live_position observer and creates the handler.
            if (AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract.contains(InteractEventType.ONEONONE_SUBJECTIVE.getType())) {
                isOpenBubbleChoice = false;
            }
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("initData")
                    .addContent("isOpenBubbleChoice:" + isOpenBubbleChoice).log();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Because the observer is sticky, the last published rect is delivered as soon as it is
        // registered, and again on every later change.
        LiveDataBus.get().withSticky("live_position", RectF.class).observe(this, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                vWidth = (int) rectF.width();
                setMargin();
            }
        });

        handler = new UIMyHandler(this);

    }

    @Override
    public void initView() {
        mRootView = (ViewGroup) binding.getRoot();
        mQuestionChoiceView = mRootView.findViewById(R.id.view_choice_question);
        show_no_answer = mRootView.findViewById(R.id.tv_no_answer);
        // The board starts lowered; moveUpLive raises it when a question starts.
        moveDownLive(500);

        initListener();
    }

    private void initListener() {
        // Single and multi submits post the same bundle. A subjective submit commits through
        // mInteractModel, which start or revert must have set.
        mQuestionChoiceView.setQuestionEventListener(new QuestionChoiceView.QuestionOnceChoiceListener() {
            @Override
            public void onSingleSubmit(ChoiceQuestionBundle bundle) {
                getBaseVM().postChoiceAnswer(bundle);
            }

            @Override
            public void onMultiSubmit(ChoiceQuestionBundle bundle) {
                getBaseVM().postChoiceAnswer(bundle);
            }

            @Override
            public void onCountDownFinish() {
                hideBubbleView();
            }

            @Override
            public void onMultiSelect() {
                QuestionOnceChoiceTrackLogic.questionSelect(getTrackMap());
            }

            @Override
            public void onMultiUnselect() {
                QuestionOnceChoiceTrackLogic.questionUnselect(getTrackMap());
            }

            @Override
            public void onSubjectiveSubmit() {
                getBaseVM().commitSubjectiveAnswer(mInteractModel);
                TrackManager.track("ClickSubmitAnswer",null);
            }
        });
    }

    /**
     * Replaces the map on every call. If actId is not a String, the cast fails and the map becomes
     * null, so the track calls get null and getActId returns "".
     */
    private void setTrackMap(Map data) {
        if (data == null) {
            return;
        }
        mTrackMap = new HashMap<String, String>();

        try {
            mTrackMap.put("func_id", (String) data.get("actId"));

        } catch (Exception e) {
            e.printStackTrace();
            mTrackMap = null;
        }
    }

    private HashMap<String, String> getTrackMap() {
        return mTrackMap;
    }

    private String getActId() {
        // Returns "" when no track map exists.
        return mTrackMap == null ? "" : mTrackMap.get("func_id");
    }

    private void addBubbleView(Map data) {

        if (data == null) {
            return;
        }
        Map stuInfo = null;
        stuInfo = (Map)data.get("stuInfo");
        if (stuInfo == null) {
            return;
        }
        // Writes the interaction type into the caller's stuInfo map in place before posting it on
        // the bubble event bus.
        stuInfo.put("interactType", InteractEventType.ONEONONE_SUBJECTIVE);

        LiveDataBus.get().with("bubble_message_event").setValue(stuInfo);
    }

    private void startPresenter(Map data, InteractEventType basicType) {
        List<String> qIds = getQuestionList(data);
        // With no question ids no request is made, and the fragment keeps the placeholder that
        // moveUpLive shows.
        if (qIds == null || qIds.size() == 0) {
            return;
        }

        // Only the first question id is used; the leading 0 passed to start is the same in the
        // revert path.
        String questionId = qIds.get(0);
        String actTempId = (String) data.get("actTempId");
        String actId = (String) data.get("actId");
        getBaseVM().start(0, actId, actTempId, questionId, basicType);
    }

    private void revertChoiceInteract(RevertInteractMessage message, boolean isShowError) {
        LogUtil.i_class(" pomelo互动消息： revertChoiceInteract ");

        int size = message.interaction.size();
        // The latest message decides the restored state: START reloads the question, STOP tears
        // the view down.
        RevertInteractMessage.InteractMessage interaction = message.interaction.get(size - 1);

        if (interaction.module.equals(InteractEventState.START.getState())) {
            // The root is shown only when no answer timestamp exists. If the revert data already
            // holds an ANSWER, the question is not reloaded.
            mRootView.setVisibility(isShowError ? View.GONE : View.VISIBLE);
            if (isAnswer(message)) {
                return;
            }
            List<String> qIds = getQuestionList(interaction.bodyMessage);
            if (qIds == null || qIds.size() == 0) {
                return;
            }
            String questionId = qIds.get(0);

            String actId = (String) interaction.bodyMessage.get("actId");
            String actTempId = (String) interaction.bodyMessage.get("actTempId");

            // Mirrors start: raise the board, rebuild the track map and request the question.
            moveUpLive();
            setTrackMap(interaction.bodyMessage);
            getBaseVM().start(0, actId, actTempId, questionId, InteractEventType.ONEONONE_SUBJECTIVE);

            AliyunLogManager.logger().addMainModule(TAG).addSubModule("revertChoiceInteract").addObjContent(interaction.bodyMessage).log();
        } else if (interaction.module.equals(InteractEventState.STOP.getState())) {
            // A stop that already happened is restored by destroying the question view and hiding
            // the root.
            mQuestionChoiceView.destroy();
            mRootView.setVisibility(View.GONE);
            hideBubbleView();

            AliyunLogManager.logger().addMainModule(TAG).addSubModule("revertChoiceInteract").addObjContent(interaction.module).log();
        }
    }

    private List<String> getQuestionList(Map data) {
        List qIds = null;
        try {
            // A null map throws a NullPointerException and a non-List value throws a
            // ClassCastException; both are caught and null is returned.
            qIds = (List) data.get("queIds");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qIds;
    }

    private boolean isAnswer(RevertInteractMessage message) {
        // Counts the question as answered when the revert's up message holds a non-null ANSWER
        // entry.
        return message.upMessage != null && message.upMessage.get("ANSWER") != null;
    }

    // ---------------  以下为ViewModel数据回调  ---------------
    private void onChoiceQuestion(ChoiceQuestionBundle bundle) {
        LogUtil.i_class("pomelo互动消息： onChoiceQuestion ");
        if(bundle!=null){
            // Forces the subjective type so the view renders the subjective layout whatever the
            // view model set.
            bundle.mInteractEventType = InteractEventType.ONEONONE_SUBJECTIVE;
        }

        // Shows the timer running from showAnswerTime with the finished flag false, as moveUpLive
        // does.
        LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(new NoteTimeInfo(true, showAnswerTime,false));

        mQuestionChoiceView.showChoiceQuestion(bundle);

        QuestionOnceChoiceTrackLogic.questionReceive("1", getTrackMap());
        InteractEventAliLogLogic.logShowInteractEvent(TAG);
    }

    private void onChoiceQuestionErr() {
        LogUtil.d("没有获取到题目信息");
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onChoiceQuestionErr").log();
    }

    private void onPostChoiceAnswerSuccess() {
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onPostChoiceAnswerSuccess").log();

        if (mQuestionChoiceView != null) {
            mQuestionChoiceView.hideSubmitView();
        }

        // Schedules two steps: at 1,200 ms message 2 shows the no-answer feedback, and at 2,200 ms
        // message 1 lowers the board over 500 ms and notifies the answer listener, so the feedback
        // is visible for about a second first.
        if (handler != null) {

            Message msg = new Message();
            msg.what = 2;
            handler.sendMessageDelayed(msg, 1200);

            Message msg2 = new Message();
            msg2.what = 1;
            handler.sendMessageDelayed(msg2, 2200);
        }

    }

    private void onPostChoiceAnswerErr(String msg) {
        mQuestionChoiceView.onSubmitErr(msg);
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onPostChoiceAnswerErr").log();
    }

    private void onChoiceAnswerRight(String rightAnswer) {
        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();
        setRightTextViewDisplay(true, rightAnswer, true);
        // Tracks the submit as "1" for a right answer; the wrong-answer path below sends "0".
        QuestionOnceChoiceTrackLogic.questionSubmit("1", getTrackMap());


    }

    private void onChoiceAnswerErr(String rightAnswer) {
        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();
        setRightTextViewDisplay(true, rightAnswer, false);
        QuestionOnceChoiceTrackLogic.questionSubmit("0", getTrackMap());
    }

    public void setRightTextViewDisplay(boolean isShow, String content, boolean isRight) {
    }

    @Override
    public void answer(InteractModel interactModel) {

    }

    /**
     * Reached from handler message 2 after a successful submit.
     */
    public void onNoAnswer() {

        showNoAnswer();
    }

    @Override
    public void setOnAnswerListener(OnAnswerListener onAnswerListener) {
        this.mOnAnswerListener = onAnswerListener;
    }

    public OnAnswerListener getOnAnswerListener() {
        return mOnAnswerListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops both delayed messages so the feedback and the listener call cannot run after
            // the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (mInteractType != null) {
            switch (mInteractType) {
                case ONEONONE_SUBJECTIVE:
                    mQuestionChoiceView.destroy();
                    break;
            }
        }
        // Releases the listener so no callback reaches it after the view is destroyed.
        mOnAnswerListener = null;
    }

    private void showNoAnswer() {
        // show_no_answer is null until initView runs, and then nothing is shown.
        if (show_no_answer == null) {
            return;
        }

        show_no_answer.setContent(5);
        show_no_answer.show();
    }

    private void moveDownLive(int delay) {
        if (mQuestionChoiceView != null) {
            // Lowers the board after the given delay in ms; this is skipped before initView
            // assigns the view.
            mQuestionChoiceView.hideBoardBack(delay);
        }
    }

    private void moveUpLive() {
        if (mRootView != null) {
            // Moves the root back to translationY 0 over 200 ms. It then shows a bundle that
            // carries only the type, so the subjective layout and the timer appear before the real
            // question arrives.
            mRootView.animate().setDuration(200).translationY(0);
            if (mQuestionChoiceView != null) {
                LogUtil.i_class("pomelo互动消息：        moveUpLive ");
                mQuestionChoiceView.showBoardBack();
                mQuestionChoiceView.showObjective(InteractEventType.ONEONONE_SUBJECTIVE);
                ChoiceQuestionBundle bundle = new ChoiceQuestionBundle();
                bundle.mInteractEventType = InteractEventType.ONEONONE_SUBJECTIVE;
                LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(new NoteTimeInfo(true, showAnswerTime,false));
                mQuestionChoiceView.showChoiceQuestion(bundle);
            }
        }
    }

    private void setMargin() {
        // Centres the root over the video. Example: a 1920 px screen and a 1280 px video give 320
        // px on each side.
        int margin = (DensityUtil.getScreenWidth(getContext()) - vWidth) / 2;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(margin, 0, margin, 0);

        mRootView.setLayoutParams(layoutParams);
    }

    private void hideBubbleView() {

    }

    /**
     * Handles the delayed messages from onPostChoiceAnswerSuccess. getRef supplies the fragment
     * reference that the UIHandler base holds.
     */
    private class UIMyHandler extends UIHandler<OneOnOneSubjectiveFragment> {

        UIMyHandler(OneOnOneSubjectiveFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null && msg.what == 2) {
                // Message 2 calls the outer fragment directly, with no getRef check; onDestroyView
                // removing pending messages keeps it from firing after the view is gone.
                onNoAnswer();
            } else {

                OneOnOneSubjectiveFragment fragment = getRef();

                if (fragment != null) {
                    // Skips the board and listener work while the fragment is being removed.
                    if (fragment.isRemoving()) {
                        return;
                    }

                    if (msg != null && msg.what == 1) {//2.2s后去执行

                        // Clears the right/wrong display before lowering the board and handing
                        // control to the answer listener.
                        fragment.setRightTextViewDisplay(false, "", false);
                        fragment.moveDownLive(500);

                        if (fragment.getOnAnswerListener() != null) {
                            fragment.getOnAnswerListener().onAnswer();
                        }
                    }
                }
            }
        }
    }

    /**
     * Declares a callback with the input panel's height when it shows, and one when it hides.
     */
    public interface OnInputShowListener {
        void onInputShow(int vHeight);

        void onInputHide();
    }

}

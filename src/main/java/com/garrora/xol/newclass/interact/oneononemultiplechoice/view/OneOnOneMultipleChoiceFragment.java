/*
 * Runs the one-on-one multiple-choice interaction inside a live class. start and revert take
 * question ids from the message data and ask the view model to load the first question. The view
 * model's LiveData results then drive the choice view, the feedback and timer bus events, tracking
 * and logging. Submits from the choice view go back through the view model. A successful submit
 * schedules handler messages that move the board down and notify the answer listener. stop, finish
 * and onDestroy all report the question end, and the isQuestionEnd flag keeps that report to one
 * per start.
 */
package com.garrora.xol.newclass.interact.oneononemultiplechoice.view;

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
import com.garrora.xol.newclass.interact.oneononemultiplechoice.vm.OneOnOneMultipleChoiceVM;
import com.garrora.xol.newclass.interact.questiononcechoice.model.logics.QuestionOnceChoiceTrackLogic;
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.QuestionChoiceView;
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.QuestionChoiceViewable;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneOnOneMultipleChoiceFragment extends BaseInteractFragment<OnlineXolscInteractFragmentQuestionAnswerChoiceBinding, OneOnOneMultipleChoiceVM> implements InteractAnswerListener {


    /**
     * 单答题view
     */
    private QuestionChoiceViewable mQuestionChoiceView;
    private FeedbackView show_no_answer;
    private ViewGroup mRootView;
    /**
     * Set only in revert, when the first restored message is of this type; onDestroyView destroys
     * the choice view only when this is set.
     */
    private InteractEventType mInteractType;
    private HashMap<String, String> mTrackMap;
    /**
     * Starts true and is cleared in initData only when the server config forbids bubbles for this
     * interaction type, so a failed config read leaves it true.
     */
    private boolean isOpenBubbleChoice = true;
    private OnAnswerListener mOnAnswerListener;

    /**
     * Set true by start and revert and cleared by the first right or wrong result, so only one
     * feedback bus event is posted per question.
     */
    private boolean canShowFeedBack;
    /**
     * Width of the live area from the sticky live_position rect; setMargin uses it to centre the
     * root view.
     */
    private int vWidth;
    private static final String TAG = "OneOnOneMultipleChoiceFragment";
    /**
     * Created in initData. It runs the delayed feedback posts and the what 1 and what 2 messages
     * sent after a successful submit.
     */
    private UIMyHandler handler;
    /**
     * Set once the question end is reported, so stop, finish and onDestroy report it once.
     */
    private boolean isQuestionEnd;
    /**
     * Seconds since the question started plus one, sent on note_time_show when the question is
     * shown.
     */
    private long showAnswerTime;

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_interact_fragment_question_answer_choice;
    }


    @Override
    public void answer(InteractModel model) {

    }


    /**
     * Elapsed time is cast to long before the integer division: with timestamp 10000 and current
     * 13500, (long)3500 / 1000 + 1 gives 4.
     */
    @Override
    public void start(InteractModel model) {
        canShowFeedBack = true;
        // If timestamp is not a Double, the cast throws, the exception is swallowed, and
        // showAnswerTime keeps its previous value.
        if (model != null && model.getData() != null && model.getData().containsKey("timestamp")) {
            try {
                double startTime = (double) model.getData().get("timestamp");
                double currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                showAnswerTime = (long) (currentTime - startTime) / 1000 + 1;
            } catch (Exception e) {

            }
        }
        setTrackMap(model.getData());


        startPresenter(model.getData(), model.getInteractEventType());
        mRootView.setVisibility(View.VISIBLE);
        // Reset so that the next stop, finish or onDestroy reports the end of this new question.
        isQuestionEnd = false;

        moveUpLive();

    }

    @Override
    public void stop(InteractModel model) {
        // Reports the end first; the isQuestionEnd guard stops a later finish or onDestroy from
        // reporting it again.
        questionEnd();
        mQuestionChoiceView.hideView();

        hideBubbleView();

    }

    @Override
    public void finish(InteractModel model) {
        try {
            // Publishes a NoteTimeInfo with its first flag false and zero seconds, where
            // onChoiceQuestion published one with the flag true.
            LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(new NoteTimeInfo(false, 0L, true));

            // The end is reported only while the root is still visible, since a hidden root means
            // stop or a revert already handled it.
            if (mRootView.getVisibility() == View.VISIBLE) {
                mRootView.setVisibility(View.GONE);
                questionEnd();
            }

            mQuestionChoiceView.destroy();

            // Any exception above is swallowed, so a failing earlier step skips removeFragment.
            removeFragment();
        } catch (Exception e) {

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending feedback posts and the what 1 and what 2 messages, so none of them
            // runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (mRootView != null && mRootView.getVisibility() == View.VISIBLE) {
            mRootView.setVisibility(View.GONE);
            questionEnd();
        }
    }

    private void questionEnd() {
        if (!isQuestionEnd) {
            isQuestionEnd = true;
            QuestionOnceChoiceTrackLogic.questionEnd(getTrackMap());
        }
    }

    /**
     * Only the ONEONONE_MULTIPLE_CHOICE type clears the choice view; any other type just hides the
     * bubble and removes the fragment.
     */
    @Override
    public void clear(InteractModel model) {
        hideBubbleView();

        switch (model.getInteractEventType()) {
            case ONEONONE_MULTIPLE_CHOICE:
                mQuestionChoiceView.clear();
                break;
        }

        removeFragment();
    }

    @Override
    protected void revert(InteractModel model) {

        canShowFeedBack = true;
        RevertInteractMessage revertInteractMessage = model.getRevertInteractMessage();

        // The type is checked on the first interaction entry, while revertChoiceInteract branches
        // on the last entry's module.
        RevertInteractMessage.InteractMessage lastMessage = revertInteractMessage.interaction.get(0);
        if (InteractEventType.ONEONONE_MULTIPLE_CHOICE.getType().equals(lastMessage.type)) {
            mInteractType = InteractEventType.ONEONONE_MULTIPLE_CHOICE;
            // A positive answerTimestamp means the student already answered, and
            // revertChoiceInteract then keeps the root hidden.
            revertChoiceInteract(revertInteractMessage, model.answerTimestamp > 0);
        }

        // A zero answerTimestamp means no answer yet, so the elapsed time is counted from
        // startTimestamp, as in start.
        if (model.answerTimestamp == 0) {
            try {
                double currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                showAnswerTime = (long) (currentTime - model.startTimestamp) / 1000 + 1;
            } catch (Exception e) {

            }
        }


        if (model != null) {
            if (model.startTimestamp > 0 && model.answerTimestamp > 0) {
                LogUtil.i_class("pomelo互动消息： mNoteTimeInfo :" + model.startTimestamp + "   answerTimestamp:" + model.answerTimestamp);
                // Whole seconds spent answering: start 1000 and answer 8500 give 7.5, truncated to
                // 7.
                long seconds = (long) ((model.answerTimestamp - model.startTimestamp) / 1000d);
                LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(new NoteTimeInfo(true, seconds, true));
            }
        }

    }


    @Override
    public void finishInteractPlayBack() {
        // Playback reuses the live finish path with the model the view model kept.
        finish(getBaseVM().getInteractModel());
    }

    @Override
    public void stopInteractPlayBack() {
        stop(getBaseVM().getInteractModel());
    }


    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(OneOnOneMultipleChoiceVM.class);
    }

    @Override
    protected OnlineXolscInteractFragmentQuestionAnswerChoiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscInteractFragmentQuestionAnswerChoiceBinding.inflate(inflater);
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        // These handlers use the handler field, so initData must have created it before any of
        // these events arrive.
        getBaseVM().getOnChoiceQuestion().observe(this, bundle -> onChoiceQuestion(bundle));
        getBaseVM().getOnChoiceQuestionErr().observe(this, s -> onChoiceQuestionErr());
        getBaseVM().getOnPostChoiceAnswerSuccess().observe(this, s -> onPostChoiceAnswerSuccess());
        getBaseVM().getOnPostChoiceAnswerErr().observe(this, s -> onPostChoiceAnswerErr(s));
        getBaseVM().getOnNoAnswer().observe(this, s -> {
            LogUtil.i_class(" feedBack==  onNoAnswer");
            // The no-answer event is not gated by canShowFeedBack; it always posts 0 after 1500
            // ms.
            handler.postDelayed(() -> {
                LiveDataBus.get().with("show_feed_back_content").setValue(0);
            }, 1500);
            onNoAnswer();
        });
        getBaseVM().getOnChoiceAnswerRight().observe(this, s -> {
            if (canShowFeedBack) {
                canShowFeedBack = false;
                handler.postDelayed(() -> {
                    // A right answer posts 1 and a wrong answer posts 2, each after 500 ms, and
                    // only for the first result.
                    LiveDataBus.get().with("show_feed_back_content").setValue(1);
                }, 500);
            }
            onChoiceAnswerRight(s);
        });
        getBaseVM().getOnChoiceAnswerErr().observe(this, s -> {
            if (canShowFeedBack) {
                canShowFeedBack = false;
                handler.postDelayed(() -> {
                    LiveDataBus.get().with("show_feed_back_content").setValue(2);
                }, 500);
            }
            onChoiceAnswerErr(s);
        });
    }


    public void setInteractlisenter(InteractLisenter interactlisenter) {
        // Stores into the field inherited from the base fragment.
        this.interactlisenter = interactlisenter;
    }


    @Override
    public void initData() {
        try {
            // Any missing link in this config chain throws, and the catch below then leaves
            // isOpenBubbleChoice true.
            List<String> bubbleForbidenList = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract;
            if (bubbleForbidenList.contains(InteractEventType.ONEONONE_MULTIPLE_CHOICE.getType())) {
                isOpenBubbleChoice = false;
            }
            AliyunLogManager.logger().addMainModule("OneOnOneMultipleChoiceFragment").addSubModule("initData").addContent("isOpenBubbleChoice:" + isOpenBubbleChoice).log();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Sticky, so a rect posted before this fragment subscribed is still delivered, and each
        // new rect recomputes the margins.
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

        mRootView = binding.getRoot();
        mQuestionChoiceView = mRootView.findViewById(R.id.view_choice_question);
        show_no_answer = mRootView.findViewById(R.id.tv_no_answer);

        // A zero delay hides the board back at once, until start or a revert moves it up again.
        moveDownLive(0);
        initListener();
    }

    private void initListener() {
        mQuestionChoiceView.setQuestionEventListener(new QuestionChoiceView.QuestionOnceChoiceListener() {
            @Override
            public void onSubjectiveSubmit() {

            }

            // Multi and single submits post the same bundle to the view model and log the same
            // ClickSubmitAnswer event.
            @Override
            public void onMultiSubmit(ChoiceQuestionBundle bundle) {
                getBaseVM().postChoiceAnswer(bundle);
                TrackManager.track("ClickSubmitAnswer", null);
            }

            @Override
            public void onSingleSubmit(ChoiceQuestionBundle bundle) {

                getBaseVM().postChoiceAnswer(bundle);

                TrackManager.track("ClickSubmitAnswer", null);
            }


            @Override
            public void onCountDownFinish() {
                hideBubbleView();
            }

            @Override
            public void onMultiSelect() {
                // Select and unselect are tracked with the current track map, which may be null if
                // setTrackMap failed.
                QuestionOnceChoiceTrackLogic.questionSelect(getTrackMap());
            }

            @Override
            public void onMultiUnselect() {
                QuestionOnceChoiceTrackLogic.questionUnselect(getTrackMap());
            }
        });
    }

    /**
     * A null map keeps the previous track map. A non-String actId throws in the cast, and the map
     * is then set to null.
     */
    private void setTrackMap(Map map) {
        if (map == null) {
            return;
        }
        mTrackMap = new HashMap<>();
        try {
            mTrackMap.put("func_id", (String) map.get("actId"));
        } catch (Exception e) {
            e.printStackTrace();
            mTrackMap = null;
        }
    }

    private HashMap<String, String> getTrackMap() {
        return mTrackMap;
    }

    /**
     * Returns "" when no track map exists, and null when the map lacks func_id.
     */
    private String getActId() {
        if (mTrackMap == null) {
            return "";
        }
        return mTrackMap.get("func_id");
    }


    /**
     * Changes the received stuInfo map in place by adding interactType before posting it on
     * bubble_message_event.
     */
    private void addBubbleView(Map map) {
        if (map != null) {

            Map stuInfo = (Map) map.get("stuInfo");

            if (stuInfo != null) {
                stuInfo.put("interactType", InteractEventType.ONEONONE_MULTIPLE_CHOICE);
                LiveDataBus.get().with("bubble_message_event").setValue(stuInfo);
            }
        }
    }


    /**
     * Only the first question id is used; a missing or empty list returns without starting the
     * view model.
     */
    private void startPresenter(Map map, InteractEventType interactEventType) {

        List<String> queIds = getQuestionList(map);

        if (queIds == null || queIds.size() == 0) {

            return;
        }

        String questionId = queIds.get(0);

        String actTempId = (String) map.get("actTempId");
        String actId = (String) map.get("actId");

        getBaseVM().start(0, actId, actTempId, questionId, interactEventType);
    }

    /**
     * Branches on the last restored message. START shows the question, hidden when already
     * answered, and restarts it unless an ANSWER upMessage exists. STOP tears the view down. Any
     * other module changes nothing.
     */
    private void revertChoiceInteract(RevertInteractMessage revertInteractMessage, boolean isAnswerBack) {
        int revertSize = revertInteractMessage.interaction.size();
        RevertInteractMessage.InteractMessage lastMessage = revertInteractMessage.interaction.get(revertSize - 1);
        if (lastMessage.module.equals(InteractEventState.START.getState())) {
            LogUtil.i_class("pomelo互动消息： 开始 " + isAnswerBack);
            mRootView.setVisibility(isAnswerBack ? View.GONE : View.VISIBLE);

            boolean isAnswerRevert = isAnswer(revertInteractMessage);
            if (isAnswerRevert) {
                // Returns after setting visibility, so an answered question is not started again.
                return;
            }
            List<String> queIds = getQuestionList(lastMessage.bodyMessage);
            if (queIds == null || queIds.size() == 0) {
                return;
            }
            String questionId = queIds.get(0);
            String actId = (String) lastMessage.bodyMessage.get("actId");
            String actTempId = (String) lastMessage.bodyMessage.get("actTempId");

            moveUpLive();
            // Repeats the steps of start for the restored message: board up, track map, then a
            // view model start.
            setTrackMap(lastMessage.bodyMessage);
            getBaseVM().start(0, actId, actTempId, questionId, InteractEventType.ONEONONE_MULTIPLE_CHOICE);

            AliyunLogManager.logger()
                    .addMainModule(TAG)
                    .addSubModule("revertChoiceInteract")
                    .addObjContent(lastMessage.bodyMessage)
                    .log();


        } else if (lastMessage.module.equals(InteractEventState.STOP.getState())) {
            LogUtil.i_class("pomelo互动消息：  stop 的恢复消息 ");
            // Destroys the choice view and hides the root, leaving the same end state as finish
            // without removing the fragment.
            mQuestionChoiceView.destroy();
            mRootView.setVisibility(View.GONE);
            hideBubbleView();

            AliyunLogManager.logger()
                    .addMainModule(TAG)
                    .addSubModule("revertChoiceInteract")
                    .addObjContent(lastMessage.module)
                    .log();
        }
    }

    /**
     * The cast is unchecked, so list elements are not checked. A non-List value or a null map
     * throws, the catch handles it, and null is returned.
     */
    private List<String> getQuestionList(Map map) {
        List<String> queIds = null;
        try {
            queIds = (List<String>) map.get("queIds");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queIds;
    }

    private boolean isAnswer(RevertInteractMessage revertInteractMessage) {
        if (revertInteractMessage.upMessage == null) {
            return false;
        }
        // The answer counts as given when upMessage holds a non-null ANSWER entry.
        return revertInteractMessage.upMessage.get("ANSWER") != null;
    }

    private void onChoiceQuestion(ChoiceQuestionBundle bundle) {

        if (bundle != null) {
            // Tags the bundle with this interaction type before the choice view renders it.
            bundle.mInteractEventType = InteractEventType.ONEONONE_MULTIPLE_CHOICE;
        }

        // Starts the timer display at showAnswerTime seconds, with the flag true that finish later
        // sets false.
        LiveDataBus.get().with("note_time_show", NoteTimeInfo.class).setValue(new NoteTimeInfo(true, showAnswerTime, false));
        LogUtil.i_class("pomelo互动消息： onChoiceQuestion ");
        mQuestionChoiceView.showChoiceQuestion(bundle);
        QuestionOnceChoiceTrackLogic.questionReceive("1", getTrackMap());
        InteractEventAliLogLogic.logShowInteractEvent("OneOnOneMultipleChoiceFragment");
    }

    private void onChoiceQuestionErr() {
        LogUtil.i_class("pomelo互动消息： 没有获取到题目信息");

        AliyunLogManager.logger()
                .addMainModule(TAG)
                .addSubModule("onChoiceQuestionErr")
                .log();
    }

    private void onPostChoiceAnswerSuccess() {
        LogUtil.d("onPostChoiceAnswerSuccess");
        AliyunLogManager.logger()
                .addMainModule(TAG)
                .addSubModule("onPostChoiceAnswerSuccess")
                .log();

        if (mQuestionChoiceView != null) {
            // Hides the submit control at once; the follow-up steps run later through the handler.
            mQuestionChoiceView.hideSubmitView();
        }
        if (handler != null) {
            Message noTextViewMessage = new Message();
            noTextViewMessage.what = 2;
            // what 2 at 1200 ms runs onNoAnswer, and what 1 at 2200 ms moves the board down and
            // notifies the answer listener, so they always run in that order.
            handler.sendMessageDelayed(noTextViewMessage, 1200);
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 2200);
        }

    }

    private void onPostChoiceAnswerErr(String errMessage) {

        // Hands the error text to the choice view to show.
        mQuestionChoiceView.onSubmitErr(errMessage);
        AliyunLogManager.logger()
                .addMainModule(TAG)
                .addSubModule("onPostChoiceAnswerErr")
                .log();

    }

    private void onChoiceAnswerRight(String answer) {

        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();

        setRightTextViewDisplay(true, answer, true);

        // questionSubmit takes "1" for a right answer and "0" for a wrong one.
        QuestionOnceChoiceTrackLogic.questionSubmit("1", getTrackMap());

    }

    private void onChoiceAnswerErr(String answer) {

        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();
        setRightTextViewDisplay(true, answer, false);
        QuestionOnceChoiceTrackLogic.questionSubmit("0", getTrackMap());

    }

    /**
     * 没有作答
     */
    private void onNoAnswer() {
        showNoAnswer();
    }

    public void setRightTextViewDisplay(boolean isVisibility, String descStr, boolean isRight) {
    }

    private void showNoAnswer() {
    }

    private void hideBubbleView() {
    }

    @Override
    public void setOnAnswerListener(OnAnswerListener onAnswerListener) {
        // Cleared again in onDestroyView.
        mOnAnswerListener = onAnswerListener;
    }

    public OnAnswerListener getOnAnswerListener() {
        return mOnAnswerListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mInteractType != null) {
            switch (mInteractType) {
                case ONEONONE_MULTIPLE_CHOICE:
                    // Destroys the choice view only when a revert set the type; a plain start
                    // leaves mInteractType null.
                    mQuestionChoiceView.destroy();
                    break;
            }
        }
        mOnAnswerListener = null;
    }


    private void moveDownLive(int delay) {
        if (mQuestionChoiceView != null) {
            // The delay is passed through to the choice view: 0 from initView and 500 after a
            // successful submit.
            mQuestionChoiceView.hideBoardBack(delay);
        }
    }

    private void moveUpLive() {
        if (mRootView != null) {
            // Animates the root back to translationY 0 over 200 ms before the board back is shown.
            mRootView.animate().setDuration(200).translationY(0);
            if (mQuestionChoiceView != null) {
                LogUtil.i_class("pomelo互动消息：        moveUpLive ");
                mQuestionChoiceView.showBoardBack();
            }
        }

    }

    private void setMargin() {

        // Splits the free width equally between both sides: with a screen width of 1080 and vWidth
        // of 800, each margin is 140.
        int margin = (DensityUtil.getScreenWidth(getContext()) - vWidth) / 2;
        // Replaces the root's layout params with fresh full-size FrameLayout params, so only these
        // margins carry over.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(params);

    }

    public interface OnInputShowListener {

        /**
         * Receives the input height when input appears.
         */
        void onInputShow(int inputHeight);

        void onInputHide();

    }

    /**
     * Extends UIHandler, whose getRef returns the fragment passed to the constructor, or null.
     */
    private class UIMyHandler extends UIHandler<OneOnOneMultipleChoiceFragment> {

        UIMyHandler(OneOnOneMultipleChoiceFragment activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 2 calls the outer fragment directly and returns before the null and isRemoving
            // checks below.
            if (msg != null && msg.what == 2) {
                OneOnOneMultipleChoiceFragment.this.onNoAnswer();
                return;
            }
            OneOnOneMultipleChoiceFragment instance = getRef();
            if (instance == null) return;
            // Skips what 1 while the fragment is being removed, so the listener is not notified
            // during teardown.
            if (instance.isRemoving()) return;
            if (msg != null && msg.what == 1) {
                instance.setRightTextViewDisplay(false, "", false);
                instance.moveDownLive(500);
                if (instance.getOnAnswerListener() != null) {
                    instance.getOnAnswerListener().onAnswer();
                }
            }
        }
    }
}

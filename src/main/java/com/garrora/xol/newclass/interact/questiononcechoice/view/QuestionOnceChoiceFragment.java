/*
 * Runs a one-shot choice question during a live class. A start or restore message supplies
 * question ids, and the view model loads the first one. The view model's LiveData results then
 * drive the choice view, submission and the right or wrong toast. After a successful post, a
 * delayed message on a handler that holds the fragment weakly hides the result and tells the host
 * the answer flow ended. The end-of-question tracking event is sent at most once per start,
 * guarded by a shared flag, and a sticky live-position event centres the root view horizontally.
 */
package com.garrora.xol.newclass.interact.questiononcechoice.view;

import android.graphics.RectF;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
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
import com.garrora.xol.newclass.interact.databinding.OnlineXolscInteractFragmentQuestionOnceChoiceBinding;
import com.garrora.xol.newclass.interact.questiononcechoice.model.logics.QuestionOnceChoiceTrackLogic;
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.QuestionChoiceView;
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.QuestionChoiceViewable;
import com.garrora.xol.newclass.interact.questiononcechoice.vm.QuestionOnceChoiceVM;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing InteractAnswerListener lets the host register one callback, fired when the answer
 * flow ends by either of two paths: the no-answer feedback view hiding, or the delayed handler
 * message after a successful post.
 */
public class QuestionOnceChoiceFragment extends BaseInteractFragment<OnlineXolscInteractFragmentQuestionOnceChoiceBinding, QuestionOnceChoiceVM> implements InteractAnswerListener {
    private InteractAnswerListener.OnAnswerListener mOnAnswerListener;
    private static final String TAG = "QuestionOnceChoiceFragment";
    /**
     * Starts true and is cleared only in initData when server config forbids this interaction
     * type. answer() posts a bubble only while it is true.
     */
    private boolean isOpenBubbleChoice = true;
    private ViewGroup mRootView;
    private ShowAnswerToast show_answer;
    private FeedbackView show_no_answer;
    private QuestionChoiceViewable mQuestionChoiceView;
    /**
     * Created in initData. onPostChoiceAnswerSuccess checks it for null and skips the delayed
     * close when it is absent.
     */
    private UIMyHandler handler;
    /**
     * Set once the question end is reported, so stop, finish and onDestroy report it once.
     */
    private boolean isQuestionEnd;
    /**
     * Filled only from the sticky live-position rect, so setMargin always runs after it has been
     * set.
     */
    private int vWidth;            //直播区域宽度

    /**
     * Holds only "func_id", taken from the message's actId. It is rebuilt on each start or
     * restore, left unchanged when the message map is null, and set to null when actId is not a
     * String.
     */
    private HashMap<String, String> mTrackMap;//埋点数据

    /**
     * Set only by revert, so onDestroyView destroys the choice view only for a question that was
     * restored.
     */
    private InteractEventType mInteractType;

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_interact_fragment_question_once_choice;
    }

    /**
     * The track map is set before loading so later tracking calls carry func_id. Resetting
     * isQuestionEnd lets the next stop, finish or destroy report the end again.
     */
    @Override
    public void start(InteractModel data) {
        setTrackMap(data.getData());
        startPresenter(data.getData(), data.getInteractEventType());
        mRootView.setVisibility(View.VISIBLE);
        isQuestionEnd = false;
        moveUpLive();

    }

    @Override
    public void stop(InteractModel data) {
        // Unlike finish, this leaves the root's visibility as it is.
        questionEnd();
        mQuestionChoiceView.hideView();   //隐藏单选布局
        // Clears any bubble through the bus, the same as clear and a finished countdown do.
        hideBubbleView();
    }

    /**
     * The end is reported only while the root is visible. Hiding it first means a later onDestroy
     * sees GONE and skips its own report, even apart from the isQuestionEnd flag.
     */
    @Override
    public void finish(InteractModel data) {
        if (mRootView.getVisibility() == View.VISIBLE) {
            mRootView.setVisibility(View.GONE);
            questionEnd();
        }
        mQuestionChoiceView.destroy();
        removeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mRootView is null when the view was never created, so there is nothing visible to end.
        if (mRootView != null) {
            if (mRootView.getVisibility() == View.VISIBLE) {
                mRootView.setVisibility(View.GONE);
                questionEnd();
            }
        }
    }

    /**
     * Reports the end at most once between starts. Example: a stop followed by a finish sends one
     * event, because the flag set by stop makes finish skip it.
     */
    private void questionEnd() {
        if (!isQuestionEnd) {
            isQuestionEnd = true;
            QuestionOnceChoiceTrackLogic.questionEnd(getTrackMap());
        }
    }

    /**
     * Only QUESTION_ONCE_CHOICE also clears the choice view. Any other type just hides the bubble
     * and removes the fragment.
     */
    @Override
    public void clear(InteractModel data) {
        hideBubbleView();
        switch (data.getInteractEventType()) {
            case QUESTION_ONCE_CHOICE:
                mQuestionChoiceView.clear();
                break;
        }
        removeFragment();
    }

    /**
     * The first restored entry's type decides whether this fragment handles the restore.
     * revertChoiceInteract then acts on the last entry's state.
     */
    @Override
    protected void revert(InteractModel interactModel) {
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        RevertInteractMessage.InteractMessage data = revertInteractMessage.interaction.get(0);
        if (InteractEventType.QUESTION_ONCE_CHOICE.getType().equals(data.type)) {
            mInteractType = InteractEventType.QUESTION_ONCE_CHOICE;
            revertChoiceInteract(revertInteractMessage);
        }
    }

    @Override
    public void answer(InteractModel interactModel) {
        if (isOpenBubbleChoice) {
            addBubbleView(interactModel.getData());
        }
    }

    /**
     * Both playback variants reuse the model stored in the base view model instead of receiving
     * one.
     */
    @Override
    public void finishInteractPlayBack() {
        InteractModel data = getBaseVM().getInteractModel();
        finish(data);
    }

    @Override
    public void stopInteractPlayBack() {
        InteractModel data = getBaseVM().getInteractModel();
        stop(data);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionOnceChoiceVM.class);
    }

    @Override
    protected OnlineXolscInteractFragmentQuestionOnceChoiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return
                OnlineXolscInteractFragmentQuestionOnceChoiceBinding
                .inflate(inflater);
    }

    /**
     * Each view model LiveData maps to one private handler. The error, no-answer and post-success
     * payloads are ignored; only the right and wrong handlers pass their string on, as the result
     * text.
     */
    @Override
    public void initLiveData() {
        super.initLiveData();
        getBaseVM().getOnChoiceQuestion().observe(this, new Observer<ChoiceQuestionBundle>() {
            @Override
            public void onChanged(ChoiceQuestionBundle mBundle) {
                onChoiceQuestion(mBundle);
            }
        });


        getBaseVM().getOnChoiceQuestionErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onChoiceQuestionErr();
            }
        });

        getBaseVM().getOnPostChoiceAnswerSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String postTimeUsed) {
                onPostChoiceAnswerSuccess();
            }
        });

        getBaseVM().getOnPostChoiceAnswerErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onPostChoiceAnswerErr(s);
            }
        });
        getBaseVM().getOnNoAnswer().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onNoAnswer();
            }
        });


        getBaseVM().getOnChoiceAnswerRight().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mRightOption) {
                onChoiceAnswerRight(mRightOption);
            }
        });


        getBaseVM().getOnChoiceAnswerErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mRightOption) {
                onChoiceAnswerErr(mRightOption);
            }
        });

    }

    public void setInteractlisenter(InteractLisenter interactlisenter) {
        this.interactlisenter = interactlisenter;
    }

    @Override
    public void initData() {

        //配置服务器是否禁用气泡选择题
        try {
            // A null anywhere along this config chain throws and lands in the catch, which leaves
            // bubbles enabled and skips the log line.
            if (AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract
                    .contains(InteractEventType.QUESTION_ONCE_CHOICE.getType())) {
                isOpenBubbleChoice = false;
            }
            AliyunLogManager.logger().addMainModule("QuestionOnceChoiceFragment").addSubModule("initData")
                    .addContent("isOpenBubbleChoice:" + isOpenBubbleChoice).log();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sticky, so the last live position posted before subscribing is delivered at once and the
        // margins follow every later change.
        LiveDataBus.get().withSticky("live_position", RectF.class).observe( this, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                LogUtil.d("haom","LIVE_POSITION " + rectF.toString());
                vWidth = (int) rectF.width();
                setMargin();
            }
        });

        handler = new UIMyHandler(this);
    }

    @Override
    public void initView() {

        // The child views are looked up by id on the binding root and cast to their interfaces or
        // classes.
        mRootView = binding.getRoot();
        mQuestionChoiceView = (QuestionChoiceViewable) mRootView.findViewById(R.id.view_choice_question);
        show_answer = (ShowAnswerToast) mRootView.findViewById(R.id.show_answer);
        show_no_answer = (FeedbackView) mRootView.findViewById(R.id.tv_no_answer);
        // Hiding the no-answer feedback ends the answer flow the same way the handler's delayed
        // message does.
        show_no_answer.setListener(new FeedbackView.OnListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                if (getOnAnswerListener() != null)
                    getOnAnswerListener().onAnswer();

            }
        });
        // Hides the choice board background, passing a 500 delay to the view, before any question
        // arrives.
        moveDownLive(500);
        initListener();
    }

    private void initListener() {
        mQuestionChoiceView.setQuestionEventListener(new QuestionChoiceView.QuestionOnceChoiceListener() {
            @Override
            public void onMultiSubmit(ChoiceQuestionBundle bundle) {
                // Single and multi submit post through the same view model call. Their outcome
                // comes back through the post success and error LiveData.
                getBaseVM().postChoiceAnswer(bundle);
            }

            @Override
            public void onSingleSubmit(ChoiceQuestionBundle bundle) {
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

            }
        });
    }


    /**
     * 设置埋点所需要的数据
     */
    private void setTrackMap(Map model) {
        // A null map leaves the previous track map in place. A missing actId stores a null
        // func_id, and a non-String actId fails the cast, which sets the map to null.
        if (model == null) return;
        mTrackMap = new HashMap<>();
        try {
            mTrackMap.put("func_id", (String) model.get("actId"));
        } catch (Exception e) {
            e.printStackTrace();
            mTrackMap = null;
        }

    }

    /**
     * 获取埋点所需要的数据
     */
    private HashMap<String, String> getTrackMap() {
        return mTrackMap;
    }

    /**
     * 获取actId
     */
    private String getActId() {
        // Returns "" when there is no map, or the stored value, which may itself be null.
        if (mTrackMap == null) return "";
        return mTrackMap.get("func_id");
    }

    //##################气泡选择题####################

    /**
     * 展示气泡
     */
    private void addBubbleView(Map model) {
        // Writes interactType into the message's own stuInfo map before posting it, so bus
        // receivers see the type. A missing stuInfo posts nothing.
        if (model == null) return;
        Map map = (Map) model.get("stuInfo");
        if (map == null) return;
        map.put("interactType", InteractEventType.QUESTION_ONCE_CHOICE);
        LiveDataBus.get().with("bubble_message_event").setValue(map);
    }

    //隐藏气泡
    private void hideBubbleView() {
        LiveDataBus.get().with("bubble_message_destroy").setValue(true);
    }

    /**
     * Only the first question id is used. When queIds is missing or empty nothing is loaded, yet
     * start still makes the root visible.
     */
    private void startPresenter(Map model, InteractEventType type) {
        List<String> questionList = getQuestionList(model);
        if (questionList == null || questionList.size() == 0)
            return;

        String questionId = questionList.get(0);
        String actTempId = (String) model.get("actTempId");
        String actId = (String) model.get("actId");
        getBaseVM().start(0, actId, actTempId, questionId, type);
        LogUtil.d("haom", "startPresenter model " + model.toString());
    }


    /**
     * START shows the root and reloads the question unless an answer was already submitted, in
     * which case the root stays visible without loading. STOP tears the view down and hides it.
     * Any other state does nothing.
     */
    private void revertChoiceInteract(RevertInteractMessage revertInteractMessage) {
        int size = revertInteractMessage.interaction.size() - 1;
        RevertInteractMessage.InteractMessage data = revertInteractMessage.interaction.get(size);
        if (data.module.equals(InteractEventState.START.getState())) {
            mRootView.setVisibility(View.VISIBLE);
            if (isAnswer(revertInteractMessage)) {
                return;
            }

            List<String> questionList = getQuestionList(data.bodyMessage);
            if (questionList == null || questionList.size() == 0)
                return;

            String questionId = questionList.get(0);
            String actId = (String) data.bodyMessage.get("actId");
            String actTempId = (String) data.bodyMessage.get("actTempId");

            moveUpLive();
            setTrackMap(data.bodyMessage);
            getBaseVM().start(0, actId, actTempId, questionId, InteractEventType.QUESTION_ONCE_CHOICE);
            AliyunLogManager.logger().addMainModule("QuestionOnceChoiceFragment").addSubModule("revertChoiceInteract").addObjContent(data.bodyMessage).log();
        } else if (data.module.equals(InteractEventState.STOP.getState())) {
            mQuestionChoiceView.destroy();
            mRootView.setVisibility(View.GONE);
            hideBubbleView();
            AliyunLogManager.logger().addMainModule("QuestionOnceChoiceFragment").addSubModule("revertChoiceInteract").addObjContent(data.module).log();
        }
    }


    /**
     * A null map or a queIds value that is not a List throws inside the try, and the method
     * returns null. Callers treat that like an empty list.
     */
    private List<String> getQuestionList(Map model) {
        List<String> questionList = null;
        try {
            questionList = (List<String>) model.get("queIds");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionList;
    }


    /**
     * Any non-null value under "ANSWER" in the uploaded message counts as already answered,
     * whatever its content.
     */
    private boolean isAnswer(RevertInteractMessage revertInteractMessage) {
        //用户是否已提交过答案
        if (revertInteractMessage.upMessage == null)
            return false;

        Object o = revertInteractMessage.upMessage.get("ANSWER");
        return o != null;
    }


    /**
     * The bundle is tagged with this interaction type before display. A null bundle is still
     * passed to the view and still tracked as received.
     */
    private void onChoiceQuestion(ChoiceQuestionBundle mChoiceQuestionBundle) {
        LogUtil.i_class("pomelo互动消息： onChoiceQuestion " + mChoiceQuestionBundle);
        if (null != mChoiceQuestionBundle) {
            mChoiceQuestionBundle.mInteractEventType = InteractEventType.QUESTION_ONCE_CHOICE;
        }
        mQuestionChoiceView.showChoiceQuestion(mChoiceQuestionBundle);
        QuestionOnceChoiceTrackLogic.questionReceive("1", getTrackMap());
        InteractEventAliLogLogic.logShowInteractEvent("QuestionOnceChoiceFragment");
    }

    private void onChoiceQuestionErr() {
        LogUtil.d("没有获取到题目信息");
        AliyunLogManager.logger().addMainModule("QuestionOnceChoiceFragment").addSubModule("onChoiceQuestionErr").log();
    }

    /**
     * Hides the submit control, then posts what=1 so the result toast closes 2200 ms later and the
     * host's answer callback fires.
     */
    private void onPostChoiceAnswerSuccess() {
        commitAnswer();
        LogUtil.d("onPostChoiceAnswerSuccess");
        AliyunLogManager.logger().addMainModule("QuestionOnceChoiceFragment").addSubModule("onPostChoiceAnswerSuccess").log();
        if (mQuestionChoiceView != null) {
            mQuestionChoiceView.hideSubmitView();
        }
        if (handler != null) {
            LogUtil.d("haom", "dealAnswerEvent sendMessageDelayed ");
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 2200);
        }
    }

    private void onPostChoiceAnswerErr(String msg) {
        mQuestionChoiceView.onSubmitErr(msg);
        AliyunLogManager.logger().addMainModule("QuestionOnceChoiceFragment").addSubModule("onPostChoiceAnswerErr").log();
    }


    /**
     * Right and wrong results differ only in the isCorrect flag given to the toast and the "1" or
     * "0" result sent to tracking.
     */
    private void onChoiceAnswerRight(String msg) {
        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();
        setRightTextViewDisplay(true, msg, true);
        QuestionOnceChoiceTrackLogic.questionSubmit("1", getTrackMap());
    }

    private void onChoiceAnswerErr(String msg) {
        mQuestionChoiceView.setChooseAnswerState();
        mQuestionChoiceView.resetSingleChoice();
        setRightTextViewDisplay(true, msg, false);
        QuestionOnceChoiceTrackLogic.questionSubmit("0", getTrackMap());
    }

    private void onNoAnswer() {
        showNoAnswer();
    }


    @Override
    public void setOnAnswerListener(InteractAnswerListener.OnAnswerListener listener) {
        this.mOnAnswerListener = listener;
    }

    public InteractAnswerListener.OnAnswerListener getOnAnswerListener() {
        return mOnAnswerListener;
    }


    /**
     * Always asks bubbles to be destroyed and drops the host callback, so a late handler message
     * can no longer notify the host.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mInteractType != null) {
            switch (mInteractType) {
                case QUESTION_ONCE_CHOICE:
                    mQuestionChoiceView.destroy();
                    break;
            }
        }

        LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        this.mOnAnswerListener = null;

    }


    /**
     * Showing a result also marks the right answer in the choice view. Hiding passes empty text
     * and false.
     */
    public void setRightTextViewDisplay(boolean isDisplay, String result, boolean isCorrect) {
        if (show_answer == null)
            return;
        if (isDisplay) {
            show_answer.setRightTextViewDisplay(true, result, "", isCorrect);
            //答题结果
            if (mQuestionChoiceView != null) {
                mQuestionChoiceView.setChooseRightAnswerState();
            }
        } else {
            show_answer.setRightTextViewDisplay(false, "", "", false);
        }


    }


    /**
     * Does nothing when the feedback view was not found. Its onHide listener later ends the answer
     * flow.
     */
    private void showNoAnswer() {
        if (show_no_answer == null)
            return;
        show_no_answer.setContent(0);
        show_no_answer.show();
    }


    /**
     * 消息分发类，弱引用持有 fragment，避免内存泄漏
     */
    private static class UIMyHandler extends UIHandler<QuestionOnceChoiceFragment> {

        UIMyHandler(QuestionOnceChoiceFragment dispatchFragment) {
            super(dispatchFragment);
        }

        /**
         * Skips the message when the fragment has been collected or is being removed. Only what=1
         * is handled: it hides the result, hides the board background and notifies the host.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QuestionOnceChoiceFragment f = getRef();
            if (f == null) {
                return;
            }
            if (f.isRemoving()) {
                return;
            }

            if (msg != null) {
                switch (msg.what) {
                    case 1:
                        f.setRightTextViewDisplay(false, "", false);
                        f.moveDownLive(500);
                        //答题结束回调
                        if (f.getOnAnswerListener() != null)
                            f.getOnAnswerListener().onAnswer();
                        break;
                }
            }
        }
    }



    /**
     * 隐藏选择题背景板
     */
    private void moveDownLive(int delaySecond) {
        // The delay argument is passed to hideBoardBack unchanged.
        if (mQuestionChoiceView != null) {
            mQuestionChoiceView.hideBoardBack(delaySecond);
        }
    }

    /**
     * 展示选择题后，上移live
     */
    private void moveUpLive() {
        // Animates the root back to translationY 0 over 200 ms and shows the board background
        // behind the question.
        if (mRootView != null) {
            mRootView.animate().setDuration(200L).translationY(0);
            if (mQuestionChoiceView != null) {
                LogUtil.i_class("pomelo互动消息：        moveUpLive ");
                mQuestionChoiceView.showBoardBack();
            }
        }
    }


    public interface OnInputShowListener {
        void onInputShow(int height);

        void onInputHide();
    }


    /**
     * 调整容器布局
     */
    private void setMargin() {
        // Centres the root over the live area with equal side margins. Example: a 1920-wide screen
        // and a 1440-wide live rect give (1920 - 1440) / 2 = 240 on each side. It needs mRootView,
        // so it relies on initView having run.
        int screenWidth = DensityUtil.getScreenWidth(getContext());
        int margin = (screenWidth - vWidth) / 2;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(layoutParams);
    }
}

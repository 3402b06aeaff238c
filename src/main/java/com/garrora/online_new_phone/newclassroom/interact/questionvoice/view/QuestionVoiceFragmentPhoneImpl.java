/*
 * Runs the phone version of a one-shot voice question inside the live classroom. A start event
 * reads the server bubble config and the message's mic status, shows the question panel and the
 * bubble strip, and hands the first quiz id to the view model. The recording listener submits the
 * answer, answer events add student bubbles, and stop, finish and close tear the panel down. On
 * reconnect, revert replays the last saved state, but only once the live room is entered; until
 * then the message is parked in a listener. The per-message flag isOpenVoice, the bubble flags and
 * vWidth are shared by these paths.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionvoice.view;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding;
import com.garrora.online_new_phone.newclassroom.interact.questionvoice.subview.QuestionVoiceView;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.questionvoice.model.logics.QuestionVoiceTrackLogic;
import com.garrora.xol.newclass.interact.questionvoice.subview.QuestionVoiceEventListener;
import com.garrora.xol.newclass.interact.questionvoice.view.AbstractQuestionVoiceFragment;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;
import com.garrora.xol.newclass.online.ui.bubbles.model.BubbleBean;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;

import java.util.List;
import java.util.Map;

public class QuestionVoiceFragmentPhoneImpl extends AbstractQuestionVoiceFragment<OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding> {

    /**
     * Root of the inflated binding; its visibility shows or hides the whole panel, and setMargin
     * replaces its layout params.
     */
    private ViewGroup mRootView;
    private QuestionVoiceView mQuestionVoiceView;

    /**
     * Width in pixels of the live video rect from the sticky "live_position" event, used to centre
     * the panel under the video.
     */
    private int vWidth;
    /**
     * Both bubble flags default to true and are cleared in initData only when the server config
     * forbids that interaction type.
     */
    private boolean isOpenBubbleChoice = true;
    private boolean isOpenBubbleVoice = true;

    private BubbleView mBubbleView;
    /**
     * Reset to true for each message by dealVoiceExtData and set false when ext.micStatus is
     * "close"; it gates showing the panel and reporting the question end.
     */
    private boolean isOpenVoice = true;

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_fragment_question_voice_small_class;
    }

    @Override
    protected OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        mQuestionVoiceView = mRootView.findViewById(R.id.view_voice_question);

        mBubbleView = mRootView.findViewById(R.id.bubbles);
        initListener();
    }

    @Override
    protected void initData() {

        try {
            // Any null link in this chain or a missing config throws, and the catch below leaves
            // both bubble flags at true.
            List<String> mForbidenInteract = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract;
            if (mForbidenInteract.contains(InteractEventType.QUESTION_ONCE_CHOICE.getType())) {
                isOpenBubbleChoice = false;
            }
            if (mForbidenInteract.contains(InteractEventType.QUESTION_ONCE_VOICE.getType())) {
                isOpenBubbleVoice = false;
            }
            InteractUtility.alLog(TAG, "initData", "isOpenBubbleChoice:" + isOpenBubbleChoice + "isOpenBubbleVoice:" + isOpenBubbleVoice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sticky, so a rect posted before this fragment subscribed is still delivered; the
        // observer follows this fragment's lifecycle.
        LiveDataBus.get().withSticky("live_position", RectF.class).observe(this, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                LogUtil.d("haom", "LIVE_POSITION " + rectF.toString());
                vWidth = (int) rectF.width();
                setMargin();
            }
        });
    }

    @Override
    protected void start(InteractModel interactModel) {
        // Must run before the isOpenVoice check below, because it recomputes that flag from this
        // message.
        dealVoiceExtData(interactModel.getData());
        viewModel.setTrackMap(interactModel.getData());
        // startPresenter returns early when queIds is missing or empty, yet the panel and bubbles
        // below are still shown.
        startPresenter(interactModel.getData(), interactModel.getInteractEventType());
        if (isOpenVoice) {
            mRootView.setVisibility(View.VISIBLE);
        }

        if (isOpenBubbleVoice) {
            showBubbleView();
        }
    }

    @Override
    protected void stop(InteractModel interactModel) {
        // Only stops recording and reports the end; the panel stays visible until finish or close.
        mQuestionVoiceView.stopRecordAudio();
        QuestionVoiceTrackLogic.questionEnd(viewModel.getTrackMap());
    }

    @Override
    protected void answer(InteractModel interactModel) {
        super.answer(interactModel);
        if (isOpenBubbleVoice) {
            // The bubble is built from the answer's stuInfo map; see addBubbleView for the null
            // cases.
            addBubbleView(interactModel.getData());
        }
    }

    @Override
    protected void finish(InteractModel interactModel) {
        mRootView.setVisibility(View.GONE);
        if (mQuestionVoiceView != null) {
            mQuestionVoiceView.destroy();
        }
        hideBubbleView();
        if (isOpenVoice) {
            QuestionVoiceTrackLogic.questionEnd(viewModel.getTrackMap());
            moveDownLive();
        }
        // Runs last, after the views are destroyed and the track end is reported.
        removeFragment();
    }

    @Override
    public void onDestroy() {
        if (mQuestionVoiceView != null) {
            mQuestionVoiceView.destroy();
        }
        hideBubbleView();
        super.onDestroy();
    }

    @Override
    protected void revert(InteractModel interactModel) {
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        // Only the first saved message decides whether this is a voice interaction, so the
        // interaction list must be non-empty.
        RevertInteractMessage.InteractMessage firstMessage = revertInteractMessage.interaction.get(0);
        if (InteractEventType.QUESTION_ONCE_VOICE.getType().equals(firstMessage.type)) {
            revertVoiceInteract(revertInteractMessage);
        }
    }

    private void setMargin() {
        int sw = DensityUtil.getScreenWidth(getContext());
        // Example: a 2340 px screen and a 1040 px live rect give a margin of (2340 - 1040) / 2 =
        // 650 px on each side.
        int margin = (sw - vWidth) / 2;

        // A fresh FrameLayout params object replaces the old one, so any earlier margins or
        // gravity on the root are dropped.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(lp);
    }

    @Override
    protected void showFeedbackView(int reward, IncentiveBundle bundle) {
        FeedbackView fv = mRootView.findViewById(R.id.feedback);
        // The encouragement step runs from onHide, so the reward is credited only after the
        // feedback animation is dismissed, and only when a bundle was given.
        fv.setContent(reward);
        fv.setListener(new FeedbackView.OnListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                if (bundle != null) {
                    showVoiceEncourage(bundle);
                }
            }
        });
        fv.show();
    }

    /**
     * Reports the score event, hides the question panel, then credits the incentive directly under
     * the voice interaction type.
     */
    public void showVoiceEncourage(IncentiveBundle bundle) {
        QuestionVoiceTrackLogic.speechActScore(viewModel.getActId());
        //隐藏答题界面，发放奖励
        mRootView.setVisibility(View.GONE);
        IncentiveStrategiesSmallClassManager.getInstance().addIncentiveNumDirect(bundle, InteractEventType.QUESTION_ONCE_VOICE);
    }

    private void initListener() {
        mQuestionVoiceView.setQuestionEventListener(new QuestionVoiceEventListener() {

            @Override
            public void onRecordStart(SpeechQuestionBundle bundle) {
                QuestionVoiceTrackLogic.questionVoiceStart(viewModel.getTrackMap());
            }

            @Override
            public void onRecordFinish(SpeechQuestionBundle bundle) {
                // A valid recording adds one extra track event; the finish event and the answer
                // submission happen whether or not the recording is valid.
                if (bundle.isValidRecord) {
                    QuestionVoiceTrackLogic.speechActSoundTrue1(viewModel.getActId());
                }
                QuestionVoiceTrackLogic.speechActVoiceFinished(viewModel.getActId());
                viewModel.postVoiceAnswer(bundle);
                QuestionVoiceTrackLogic.questionSubmit("2", viewModel.getTrackMap());
            }

            @Override
            public void onRecordData(byte[] bytes) {
            }
        });
    }

    private void dealVoiceExtData(Map map) {
        // Reset first, so a message with no ext, or a failed cast, leaves the mic treated as open.
        isOpenVoice = true;
        try {
            Map ext = (Map) map.get("ext");
            if (ext == null) {
                return;
            }
            String micStatus = (String) ext.get("micStatus");
            // TextUtils.equals is null-safe, so a missing micStatus counts as open.
            if (TextUtils.equals(micStatus, "close")) {
                isOpenVoice = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示作答学生的气泡
     */
    private void addBubbleView(Map map) {
        // A null map or a missing stuInfo shows no bubble; a missing name or avatar is passed on
        // as null.
        if (map != null) {
            Map stuInfo = (Map) map.get("stuInfo");
            if (stuInfo != null) {
                BubbleBean bean = new BubbleBean();
                bean.name = (String) stuInfo.get("stuName");
                bean.pathUrl = (String) stuInfo.get("avatar");
                mBubbleView.startBubble(bean);
            }
        }
    }

    private void showBubbleView() {
        if (mBubbleView != null) {
            mBubbleView.setVisibility(View.VISIBLE);
        }
    }

    private void hideBubbleView() {
        if (mBubbleView != null) {
            // Stops the running bubble animation before hiding, so nothing keeps animating while
            // the view is gone.
            mBubbleView.stopBubble();
            mBubbleView.setVisibility(View.GONE);
        }
    }

    private void startPresenter(Map map, InteractEventType type) {
        // Only the first quiz id is used; an empty or missing list skips starting the view model
        // entirely.
        List<String> quidlist = getQuestionList(map);
        if (quidlist == null || quidlist.size() == 0) {
            return;
        }

        String quizid = quidlist.get(0);
        String actTemplateId = (String) map.get("actTempId");
        // Stored in the inherited actionId field, which onVoiceQuestion later passes to the
        // question view.
        actionId = (String) map.get("actId");
        viewModel.start(0, actionId, actTemplateId, quizid, type);
        LogUtil.d("haom", "startPresenter model " + map.toString());
    }

    /**
     * Revert message waiting for the live room to be entered; null when nothing is pending.
     */
    private RevertInteractMessage mRevertMessage;
    private IStreamLiveManager.ILiveRoomStatusListener mLiveListener = new IStreamLiveManager.SimpleLiveRoomStatusListener() {
        @Override
        public void enterRoomSuccess() {
            LogUtil.d("YH", "QuestionVoiceFragment -- startPlayMe success ");
            if (mRevertMessage != null) {
                // Cleared before processing, so a later enterRoomSuccess callback does not replay
                // the same message.
                RevertInteractMessage pendingMessage = mRevertMessage;
                mRevertMessage = null;
                dealRevertVoiceInteract(pendingMessage);
            }
        }
    };

    /**
     * Defers the replay until the live room is entered; the listener stays registered until
     * onDestroyView removes it.
     */
    private void revertVoiceInteract(RevertInteractMessage revertMessage) {
        LogUtil.d("YH", "QuestionVoiceFragment -- revertVoiceInteract isEnterRoom() = " + GroupLiveManager.getInstance().liveManager().isEnterRoom());
        //判断是否进入教室完成
        if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
            GroupLiveManager.getInstance().liveManager().addLiveRoomStatusListener(mLiveListener);
            mRevertMessage = revertMessage;
        } else {
            dealRevertVoiceInteract(revertMessage);
        }

    }

    private void dealRevertVoiceInteract(RevertInteractMessage revertMessage) {
        int size = revertMessage.interaction.size();
        // The last saved message gives the current state: START restores the question unless an
        // answer was already sent, and STOP hides everything.
        RevertInteractMessage.InteractMessage message = revertMessage.interaction.get(size - 1);
        if (message.module.equals(InteractEventState.START.getState())) {
            //已经回答，则不需要重新回显
            if (isAnswer(revertMessage)) {
                return;
            }

            // Mirrors start(), but the type is fixed to QUESTION_ONCE_VOICE and the bubble strip
            // is shown before the mic status is read.
            Map map = message.bodyMessage;

            List<String> quizIds = getQuestionList(map);
            if (quizIds == null || quizIds.size() == 0) {
                return;
            }

            String questionId = quizIds.get(0);
            String actId = (String) map.get("actId");
            String actTemId = (String) map.get("actTempId");
            if (isOpenBubbleVoice) {
                showBubbleView();
            }
            viewModel.setTrackMap(map);
            dealVoiceExtData(map);
            if (isOpenVoice) {
                mRootView.setVisibility(View.VISIBLE);
            }

            viewModel.start(0, actId, actTemId, questionId, InteractEventType.QUESTION_ONCE_VOICE);
            InteractUtility.alLog(QuestionVoiceFragmentPhoneImpl.TAG, "revertVoiceInteract", message.bodyMessage);
        } else if (message.module.equals(InteractEventState.STOP.getState())) {
            // Assumes initView has already run, since mQuestionVoiceView is used here without a
            // null check.
            mQuestionVoiceView.destroy();
            mRootView.setVisibility(View.GONE);
            viewModel.setTrackMap(message.bodyMessage);
            hideBubbleView();
            InteractUtility.alLog(QuestionVoiceFragmentPhoneImpl.TAG, "revertVoiceInteract", message.module);
        }
    }

    /**
     * Returns null when queIds is absent or not a List; the element type is unchecked, so
     * non-string entries would fail only when read.
     */
    private List<String> getQuestionList(Map map) {
        List<String> list = null;
        try {
            list = (List<String>) map.get("queIds");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private boolean isAnswer(RevertInteractMessage revertInteractMessage) {
        // Answered means the upstream map holds a non-null "ANSWER" entry.
        return revertInteractMessage.upMessage != null && revertInteractMessage.upMessage.get("ANSWER") != null;
    }

    @Override
    public void onVoiceQuestion(SpeechQuestionBundle mBuilder) {
        super.onVoiceQuestion(mBuilder);
        //显示答题界面
        mQuestionVoiceView.show(mBuilder, actionId);
        QuestionVoiceTrackLogic.questionReceive("3", viewModel.getTrackMap());
        QuestionVoiceTrackLogic.speechActSubjectReceived(viewModel.getActId());
        InteractEventAliLogLogic.logShowInteractEvent("QuestionOnceVoiceFragment");
    }

    @Override
    public void onPostVoiceAnswerSuccess() {
        super.onPostVoiceAnswerSuccess();
        // Hides only the question view; the root panel stays visible, for example for the feedback
        // view.
        mQuestionVoiceView.hide();
        if (isOpenVoice) {
            moveDownLive();
        }
    }

    @Override
    protected void close() {
        // Unlike finish, this hides the panel and question view without destroying them or
        // removing the fragment.
        mRootView.setVisibility(View.GONE);
        moveDownLive();
        mQuestionVoiceView.hide();
    }

    private void moveDownLive() {
        if (mInputShowListener == null) {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mQuestionVoiceView != null) {
            mQuestionVoiceView.destroy();
        }
        if (mBubbleView != null) {
            mBubbleView.stopBubble();
        }
        // Unregisters the listener that revertVoiceInteract may have added, so a later room entry
        // no longer reaches this fragment.
        GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(mLiveListener);
    }

    private static final String TAG = "QuestionVoiceFragmentPhoneImpl";
}

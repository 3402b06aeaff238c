/*
 * Runs the phone screen for a single fill-in-the-blank question during class or playback. The base
 * fragment drives the steps: start feeds the event data to the view model and shows the root, stop
 * ends tracking and hides the question, and finish hides the root and removes the fragment. revert
 * rebuilds the screen from a stored message list. Results from the base view model come back
 * through the onBlankQuestion and onPost… callbacks, which pass them to QuestionBlankView. That
 * view's listener sends answers back through getBaseVM. The isNoAnswer flag is set by that
 * listener and read in stop.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentQuestionBlankfillBinding;
import com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view.subview.QuestionBlankView;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.questionblankfill.model.BlankAnswerResultBundle;
import com.garrora.xol.newclass.interact.questionblankfill.model.logics.QuestionOnceTrackLogic;
import com.garrora.xol.newclass.interact.questionblankfill.view.AbstractQuestionBlankFillFragment;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;
import java.util.Objects;

public class QuestionBlankFillFragmentPhoneImpl extends
        AbstractQuestionBlankFillFragment<OnlineXolscPhoneFragmentQuestionBlankfillBinding>
        implements StopInteractPlayBackListener {

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_fragment_question_blankfill;
    }

    @Override
    protected OnlineXolscPhoneFragmentQuestionBlankfillBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The viewGroup argument is not used; the binding is inflated with the inflater alone.
        return OnlineXolscPhoneFragmentQuestionBlankfillBinding.inflate(inflater);
    }

    private static final String TAG = "QuestionBlankFillFragmentPhoneImpl";
    /**
     * These views stay null until initView runs, which is why onDestroyView checks them before
     * use.
     */
    private ViewGroup         mRootView;
    private QuestionBlankView mQuestionBlankView;
    private BubbleView        mBubbleView;
    private FeedbackView      mFeedbackView;
    //无操作标识
    private boolean isNoAnswer = false;

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        mQuestionBlankView = mRootView.findViewById(R.id.view_blank_question);
        mQuestionBlankView.setLiveAnswerVisibility(View.VISIBLE);
        mBubbleView = mRootView.findViewById(R.id.bubbles);
        mFeedbackView = mRootView.findViewById(R.id.feedback);
        // This must come after the lookups above, because the listener is attached to
        // mQuestionBlankView.
        initListener();
    }

    @Override
    protected void start(InteractModel eventBean) {
        // A null event skips the track map and the presenter, but the root is still made visible.
        if (null != eventBean) {
            viewModel.setTrackMap(eventBean.getData());
            startPresenter(eventBean.getData(), eventBean.getInteractEventType());
        }
        mRootView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void stop(InteractModel eventBean) {
        hideBubbleView();
        // Ending is logged against whatever track map start or revert stored last.
        QuestionOnceTrackLogic.questionEnd(viewModel.getTrackMap());
        if (mQuestionBlankView.isVisible()) {
            mQuestionBlankView.hide();
            // !!!这里只是隐藏并没有销毁
            mQuestionBlankView.clear();
        }
        // After a no-answer submit, the feedback view is shown with content 0 when the question
        // stops.
        if (isNoAnswer) {
            mFeedbackView.setContent(0);
            mFeedbackView.show();

        }
    }

    @Override
    protected void finish(InteractModel eventBean) {
        mRootView.setVisibility(View.GONE);
        // Incentive handling runs before removeFragment, while the fragment is still attached.
        dealIncentiveBundle();
        removeFragment();

    }

    @Override
    protected void revert(InteractModel eventBean) {
        RevertInteractMessage revertInteractMessage = eventBean.getRevertInteractMessage();
        // The interaction list must not be empty, or get(0) throws. The first message picks the
        // question type, while revertBlankInteract reads the last one for the state.
        RevertInteractMessage.InteractMessage interactMessage = revertInteractMessage.interaction.get(0);

        if (InteractEventType.QUESTION_ONCE_BLANK.getType().equals(interactMessage.type)) {
            // 单题
            revertBlankInteract(revertInteractMessage);
        }
    }

    private void initListener() {
        // Giving the root a click listener makes it clickable, so taps on empty areas stop here
        // and do not reach views underneath.
        mRootView.setOnClickListener(view -> MethodAgent.onViewClicked(view));
        mQuestionBlankView.setQuestionBlankListener(new QuestionBlankView.QuestionBlankListener() {
            @Override
            public void onSubmit(BlankQuestionBundle blankQuestionBundle) {
                // The outcome returns later through onPostBlankAnswerSuccess or
                // onPostBlankAnswerErr.
                getBaseVM().postBlankAnswer(blankQuestionBundle);
            }

            @Override
            public void onNoAnswer(BlankQuestionBundle blankQuestionBundle) {
                // The flag is set before posting so that stop can show the no-answer feedback.
                isNoAnswer = true;
                getBaseVM().postBlankAnswer(blankQuestionBundle);
            }

            @Override
            public void onHideListener() {
                // In live class the teacher view is restored. In playback the listener is told to
                // stop this event type instead.
                if (!isPlayBack) {
                    restartTeacherView();
                } else {
                    // 回放
                    if (null != interactlisenter) {
                        interactlisenter.stop(getBaseVM().getInteractModel().getInteractEventType());
                    }
                }


            }
        });
    }

    private void showBubbleView() {
        mBubbleView.setVisibility(View.VISIBLE);
    }

    private void hideBubbleView() {
        mBubbleView.stopBubble();
        mBubbleView.setVisibility(View.GONE);
    }

    private void revertBlankInteract(RevertInteractMessage revertInteractMessage) {

        // 获取最后一条消息是什么
        int size = revertInteractMessage.interaction.size();
        RevertInteractMessage.InteractMessage lastMessage = revertInteractMessage.interaction
                .get(size - 1);

        // The question is still running, so the view is rebuilt unless isAnswer reports it as
        // already answered.
        if (lastMessage.module.equals(InteractEventState.START.getState())) {
            if (isAnswer(revertInteractMessage)) return;

            List<String> bodyList = getQuestionList(lastMessage.bodyMessage);
            // With no question body there is nothing to show, so the screen stays as it is.
            if (bodyList == null || bodyList.size() == 0) return;

            // Elapsed time is measured against synced server time. For example, a current value of
            // 95,500 ms and a timestamp of 83,000 ms give 12 seconds, because integer division
            // drops the half second. A missing timestamp, or one that is not a Double, throws and
            // is caught, and seconds stays 0.
            int seconds = 0;
            try {
                long bodyTimestamp = ((Double) Objects.requireNonNull(lastMessage.bodyMessage.get("timestamp")))
                        .longValue();
                // 不能使用机器时间做计算
                seconds = (int) ((SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() -
                        bodyTimestamp) / 1000);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the first question body is used.
            String body = bodyList.get(0);
            String actId = (String) lastMessage.bodyMessage.get("actId");
            String actTemId = (String) lastMessage.bodyMessage.get("actTempId");

            showBubbleView();
            mRootView.setVisibility(View.VISIBLE);

            viewModel.setTrackMap(lastMessage.bodyMessage);
            // The elapsed seconds let the restarted question pick up where it left off.
            getBaseVM().start(seconds, actId, actTemId, body, InteractEventType.QUESTION_ONCE_BLANK);
            InteractUtility.alLog(TAG, "revertBlankInteract", lastMessage.bodyMessage);
        } else if (lastMessage.module.equals(InteractEventState.STOP.getState())) {
            mQuestionBlankView.clear();
            mRootView.setVisibility(View.GONE);
            hideBubbleView();

            InteractUtility.alLog(TAG, "revertBlankInteract", lastMessage.module);
        }

    }

    @Override
    public void onBlankQuestion(BlankQuestionBundle blankQuestionBundle) {
        // The superclass handler runs first, then the question is shown with the playback flag.
        super.onBlankQuestion(blankQuestionBundle);

        mQuestionBlankView.showBlankView(blankQuestionBundle, isPlayBack);
        QuestionOnceTrackLogic.questionReceive("2", viewModel.getTrackMap());
        InteractEventAliLogLogic.logShowInteractEvent(
                "QuestionOnceBlankFragment");
        // 回放
        if (isPlayBack && null != interactlisenter) {
            // In playback the question's live view holder is handed to the listener.
            interactlisenter.addSurfaceViewHolder(mQuestionBlankView.getLiveViewHolder());
        }
    }

    @Override
    public void onPostBlankAnswerSuccess(String eventType) {
        super.onPostBlankAnswerSuccess(eventType);
        mQuestionBlankView.onSubmitSuccess(eventType);
    }

    @Override
    public void onPostBlankAnswerErr(String msg) {
        super.onPostBlankAnswerErr(msg);
        mQuestionBlankView.onSubmitErr();

    }

    @Override
    public void onBlankAnswerResult(List<BlankAnswerResultBundle> blankAnswerResultBundles) {
        // Unlike the other callbacks, results go straight to the view without calling the
        // superclass.
        mQuestionBlankView.onAnswerResult(blankAnswerResultBundles);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both views may be null if initView never ran.
        if (mQuestionBlankView != null) mQuestionBlankView.destroy();
        if (mBubbleView != null) mBubbleView.stopBubble();
    }


}

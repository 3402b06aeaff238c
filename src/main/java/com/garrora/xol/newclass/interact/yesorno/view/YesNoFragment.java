/*
 * Shows a yes/no question as a one-row grid of choices, lets the student submit one choice, and
 * shows feedback afterwards. The panel starts off-screen: start asks the view model to load the
 * question, and the view model's start LiveData fills the grid and slides the panel up. A click
 * runs submitYesNoAnswer, which moves mChooseAnswerState from INIT to SUBMITTING. The post-result
 * LiveData then moves it on to SUCCESS and ENCOURAGE, or back to INIT on failure. Stop, finish and
 * clear slide the panel down and destroy the bubbles; stop and finish also show an encouragement
 * card if nothing was chosen. The isHide and mChooseAnswerState flags stop these paths from acting
 * twice.
 */
package com.garrora.xol.newclass.interact.yesorno.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.manager.InteractAnswerListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.databinding.OnlineXolscInteractFragmentQuestionYesNoBinding;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.ui.studentarea.VideoSizeAdapterUtil;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.yesorno.model.QuestionYesNoBundle;
import com.garrora.xol.newclass.interact.yesorno.model.QuestionYesNoItemBundle;
import com.garrora.xol.newclass.interact.yesorno.vm.YesNoVM;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.ui.widget.GridItemTRDecoration;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements InteractAnswerListener so a host can register a callback, which onPostAnswerSuccess
 * fires after a submission succeeds.
 */
public class YesNoFragment extends BaseInteractFragment<OnlineXolscInteractFragmentQuestionYesNoBinding, YesNoVM> implements InteractAnswerListener {
    private ViewGroup mRootView;
    private static final String TAG = "YesNoFragment";
    private List<QuestionYesNoItemBundle> itemBundles = new ArrayList<>();
    private QuestionYesNoAdapter adapter;
    private SmallClassBoardBackView backGroundView;
    private ImageView imageView;
    private RecyclerView recyclerView;
    /**
     * True by default; initData clears it when the server config forbids bubbles for this question
     * type. It gates forwarding ANSWER messages to the bubble bus and most of the bubble-destroy
     * signals.
     */
    private boolean isOpenBubbleChoice = true;
    /**
     * Runs the 2000 ms delayed hide of the answer toast; onDestroy removes pending callbacks and
     * nulls it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * INIT allows exactly one click, SUBMITTING waits for the post result, and SUCCESS is set
     * briefly before ENCOURAGE. ENCOURAGE blocks both further clicks and the no-answer
     * encouragement card.
     */
    private ChooseAnswerState mChooseAnswerState = ChooseAnswerState.INIT;
    private QuestionYesNoBundle mQuestionYesNoBundle;
    private OperateViewTransAnimHolder operateViewTransAnimHolder;
    private IncentiveBundle incentiveBundle;
    private FeedbackView feedbackView;
    private ViewStub viewStub_feedback;
    private ShowAnswerToast showAnswerToast;
    private String rightAnswer;
    /**
     * True while the panel is translated off-screen; moveUpLive and moveDownLive act only when
     * this flag changes, and the slide toggle is ignored while it is true.
     */
    private boolean isHide = false;
    /**
     * Set after the first live submission, so a retry after a failed post reuses the incentive
     * already computed instead of drawing a new one.
     */
    private boolean isSubmitting;
    private InteractAnswerListener.OnAnswerListener mOnAnswerListener;
    /**
     * Kept so setChoice can remove the previous decoration before adding a new one; otherwise
     * spacing would accumulate with each question.
     */
    private GridItemTRDecoration mGridItemDecoration;

    @Override
    public void initLiveData() {
        // Parent wiring runs first, before this fragment adds its own observers.
        super.initLiveData();
        //提交答案结果
        getBaseVM().getPostAnswerResultLiveData().observe(this, result -> {
            if (result.isSuccess) {
                onPostAnswerSuccess();
            } else {
                onPostAnswerErr(result.message);
            }
        });
        //错误信息
        getBaseVM().getShowErrorView().observe(this, o -> onErr());
        //进入数据
        getBaseVM().getStartView().observe(this, mQuestionYesNoBundle -> {
            if (mQuestionYesNoBundle != null && mQuestionYesNoBundle.choices != null) {
                mChooseAnswerState = ChooseAnswerState.INIT;
                isSubmitting = false;
                this.mQuestionYesNoBundle = mQuestionYesNoBundle;
                this.rightAnswer = mQuestionYesNoBundle.answer;
                setChoice(this.mQuestionYesNoBundle.choices);
                moveUpLive();
                InteractUtility.alLog(TAG, "start", "成功");
            } else {
                InteractUtility.alLog(TAG, "start", "数据异常");
            }
        });
        // Stores the latest incentive from the view model; on the first live submission,
        // dealIncentiveLive replaces it with a freshly computed bundle.
        this.viewModel.getIncentiveBundleMutableLiveData().observe(this, incentiveBundle -> {
            this.incentiveBundle = incentiveBundle;
        });
    }

    /**
     * Uses one grid column per choice, so for example two choices give a two-column grid in a
     * single row. Null entries are skipped, so the item list can be shorter than the column count.
     */
    private void setChoice(List<QuestionYesNoBundle.ChoiceModel> choices) {
        itemBundles.clear();
        int count = choices.size();
        //移除分割线
        if (mGridItemDecoration != null) {
            // Removes the decoration from the previous question before a new one is added.
            recyclerView.removeItemDecoration(mGridItemDecoration);
        }
        //列数
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), count);
        //间距
        mGridItemDecoration = new GridItemTRDecoration(
                DensityUtil.dip2px(getContext(), 10f),
                DensityUtil.dip2px(getContext(), 19f), count);
        //添加分割线
        recyclerView.addItemDecoration(mGridItemDecoration);
        //设置layoutManager
        recyclerView.setLayoutManager(gridLayoutManager);
        // Only each choice's key is copied into the item shown by the adapter.
        for (int i = 0; i < count; i++) {
            QuestionYesNoBundle.ChoiceModel data = choices.get(i);
            if (data != null) {
                QuestionYesNoItemBundle bundle = new QuestionYesNoItemBundle();
                bundle.item = data.key;
                itemBundles.add(bundle);
            }
        }
        // The adapter was built over this same itemBundles list, so a full refresh is enough to
        // show the new items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Caches the binding's views; later methods null-check recyclerView and imageView before
        // animating.
        mRootView = binding.getRoot();
        imageView = binding.ivSlide;
        recyclerView = binding.rvYesNo;
        backGroundView = binding.backQuestionView;
        viewStub_feedback = binding.tvNoAnswer;
        showAnswerToast = binding.showAnswer;
        VideoSizeAdapterUtil.getInstance(false);
        //初始化adapter
        adapter = new QuestionYesNoAdapter(getContext(), itemBundles);
        recyclerView.setAdapter(adapter);
        // Every item click goes through submitYesNoAnswer, which drops clicks made outside the
        // INIT state.
        adapter.setOnItemClickListener(bundle -> submitYesNoAnswer(bundle));
        //列表收起监听
        imageView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (isHide) {
                return;
            }
            if (operateViewTransAnimHolder != null) {
                //动画之前高度
                int height = recyclerView.getHeight() + imageView.getHeight() + DensityUtil.dip2px(getContext(), 10f);
                operateViewTransAnimHolder.dealAnimView(height);
                if (operateViewTransAnimHolder.isShow()) {
                    imageView.setImageResource(R.drawable.online_business_icon_slide_down);
                    backGroundView.show();
                } else {
                    imageView.setImageResource(R.drawable.online_business_icon_slide_up);
                    backGroundView.hide();
                }
            }
        });
        // The panel starts translated 500 px down with isHide set, so the first moveUpLive after
        // data arrives slides it into view.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(recyclerView);
        operateViewTransAnimHolder.showAnim();
        imageView.setTranslationY(500);
        recyclerView.setTranslationY(500);
        isHide = true;
    }

    //处理停止交互的业务
    private void dealStopEvent() {
        // Slides the panel down, tells the bubbles to go away if they are enabled, then shows
        // encouragement if the student never chose.
        moveDownLive(500);
        if (isOpenBubbleChoice) {
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        }
        dealNoAnswerEncourage();
    }

    //处理结束交互的业务
    private void dealFinishEvent() {
        // The stop steps run only while the root is visible. The later dealNoAnswerEncourage does
        // nothing if the stop steps already moved the state out of INIT.
        if (mRootView.getVisibility() == View.VISIBLE) {
            dealStopEvent();
        }
        removeFragment();
        dealNoAnswerEncourage();
    }

    //如果没有选择鼓励一下
    private void dealNoAnswerEncourage() {
        // Acts only from INIT, and switches to ENCOURAGE first so repeated stop or finish calls
        // show the card at most once.
        if (mChooseAnswerState != ChooseAnswerState.INIT) {
            return;
        }
        mChooseAnswerState = ChooseAnswerState.ENCOURAGE;
        if (feedbackView == null) {
            // The ViewStub loses its parent once inflated, so this inflates it at most once; if it
            // cannot be inflated, no card is shown.
            if (viewStub_feedback != null && viewStub_feedback.getParent() != null) {
                feedbackView = (FeedbackView) viewStub_feedback.inflate();
            }
        }
        if (feedbackView == null) {
            return;
        }
        feedbackView.setContent(0);
        feedbackView.show();
    }

    @Override
    public void start(InteractModel interactModel) {
        // The root becomes visible at once, but the panel slides up only when the start LiveData
        // delivers valid data.
        getBaseVM().start(interactModel);
        mRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(InteractModel model) {
        dealStopEvent();
    }

    @Override
    public void finish(InteractModel model) {
        dealFinishEvent();
    }

    @Override
    public void clear(InteractModel interactModel) {
        dealClearInteract();
    }

    @Override
    public void answer(InteractModel model) {
        dealAnswerEvent(model.getData());
    }

    /**
     * Only messages whose command is exactly "ANSWER" are forwarded, and only while bubbles are
     * enabled.
     */
    private void dealAnswerEvent(Map map) {
        String command = (String) map.get("command");
        if (TextUtils.equals(command, "ANSWER") && isOpenBubbleChoice) {
            addBubbleView(map);
        }
    }

    private void addBubbleView(Map<?, ?> dataMsg) {
        if (dataMsg == null) {
            return;
        }
        // The student info map is posted to the bubble bus unchanged; a message without it is
        // ignored.
        Map<?, ?> stuInfo = (Map<?, ?>) dataMsg.get("stuInfo");
        if (stuInfo == null) {
            return;
        }
        LiveDataBus.get().with("bubble_message_event").setValue(stuInfo);
    }

    /***
     * 提交答案
     */
    private void submitYesNoAnswer(QuestionYesNoItemBundle questionYesNoItemBundle) {
        // Single-submission guard: any click outside INIT is only logged.
        if (mChooseAnswerState != ChooseAnswerState.INIT) {
            InteractUtility.alLog(TAG, "click", "mChooseAnswerState:" + mChooseAnswerState);
            return;
        }
        InteractUtility.alLog(TAG, "click", "");
        mChooseAnswerState = ChooseAnswerState.SUBMITTING;
        // Marks the clicked item as loading; resetChooseLoading clears it if the post fails.
        questionYesNoItemBundle.isLoading = true;
        adapter.notifyDataSetChanged();
        // The user answer is replaced with one inner list holding the chosen key. For example,
        // choosing key "yes" leaves the answer as [["yes"]].
        List<String> answerList = new ArrayList<>();
        answerList.add(questionYesNoItemBundle.item);
        //清空
        mQuestionYesNoBundle.userAnswerBundle.answer.clear();
        //添加一个
        mQuestionYesNoBundle.userAnswerBundle.answer.add(answerList);
        // The answer is judged before either posting path runs.
        viewModel.judgeAnswer(mQuestionYesNoBundle, rightAnswer);
        // Playback posts the answer over HTTP through the view model. Live mode commits the answer
        // and then posts it with its incentive through dealIncentiveLive.
        if (isPlayBack) {
            //回放
            viewModel.postAnswerHttp(mQuestionYesNoBundle);
        } else {
            //直播
            commitAnswer();
            dealIncentiveLive();
        }
    }

    /**
     * On the first live submission this picks an incentive. Without a right answer it uses the
     * finish-model result; otherwise it uses the right-model result with the correctness of the
     * answer. A point result (num 3) sets number 3, incentiveType "point" and pointNum 3;
     * otherwise the same num is recorded as likes. Every call then posts the choice answer.
     */
    private void dealIncentiveLive() {
        if (isSubmitting) {
            //再次提交的时候不再设置鼓励语和点赞，只重新提交用户答案
        } else {
            Result result = null;
            // An empty or null right answer means the question has no correct choice, so only the
            // praise path applies.
            if (TextUtils.isEmpty(rightAnswer)) {
                //答案为空，只有点赞、鼓励语
                result = ((IIncentiveManagerService) ARouter
                        .getInstance()
                        .build("/online_incentive/incentive/incentivemanager")
                        .navigation())
                        .getFinishModelResult(true);
            } else {
                result = ((IIncentiveManagerService) ARouter
                        .getInstance()
                        .build("/online_incentive/incentive/incentivemanager")
                        .navigation())
                        .getRightModelResult(true, isRight(mQuestionYesNoBundle.getUserAnswer()));
            }
            // This new bundle replaces the view-model one and is what processSummitAnswerSuccess
            // grants.
            IncentiveBundle mIncentiveBundle = new IncentiveBundle();
            if (result.isPoint) {
                mQuestionYesNoBundle.number = result.num;
                mQuestionYesNoBundle.incentiveType = "point";
                mIncentiveBundle.pointNum = result.num;
            } else {
                mQuestionYesNoBundle.number = result.num;
                mQuestionYesNoBundle.incentiveType = "like";
                mIncentiveBundle.likeNum = result.num;
            }
            this.incentiveBundle = mIncentiveBundle;
        }
        isSubmitting = true;
        getBaseVM().postChoiceAnswer(mQuestionYesNoBundle);
    }

    //是否为正确答案
    private boolean isRight(String answer) {
        // Returns false when no right answer is known; otherwise it is an exact, case-sensitive
        // string comparison.
        if (rightAnswer != null) {
            return rightAnswer.equals(answer);
        }
        return false;
    }

    @Override
    protected void revert(InteractModel interactModel) {
        // Rebuilds the panel when rejoining, based only on the last interaction entry. START with
        // an existing answer marks the state SUCCESS and hides the root; START without one shows
        // the panel and restarts loading. STOP runs the finish path, and any other module is
        // ignored.
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        if (revertInteractMessage == null) {
            return;
        }

        RevertInteractMessage.InteractMessage last = revertInteractMessage.interaction.get(revertInteractMessage.interaction.size() - 1);

        if (last.module.equals(InteractEventState.START.getState())) {
            if (isAnswer(revertInteractMessage)) {
                mChooseAnswerState = ChooseAnswerState.SUCCESS;
                //已答题则直接关闭
                mRootView.setVisibility(View.GONE);
            } else {
                mRootView.setVisibility(View.VISIBLE);
                moveUpLive();
                viewModel.start(interactModel);
                InteractUtility.alLog(TAG, "revert()", InteractUtility.getLogString(interactModel));
            }
        } else if (last.module.equals(InteractEventState.STOP.getState())) {
            //结束
            dealFinishEvent();
            InteractUtility.alLog(TAG, "revert()", InteractUtility.getLogString(interactModel));
        }
    }

    /**
     * Treats the question as answered only if upMessage["ANSWER"]["ANSWER"] is a non-empty list; a
     * cast failure is caught and counts as unanswered.
     */
    private boolean isAnswer(RevertInteractMessage revertInteractMessage) {

        try {
            if (revertInteractMessage.upMessage != null) {
                Map<String, Object> map = (Map<String, Object>) revertInteractMessage.upMessage.get("ANSWER");
                if (map != null) {
                    List<String> answer = (List) map.get("ANSWER");
                    if (answer != null && answer.size() > 0) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /***
     * 处理clear的业务
     */
    private void dealClearInteract() {
        // Clearing sets ENCOURAGE so no encouragement card appears, then hides, slides down,
        // destroys the bubbles and removes the fragment.
        mRootView.setVisibility(View.GONE);
        mChooseAnswerState = ChooseAnswerState.ENCOURAGE;
        moveDownLive(500);
        if (isOpenBubbleChoice) {
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        }
        removeFragment();
    }

    /**
     * No-op if the views are missing or already hidden. The slide down takes 300 ms, while the
     * arrow is hidden at once rather than after the animation.
     */
    private void moveDownLive(int height) {
        if (recyclerView == null || imageView == null) {
            return;
        }
        if (isHide) {
            return;
        }
        isHide = true;
        recyclerView.animate().setDuration(300).translationY(height);
        imageView.animate().setDuration(300).translationY(height);
        imageView.setVisibility(View.GONE);
        backGroundView.hide();
    }

    /**
     * Mirror of moveDownLive: slides both views back to offset 0 over 300 ms and shows the arrow
     * and the board background.
     */
    private void moveUpLive() {
        if (recyclerView == null || imageView == null) {
            return;
        }
        if (!isHide) {
            return;
        }
        isHide = false;
        recyclerView.animate().setDuration(300).translationY(0);
        imageView.animate().setDuration(300).translationY(0);
        imageView.setVisibility(View.VISIBLE);
        backGroundView.show();
    }

    @Override
    protected void initData() {
        // A null anywhere along this config chain throws, is caught, and leaves bubbles enabled.
        try {
            if (AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract.contains(InteractEventType.QUESTION_YES_NO.getType())) {
                isOpenBubbleChoice = false;
            }
            InteractUtility.alLog(TAG, "initData", "isOpenBubbleChoice:" + isOpenBubbleChoice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //失败回调
    private void onErr() {
        Toasty.showToast(getActivity(), "互动异常");
        InteractUtility.alLog(TAG, "onChooseQuestionErr", "");
    }

    //提交成功后回调
    private void onPostAnswerSuccess() {
        // Ignored unless a submission is pending, so late or repeated results cannot grant the
        // incentive twice.
        if (mChooseAnswerState != ChooseAnswerState.SUBMITTING) {
            return;
        }
        mChooseAnswerState = ChooseAnswerState.SUCCESS;
        processSummitAnswerSuccess();
        // With a known right answer, the toast compares it with the user's choice for 2000 ms
        // before hiding and sliding down; without one, the panel slides down at once.
        if (!TextUtils.isEmpty(rightAnswer)) {
            showAnswerToast.setRightTextViewDisplay(true, rightAnswer, this.mQuestionYesNoBundle.getUserAnswer(), isRight(this.mQuestionYesNoBundle.getUserAnswer()));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Clears the toast text and correctness flag before hiding the panel.
                    showAnswerToast.setRightTextViewDisplay(false, "", "", false);
                    moveDownLive(500);
                }
            }, 2000);
        } else {
            moveDownLive(500);
        }
        if (isOpenBubbleChoice) {
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        }
        //提交后不再展示鼓励语
        if (mChooseAnswerState == ChooseAnswerState.SUCCESS) {
            mChooseAnswerState = ChooseAnswerState.ENCOURAGE;
        }
        // The host callback, if one is set, runs after the panel has started to hide.
        if (getOnAnswerListener() != null) {
            getOnAnswerListener().onAnswer();
        }
        InteractUtility.alLog(TAG, "onPostChoiceAnswerSuccess", "");
    }

    //提交失败时回调
    private void onPostAnswerErr(String errMsg) {
        // Only a pending submission is reopened, so the student can tap again; the retry keeps the
        // earlier incentive because isSubmitting stays set.
        if (mChooseAnswerState == ChooseAnswerState.SUBMITTING) {
            mChooseAnswerState = ChooseAnswerState.INIT;
            resetChooseLoading();
        }
        // The network-error hint is shown for 2000 ms over the activity's content view.
        SystemHintManager systemHintManager = new SystemHintManager(getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        systemHintManager.showToast(getString(R.string.online_business_question_once_submit_net_err), 2000);
        InteractUtility.alLog(TAG, "onPostChoiceAnswerErr", errMsg);
    }

    /***
     * 发放本次激励
     */
    private void processSummitAnswerSuccess() {
        ((IIncentiveManagerService) ARouter
                .getInstance()
                .build("/online_incentive/incentive/incentivemanager")
                .navigation())
                .addIncentiveNumDirect(this.incentiveBundle, InteractEventType.QUESTION_YES_NO);
    }

    /***
     * 消除全部的加载中样式
     */
    private void resetChooseLoading() {
        // Stops at the first loading item it finds, since a submission marks only one item.
        for (QuestionYesNoItemBundle bundle : itemBundles) {
            if (bundle.isLoading) {
                bundle.isLoading = false;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Sends the bubble-destroy signal even when bubbles are disabled, and drops any pending
        // delayed toast hide.
        super.onDestroy();
        LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_interact_fragment_question_yes_no;
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment.
        viewModel = (YesNoVM) ViewModelProviders.of(this).get(YesNoVM.class);
    }

    @Override
    protected OnlineXolscInteractFragmentQuestionYesNoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without the container, so the parent layout params come from the host.
        return OnlineXolscInteractFragmentQuestionYesNoBinding.inflate(inflater);
    }

    @Override
    public void stopInteractPlayBack() {
        // Playback stop reuses the live stop path.
        dealStopEvent();
    }

    @Override
    public void finishInteractPlayBack() {
        // Playback finish reuses the live finish path.
        dealFinishEvent();
    }

    @Override
    public void setOnAnswerListener(InteractAnswerListener.OnAnswerListener onAnswerListener) {
        // The stored listener is called from onPostAnswerSuccess after a successful submission.
        this.mOnAnswerListener = onAnswerListener;
    }

    public InteractAnswerListener.OnAnswerListener getOnAnswerListener() {
        return this.mOnAnswerListener;
    }
}
